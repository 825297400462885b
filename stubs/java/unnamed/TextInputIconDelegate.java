// Stands in for Material Components' EndIconDelegate (package-private there) under the name
// unnamed.NoEndIconDelegate calls it.
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputIconDelegate {
    public final TextInputLayout textInputLayout;

    public TextInputIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public abstract void clearEndIconListeners();
}
