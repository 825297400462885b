/*
 * Its one field starts null until some code assigns a palette.
 */
package unnamed;

/**
 * What ColorDialogListener adds a colour picked in the colour dialog to: its owner's palette.
 */
public class PaletteHost {
    public ColorPalette palette;
}
