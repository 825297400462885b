/*
 * Stands in for androidx.databinding.ViewDataBinding of databinding-runtime, an AAR served only
 * outside the registries this build reaches. Only what the font list (unnamed.FontAdapter and its
 * binding AdapterFontBinding) uses: the root view, which carries its binding, and
 * executePendingBindings.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * bindingComponent and localFieldCount are ignored, so no observable fields are watched,
     * unlike the real class.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        root.setTag(this);
    }

    public View getRoot() {
        return root;
    }

    /** writes the binding's expressions into its views at once */
    public void executePendingBindings() {
        executeBindings();
    }

    protected abstract void executeBindings();

    static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }
}
