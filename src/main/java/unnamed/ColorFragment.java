/*
 * Sets the editor's text colour from either a fixed strip or a free colour dialog. onViewCreated
 * parses COLORS into ints for the LineColorPicker. Both the strip's change callback and the
 * dialog's OK route to onColor, which forwards the colour to the host activity. The fragment must
 * be hosted by an EditingActivity, since onColor casts its activity to that type.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.color.picker.LineColorPicker;
import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.logo.maker.creator.R;

/**
 * The Color page of the editor's text panel: a preset colour, or one from the colour dialog,
 * becomes the selected text's colour.
 */
public class ColorFragment extends Fragment {
    /**
     * Listed in the order the strip draws them from left to right. Every entry must parse, or
     * onViewCreated throws.
     */
    public static final String[] COLORS = {"#ffffff", "#cccccc", "#999999", "#666666", "#333333",
            "#000000", "#ffee90", "#ffd700", "#daa520", "#b8860b", "#ccff66", "#adff2f", "#00fa9a",
            "#00ff7f", "#00ff00", "#32cd32", "#3cb371", "#99cccc", "#66cccc", "#339999", "#669999",
            "#006666", "#336666", "#ffcccc", "#ff9999", "#ff6666", "#ff3333", "#ff0033", "#cc0033"};

    /** hands the picked colour to the editor */
    public void onColor(int color) {
        ((EditingActivity) requireActivity()).setTextColor(color);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text_color, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int[] colors = new int[COLORS.length];
        for (int n = 0; n < colors.length; n++) {
            // parseColor turns #RRGGBB into an opaque colour int; for example, "#ff0033" becomes
            // 0xFFFF0033.
            colors[n] = Color.parseColor(COLORS[n]);
        }
        LineColorPicker picker = view.findViewById(R.id.picker);
        picker.setColors(colors);
        // Because LineColorPicker reports only changes, tapping the colour that is already raised
        // does not set the text colour again.
        picker.setOnColorChangedListener(this::onColor);
        // The dialog opens at black. Cancel leaves the text colour as it was, and only OK applies
        // the picked colour.
        view.findViewById(R.id.ivAddColor).setOnClickListener(v -> new AmbilWarnaDialog(requireContext(),
                Color.BLACK, false, new AmbilWarnaDialog.OnColorPickedListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        onColor(color);
                    }
                }).dialog.show());
    }
}
