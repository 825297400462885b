/*
 * Plain serializable record of one image layer in a design. TemplateDatabase builds it from a
 * COMPONENT_INFO row through the long constructor, whose argument order must match the read there.
 * It then sets templateId separately because the constructor has no parameter for it.
 */
package unnamed;

import java.io.Serializable;

/**
 * The editor's image item data (one COMPONENT_INFO row, one undo entry, one server sticker).
 * The constructor's parameters follow the COMPONENT_INFO columns. color -1 means no tint.
 */
public class StickerItem implements Serializable {
    public int id;
    public int templateId;
    public float posX;
    public float posY;
    public float width;
    public float height;
    public float rotation;
    public float yRotation;
    /**
     * These defaults hold only for the no-argument constructor. The long constructor overwrites
     * every field but templateId, and scale when it is given null.
     */
    public String resPath = "";
    public String type = "STICKER";
    /**
     * order is a boxed Integer, while the constructor and setOrder take an int, so neither path
     * leaves it null.
     */
    public Integer order = 0;
    public int color = -1;
    public int opacity = 255;
    public int xRotateProg;
    public int yRotateProg;
    public int zRotateProg;
    public int stickerScale;
    public String stickerPath = "";
    public String colorType = "colored";
    public int hue = 1;
    public int fieldOne;
    public String fieldTwo = "";
    public String fieldThree = "";
    public String fieldFour = "";
    public String flag;
    public float scale = 1;
    /** 1 movable, 0 fixed (2 fixed in server data) */
    public int locked = 1;

    public StickerItem() {
    }

    public StickerItem(int id, float posX, float posY, float width, float height, float rotation,
                       float yRotation, String resPath, String type, int order, int color, int opacity,
                       int xRotateProg, int yRotateProg, int zRotateProg, int stickerScale,
                       String stickerPath, String colorType, int hue, int fieldOne, String fieldTwo,
                       String fieldThree, String fieldFour, String flag, Float scale, int locked) {
        this.id = id;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.yRotation = yRotation;
        this.resPath = resPath;
        this.type = type;
        this.order = order;
        this.color = color;
        this.opacity = opacity;
        this.xRotateProg = xRotateProg;
        this.yRotateProg = yRotateProg;
        this.zRotateProg = zRotateProg;
        this.stickerScale = stickerScale;
        this.stickerPath = stickerPath;
        this.colorType = colorType;
        this.hue = hue;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.flag = flag;
        // Only null keeps the default of 1. The database read passes a float from getFloat, so
        // stored rows always take this assignment.
        if (scale != null) {
            this.scale = scale;
        }
        this.locked = locked;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
