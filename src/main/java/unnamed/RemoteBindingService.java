/*
 * A binder IInterface. Callbacks are registered as RemoteCallback objects but unregistered by a
 * CallbackToken.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteBindingService extends IInterface {
    public void bindService(BindRequest request, BindCallback callback);

    public RemoteState getState();

    public void registerCallback(RemoteCallback callback);

    public void unregisterCallback(CallbackToken token);

    public void setEnabled(boolean enabled);

    public RemoteStatus getStatus();
}
