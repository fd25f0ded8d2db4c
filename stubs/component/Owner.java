// Stand-in for a registration's owner: a type only.
package component;

public class Owner {
}
