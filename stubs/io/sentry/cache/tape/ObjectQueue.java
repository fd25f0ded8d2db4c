// Stand-in for Sentry's tape ObjectQueue.
package io.sentry.cache.tape;

import java.io.IOException;
import java.util.List;

public interface ObjectQueue {
    void add(Object o) throws IOException;

    List<Object> list() throws IOException;
}
