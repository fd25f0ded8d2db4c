// Stand-in for the tasks library's success listener.
package tasks;

public interface SuccessListener {
    void invoke2(Object result);
}
