// Stands in for Material Components' EndIconDelegate (package-private there) under the name
// unnamed.ClearEndIconDelegate calls it: the end icon behaviour of one TextInputLayout.
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ts5 {
    public final TextInputLayout a;

    public ts5(TextInputLayout textInputLayout) {
        this.a = textInputLayout;
    }

    public abstract void a();
}
