/*
 * Inflates a panel with plus and minus buttons and passes each press to the hosting
 * EditingActivity's zoomSticker: true for plus, false for minus.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.logo.maker.creator.R;

/**
 * The zoom page of the editor's panels: its buttons make the selected item bigger or smaller by
 * one step; it is handed the selected item's zoom.
 */
public class ZoomFragment extends Fragment implements View.OnClickListener {
    public float zoom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zoom, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Listeners are attached here because the inflated layout exists only after onCreateView
        // has returned it.
        view.findViewById(R.id.btn_minus).setOnClickListener(this);
        view.findViewById(R.id.btn_plus).setOnClickListener(this);
    }

    /**
     * Only the two buttons use this listener, so any id other than btn_plus means minus.
     * requireActivity throws if the fragment is detached, and the cast needs the host to be an
     * EditingActivity.
     */
    @Override
    public void onClick(View view) {
        ((EditingActivity) requireActivity()).zoomSticker(view.getId() == R.id.btn_plus);
    }
}
