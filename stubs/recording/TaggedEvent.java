// Stand-in for CameraX's tag-bundle capture result; timestamp < 0 keeps the wrapped one.
package recording;

import camera.Event;

public final class TaggedEvent extends Event {
    public final Event event;
    public final Object tags;

    public TaggedEvent(Event event, Object tags, long timestamp) {
        super(timestamp < 0 ? event.getTimestamp() : timestamp);
        this.event = event;
        this.tags = tags;
    }
}
