// Stand-in for a holder chosen by kind: kind 10 a propagation context; a 3-image ZSL sink.
package common;

import imaging.ImageFrame;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class MultiplexedHolder {
    public Object first, second;
    public final Queue<ImageFrame> images = new ConcurrentLinkedQueue<>();

    public MultiplexedHolder(int kind) {
        if (kind == 10) {
            first = new io.sentry.protocol.SentryId();
            second = new io.sentry.SpanId();
        }
    }

    public void onImage(ImageFrame image) {
        images.add(image);
        for (ImageFrame old; images.size() > 3 && (old = images.poll()) != null; ) {
            old.close();
        }
    }
}
