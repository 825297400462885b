package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A page of the editor's text panel; it is handed the selected text item.
 */
public class FontPickerFragment extends Fragment {
    public RotationValue sticker;

    public void setSticker(RotationValue sticker) {
        this.sticker = sticker;
    }
}
