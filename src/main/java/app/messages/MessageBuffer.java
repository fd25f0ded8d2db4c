/*
 * Channel handler that answers every call the same way, whatever its method or arguments.
 */
package app.messages;

import channel.CallHandler;
import channel.ChannelCall;
import channel.ChannelResult;

import results.ReplyResult;

/**
 * Default handler of a channel the app does not use (16: the navigation channel): every call gets
 * success(null).
 */
public final class MessageBuffer implements CallHandler {
    public final int kind;

    public MessageBuffer(int kind) {
        this.kind = kind;
    }

    /**
     * The result must be a ReplyResult, or the cast throws before any reply is sent.
     */
    @Override
    public void onMethodCall(ChannelCall call, ChannelResult result) {
        ((ReplyResult) result).success(null);
    }
}
