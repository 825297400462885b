/*
 * LockFreeQueue of ToggleItem entries, created by passing false to its constructor.
 */
package unnamed;

public final class ToggleOptions extends LockFreeQueue<ToggleItem> {
    public ToggleOptions() {
      super(false);
    }
}
