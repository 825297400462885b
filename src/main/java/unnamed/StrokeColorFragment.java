/*
 * Fragment that edits the stroke of a sticker's text and reports every change to the host activity
 * through its interaction listener. A seek bar sets the width, with plus and minus buttons
 * stepping it by one within 0 to 100. A fixed palette and a custom color dialog pick the color.
 * onAttach records the host, which must implement that listener; onViewCreated wires the views;
 * bindSticker loads the sticker's current width. notifyProgress is shared between bindSticker and
 * the seek bar listener so that a loaded value is not reported back as a user change. Views are
 * looked up once and cached until onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import app.color.picker.LineColorPicker;
import app.logo.maker.creator.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * A simple [Fragment] subclass.
 */
public final class StrokeColorFragment extends Fragment implements View.OnClickListener {
    /**
     * When false, the next onProgressChanged is not forwarded to the host; the listener sets it
     * back to true after every call.
     */
    public boolean notifyProgress = true;

    /**
     * The sticker being edited; it may be set before the view exists, and onViewCreated then
     * applies it through bindSticker.
     */
    public Sticker sticker;
    /**
     * Set in onAttach; before that, bindSticker only stores the sticker.
     */
    public boolean attached;


    public OnEditFragmentToActivityInteractionListener editListener;


    /**
     * Palette strings that onViewCreated parses with Color.parseColor, in this order; an entry
     * that fails to parse makes view creation throw.
     */
    public String[] colors =  new String[]{
            "#ffffff",
            "#cccccc",
            "#999999",
            "#666666",
            "#333333",
            "#000000",



            "#ffee90",
            "#ffd700",
            "#daa520",
            "#b8860b",

            "#ccff66",
            "#adff2f",
            "#00fa9a",
            "#00ff7f",
            "#00ff00",
            "#32cd32",
            "#3cb371",


            "#99cccc",
            "#66cccc",
            "#339999",
            "#669999",
            "#006666",
            "#336666",

            "#ffcccc",
            "#ff9999",
            "#ff6666",
            "#ff3333",
            "#ff0033",
            "#cc0033",
    };

    public final void bindSticker(Sticker sticker) {
        this.sticker = sticker;

        if (attached && sticker != null) {
            if (findCachedViewById(ViewIds.seekBarStroke) != null) {
                // Suppresses the change callback that setProgress can trigger, so loading the
                // value is not reported as a width change.
                this.notifyProgress = false;
                AppCompatSeekBar seekBar = (AppCompatSeekBar) findCachedViewById(ViewIds.seekBarStroke);
                Intrinsics.checkNotNull(seekBar);
                Sticker current = this.sticker;
                Intrinsics.checkNotNull(current);
                TextInfo textInfo = current.textInfo;
                Intrinsics.checkNotNullExpressionValue(textInfo, "sticker!!.textInfo");
                int strokeWidth = textInfo.strokeWidth;
                seekBar.setProgress(strokeWidth);
                // An unchanged value reports nothing, so the flag is re-armed here too.
                this.notifyProgress = true;

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a view created later is not served children of the destroyed view.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }


    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.attached = true;
        // The host activity receives every width and color change; a host without this listener
        // fails at attach time with a RuntimeException.
        if (context instanceof OnEditFragmentToActivityInteractionListener)
            this.editListener = (OnEditFragmentToActivityInteractionListener) context;
        else {
            throw new RuntimeException(" must implement OnEditFragmentToActivityInteractionListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        return layoutInflater.inflate(R.layout.fragment_stroke_color, container, false);
    }


    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            case R.id.ivStrokeMinus: {
                AppCompatSeekBar seekBar = (AppCompatSeekBar) findCachedViewById(ViewIds.seekBarStroke);
                Intrinsics.checkNotNull(seekBar);
                // Minus steps down by one but not below 0; a progress of 1 or 0 both become 0.
                if (seekBar.getProgress() > 1) {
                    seekBar.setProgress(seekBar.getProgress() - 1);
                } else {
                    seekBar.setProgress(0);
                }
            }
            break;
            case R.id.ivStrokePlus: {
                AppCompatSeekBar seekBar = (AppCompatSeekBar) findCachedViewById(ViewIds.seekBarStroke);
                Intrinsics.checkNotNull(seekBar);
                // Plus steps up by one and stops at 100.
                if (seekBar.getProgress() < 100) {
                    seekBar.setProgress(seekBar.getProgress() + 1);
                } else {
                    seekBar.setProgress(100);
                }
            }

            break;
            default:
        }

    }

    public HashMap viewCache;

    /**
     * Checks the cache first and then the fragment's root view, caching what it finds; it returns
     * null while there is no view, and a null find result is looked up again on the next call,
     * since get gives null for it.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((AppCompatSeekBar) findCachedViewById(ViewIds.seekBarStroke)).setProgress(0);
        ((AppCompatImageView) findCachedViewById(ViewIds.ivStrokePlus)).setOnClickListener(this);
        ((AppCompatImageView) findCachedViewById(ViewIds.ivStrokeMinus)).setOnClickListener(this);


        // Palette strings become color ints in the same order for the picker.
        final int [] colorValues = new int[colors.length];
        for (int index = 0, count = colorValues.length; index < count; ++index) {
            colorValues[index] = Color.parseColor(colors[index]);
        }
        LineColorPicker picker = (LineColorPicker)findCachedViewById(ViewIds.picker);
        Intrinsics.checkNotNullExpressionValue(picker, "picker");
        picker.setColors(colorValues);
        ((LineColorPicker)findCachedViewById(ViewIds.picker)).setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public final void onColorChanged(int color) {
                // Each color picked from the palette goes straight to the host.
                OnEditFragmentToActivityInteractionListener listener = StrokeColorFragment.this.editListener;
                Intrinsics.checkNotNull(listener);
                listener.onStrokeColorChanged(color);
            }
        });
        ((AppCompatImageView)findCachedViewById(ViewIds.ivAddColor)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The custom color dialog opens preset to blue, and StrokeColorDialogListener
                // receives its result.
                int defaultColor = Color.BLUE;
                StrokeColorFragment fragment = StrokeColorFragment.this;
                Context context = fragment.requireContext();
                (new AmbilWarnaDialog(context, defaultColor, false, new StrokeColorDialogListener(fragment))).dialog.show();
            }
        });
        ((AppCompatSeekBar) findCachedViewById(ViewIds.seekBarStroke)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // A programmatic load clears the flag first and is skipped here; the flag is
                // re-armed after every call, whether skipped or not.
                if (StrokeColorFragment.this.notifyProgress) {
                    OnEditFragmentToActivityInteractionListener listener = StrokeColorFragment.this.editListener;
                    Intrinsics.checkNotNull(listener);
                    listener.onStrokeWidthChanged(progress);
                }

                StrokeColorFragment.this.notifyProgress = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        });
        // Applies a sticker bound before the view existed, now that the seek bar can be found.
        bindSticker(this.sticker);
    }
}
