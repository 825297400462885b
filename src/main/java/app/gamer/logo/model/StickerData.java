/*
 * Generic holder that pairs a list of T with an UndoBackground; EditData keeps lists of these.
 * Because it is Serializable, Java serialization needs each T in changeJsonData and the
 * UndoBackground to be Serializable at runtime, and UndoBackground is. It also takes part in
 * parceling through CREATOR and the Parcel constructor.
 */
package app.gamer.logo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class StickerData<T> implements Serializable, Parcelable {

    public ArrayList<T> changeJsonData;
    public UndoBackground background;


    public StickerData() {
    }

    public StickerData(Parcel in) {
    }

    /**
     * Uses the raw type because a static field cannot refer to the class's type parameter T.
     */
    public static final Creator<StickerData> CREATOR = new Creator<StickerData>() {
        @Override
        public StickerData createFromParcel(Parcel in) {
            return new StickerData<>(in);
        }

        @Override
        public StickerData[] newArray(int size) {
            return new StickerData[size];
        }
    };

    public UndoBackground getBackground() {
        return background;
    }

    public ArrayList<T> getChangeJsonData() {
        return changeJsonData;
    }

    public void setBackground(UndoBackground background) {
        this.background = background;
    }

    public void setChangeJsonData(ArrayList<T> changeJsonData) {
        this.changeJsonData = changeJsonData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
