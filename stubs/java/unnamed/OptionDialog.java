/*
 * Stand-in for the two-option dialog of the (unserved) option-dialog library: title, message and a
 * positive and a negative option, shown as an androidx AlertDialog. The animation arguments of the
 * library (a resource, or -111 for none, and an animation file) are not used. Written from the
 * editor's calls.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class OptionDialog extends BaseDialog {

    public OptionDialog(Activity activity, String title, String message, boolean cancelable,
                        DialogOption positive, DialogOption negative, int animation, String animationFile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);
        if (positive != null) {
            builder.setPositiveButton(positive.title, (d, which) -> positive.listener.onOptionClick(this, which));
        }
        if (negative != null) {
            builder.setNegativeButton(negative.title, (d, which) -> negative.listener.onOptionClick(this, which));
        }
        dialog = builder.create();
    }
}
