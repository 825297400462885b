/*
 * Holds every property of one text item as public mutable fields, which code that builds or
 * snapshots a text copies in and out; the getters and setters pass values straight through with no
 * checks. Being Serializable, the whole object goes through Java serialization except matrix,
 * which is transient and comes back null. Field defaults give a new item empty strings rather than
 * null, scale and lineSpacing of 1, opacity 255 and the movable lock state.
 */
package unnamed;

import android.graphics.Matrix;

import java.io.Serializable;

/**
 * The editor's text item data: what a text on the canvas is rebuilt from (undo snapshots, saved
 * designs in TEXT_INFO, server templates). Positions and sizes are pixels, except for server
 * templates, whose values are percentages of the canvas.
 */
public class TextInfo implements Serializable {
    public int id;
    public int templateId;
    /**
     * Empty rather than null, so a freshly made item can be read without a null check.
     */
    public String text = "";
    public String fontName = "";
    public int textColor;
    public int textAlpha;
    public int shadowColor;
    public int shadowProgress;
    public String bgDrawable = "";
    public int bgColor;
    public int bgAlpha;
    public float posX;
    public float posY;
    public float width;
    public float height;
    public float rotation;
    public String type = "TEXT";
    public int order;
    public float textSize;
    public float scale = 1;
    /** 1 normal, 2 centre, 3 opposite */
    public int alignment;
    public int bold;
    public int italic;
    public int fontStyle;
    public int underline;
    public int strike;
    public float letterSpacing;
    public float lineSpacing = 1;
    /** 1 movable, 0 fixed (2 fixed in server data) */
    public int locked = 1;
    public float curve;
    public int strokeColor;
    public int strokeWidth;
    public float shadowDx;
    public float shadowDy;
    public int opacity = 255;
    public boolean fromUndo;
    /**
     * Transient, so serialization skips it; a deserialized copy has null here, and anything
     * reading it must rebuild it or check for null first.
     */
    public transient Matrix matrix;

    public TextInfo() {
    }

    /**
     * Arguments come in their own order, not field order (fontStyle before bold, locked and
     * opacity before position), so positional calls must follow this list. Fields not taken here
     * (templateId, textAlpha, the bg fields, shadowDx, shadowDy, curve, scale, type, fromUndo,
     * matrix) keep their declared defaults: for example, type stays TEXT and scale stays 1.
     */
    public TextInfo(int id, int order, String text, float textSize, int fontStyle, int bold, int italic,
                    int strike, int underline, int locked, int opacity, float posX, float posY, float width,
                    float height, float rotation, String fontName, int textColor, int shadowColor,
                    int shadowProgress, float lineSpacing, float letterSpacing, int alignment,
                    int strokeColor, int strokeWidth) {
        this.id = id;
        this.order = order;
        this.text = text;
        this.textSize = textSize;
        this.fontStyle = fontStyle;
        this.bold = bold;
        this.italic = italic;
        this.strike = strike;
        this.underline = underline;
        this.locked = locked;
        this.opacity = opacity;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.fontName = fontName;
        this.textColor = textColor;
        this.shadowColor = shadowColor;
        this.shadowProgress = shadowProgress;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.alignment = alignment;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getAlignment() {
        return alignment;
    }

    /**
     * Stores any int; the meanings 1 to 3 are not checked here.
     */
    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }
}
