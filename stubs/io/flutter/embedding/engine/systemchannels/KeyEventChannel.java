// Stand-in for Flutter's key-event channel: only the responder that the framework's answer is passed to.
package io.flutter.embedding.engine.systemchannels;

public final class KeyEventChannel {
    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }
}
