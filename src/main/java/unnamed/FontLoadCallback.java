/*
 * Applies a retrieved typeface to the helper owned by the listener, or the fallback typeface given
 * at construction when retrieval fails. The helper is refreshed only when its typeface actually
 * changes. Once changed is set, this callback ignores later results.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontLoadCallback extends TextAppearanceFontCallback {
  public final FontHost listener;
  public final Typeface typeface;
  public boolean changed;

  public FontLoadCallback(FontHost listener, Typeface typeface) {
    this.typeface = typeface;
    this.listener = listener;
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    applyTypeface(typeface);
  }

  @Override
  public void onFontRetrieved(Typeface typeface, boolean fontWasRequestedSynchronously) {
    applyTypeface(typeface);
  }

  public final void applyTypeface(Typeface newTypeface) {
    if (changed) {
      return;
    }
    // listener must be a TextLayoutHelperHost, or this cast throws ClassCastException.
    TextLayoutHelper host = ((TextLayoutHelperHost) listener).helper;
    FontLoadCallback callback = host.fontCallback;
    boolean invalidate = true;
    if (callback != null) {
      // Marks the helper's current callback as done, so a second delivery to this instance does
      // nothing.
      callback.changed = true;
    }
    if (host.typeface != newTypeface) {
      host.typeface = newTypeface;
    } else {
      invalidate = false;
    }
    if (invalidate) {
      host.refresh();
    }
  }

  public interface FontHost {
  }
}
