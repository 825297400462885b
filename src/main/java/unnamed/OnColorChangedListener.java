/*
 * One method, called with the chosen colour as an int.
 */
package unnamed;

/**
 * A colour chosen on a LineColorPicker.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
