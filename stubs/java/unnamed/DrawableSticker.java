/*
 * Stand-in for the image item of the sticker canvas library (upstream: DrawableSticker), written
 * from the editor's calls. width/height are its on-screen size when created.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    public Drawable drawable;
    /** the tint applied with SRC_IN, -1 for none */
    public int tintColor = -1;
    public int alpha = 255;
    public int width;
    public int height;

    public DrawableSticker(Drawable drawable) {
        this(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public DrawableSticker(Drawable drawable, int width, int height) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
    }

    @Override
    public float getContentWidth() {
        return width;
    }

    @Override
    public float getContentHeight() {
        return height;
    }

    @Override
    public void drawContent(Canvas canvas) {
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
