/*
 * Carries a label, value and two status objects and writes them into a Parcel as id-tagged fields;
 * CREATOR handles reading them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParcelableResponse extends AbstractSafeParcelable {
   /**
    * Android looks up this static field to rebuild instances, so its reader must use the same
    * field ids as writeToParcel.
    */
   public static final Parcelable.Creator<ParcelableResponse> CREATOR = new ParcelableResponseCreator();
   @Deprecated
   public final String label;
   public final String value;
   @Deprecated
   public final LegacyResponseStatus legacyStatus;
   public final ResponseStatus status;

   public ParcelableResponse(String label, String value, LegacyResponseStatus legacyStatus, ResponseStatus status) {
      this.label = label;
      this.value = value;
      this.legacyStatus = legacyStatus;
      this.status = status;
   }

   /**
    * Each value is written under a fixed id, from 1 to 4, between beginObjectHeader and finishObjectHeader.
    */
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned start position must be passed to finishObjectHeader to close this object.
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      // With the last argument false, a null label or value is skipped entirely, leaving no entry
      // under its id.
      SafeParcelWriter.writeString(parcel, 1, this.label, false);
      SafeParcelWriter.writeString(parcel, 2, this.value, false);
      // The nested status objects are written with the caller's flags passed through; a null one
      // is likewise omitted.
      SafeParcelWriter.writeParcelable(parcel, 3, this.legacyStatus, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 4, this.status, flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
