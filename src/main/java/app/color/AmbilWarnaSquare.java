/*
 * Draws the saturation-value square for one hue. A vertical white-to-black gradient is multiplied
 * with a horizontal white-to-hue gradient, so the top left is white, the top right is the full hue
 * and the bottom edge is black. setHue changes only the hue and invalidates the view, and onDraw
 * then rebuilds both gradients from the current size on every pass.
 */
package app.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The saturation (left to right, from white to the hue) by value (top to bottom, to black) square
 * of the colour picker dialog, for one hue.
 */
public class AmbilWarnaSquare extends View {
    private final Paint paint = new Paint();
    /**
     * HSV triple given to HSVToColor. Saturation and value stay at 1, so the horizontal gradient
     * always ends at the pure hue.
     */
    private final float[] color = {1f, 1f, 1f};

    public AmbilWarnaSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHue(float hue) {
        color[0] = hue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Shader value = new LinearGradient(0, 0, 0, getMeasuredHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader saturation = new LinearGradient(0, 0, getMeasuredWidth(), 0, Color.WHITE, Color.HSVToColor(color),
                Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
    }
}
