/*
 * Stand-in for com.xiaopo.flying.sticker.StickerView, the canvas of a sticker-view library fork
 * that the editor was built on and that is not served anywhere. Written from the editor's calls.
 * It draws the background (bitmap or colour at an opacity, an effect overlay, clipped to a
 * shape), the items of `stickers` bottom to top, the guide grid
 * and the selected item's frame with two handles (top-left deletes, bottom-right scales and
 * rotates). A tap selects the topmost item under the finger, a drag moves it, two fingers scale
 * and rotate it; nothing moves while the canvas is `locked` or the item is not movable.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackgroundStyle;
import unnamed.Sticker;
import unnamed.ShapeType;

public class StickerView extends View {

    /** what the canvas reports to its host */
    public interface OnStickerOperationListener {
        /** a tap that selected no item */
        void onBlankTap();

        /** a gesture changed (moved, scaled, rotated, deleted) the item */
        void onStickerChanged(Sticker item);

        /** a tap selected the item (without moving it) */
        default void onStickerClicked(Sticker item) {
        }
    }

    /** the items in draw order: index 0 at the bottom */
    public final List<Sticker> stickers = new ArrayList<>();
    /** the selected item, null for none */
    public Sticker currentSticker;
    /** canvas lock: no gesture moves anything */
    public boolean locked;
    /** keep items' centres inside the canvas */
    public boolean constrained;
    public OnStickerOperationListener onStickerOperationListener;
    /** scratch matrix for callers */
    public final Matrix moveMatrix = new Matrix();
    /** centre of the selected item, see calculateMidPoint() */
    public final PointF midPoint = new PointF();
    /** guide grid: thirds (showGridLines) and centre lines (showCenterLines) */
    public boolean showGridLines;
    public boolean showCenterLines;
    /** a third guide flag; the editor keeps it off and nothing draws it */
    public boolean showExtraGuide;

    private static final int NONE = 0, DRAG = 1, PINCH = 2, HANDLE_SCALE = 3, HANDLE_DELETE = 4;

    private boolean showFrame = true;
    private boolean dispatchToChild;
    private BackgroundStyle backgroundStyle = BackgroundStyle.COLOR;
    private Bitmap background;
    private int backgroundColor = Color.WHITE;
    private int backgroundOpacity = 255;
    private ShapeType shape = ShapeType.SQUARE;
    private Bitmap shapeMask;
    private boolean effect;
    private Bitmap effectBitmap;
    private int effectAlpha = 255;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final int touchSlop;
    private final Matrix downMatrix = new Matrix();
    private int mode = NONE;
    private float downX, downY, oldDistance, oldAngle;
    private final PointF mid = new PointF();
    private boolean changed;
    private boolean moved;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleRadius = 12 * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /**
     * Adds s on top and places it with its top-left corner at (x, y) rotated by rotation degrees
     * about that corner; s becomes the selection. Reports nothing.
     */
    public void addStickerAt(Sticker s, int order, int viewWidth, int viewHeight, float x, float y,
                  float density, float rotation, boolean flag) {
        s.order = order;
        s.stickerId = order;
        s.matrix.setRotate(rotation);
        s.matrix.postTranslate(x, y);
        stickers.add(s);
        currentSticker = s;
        invalidate();
    }

    /** adds an image item in the centre, scaled to half the canvas, and selects it */
    public void addImageSticker(Sticker s, int position) {
        float scale = Math.min(getWidth() / s.getContentWidth(), getHeight() / s.getContentHeight()) / 2;
        s.matrix.postScale(scale, scale);
        addCentred(s);
    }

    /** adds a text item in the centre and selects it */
    public void addTextSticker(Sticker s) {
        addCentred(s);
    }

    private void addCentred(Sticker s) {
        float[] centre = s.getCenter();
        s.matrix.postTranslate(getWidth() / 2f - centre[0], getHeight() / 2f - centre[1]);
        stickers.add(s);
        currentSticker = s;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerChanged(s);
        }
    }

    /** removes the item with that order, if there is one */
    public void removeSticker(int order) {
        for (int n = stickers.size() - 1; n >= 0; n--) {
            if (stickers.get(n).order == order) {
                Sticker removed = stickers.remove(n);
                if (currentSticker == removed) {
                    currentSticker = null;
                }
            }
        }
        invalidate();
    }

    /** the item was changed (and measured again by the item); redraw */
    public void updateSticker(Sticker s) {
        invalidate();
    }

    /** moves the selected item by (dx, dy) pixels */
    public void moveCurrentSticker(int dx, int dy) {
        if (currentSticker != null && canMove(currentSticker)) {
            currentSticker.matrix.postTranslate(dx, dy);
            invalidate();
        }
    }

    /** shows (true) or hides the selection frame and handles */
    public void setShowFrame(boolean show) {
        showFrame = show;
        invalidate();
    }

    /** puts the centre of the selected item into midPoint */
    public void calculateMidPoint() {
        if (currentSticker != null) {
            float[] centre = currentSticker.getCenter();
            midPoint.set(centre[0], centre[1]);
        }
    }

    /** whether the canvas is locked */
    public boolean isLocked() {
        return locked;
    }

    /** moves the item back so that its centre lies inside the canvas */
    public void constrainSticker(Sticker s) {
        float[] centre = s.getCenter();
        float dx = Math.max(0, -centre[0]) - Math.max(0, centre[0] - getWidth());
        float dy = Math.max(0, -centre[1]) - Math.max(0, centre[1] - getHeight());
        s.matrix.postTranslate(dx, dy);
    }

    /** renders background (at bgAlpha), effect and items into a new bitmap of the view's size */
    public Bitmap createBitmap(int bgAlpha) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        backgroundOpacity = bgAlpha;
        drawContent(new Canvas(bitmap));
        return bitmap;
    }

    public void setDispatchToChild(boolean dispatchToChild) {
        this.dispatchToChild = dispatchToChild;
    }

    public void setEffect(boolean effect) {
        this.effect = effect;
        invalidate();
    }

    public boolean getEffect() {
        return effect;
    }

    public void setBackgroundEffect(Bitmap bitmap) {
        effectBitmap = bitmap;
        invalidate();
    }

    public void setBackgroudEffectAlpha(int alpha) {
        effectAlpha = alpha;
        invalidate();
    }

    public void setBackgroundStyle(BackgroundStyle style) {
        backgroundStyle = style;
        invalidate();
    }

    public void setBg(Bitmap bitmap) {
        background = bitmap;
        invalidate();
    }

    public void setBgColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setBgOpacity(int opacity) {
        backgroundOpacity = opacity;
        invalidate();
    }

    public void setBgShape(ShapeType shape) {
        this.shape = shape;
        shapeMask = null;
        invalidate();
    }

    public String getBgShape() {
        return shape.name();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawContent(canvas);
        float w = getWidth(), h = getHeight();
        if (showGridLines) {
            linePaint.setColor(0x99FFFFFF);
            for (int n = 1; n < 3; n++) {
                canvas.drawLine(w * n / 3, 0, w * n / 3, h, linePaint);
                canvas.drawLine(0, h * n / 3, w, h * n / 3, linePaint);
            }
        }
        if (showCenterLines) {
            linePaint.setColor(0x99FF4081);
            canvas.drawLine(w / 2, 0, w / 2, h, linePaint);
            canvas.drawLine(0, h / 2, w, h / 2, linePaint);
        }
        if (currentSticker != null && showFrame && stickers.contains(currentSticker)) {
            float[] c = currentSticker.getCorners();
            linePaint.setColor(Color.WHITE);
            for (int n = 0; n < 8; n += 2) {
                canvas.drawLine(c[n], c[n + 1], c[(n + 2) % 8], c[(n + 3) % 8], linePaint);
            }
            if (canMove(currentSticker)) {
                drawHandle(canvas, c[0], c[1], 0xFFE53935, true);
                drawHandle(canvas, c[4], c[5], 0xFF1E88E5, false);
            }
        }
    }

    private void drawHandle(Canvas canvas, float x, float y, int color, boolean cross) {
        paint.setColor(color);
        canvas.drawCircle(x, y, handleRadius, paint);
        linePaint.setColor(Color.WHITE);
        float r = handleRadius / 2;
        if (cross) {
            canvas.drawLine(x - r, y - r, x + r, y + r, linePaint);
            canvas.drawLine(x - r, y + r, x + r, y - r, linePaint);
        } else {
            canvas.drawCircle(x, y, r, linePaint);
        }
    }

    /** background, effect, shape clip and items */
    private void drawContent(Canvas canvas) {
        RectF all = new RectF(0, 0, getWidth(), getHeight());
        int layer = canvas.saveLayer(all, null);
        paint.setColor(Color.BLACK);
        paint.setAlpha(backgroundOpacity);
        if (backgroundStyle == BackgroundStyle.BACKGROUND && background != null) {
            canvas.drawBitmap(background, null, all, paint);
        } else if (backgroundStyle == BackgroundStyle.COLOR) {
            paint.setColor(backgroundColor);
            paint.setAlpha(Color.alpha(backgroundColor) * backgroundOpacity / 255);
            canvas.drawRect(all, paint);
        }
        if (effect && effectBitmap != null) {
            paint.setAlpha(effectAlpha);
            canvas.drawBitmap(effectBitmap, null, all, paint);
        }
        Bitmap mask = getShapeMask();
        if (mask != null) {
            paint.setAlpha(255);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(mask, 0, 0, paint);
            paint.setXfermode(null);
        }
        canvas.restoreToCount(layer);
        paint.setAlpha(255);
        for (Sticker item : stickers) {
            item.draw(canvas);
        }
    }

    /** the shape's drawable drawn at the canvas size, null for the plain canvas */
    private Bitmap getShapeMask() {
        if (shape == ShapeType.SQUARE || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        if (shapeMask == null || shapeMask.getWidth() != getWidth() || shapeMask.getHeight() != getHeight()) {
            int id = getResources().getIdentifier(shape.drawableName, "drawable", getContext().getPackageName());
            if (id == 0) {
                return null;
            }
            Drawable drawable = getResources().getDrawable(id, null);
            shapeMask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(new Canvas(shapeMask));
        }
        return shapeMask;
    }

    private boolean canMove(Sticker s) {
        return !locked && s.movable;
    }

    private boolean onHandle(float[] corners, int n, float x, float y) {
        return Math.hypot(corners[n] - x, corners[n + 1] - y) <= handleRadius * 1.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                mode = NONE;
                changed = false;
                moved = false;
                if (currentSticker != null && showFrame && canMove(currentSticker)) {
                    float[] corners = currentSticker.getCorners();
                    if (onHandle(corners, 0, x, y)) {
                        mode = HANDLE_DELETE;
                    } else if (onHandle(corners, 4, x, y)) {
                        mode = HANDLE_SCALE;
                        calculateMidPoint();
                        mid.set(midPoint.x, midPoint.y);
                        oldDistance = distance(mid.x, mid.y, x, y);
                        oldAngle = angle(mid.x, mid.y, x, y);
                    }
                }
                if (mode == NONE) {
                    currentSticker = null;
                    for (int n = stickers.size() - 1; n >= 0; n--) {
                        if (stickers.get(n).contains(x, y)) {
                            currentSticker = stickers.get(n);
                            mode = DRAG;
                            break;
                        }
                    }
                }
                if (currentSticker != null) {
                    downMatrix.set(currentSticker.matrix);
                    showFrame = true;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (currentSticker != null && event.getPointerCount() == 2) {
                    mode = PINCH;
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(currentSticker.matrix);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(x - downX, y - downY) > touchSlop) {
                    moved = true;
                }
                if (currentSticker == null || !canMove(currentSticker) || (mode == DRAG && !moved)) {
                    return true;
                }
                if (mode == DRAG) {
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postTranslate(x - downX, y - downY);
                } else if (mode == PINCH && event.getPointerCount() >= 2) {
                    float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postScale(scale, scale, mid.x, mid.y);
                    currentSticker.matrix.postRotate(angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldAngle, mid.x, mid.y);
                } else if (mode == HANDLE_SCALE) {
                    float scale = distance(mid.x, mid.y, x, y) / oldDistance;
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postScale(scale, scale, mid.x, mid.y);
                    currentSticker.matrix.postRotate(angle(mid.x, mid.y, x, y) - oldAngle, mid.x, mid.y);
                } else {
                    return true;
                }
                if (constrained) {
                    constrainSticker(currentSticker);
                }
                changed = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == PINCH) {
                    mode = NONE;
                }
                return true;
            case MotionEvent.ACTION_UP:
                Sticker item = currentSticker;
                if (mode == HANDLE_DELETE && item != null && onHandle(item.getCorners(), 0, x, y)) {
                    stickers.remove(item);
                    currentSticker = null;
                    changed = true;
                } else if (item == null && !moved && onStickerOperationListener != null) {
                    onStickerOperationListener.onBlankTap();
                } else if (item != null && mode == DRAG && !moved && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerClicked(item);
                }
                mode = NONE;
                invalidate();
                if (changed && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerChanged(item);
                }
                return true;
            default:
                return true;
        }
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
