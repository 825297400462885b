package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stands in for the Mobile Ads SDK's internal (gass) binder proxy of IGassService.
 */
public class GassServiceProxy implements IInterface {
    public final IBinder remote;

    public GassServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
