/*
 * Stand-in for the text item of the sticker canvas library (upstream: TextSticker) that the
 * editor's canvas draws; written from the editor's calls. The text is laid out with
 * StaticLayout: an outline pass (strokePaint) under the fill pass (textPaint), with alignment,
 * letter and line spacing; a non-zero curve bends the text (one line) along an arc of that
 * height in pixels. Font style 2 shows the text in capitals. The item's size is the laid-out
 * text's size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    public final Context context;
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public Typeface typeface;
    public String text = "";
    /** 0 plain, 1 bold, 2 italic, 3 bold italic */
    public int textStyle;
    public int fontStyle;
    public float curve;
    public float shadowDx;
    public float shadowDy;
    public int shadowRadius;
    public int shadowColor;
    public boolean underlined;
    public boolean strikeThrough;
    public float letterSpacing;
    public float lineSpacing = 1;
    public float lineSpacingMultiplier = 1;
    public int strokeColor;
    public float strokeWidth;
    public Drawable backgroundDrawable;
    public Rect textRect = new Rect();
    public Rect bounds = new Rect();
    public float maxTextSize;

    private StaticLayout layout;
    private StaticLayout strokeLayout;
    private float contentWidth;
    private float contentHeight;

    public TextSticker(Context context) {
        this.context = context;
        strokePaint.setStyle(Paint.Style.STROKE);
        // The item's size comes from the laid-out text here. Upstream TextSticker takes its size
        // from its drawable, which is a transparent one by default, and shrinks its text to fit
        // inside it.
        refreshLayout();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    /** size in sp */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Only stores the raw value, and nothing here reads it. Upstream setMaxTextSize converts sp to
     * pixels, applies that size to the paint and keeps it as the upper bound when resizeText
     * shrinks the text to fit.
     */
    public void setMaxTextSize(float size) {
        maxTextSize = size;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        setTextStyle(textStyle);
    }

    public void setTextStyle(int style) {
        textStyle = style;
        textPaint.setTypeface(Typeface.create(typeface, style));
    }

    /** 2 shows the text in capitals, 1 as written */
    public void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }

    private String shownText() {
        return fontStyle == 2 ? text.toUpperCase() : text;
    }

    public void setUnderline(boolean underline) {
        underlined = underline;
        textPaint.setUnderlineText(underline);
    }

    public void setStrikeThrough(boolean strike) {
        strikeThrough = strike;
        textPaint.setStrikeThruText(strike);
    }

    /** in ems */
    public void setLetterSpacing(float spacing) {
        letterSpacing = spacing;
        textPaint.setLetterSpacing(spacing);
    }

    public void setLineSpacing(float spacing) {
        lineSpacing = spacing;
        lineSpacingMultiplier = spacing;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        setLineSpacing(multiplier);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setTextAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    public int getTextAlpha() {
        return textPaint.getAlpha();
    }

    public int getOpacity() {
        return getTextAlpha();
    }

    public void setShadow(int radius, int color) {
        shadowRadius = radius;
        shadowColor = color;
        applyShadow();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        applyShadow();
    }

    public void setShadowOffset(float dx, float dy) {
        shadowDx = dx;
        shadowDy = dy;
        applyShadow();
    }

    /** the shadow goes on the outline when there is one, else on the text */
    private void applyShadow() {
        Paint with = strokeWidth >= 1 ? strokePaint : textPaint;
        Paint without = with == textPaint ? strokePaint : textPaint;
        without.clearShadowLayer();
        with.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public void setCurve(float curve) {
        this.curve = curve;
    }

    public void updateCurve() {
        refreshLayout();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        strokePaint.setColor(color);
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        strokePaint.setStrokeWidth(width);
    }

    public void applyStroke() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        applyShadow();
    }

    public void setRotationAngle(float degrees) {
        matrix.postRotate(degrees - getRotation());
    }

    public void setOrderIndex(int index) {
        order = index;
    }

    public void setTextInfo(TextInfo textInfo) {
        this.textInfo = textInfo;
    }

    public int getTextHeight() {
        return layout.getHeight();
    }

    /** lays the text out again; the item keeps its centre */
    public void refreshLayout() {
        strokePaint.setTextSize(textPaint.getTextSize());
        strokePaint.setTypeface(textPaint.getTypeface());
        strokePaint.setLetterSpacing(letterSpacing);
        String text = shownText();
        int width = (int) Math.ceil(Math.max(1, Layout.getDesiredWidth(text, textPaint)));
        layout = new StaticLayout(text, textPaint, width, alignment, lineSpacingMultiplier, 0, true);
        strokeLayout = new StaticLayout(text, strokePaint, width, alignment, lineSpacingMultiplier, 0, true);
        float oldWidth = contentWidth, oldHeight = contentHeight;
        contentWidth = width;
        contentHeight = layout.getHeight() + Math.abs(curve);
        if (curve != 0) {
            contentWidth = Math.max(1, textPaint.measureText(text.replace('\n', ' ')));
        }
        if (oldWidth > 0) {
            matrix.preTranslate((oldWidth - contentWidth) / 2, (oldHeight - contentHeight) / 2);
        }
    }

    @Override
    public float getContentWidth() {
        return contentWidth;
    }

    @Override
    public float getContentHeight() {
        return contentHeight;
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(0, 0, (int) contentWidth, (int) contentHeight);
            backgroundDrawable.draw(canvas);
        }
        if (curve != 0) {
            String line = shownText().replace('\n', ' ');
            float baseline = Math.max(curve, 0) - textPaint.getFontMetrics().ascent;
            Path path = new Path();
            path.moveTo(0, baseline);
            path.quadTo(contentWidth / 2, baseline - 2 * curve, contentWidth, baseline);
            float offset = (new PathMeasure(path, false).getLength() - textPaint.measureText(line)) / 2;
            if (strokeWidth > 0) {
                canvas.drawTextOnPath(line, path, offset, 0, strokePaint);
            }
            canvas.drawTextOnPath(line, path, offset, 0, textPaint);
            return;
        }
        if (strokeWidth > 0) {
            strokeLayout.draw(canvas);
        }
        layout.draw(canvas);
    }
}
