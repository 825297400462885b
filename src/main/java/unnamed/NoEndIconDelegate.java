/*
 * Text field icon delegate whose only behavior is to clear the end icon's click and long-click
 * listeners by setting both to null.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class NoEndIconDelegate extends TextInputIconDelegate {
    public NoEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void clearEndIconListeners() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconOnLongClickListener(null);
    }
}
