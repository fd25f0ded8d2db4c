// Stand-in for an entry's key type.
package core;

public class Target {
}
