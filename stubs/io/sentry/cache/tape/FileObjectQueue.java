// Stand-in for Sentry's tape FileObjectQueue.
package io.sentry.cache.tape;

import adapters.MultiplexedConverter;
import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Only add and list; Sentry's queue also peeks, removes, counts.
 */
public final class FileObjectQueue implements ObjectQueue {
    final QueueFile file;
    final MultiplexedConverter c;

    public FileObjectQueue(QueueFile file, MultiplexedConverter c) {
        this.file = file;
        this.c = c;
    }

    public void add(Object o) throws IOException {
        file.add(c.to(o));
    }

    public List<Object> list() throws IOException {
        return file.list().stream().map(c::from).collect(Collectors.toList());
    }
}
