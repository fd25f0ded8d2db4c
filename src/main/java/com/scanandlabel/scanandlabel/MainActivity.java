/*
 * Flutter activity whose engine setup opens the DataWedge method channel on the engine's binary
 * messenger, routes its calls to a kind-5 MultiplexedCallback holding this activity, and builds a
 * PrinterStatusPlugin on the same engine.
 */
package com.scanandlabel.scanandlabel;

import app.bridge.MultiplexedCallback;
import app.printer.PrinterStatusPlugin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import scanner.ScanReceiver;

/**
 * The app's start: registers the DataWedge channel and the printer status channel on the engine.
 */
public class MainActivity extends FlutterActivity {
    public ScanReceiver scanReceiver;
    /**
     * Assigned in configureFlutterEngine and used by ScanReceiver to push scans, so it stays null
     * until that runs.
     */
    public MethodChannel dataWedgeChannel;

    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        super.configureFlutterEngine(engine);
        dataWedgeChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "com.scanandlabel/datawedge");
        dataWedgeChannel.setMethodCallHandler(new MultiplexedCallback(5, this));
        new PrinterStatusPlugin(engine);
    }
}
