package app.gamer.logo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Background entry of MainBG's category_list.
 */
public final class BackgroundImage {
    @SerializedName("id")
    public String id;
    @SerializedName("bg_image")
    public String image;
    @SerializedName("bg_thumb")
    public String thumbnail;
}
