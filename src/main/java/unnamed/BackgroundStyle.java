/*
 * Has two values, so the canvas background is either an image or a flat colour.
 */
package unnamed;

/**
 * What the canvas background shows: the bitmap given to setBg, or the colour given to setBgColor.
 */
public enum BackgroundStyle {
    BACKGROUND,
    COLOR
}
