/*
 * Two separate callbacks: the outline colour as an int, its width as a float.
 */
package unnamed;

/**
 * What the text outline panel (StrokeColorFragment) reports to the editor.
 */
public interface OnEditFragmentToActivityInteractionListener {
    void onStrokeColorChanged(int color);

    void onStrokeWidthChanged(float width);
}
