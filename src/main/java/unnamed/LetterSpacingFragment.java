/*
 * The bar's 0 to 100 progress is the only state shown. toProgress and apply convert between it and
 * the item's value, so a subclass overrides just those two to reuse the page for another setting.
 * Every progress change reaches the editor through onProgressChanged, whether it comes from a
 * drag, the buttons or code, except while setSticker syncs the bar.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.logo.maker.creator.R;

/**
 * The Letter Spacing page of the editor's text panel: a bar (and its - / + steps) from 0 to 1 em
 * in hundredths; it is handed the selected text item and shows its spacing.
 */
public class LetterSpacingFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public Sticker sticker;
    public SeekBar seekBar;
    /** false while the bar is moved to the handed item's value, so that it is not sent back */
    public boolean fromPanel = true;

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
        // Before onViewCreated the bar is null, so the item is only stored and onViewCreated calls
        // this again; an item without textInfo leaves the bar where it was.
        if (seekBar != null && sticker != null && sticker.textInfo != null) {
            fromPanel = false;
            seekBar.setProgress(toProgress(sticker.textInfo));
            fromPanel = true;
        }
    }

    public int toProgress(TextInfo textInfo) {
        // A letterSpacing of 0.254 gives round(25.4) = 25, so finer values are shown rounded.
        return Math.round(textInfo.letterSpacing * 100);
    }

    public void apply(EditingActivity editor, int progress) {
        // Progress 25 applies 0.25f.
        editor.setLetterSpacing(progress / 100f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_opacity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        seekBar = view.findViewById(R.id.seekBarShadow);
        // Max 100 fixes the range that toProgress and apply in both pages assume.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        view.findViewById(R.id.btn_minus).setOnClickListener(this);
        view.findViewById(R.id.btn_plus).setOnClickListener(this);
        setSticker(sticker);
    }

    @Override
    public void onClick(View view) {
        // A step goes through setProgress, so onProgressChanged applies it; SeekBar clamps to
        // 0..max, so minus at 0 stays at 0 and sends nothing.
        seekBar.setProgress(seekBar.getProgress() + (view.getId() == R.id.btn_plus ? 1 : -1));
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromPanel) {
            // The host must be an EditingActivity, or the cast throws.
            apply((EditingActivity) requireActivity(), progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
