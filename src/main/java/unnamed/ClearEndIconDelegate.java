/*
 * Gives a TextInputLayout an end icon handler whose initialize step removes the end icon's click
 * listener, drawable and content description.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate extends EndIconHandler {

    public ClearEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void initialize() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
