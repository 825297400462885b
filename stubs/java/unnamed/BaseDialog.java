/*
 * Stand-in for the base class of the option-dialog library the editor uses for its "Leave?" and
 * "SAVE" dialogs (a MaterialDialog-style library that is not served). Written from the editor's
 * calls: the dialog is an androidx AlertDialog held in `dialog`; the option listeners receive this
 * object as their DialogInterface.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public abstract class BaseDialog implements DialogInterface {

    public interface OnOptionClickListener {
        void onOptionClick(DialogInterface dialog, int which);
    }

    public Dialog dialog;
    /** called (through DismissListener) when the dialog has been dismissed */
    public DialogInterface.OnDismissListener onDismissCallback;

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    @Override
    public void cancel() {
        dialog.cancel();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }
}
