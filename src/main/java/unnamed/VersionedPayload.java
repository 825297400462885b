/*
 * A Parcelable pair of a version int and a payload, written in SafeParcel layout with the version
 * as field 1 and the payload as field 2; the one-argument constructor fixes the version at 1, and
 * CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VersionedPayload extends AbstractSafeParcelable {
  public static final Parcelable.Creator<VersionedPayload> CREATOR = new VersionedPayloadCreator();

  public final int version;

  public final ParcelPayload payload;

  public VersionedPayload(ParcelPayload payload) {
    this.version = 1;
    this.payload = payload;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginObjectHeader reserves the header whose size finishObjectHeader fills in at the end, so
    // the two calls must stay paired around all the field writes.
    final int elementHeader = SafeParcelWriter.beginObjectHeader(parcel);
    final int version = this.version;
    // header of field 1 holding a 4-byte int
    parcel.writeInt(262145);
    parcel.writeInt(version);
    // With writeNull false, a null payload leaves out field 2 altogether instead of writing a null
    // marker.
    SafeParcelWriter.writeParcelable(parcel, 2, this.payload, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, elementHeader);
  }

  public VersionedPayload(int version, ParcelPayload payload) {
    this.version = version;
    this.payload = payload;
  }
}
