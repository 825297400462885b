/*
 * Parcelable counterpart of CategoryList for sticker entries. It has the same three fields, but
 * bgThumb and bgImage map to the JSON keys stiker_thumb and stiker_image. CREATOR rebuilds
 * instances through the Parcel constructor, which reads the three strings in the order
 * writeToParcel writes them.
 */
package app.gamer.logo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StickerCategoryList implements Parcelable {


	public static final Creator<StickerCategoryList> CREATOR = new Creator<StickerCategoryList>() {
		@Override
		public StickerCategoryList createFromParcel(Parcel in) {
			return new StickerCategoryList(in);
		}

		@Override
		public StickerCategoryList[] newArray(int size) {
			return new StickerCategoryList[size];
		}
	};
	@SerializedName("stiker_thumb")
	public String bgThumb;

	@SerializedName("id")
	public String id;

	@SerializedName("stiker_image")
	public String bgImage;

	/**
	 * The order bgThumb, id, bgImage must match writeToParcel. All three are strings, so a
	 * mismatch swaps values without any error.
	 */
	public StickerCategoryList(Parcel in) {
		bgThumb = in.readString();
		id = in.readString();
		bgImage = in.readString();
	}

	@Override
	public int describeContents() {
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
		// Any new field has to be added here and in the Parcel constructor at the same position.
		dest.writeString(bgThumb);
		dest.writeString(id);
		dest.writeString(bgImage);
	}
}
