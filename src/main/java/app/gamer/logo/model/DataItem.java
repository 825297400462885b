/*
 * Model of one item with an id, a files string and a font name, each mapped from its JSON key by
 * @SerializedName. The getters and setters only pass the fields through.
 */
package app.gamer.logo.model;

import com.google.gson.annotations.SerializedName;

public class DataItem {

    @SerializedName("files")
    public String files;

    @SerializedName("id")
    public String id;

    @SerializedName("font_name")
    public String fontName;

    public String getFiles() {
        return files;
    }

    public String getFontName() {
        return fontName;
    }

    public String getId() {
        return id;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Debug text lists the three fields under their JSON key names; a null field prints as "null".
     */
    @Override
    public String toString() {
        return "DataItem{" +
                ",files = '" + files + '\'' +
                ",id = '" + id + '\'' +
                ",font_name = '" + fontName + '\'' +
                "}";
    }
}
