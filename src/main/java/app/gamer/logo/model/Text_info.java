/*
 * Serializable record of one text layer in a LogoResponse. It covers content, font, style flags,
 * colors, spacing, shadow, size, position, rotation, order and a lock value. Every field is a
 * String, including those named for numbers or flags, so readers must parse them; a null or
 * non-numeric value fails at that parse, not here. The fields are public and carry no
 * @SerializedName, so any JSON mapping matches keys to these exact field names.
 */
package app.gamer.logo.model;

import java.io.Serializable;

public final class Text_info implements Serializable {
    public String alignment;
    public String bold;
    public String font_family;
    public String fontstyle;
    public String italic;
    public String letter_spacing;
    public String lockUnlock;
    public String opacity;
    public String shadow_color;
    public String shadow_progress;
    public String strick;
    public String text;
    public String text_id;
    /**
     * Size, width, height, position and rotation stay as text; a reader converts a value such as
     * "12.5" with Float.parseFloat before using it.
     */
    public String text_size;
    public String txt_bg_imag;
    public String txt_color;
    public String txt_height;
    public String txt_order;
    public String txt_rotation;
    public String txt_shadow_progress;
    public String txt_width;
    public String txt_x_pos;
    public String txt_y_pos;
    public String underline;
    public String vertical_spacing;

    /**
     * The getters return the stored strings unchanged. There are no setters, so values are
     * assigned directly or by deserialization.
     */
    public final String getAlignment() {
        return alignment;
    }

    public final String getBold() {
        return bold;
    }

    public final String getFont_family() {
        return font_family;
    }

    public final String getFontstyle() {
        return fontstyle;
    }

    public final String getItalic() {
        return italic;
    }

    public final String getLetter_spacing() {
        return letter_spacing;
    }

    public final String getLockUnlock() {
        return lockUnlock;
    }

    public final String getOpacity() {
        return opacity;
    }

    public final String getShadow_color() {
        return shadow_color;
    }

    public final String getShadow_progress() {
        return shadow_progress;
    }

    public final String getStrick() {
        return strick;
    }

    public final String getText() {
        return text;
    }

    public final String getText_id() {
        return text_id;
    }

    public final String getText_size() {
        return text_size;
    }

    public final String getTxt_bg_imag() {
        return txt_bg_imag;
    }

    public final String getTxt_color() {
        return txt_color;
    }

    public final String getTxt_height() {
        return txt_height;
    }

    public final String getTxt_order() {
        return txt_order;
    }

    public final String getTxt_rotation() {
        return txt_rotation;
    }

    public final String getTxt_shadow_progress() {
        return txt_shadow_progress;
    }

    public final String getTxt_width() {
        return txt_width;
    }

    public final String getTxt_x_pos() {
        return txt_x_pos;
    }

    public final String getTxt_y_pos() {
        return txt_y_pos;
    }

    public final String getUnderline() {
        return underline;
    }

    public final String getVertical_spacing() {
        return vertical_spacing;
    }
}
