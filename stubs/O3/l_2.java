// Stand-in for a Kotlin marker interface under a short name.
package O3;

public interface l_2 {
}
