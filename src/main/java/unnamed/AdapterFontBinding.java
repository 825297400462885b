/*
 * Binds one font-list row by looking up its label view in the already inflated root. No binding
 * component and no observed variables are passed to the base class, and executeBindings does
 * nothing. The row's text must therefore be set directly on fontLabel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.logo.maker.creator.R;

/**
 * The binding of layout adapter_font (one row of the font list), as the data-binding compiler
 * would generate it: the row's label, with no variables to bind.
 */
public class AdapterFontBinding extends ViewDataBinding {
    public final TextView fontLabel;

    protected AdapterFontBinding(View root) {
        super(null, root, 0);
        fontLabel = root.findViewById(R.id.fontLabel);
    }

    public static AdapterFontBinding bind(View view) {
        return new AdapterFontBinding(view);
    }

    @Override
    protected void executeBindings() {
    }
}
