// Stand-in for the datastore's preferences serializer: a type only.
package q0;

public final class b_2 {
}
