// Stand-in for a closable resource.
package resources;

public interface ClosableHandle {
    void close();
}
