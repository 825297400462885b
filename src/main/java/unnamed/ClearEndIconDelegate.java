package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate extends ts5 {

    public ClearEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void a() {
        a.setEndIconOnClickListener(null);
        a.setEndIconDrawable(null);
        a.setEndIconContentDescription(null);
    }
}
