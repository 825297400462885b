/*
 * Overlays a circular magnifier showing part of a source bitmap, drawn around one of two corner
 * points of this frame. A preview appears only when sourceBitmap and previewRect are set; draw
 * consumes them and clears both, so each preview frame needs them set again. Touching near the
 * active corner moves the magnifier to the other one, and onSizeChanged places both corners.
 */
package app.tools.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.EraseView;
import unnamed.Utils;

public class ImageErasePreviewer extends FrameLayout implements EraseView.Preview {
    public Paint indicatorPaint;
    public Paint borderPaint;
    public Paint shadowPaint;
    public float strokeWidth;
    public float zoom;
    public Bitmap sourceBitmap;
    public RectF previewRect;
    public float offsetX;
    public float offsetY;
    public PointF[] centers;
    public boolean useFirstCenter;
    public float edgeMargin;
    public float previewSize;

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!this.isInEditMode() && Utils.isBitmapValid(this.sourceBitmap) && this.previewRect != null) {
            RectF rect = this.previewRect;
            // wRatio converts bitmap pixels to previewRect units, so offsetX and offsetY are
            // positions in the rectangle's displayed scale.
            float wRatio = rect.width() / (float)this.sourceBitmap.getWidth();
            float zoomRatio = this.previewSize / this.zoom;
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            BitmapShader shader = new BitmapShader(this.sourceBitmap, tileMode, tileMode);
            // Together these map a bitmap point p to zoomRatio times (wRatio times p minus
            // offset), so the point under the offset lands at the circle centre; for example
            // previewSize 120 and zoom 40 magnify it threefold.
            Matrix matrix = new Matrix();
            matrix.preScale(wRatio, wRatio);
            matrix.preTranslate(-this.offsetX / wRatio, -this.offsetY / wRatio);
            matrix.postScale(zoomRatio, zoomRatio);
            shader.setLocalMatrix(matrix);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setFilterBitmap(true);
            paint.setShader(shader);
            canvas.save();
            canvas.translate(this.getActiveCenter().x, this.getActiveCenter().y);
            canvas.drawCircle(0.0F, 0.0F, this.previewSize, paint);
            // The 7 dp shadow stroke is drawn before the 5 dp white border, so a 1 dp band of
            // shadow shows on each side of the border.
            canvas.drawCircle(0.0F, 0.0F, this.previewSize, this.shadowPaint);
            canvas.drawCircle(0.0F, 0.0F, this.previewSize, this.borderPaint);
            Bitmap bitmap = this.sourceBitmap;
            // The offset is converted back to bitmap coordinates and clamped into the bitmap, so
            // out-of-range offsets still read an edge pixel.
            int iyInPhoto = Math.max(0, Math.min((int)(this.offsetY / wRatio), bitmap.getHeight() - 1));
            int ixInPhoto = Math.max(0, Math.min((int)(this.offsetX / wRatio), bitmap.getWidth() - 1));
            int pixel = bitmap.getPixel(ixInPhoto, iyInPhoto);
            // Fully transparent pixels count as black, giving luminance 0 and hence a white
            // indicator.
            if (Color.alpha(pixel) == 0) {
                pixel = Color.rgb(0, 0, 0);
            }

            // luminance decides between a dark and a light indicator
            float luminance = 0.299F * (float)Color.red(pixel) + 0.587F * (float)Color.green(pixel) + 0.114F * (float)Color.blue(pixel);
            int indicatorColor = luminance > 186.0F ? Color.DKGRAY : Color.WHITE;
            this.indicatorPaint.setColor(indicatorColor);
            this.indicatorPaint.setAlpha(150);
            canvas.drawCircle(0.0F, 0.0F, this.previewSize * 0.5F, this.indicatorPaint);
            // The centre dot uses the inverted ring colour at full alpha: white gives black.
            this.indicatorPaint.setColor(Color.argb(Color.alpha(indicatorColor), 255 - Color.red(indicatorColor), 255 - Color.green(indicatorColor), 255 - Color.blue(indicatorColor)));
            this.indicatorPaint.setAlpha(255);
            canvas.drawCircle(0.0F, 0.0F, this.strokeWidth, this.indicatorPaint);
            canvas.restore();
            this.sourceBitmap = null;
            this.previewRect = null;
        }

    }

    public ImageErasePreviewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.strokeWidth = Utils.dpToPx(1);
        this.zoom = EraseView.previewZoom;
        this.indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.centers = new PointF[]{new PointF(), new PointF()};
        this.edgeMargin = Utils.dpToPx(6);
        this.previewSize = Utils.dpToPx(40);
        this.useFirstCenter = true;
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(Utils.dpToPx(5));
        this.borderPaint.setColor(Color.WHITE);
        this.shadowPaint.setStyle(Paint.Style.STROKE);
        this.shadowPaint.setColor(Color.argb(100, 0, 0, 0));
        this.shadowPaint.setStrokeWidth(Utils.dpToPx(7));
        this.indicatorPaint.setColor(Color.argb(150, 255, 255, 255));
        // Frame layouts skip their own drawing by default; clearing that flag makes the draw
        // override run.
        this.setWillNotDraw(false);
    }

    public PointF getActiveCenter() {
        // useFirstCenter true selects centers[0], the top-left corner.
        return this.centers[this.useFirstCenter ? 0 : 1];
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The hit test is a square of half-width previewSize around the active centre: with centre
        // (138,138) and previewSize 120, a touch at (200,100) flips the corner.
        if (Math.abs(this.getActiveCenter().x - ev.getX()) < this.previewSize && Math.abs(this.getActiveCenter().y - ev.getY()) < this.previewSize) {
            this.useFirstCenter = !this.useFirstCenter;
        }

        // Always returns false so touches still reach the children; the corner switch is only a
        // side effect.
        return false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Each centre sits one margin plus one radius in from its corner, keeping the whole circle
        // inside the view.
        this.centers[0].set(this.edgeMargin + this.previewSize, this.edgeMargin + this.previewSize);
        this.centers[1].set((float)w - (this.edgeMargin + this.previewSize), (float)h - (this.edgeMargin + this.previewSize));
    }
}
