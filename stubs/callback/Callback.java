// Stand-in for a handler type kept in a class-keyed map.
package callback;

public interface Callback {
}
