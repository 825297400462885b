/*
 * Inflates the page and wires its one button. A tap records the sticker view's current sticker as
 * the activity's selectedSticker before the pick dialog opens, so it is already set while the
 * dialog is up.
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
 * The masking page of the sticker panel: its button asks for a photo (gallery or camera) that
 * the selected sticker's shape then masks.
 */
public class MaskingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_masking, container, false);
        view.findViewById(R.id.btn_mask_photo).setOnClickListener(v -> {
            // The host must be an EditingActivity, or the cast throws.
            EditingActivity activity = (EditingActivity) requireActivity();
            activity.selectedSticker = EditingActivity.stickerView.getCurrentSticker();
            activity.showImagePickDialog();
        });
        return view;
    }
}
