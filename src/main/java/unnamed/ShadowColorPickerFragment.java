package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A page of the editor's panels that has no controls of its own yet.
 */
public class ShadowColorPickerFragment extends Fragment {
}
