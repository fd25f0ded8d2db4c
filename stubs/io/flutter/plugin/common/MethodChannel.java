// Stand-in for Flutter's MethodChannel over the messenger stand-in.
package io.flutter.plugin.common;

import channel.CallHandler;

public final class MethodChannel {
    private final j3.b_2 messenger;
    private final String name;

    public MethodChannel(j3.b_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public MethodChannel(j3.b_2 messenger, String name, s3.k_2 codec, Object taskQueue) {
        this(messenger, name);
    }

    public void setMethodCallHandler(CallHandler handler) {
        messenger.handlers.put(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.sent.add(name + " " + method + " " + arguments);
    }
}
