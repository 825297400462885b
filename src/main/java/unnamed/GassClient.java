/*
 * Connects through ServiceClient to a remote service identified by the descriptor and start action
 * it reports, with the caller's minimum APK version, and converts the connected binder into a
 * GassServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GassClient extends ServiceClient {
    public final int minApkVersion;

    public GassClient(Context context, Looper looper, ResultCallbacks.ConnectionListener connectionListener, ResultCallbacks.FailureListener failureListener, int minApkVersion) {
        super(context, looper, 116, connectionListener, failureListener);
        this.minApkVersion = minApkVersion;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }

    public final GassServiceProxy getGassService() throws DeadObjectException {
        // Takes the connected service from the superclass, which may throw DeadObjectException,
        // and casts it to the proxy type.
        return (GassServiceProxy) super.getService();
    }

    @Override
    public final int getMinApkVersion() {
        return this.minApkVersion;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        GassServiceProxy service;
        // A null binder gives a null service.
        if (iBinder == null) {
            service = null;
        } else {
            // A binder in this process that already implements GassServiceProxy under this
            // descriptor is used directly; any other binder is wrapped in a new proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
            service = queryLocalInterface instanceof GassServiceProxy ? (GassServiceProxy) queryLocalInterface : new GassServiceProxy(iBinder);
        }
        return service;
    }
}
