/*
 * Holds one sticker's placement and look, with each value kept as the string the server sent. It
 * is Serializable, so it can travel in an Intent or Bundle between screens. The getters return the
 * raw fields and leave all parsing to the caller.
 */
package app.gamer.logo.model;

import java.io.Serializable;

/**
 * One sticker of a template. All values are strings, as the editor parses them; st_color "" means
 * white, otherwise st_hue holds the colour as hex without "#".
 */
public final class Sticker_info implements Serializable {
    /**
     * Position, size and order are numbers in text form; whoever parses them must handle null and
     * blank values.
     */
    public String st_x_pos;
    public String st_y_pos;
    public String st_width;
    public String st_height;
    public String st_order;
    public String st_color;
    public String st_hue;
    public String st_image;
    public String lock_unlock;

    public final String getSt_x_pos() {
        return st_x_pos;
    }

    public final String getSt_y_pos() {
        return st_y_pos;
    }

    public final String getSt_width() {
        return st_width;
    }

    public final String getSt_height() {
        return st_height;
    }

    public final String getSt_order() {
        return st_order;
    }

    public final String getSt_color() {
        return st_color;
    }

    public final String getSt_hue() {
        return st_hue;
    }

    public final String getSt_image() {
        return st_image;
    }

    public final String getLock_unlock() {
        return lock_unlock;
    }
}
