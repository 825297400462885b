/*
 * Maps a tapped strip position back to the fragment's effectDrawables array and hands the editor
 * the resource's entry name rather than its numeric id.
 */
package unnamed;

import app.gamer.logo.ui.logo.edit.EditingActivity;

/**
 * A tap on an effect thumbnail puts that effect (by its drawable's name) over the background.
 */
public final class EffectItemListener implements EffectAdapter.OnItemClickListener {
    public final EffectFragment fragment;

    public EffectItemListener(EffectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Casts the host to EditingActivity, so the fragment must be attached to that activity when
     * the tap arrives.
     */
    @Override
    public void onItemClick(int position) {
        int drawable = fragment.effectDrawables[position];
        ((EditingActivity) fragment.requireActivity())
                .setBackgroundEffectName(fragment.getResources().getResourceEntryName(drawable));
    }
}
