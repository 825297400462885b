package unnamed;

/**
 * Stands in for the target type of an unidentified library whose classes the app carries that
 * WeakCallback hands its callback to. What the
 * target does with it is not known from the caller, so handle does nothing here.
 */
public abstract class CallbackTarget {
    public static void handle(CallbackTarget target) {
    }
}
