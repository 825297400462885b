package app.gamer.logo.model;

import unnamed.JsonKey;

/**
 * Read-only sticker entry. The key strings differ from the field names, so renaming a field leaves
 * its key unchanged.
 */
public final class Sticker {
    @JsonKey("id")
    public String id;

    @JsonKey("stiker_image")
    public String image;

    @JsonKey("stiker_thumb")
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
