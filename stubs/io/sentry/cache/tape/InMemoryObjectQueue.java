// Stand-in for Sentry's tape InMemoryObjectQueue.
package io.sentry.cache.tape;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks Sentry's peek, remove and size.
 */
public final class InMemoryObjectQueue implements ObjectQueue {
    final List<Object> q = new ArrayList<>();

    public synchronized void add(Object o) {
        q.add(o);
    }

    public synchronized List<Object> list() {
        return new ArrayList<>(q);
    }
}
