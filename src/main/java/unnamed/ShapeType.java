/*
 * Background shapes, each constant carrying its mask drawable's name so the shape can be looked up
 * again by that name.
 */
package unnamed;

/**
 * Shapes the canvas background can be clipped to, each named after its mask drawable (the
 * drawables of EffectShapeFragment). SQUARE is the plain, unclipped canvas.
 */
public enum ShapeType {
    /**
     * The name keeps the spelling squre, so any lookup by drawable name must use it.
     */
    SQUARE("squre"),
    MASK_1("mask_1"),
    MASK_2("mask_2"),
    MASK_4("mask_4"),
    MASK_5("mask_5"),
    MASK_6("mask_6"),
    MASK_7("mask_7"),
    MASK_8("mask_8"),
    MASK_9("mask_9"),
    MASK_10("mask_10"),
    MASK_11("mask_11"),
    MASK_12("mask_12"),
    MASK_13("mask_13"),
    MASK_14("mask_14"),
    MASK_15("mask_15");

    /** entry name of the mask drawable */
    public final String drawableName;

    ShapeType(String drawableName) {
        this.drawableName = drawableName;
    }
}
