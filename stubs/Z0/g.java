// Stand-in for the window library's sidecar version lookup.
package Z0;

import T0.k_2;

public final class g {
    public static k_2 b() {
        try {
            String[] parts = ((String) Class.forName("androidx.window.sidecar.SidecarProvider")
                    .getMethod("getApiVersion").invoke(null)).split("[.-]");
            return new k_2(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
