// Stand-in for the result the Flutter host hands in with a call: keeps the reply for the host to read.
package results;

import channel.ChannelResult;

import java.util.Arrays;

public final class ReplyResult implements ChannelResult {
    public String kind;
    public Object value;

    public void success(Object result) {
        kind = "success";
        value = result;
    }

    public void error(String code, String message, Object details) {
        kind = "error";
        value = Arrays.asList(code, message, details);
    }

    public void notImplemented() {
        kind = "notImplemented";
    }
}
