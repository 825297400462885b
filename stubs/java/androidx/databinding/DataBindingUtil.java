/*
 * Stands in for androidx.databinding.DataBindingUtil of databinding-runtime (see
 * ViewDataBinding). bind(View) returns the binding a view was bound with; binding a view anew
 * from its layout tag needs the mapper that the data-binding compiler generates, which this build
 * has not, so such a view is reported as not a binding layout.
 */
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding == null) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        return (T) binding;
    }
}
