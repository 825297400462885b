package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Stands in for the Mobile Ads SDK's internal parcel helpers (the member the ads-SDK files call).
 */
public final class ParcelWriter {
    private ParcelWriter() {}

    public static void writeBinder(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
