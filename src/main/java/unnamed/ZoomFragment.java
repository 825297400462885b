package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.logo.maker.creator.R;

/**
 * The zoom page of the editor's panels; it is handed the selected item's zoom, and its buttons
 * zoom the selected item in and out a step.
 */
public class ZoomFragment extends Fragment {
    public float zoom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zoom, container, false);
        view.findViewById(R.id.btn_zoom_in).setOnClickListener(v -> ((EditingActivity) requireActivity()).zoomSticker(true));
        view.findViewById(R.id.btn_zoom_out).setOnClickListener(v -> ((EditingActivity) requireActivity()).zoomSticker(false));
        return view;
    }
}
