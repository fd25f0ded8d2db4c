// Stand-in for Flutter's engine: holds the Dart executor and, as the engine does, sets up the navigation channel.
package io.flutter.embedding.engine;

import app.printer.PrinterStatusPlugin;

import io.flutter.embedding.engine.dart.DartExecutor;

public final class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    /**
     * Takes no Context, unlike Flutter's engine, whose constructors all require one.
     */
    public FlutterEngine() {
        new PrinterStatusPlugin(dartExecutor);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
