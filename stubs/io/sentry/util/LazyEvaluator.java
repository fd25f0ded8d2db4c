// Stand-in for Sentry's LazyEvaluator: only its Evaluator.
package io.sentry.util;

public final class LazyEvaluator {
    public interface Evaluator {
        Object evaluate();
    }
}
