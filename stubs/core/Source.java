// Stand-in for an entry's value type.
package core;

public class Source {
}
