package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The zoom page of the editor's panels; it is handed the selected item's zoom.
 */
public class ZoomFragment extends Fragment {
    public float zoom;
}
