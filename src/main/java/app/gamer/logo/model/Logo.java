/*
 * Model of one logo with a ratio string, a post id read into the int logoId, and a thumbnail
 * string.
 */
package app.gamer.logo.model;

import com.google.gson.annotations.SerializedName;

public final class Logo {
    @SerializedName("ratio")
    public String ratio;
    /**
     * The JSON key post_id fills an int, so a non-numeric value makes Gson parsing fail;
     * LogoResponse keeps post_id as a String instead.
     */
    @SerializedName("post_id")
    public int    logoId;
    @SerializedName("post_thumb")
    public String thumbnail;

    public final int getLogoId() {
        return logoId;
    }

    public final String getRatio() {
        return ratio;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final void setLogoId(int logoId) {
        this.logoId = logoId;
    }

    public final void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
