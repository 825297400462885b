// Stands in for Material Components' clear-text end icon delegate (package-private there): holds the
// TextInputLayout whose end icon unnamed.EndIconVisibilityListener shows.
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputHolder {
    public TextInputLayout textInputLayout;
}
