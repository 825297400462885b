/*
 * Holds no state, so the one shared INSTANCE can serve every dialog button that should only close
 * its dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog.
 */
public final class DismissAction implements BaseDialog.OnOptionClickListener {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public void onOptionClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
