package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {

   @Override
   public final Object[] newArray(int size) {
      return new ParcelRecord[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is the position where this record stops. Fields are read until the parcel reaches it.
      int end = Logger2.readHeader(parcel);
      String firstText = null;
      String secondText = null;
      int first = 0;
      int second = 0;
      int third = 0;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id is the low 16 bits of the header. Absent fields keep 0 or null.
         switch ((char) header) {
         case 1:
            first = Logger2.readInt(parcel, header);
            break;
         case 2:
            second = Logger2.readInt(parcel, header);
            break;
         case 3:
            firstText = Logger2.readString(parcel, header);
            break;
         case 4:
            secondText = Logger2.readString(parcel, header);
            break;
         case 5:
            third = Logger2.readInt(parcel, header);
            break;
         // Unknown ids are skipped rather than failing, so the loop still reaches end.
         default:
            Logger2.skipField(parcel, header);
         }
      }

      // The final position is checked against the same end bound.
      Logger2.ensureAtEnd(parcel, end);
      return new ParcelRecord(first, second, third, firstText, secondText);
   }
}
