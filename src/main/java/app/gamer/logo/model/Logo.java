package app.gamer.logo.model;

import unnamed.JsonKey;

/**
 * Logo listing item. post_id arrives into an int field, unlike LogoResponse, where it is a String.
 */
public final class Logo {
    @JsonKey("ratio")
    public String ratio;
    @JsonKey("post_id")
    public int    logoId;
    @JsonKey("post_thumb")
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
