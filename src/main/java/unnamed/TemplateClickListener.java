/*
 * Item click handler for the saved-designs list of MyEditActivity.
 */
package unnamed;

import app.gamer.logo.ui.home.edits.MyEditActivity;

/**
 * A tap on a saved design: remembers it as the activity's position and passes the interstitial
 * gate, after which the activity opens the editor on it.
 */
public final class TemplateClickListener implements TemplateListAdapter.ItemClickListener {
    public final MyEditActivity activity;

    public TemplateClickListener(MyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The position is stored before the gate opens, so it is already in place when the
        // activity continues to the editor.
        activity.position = position;
        InterstitialGate.open(activity, activity);
    }
}
