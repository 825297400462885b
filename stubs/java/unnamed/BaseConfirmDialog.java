// Stands in for the base dialog class of the "MaterialDialog" library (AbstractDialog), which no
// registry serves: a two-button dialog, shown here as a plain android.app.AlertDialog.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public abstract class BaseConfirmDialog {
    /** A button's action; it gets the dialog and which button was pressed. */
    public interface OnClickListener {
        void onClick(DialogInterface dialogInterface, int which);
    }

    protected final AlertDialog dialog;

    protected BaseConfirmDialog(Activity activity, String title, String message, boolean cancelable,
                                ConfirmDialogButton positiveButton, ConfirmDialogButton negativeButton) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveButton.title, (d, which) -> positiveButton.listener.onClick(d, which))
                .setNegativeButton(negativeButton.title, (d, which) -> negativeButton.listener.onClick(d, which))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
