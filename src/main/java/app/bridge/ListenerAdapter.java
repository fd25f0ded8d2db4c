/*
 * Forwards camera capture events according to kind. Kind 0 posts a refresh task to the shared
 * camera executor. Kind 1 fans each event out to every callback in the capture configurations of a
 * weakly held use-case group. Kind 2 files each result in an image matcher by timestamp. Other
 * combinations of kind and method do nothing.
 */
package app.bridge;

import camera.Event;
import camera.EventListener;
import camera.SessionConfig;

import capture.CaptureResultHolder;

import imaging.CameraUseCase;
import imaging.ImageMatcher;

import recording.TaggedEvent;
import recording.UseCaseGroup;

import support.CameraExecutors;

import java.lang.ref.WeakReference;

// Adaptador de EventListener; `kind` elige el comportamiento
public final class ListenerAdapter extends EventListener {

    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Holds the group only through a WeakReference, so this listener does not keep the group
     * reachable. Once the group is collected, onEvent drops kind 1 events.
     */
    public ListenerAdapter(UseCaseGroup group) {
        super();
        this.kind = 1;
        this.target = new WeakReference(group);
    }

    @Override
    public void scheduleRefresh(int streamOpenState) {
        // The stream state is not consulted; only kind 0 reacts, by posting a task that wraps this
        // adapter.
        if (this.kind == 0) {
            CameraExecutors.get().execute(new MultiplexedTask(0, this));
        }
    }

    @Override
    public void onEvent(int captureConfigId, Event result) {
        switch (this.kind) {
            case 1:
                UseCaseGroup group = (UseCaseGroup) ((WeakReference) this.target).get();
                if (group != null) {
                    for (CameraUseCase useCase : group.useCases) {
                        SessionConfig sessionConfig = useCase.sessionConfig;
                        for (EventListener callback : sessionConfig.captureConfig.callbacks) {
                            // A new TaggedEvent is built for every callback, each wrapping the
                            // same result together with the session's capture tags.
                            TaggedEvent taggedEvent = new TaggedEvent(result, sessionConfig.captureConfig.tags, -1L);
                            callback.onEvent(captureConfigId, taggedEvent);
                        }
                    }
                }
                break;
            case 2:
                ImageMatcher matcher = (ImageMatcher) this.target;
                Object object = matcher.lock;

                // The closed check, the insert into pending and matchPending all run under one
                // lock, so no result is added once the matcher has closed.
                synchronized (object) {
                    if (matcher.closed) {
                        return;
                    }
                    Long timestamp = Long.valueOf(result.getTimestamp());
                    matcher.pending.put(timestamp, new CaptureResultHolder(result));
                    matcher.matchPending();
                }
                break;
            default:
                return;
        }
    }
}
