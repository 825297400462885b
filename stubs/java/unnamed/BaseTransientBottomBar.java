// Stands in for the members of Material Components' BaseTransientBottomBar that are private or
// package-private there and that its animation listeners use: USE_OFFSET_API (offset the view
// instead of translating it), contentViewCallback and onViewHidden(int) (the view has been hidden).
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.snackbar.ContentViewCallback;

public class BaseTransientBottomBar extends com.google.android.material.snackbar.BaseTransientBottomBar<BaseTransientBottomBar> {
    public static final boolean USE_OFFSET_API = Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT;
    public final ContentViewCallback contentViewCallback;

    public BaseTransientBottomBar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
        this.contentViewCallback = contentViewCallback;
    }

    /** Takes the hidden view out of its parent. */
    public void onViewHidden(int event) {
        // Material Components first tells SnackbarManager and the added callbacks, with event,
        // that the bar was dismissed; this stub ignores event and only removes the view.
        ViewParent parent = getView().getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(getView());
        }
    }
}
