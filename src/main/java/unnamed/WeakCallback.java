/*
 * Callback that holds its target only through a weak reference, so the target can be collected;
 * once it is gone, callbacks do nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallback extends BaseCallback {
    public WeakReference<CallbackTarget> target;

    public WeakCallback(CallbackTarget view) {
        this.target = new WeakReference<CallbackTarget>(view);
    }

    @Override
    public final void onCallback() {
        CallbackTarget view = target.get();
        if (view == null)
            return;
        CallbackTarget.handle(view);
    }
}
