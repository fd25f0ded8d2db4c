// Stand-in for the tasks library's task: a type only.
package tasks;

public class TaskHandle {
}
