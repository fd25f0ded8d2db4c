// Stand-in for Flutter's MethodCall: a method name and a map of arguments.
package channel;

import java.util.Map;

public final class ChannelCall {
    public final String method;
    private final Map arguments;

    public ChannelCall(String method, Map arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public Object argument(String key) {
        return arguments == null ? null : arguments.get(key);
    }
}
