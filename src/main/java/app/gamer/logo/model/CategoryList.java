/*
 * Parcelable model of one category entry with three strings. Gson fills it from JSON through the
 * @SerializedName keys, or it is rebuilt from a Parcel. CREATOR calls the Parcel constructor,
 * which must read the strings in the same order that writeToParcel wrote them.
 */
package app.gamer.logo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryList implements Parcelable {


    /**
     * Android uses CREATOR to recreate single instances and arrays when the object passes through
     * a Bundle or Intent.
     */
    public static final Creator<CategoryList> CREATOR = new Creator<CategoryList>() {
        @Override
        public CategoryList createFromParcel(Parcel in) {
            return new CategoryList(in);
        }

        @Override
        public CategoryList[] newArray(int size) {
            return new CategoryList[size];
        }
    };
    @SerializedName("bg_thumb")
    public String bgThumb;

    @SerializedName("id")
    public String id;

    @SerializedName("bg_image")
    public String bgImage;

    /**
     * Reads bgThumb, id, then bgImage. All three are strings, so swapping any two puts values into
     * the wrong fields with no error.
     */
    public CategoryList(Parcel parcel) {
        bgThumb = parcel.readString();
        id      = parcel.readString();
        bgImage = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getBgThumb() {
        return bgThumb;
    }

    public String getId() {
        return id;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setBgThumb(String bgThumb) {
        this.bgThumb = bgThumb;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "CategoryList{" +
                "bg_thumb = '" + bgThumb + '\'' +
                ",id = '" + id + '\'' +
                ",bg_image = '" + bgImage + '\'' +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this write order matched to the Parcel constructor, and add any new field to both
        // at the same position.
        dest.writeString(bgThumb);
        dest.writeString(id);
        dest.writeString(bgImage);
    }
}
