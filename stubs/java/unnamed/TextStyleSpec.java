// Stands in for Material Components' TextAppearance: applies a loaded typeface to a text paint.
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public class TextStyleSpec {
    public void applyTypeface(TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
    }
}
