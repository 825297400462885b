/*
 * Font callback that applies a retrieved typeface to the given TextPaint through the style spec
 * and then forwards the result to the wrapped callback. A failure is only forwarded.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public class TypefaceCallbackWrapper extends TextAppearanceFontCallback {
    public final TextStyleSpec fontApplier;
    public final TextPaint paint;
    public final TextAppearanceFontCallback delegate;

   public TypefaceCallbackWrapper(TextStyleSpec fontApplier, TextPaint paint, TextAppearanceFontCallback delegate) {
      this.fontApplier = fontApplier;
      this.paint = paint;
      this.delegate = delegate;
   }

   @Override
   public void onFontRetrieved(Typeface typeface, boolean fontWasRequestedSynchronously) {
      // The paint is updated before the delegate runs, so the delegate sees the paint already
      // using the new typeface.
      this.fontApplier.applyTypeface(this.paint, typeface);
      this.delegate.onFontRetrieved(typeface, fontWasRequestedSynchronously);
   }

   @Override
   public void onFontRetrievalFailed(int reason) {
      this.delegate.onFontRetrievalFailed(reason);
   }
}
