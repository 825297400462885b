/*
 * Keeps the constructor's activity and index until a click passes that index to the activity's
 * inner DeleteImageTask.
 */
package unnamed;

import android.content.DialogInterface;

import app.gamer.logo.ui.home.save.SaveListActivity;

/**
 * The delete dialog's "Delete": closes the dialog and deletes the image at index, after which the
 * list reloads.
 */
public final class DeleteConfirmAction implements BaseDialog.OnOptionClickListener {
    public final SaveListActivity activity;
    public final int index;

    public DeleteConfirmAction(SaveListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onOptionClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Creating the inner task through activity needs a non-null activity; with null, this
        // creation throws NullPointerException.
        activity.new DeleteImageTask(index).execute(new String[0]);
    }
}
