// Stand-in for Flutter's MethodChannel over the messenger stand-in.
package io.flutter.plugin.common;

import channel.CallHandler;

import io.flutter.embedding.engine.dart.DartExecutor;

public final class MethodChannel {
    private final DartExecutor messenger;
    private final String name;

    public MethodChannel(DartExecutor messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * Drops the codec and task queue, which Flutter uses to encode calls and pick the handler's
     * thread.
     */
    public MethodChannel(DartExecutor messenger, String name, JSONMethodCodec codec, Object taskQueue) {
        this(messenger, name);
    }

    public void setMethodCallHandler(CallHandler handler) {
        messenger.handlers.put(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.sent.add(name + " " + method + " " + arguments);
    }
}
