// Stands in for Material Components' EndIconDelegate (package-private there) under the name
// unnamed.PasswordToggleDelegate and unnamed.ClearEndIconDelegate call it: the layout, its context
// and its end icon button.
package unnamed;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconHandler {
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton endIconButton;

    public EndIconHandler(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
        this.endIconButton = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }

    public abstract void initialize();
}
