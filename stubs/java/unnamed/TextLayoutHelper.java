// Stands in for Material Components' CollapsingTextHelper (its fields are private there): the
// typeface in use, the pending font callback, and a redraw.
package unnamed;

import android.graphics.Typeface;

public abstract class TextLayoutHelper {
    public FontLoadCallback fontCallback;
    public Typeface typeface;

    public abstract void refresh();
}
