// Stands in for MaterialDialog of the "MaterialDialog" library, which no registry serves. The
// animation arguments (-111 = none) are accepted and not used.
package unnamed;

import android.app.Activity;

public final class ConfirmDialog extends BaseConfirmDialog {
    public ConfirmDialog(Activity activity, String title, String message, boolean cancelable,
                         ConfirmDialogButton positiveButton, ConfirmDialogButton negativeButton,
                         int animationResId, String animationFile) {
        super(activity, title, message, cancelable, positiveButton, negativeButton);
    }
}
