// Stand-in for a component registration: an event and its owner.
package component;

public final class Registration {
    public final int event;
    public final Owner owner;

    public Registration(int event, Owner owner) {
        this.event = event;
        this.owner = owner;
    }
}
