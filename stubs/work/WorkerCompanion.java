// Stand-in for the background worker's companion object: a type only.
package work;

public final class WorkerCompanion {
}
