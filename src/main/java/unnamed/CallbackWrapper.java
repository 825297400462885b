/*
 * Holds a registry callback reference as a result callback and adds no behaviour of its own.
 */
package unnamed;

public final class CallbackWrapper implements ResultHelper.ResultCallback {
    public final CallbackRegistry.CallbackRef callback;

    public CallbackWrapper(CallbackRegistry.CallbackRef callbackRef) {
        this.callback = callbackRef;
    }
}
