/*
 * Serializable state of one edit session. It holds a list of LogoResponse entries, two lists of
 * StickerData, and scalar fields for a template string, a category id, a position, a background
 * string and a loadUserFrame flag. Java serialization needs every element held in the lists to be
 * Serializable at runtime, or writing the object throws NotSerializableException.
 */
package app.gamer.logo.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EditData implements Serializable {
    /**
     * The three lists start empty. Only their setters pass the argument through
     * Intrinsics.checkNotNullParameter, unlike the other setters.
     */
    public ArrayList<LogoResponse> data             = new ArrayList<>();
    public ArrayList<StickerData<?>> stickerData    = new ArrayList<>();
    public ArrayList<StickerData<?>> redostickerData = new ArrayList<>();
    public String                    my_temp;
    /**
     * Held as an int here, while LogoResponse keeps its cat_id as a String, so copying between the
     * two needs a parse.
     */
    public int                       cat_id;
    public int                       position;
    public boolean                   loadUserFrame;
    public String                    background;

    public final String getBackground() {
        return background;
    }

    public final int getCat_id() {
        return cat_id;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in this object.
     */
    public final ArrayList<LogoResponse> getData() {
        return data;
    }

    public final boolean getLoadUserFrame() {
        return loadUserFrame;
    }

    public final String getMy_temp() {
        return my_temp;
    }

    public final int getPosition() {
        return position;
    }

    public final ArrayList<StickerData<?>> getRedostickerData() {
        return redostickerData;
    }

    public final ArrayList<StickerData<?>> getStickerData() {
        return stickerData;
    }

    public final void setBackground(String background) {
        this.background = background;
    }

    public final void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public final void setData(ArrayList<LogoResponse> data) {
        // The check runs before the assignment, so a null argument throws and the previous list
        // stays in place.
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setLoadUserFrame(boolean loadUserFrame) {
        this.loadUserFrame = loadUserFrame;
    }

    public final void setMy_temp(String my_temp) {
        this.my_temp = my_temp;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setRedostickerData(ArrayList<StickerData<?>> redostickerData) {
        Intrinsics.checkNotNullParameter(redostickerData, "<set-?>");
        this.redostickerData = redostickerData;
    }

    public final void setStickerData(ArrayList<StickerData<?>> stickerData) {
        Intrinsics.checkNotNullParameter(stickerData, "<set-?>");
        this.stickerData = stickerData;
    }
}
