/*
 * Relays a toggle by having the owner reapply its own current state; the enabled argument is not
 * used.
 */
package unnamed;

public final class ForwardingCallback implements ToggleListener {
    public final StateOwner owner;

    public ForwardingCallback(StateOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onToggle(final boolean enabled) {
        StateOwner current = owner;
        current.applyState(current.state);
    }
}
