/*
 * Stand-in for the (unserved) option-dialog library's dismiss listener: hands the dismissal on to
 * the dialog's onDismissCallback. Written from the editor's calls.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialog baseDialog;

    public DismissListener(BaseDialog baseDialog) {
        this.baseDialog = baseDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (baseDialog.onDismissCallback != null) {
            baseDialog.onDismissCallback.onDismiss(baseDialog);
        }
    }
}
