/*
 * Both parts are kept as given and never reduced, so 32:18 and 16:9 stay different values of the
 * same shape.
 */
package unnamed;

/**
 * The canvas aspect ratio width:height (e.g. 16:9), as given to CanvasView.ratio.
 */
public class Ratio {
    public final float width;
    public final float height;

    public Ratio(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
