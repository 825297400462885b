/*
 * Stand-in for the item base class of the sticker canvas library (upstream: Sticker) that the
 * editor's canvas (com.xiaopo.flying.sticker.StickerView) draws. The library is not served
 * anywhere; this is written from the editor's calls. An item has a size of its own and draws
 * itself through `matrix` (item coordinates -> view coordinates).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    public int order;
    public int stickerId;
    /** the image item's data (non-null for every image item) */
    public StickerItem stickerItem;
    /** the text item's data */
    public TextInfo textInfo;
    public Matrix matrix = new Matrix();
    public boolean movable = true;

    /** the item's own, unscaled size */
    public abstract float getContentWidth();

    public abstract float getContentHeight();

    /** draws the item in item coordinates; the caller has applied `matrix` */
    public abstract void drawContent(Canvas canvas);

    /**
     * Always gives null, and setDrawable below ignores its argument. In the upstream library both
     * are abstract, and a DrawableSticker keeps its drawable and returns it.
     */
    public Drawable getDrawable() {
        return null;
    }

    public void setDrawable(Drawable drawable) {
    }

    public void release() {
    }

    public int getOrder() {
        return order;
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    /** the view coordinates of the item's top-left corner */
    public float[] getPosition() {
        float[] point = {0, 0};
        matrix.mapPoints(point);
        return point;
    }

    /** the view coordinates of the item's centre */
    public float[] getCenter() {
        float[] point = {getContentWidth() / 2, getContentHeight() / 2};
        matrix.mapPoints(point);
        return point;
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** rotation in degrees */
    public float getRotation() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    public float getAngle() {
        return getRotation();
    }

    /** the zoom of the item */
    public float getZoom() {
        return getScale();
    }

    /** on-screen width: own width times scale */
    public float getWidth() {
        // Returns a float scaled by the matrix. The upstream library's getWidth and getHeight are
        // abstract ints that give a subclass's unscaled size, such as a DrawableSticker's
        // intrinsic drawable size.
        return getContentWidth() * getScale();
    }

    public float getHeight() {
        return getContentHeight() * getScale();
    }

    /** whether the view point (x, y) lies on the item */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getContentWidth() && point[1] <= getContentHeight();
    }

    /** the four corners in view coordinates: top-left, top-right, bottom-right, bottom-left */
    public float[] getCorners() {
        float w = getContentWidth(), h = getContentHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(points);
        return points;
    }
}
