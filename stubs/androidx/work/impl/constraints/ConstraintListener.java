// Stand-in for the work library's constraint listener.
package androidx.work.impl.constraints;

public interface ConstraintListener {
}
