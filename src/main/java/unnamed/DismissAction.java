package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog.
 */
public final class DismissAction implements BaseConfirmDialog.OnClickListener {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
