/*
 * Passes a font's name together with its Typeface object.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The editor as the font list (FontAdapter) and the shape panel (EffectShapeFragment) see it.
 */
public interface EffectActivityListener {
    void onFontSelected(String fontName, Typeface typeface);
}
