package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stands in for the generated Creator of ParcelableResponse (Play services SafeParcelable): reads
 * the
 * strings written under ids 1 and 2. The status parcelables (ids 3 and 4) are stand-ins without a
 * creator, so they are skipped and come back null.
 */
public final class ParcelableResponseCreator implements Parcelable.Creator<ParcelableResponse> {
    @Override
    public ParcelableResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableResponse(label, value, null, null);
    }

    @Override
    public ParcelableResponse[] newArray(int size) {
        return new ParcelableResponse[size];
    }
}
