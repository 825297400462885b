/*
 * selectedIndex is set before the gate because InterstitialGate.open may call the activity's close
 * callback at once, inside open.
 */
package unnamed;

import app.gamer.logo.ui.home.save.SaveListActivity;

/**
 * A tap on a saved image remembers it as the activity's selectedIndex and passes the interstitial
 * gate, after which the activity opens the share screen for it; its delete button asks whether to
 * delete it.
 */
public final class SavedImageClickListener<T extends SaveListActivity> implements SavedImageAdapter.ItemClickListener {
    public final T activity;

    public SavedImageClickListener(T activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.selectedIndex = position;
        // The activity serves as both the gate's BaseActivity and its InterstitialCloseListener,
        // which the bound on T guarantees.
        InterstitialGate.open(activity, activity);
    }

    @Override
    public void onDeleteClick(int position) {
        SaveListActivity.showDeleteDialog(activity, position);
    }
}
