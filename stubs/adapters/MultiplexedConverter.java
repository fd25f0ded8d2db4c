// Stand-in for a tape converter chosen by kind (kind 25: the scope cache's breadcrumbs): objects to UTF-8 text and back.
package adapters;

import java.nio.charset.StandardCharsets;

public final class MultiplexedConverter {
    public MultiplexedConverter(int kind, Object target) {
    }

    public byte[] to(Object o) {
        return String.valueOf(o).getBytes(StandardCharsets.UTF_8);
    }

    public Object from(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }
}
