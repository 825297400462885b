/*
 * Gson mapping of one background entry: the JSON fields bg_image and bg_thumb map onto image and
 * thumbnail. The getters return them as read, and null when a field was absent.
 */
package app.gamer.logo.model;

import com.google.gson.annotations.SerializedName;

/**
 * One background of a background category; image is the file name under the backgrounds address.
 */
public class BackgroundResponse {
    @SerializedName("id")
    public String id;
    @SerializedName("bg_image")
    public String image;
    @SerializedName("bg_thumb")
    public String thumbnail;

    public final String getImage() {
        return image;
    }

    public final String getThumbnail() {
        return thumbnail;
    }
}
