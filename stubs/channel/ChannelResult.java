// Stand-in for Flutter's MethodChannel.Result type.
package channel;

public interface ChannelResult {
}
