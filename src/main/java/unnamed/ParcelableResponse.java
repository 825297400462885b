package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParcelableResponse extends ParcelableBase {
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
    * Each value is written under a fixed id, from 1 to 4, between beginObject and finishObject.
    */
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned start position must be passed to finishObject to close this object.
      int start = Logger2.beginObject(parcel);
      Logger2.writeString(parcel, 1, this.label, false);
      Logger2.writeString(parcel, 2, this.value, false);
      // Nested parcelables receive the caller's flags unchanged.
      Logger2.writeParcelable(parcel, 3, this.legacyStatus, flags, false);
      Logger2.writeParcelable(parcel, 4, this.status, flags, false);
      Logger2.finishObject(parcel, start);
   }
}
