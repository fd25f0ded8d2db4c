// Stand-in for the work library's constraint listener.
package i1;

public interface b_2 {
}
