/*
 * Client-side binder proxy for a measurement manager interface: logEvent writes the wrapped object
 * and the callback into a parcel as binders and sends it as transaction code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementManagerProxy extends BinderProxyBase implements MeasurementManagerApi {

    public MeasurementManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    @Override
    public final void logEvent(WrappedObject wrappedObject, MeasurementCallback callback) {
        Parcel data = obtainData();
        ParcelWriter.writeBinder(data, wrappedObject);
        ParcelWriter.writeBinder(data, callback);
        send(2, data);
    }

}
