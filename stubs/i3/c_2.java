// Stand-in for Flutter's engine: holds the Dart executor and, as the engine does, sets up the navigation channel.
package i3;

import app.printer.PrinterStatusPlugin;

public final class c_2 {
    public final j3.b_2 c = new j3.b_2();

    public c_2() {
        new PrinterStatusPlugin(c);
    }
}
