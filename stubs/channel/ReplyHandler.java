// Stand-in for Flutter's reply handler of a key event sent to the framework.
package channel;

public interface ReplyHandler {
    void handleKeyEvent(Object reply);
}
