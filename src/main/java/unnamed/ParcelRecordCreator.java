/*
 * Parcelable creator that rebuilds a ParcelRecord from a SafeParcel-encoded object. It reads
 * tagged fields up to the object's end offset, keeps the last value seen for each known id and
 * skips unknown ids. Fields that are absent keep their default of 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelRecordCreator implements Parcelable.Creator {

   @Override
   public final Object[] newArray(int size) {
      return new ParcelRecord[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String firstText = null;
      String secondText = null;
      int first = 0;
      int second = 0;
      int third = 0;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the low 16 bits of the header, which hold the field id. Ids 1, 2
         // and 5 are ints, and ids 3 and 4 are strings.
         switch ((char) header) {
         case 1:
            first = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            second = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            firstText = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            secondText = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            third = SafeParcelReader.readInt(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Fails unless reading stopped exactly at the declared end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // The constructor order differs from the field ids: the three ints come first, then the two
      // strings.
      return new ParcelRecord(first, second, third, firstText, secondText);
   }
}
