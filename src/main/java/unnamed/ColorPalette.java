/*
 * One-method callback that adds a colour, given as an int, to a palette.
 */
package unnamed;

/**
 * A palette that takes in one more colour (see ColorDialogListener).
 */
public interface ColorPalette {
    void addColor(int color);
}
