// Stand-in for Sentry's tape QueueFile: header (magic, count), then length-prefixed records.
package io.sentry.cache.tape;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public final class QueueFile {
    static final int MAGIC = 0x51554531;
    final RandomAccessFile r;
    final int max;

    public QueueFile(File file, RandomAccessFile raf, int max) throws IOException {
        r = raf;
        this.max = max;
        if (raf.length() < 8 || raf.readInt() != MAGIC) {
            throw new IOException("Not a queue file: " + file);
        }
        list();
    }

    public static RandomAccessFile initializeFromFile(File file) throws IOException {
        boolean create = !file.exists();
        RandomAccessFile raf = new RandomAccessFile(file, "rwd");
        if (create) {
            raf.writeLong((long) MAGIC << 32);
            raf.seek(0);
        }
        return raf;
    }

    public synchronized List<byte[]> list() throws IOException {
        r.seek(4);
        List<byte[]> l = new ArrayList<>();
        for (int n = r.readInt(); n > 0; n--) {
            int len = r.readInt();
            if (len < 0 || len > r.length()) {
                throw new IOException("Damaged queue file");
            }
            byte[] b = new byte[len];
            r.readFully(b);
            l.add(b);
        }
        return l;
    }

    /**
     * Rewrites the whole file on every add, where Sentry's QueueFile appends into a circular
     * buffer behind a fixed header.
     */
    public synchronized void add(byte[] b) throws IOException {
        List<byte[]> l = list();
        l.add(b);
        while (l.size() > max) {
            l.remove(0);
        }
        r.setLength(8);
        r.seek(4);
        r.writeInt(l.size());
        for (byte[] x : l) {
            r.writeInt(x.length);
            r.write(x);
        }
    }
}
