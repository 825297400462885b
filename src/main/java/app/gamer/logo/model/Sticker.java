/*
 * Sticker entry with an id, an image and a thumbnail, read from the JSON keys id, stiker_image and
 * stiker_thumb. It has getters only, so its values come from parsing or from direct field writes.
 */
package app.gamer.logo.model;

import com.google.gson.annotations.SerializedName;

public final class Sticker {
    @SerializedName("id")
    public String id;

    @SerializedName("stiker_image")
    public String image;

    @SerializedName("stiker_thumb")
    public String thumbnail;

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getThumbnail() {
        return thumbnail;
    }
}
