// Stand-in for Flutter's Dart executor and binary messenger: the host (Dart side) delivers calls through send.
package io.flutter.embedding.engine.dart;

import channel.CallHandler;
import channel.ChannelCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import results.ReplyResult;

public final class DartExecutor {
    public final Map<String, CallHandler> handlers = new HashMap<>();
    // what the app sent to the Dart side, as "channel method arguments"
    public final List<String> sent = new ArrayList<>();

    /**
     * Runs the handler at once and returns its reply; Flutter's send takes encoded bytes and
     * answers through a callback.
     */
    public ReplyResult send(String channel, String method, Map arguments) {
        ReplyResult result = new ReplyResult();
        CallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(new ChannelCall(method, arguments), result);
        }
        return result;
    }

    // the messenger that channels take: here the executor itself
    public DartExecutor getBinaryMessenger() {
        return this;
    }
}
