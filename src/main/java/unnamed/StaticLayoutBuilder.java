/*
 * Builds a StaticLayout from text, paint and width plus optional alignment, line limit, ellipsis
 * and direction. Callers set the public fields after construction, then call build, which uses
 * StaticLayout.Builder on API 23 and up and otherwise StaticLayout's hidden constructor, found by
 * reflection once and cached in static fields shared by all instances.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.Preconditions;

import java.lang.reflect.Constructor;

public final class StaticLayoutBuilder {
    public Layout.Alignment alignment;
    /**
     * Exclusive end index into text; build clips it to the text's length.
     */
    public int end;
    public TextUtils.TruncateAt ellipsize;
    /**
     * Integer.MAX_VALUE means no line limit; 1 makes build shorten the text itself first.
     */
    public int maxLines;
    public final TextPaint paint;
    public int start;
    public CharSequence text;
    public final int width;
    /**
     * Set once the reflective constructor is found; after that every builder reuses the cached
     * constructor and direction.
     */
    public static boolean reflectionInitialized = false;
    public static Constructor<StaticLayout> staticLayoutConstructor = null;
    public boolean rtl = false;
    public boolean includePad = true;
    public static Object textDirectionArgument = null;

    public static class StaticLayoutException extends Exception {
        public StaticLayoutException(Throwable th) {
            super("Error thrown initializing StaticLayout " + th.getMessage(), th);
        }
    }

    /**
     * End starts at the full text length, so the text must be non-null here.
     */
    public StaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int width) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = width;
        this.start = 0;
        this.end = this.text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.includePad = true;
        this.ellipsize = null;
    }

    public StaticLayout build() throws StaticLayoutException {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is treated as 0.
        int max = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        // A single-line layout gets text already cut to the width, and end is then clipped to the
        // shorter text.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(charSequence, this.paint, max, this.ellipsize);
        }
        this.end = Math.min(charSequence.length(), this.end);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.rtl) {
                // This writes the field itself, so the alignment stays ALIGN_OPPOSITE on later
                // builds.
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, this.start, this.end, this.paint, max).setAlignment(this.alignment).setIncludePad(this.includePad).setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).setMaxLines(this.maxLines);
            TextUtils.TruncateAt truncateAt = this.ellipsize;
            if (truncateAt != null) {
                // Ellipsize is applied only when set; null keeps the builder default.
                builder.setEllipsize(truncateAt);
            }
            return builder.build();
        }
        // Before API 23 the hidden StaticLayout constructor is used through reflection.
        if (!reflectionInitialized) {
            try {
                textDirectionArgument = (this.rtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                // A lookup failure becomes StaticLayoutException and leaves the flag false, so the
                // next build tries the lookup again.
                staticLayoutConstructor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE);
                staticLayoutConstructor.setAccessible(true);
                reflectionInitialized = true;
            } catch (Exception e) {
                throw new StaticLayoutException(e);
            }
        }
        try {
            Constructor<StaticLayout> constructor = staticLayoutConstructor;
            Preconditions.checkNotNull(constructor);
            Object textDirection = textDirectionArgument;
            Preconditions.checkNotNull(textDirection);
            // Passes the two float arguments as 1.0 and 0.0, no truncation mode, and the width
            // again before max lines; failures inside the constructor are also wrapped in
            // StaticLayoutException.
            return (StaticLayout) constructor.newInstance(charSequence, Integer.valueOf(this.start), Integer.valueOf(this.end), this.paint, Integer.valueOf(max), this.alignment, textDirection, Float.valueOf(1.0f), Float.valueOf(0.0f), Boolean.valueOf(this.includePad), null, Integer.valueOf(max), Integer.valueOf(this.maxLines));
        } catch (Exception e) {
            throw new StaticLayoutException(e);
        }
    }
}
