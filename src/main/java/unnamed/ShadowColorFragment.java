/*
 * Drives a shadow panel. It shows a line picker of preset colors, a seek bar with plus and minus
 * buttons, four arrow buttons that repeat while held, and a button that opens a custom color
 * dialog. Every user action goes to the host Context, which must implement ShadowListener or
 * onAttach throws. Views are fetched through findViewCached, whose id-to-view map fills lazily
 * after the view exists and is emptied in onDestroyView. The collapse and expand icons swap the
 * color and control panels, so only one of them shows at a time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.color.picker.LineColorPicker;
import app.logo.maker.creator.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowColorFragment extends Fragment implements View.OnClickListener {
    public boolean attached;
    /**
     * Parsed with Color.parseColor in onViewCreated, in this order; an entry that is not a valid
     * color string makes parsing throw.
     */
    public String[] presetColors =
            new String[] {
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
                "#cc0033"
            };
    /**
     * Raw map from a boxed view id to its view, filled by findViewCached and cleared in
     * onDestroyView.
     */
    public HashMap viewCache;
    /**
     * When false, the next progress change is not sent to the listener; ShadowProgressListener
     * sets it back to true after every change, so clearing it skips exactly one callback.
     */
    public boolean syncProgress = true;
    public Sticker sticker;
    /**
     * Set in onAttach; every handler checks it is not null before calling it.
     */
    public ShadowListener listener;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        attached = true;
        // A host that does not implement ShadowListener fails at attach time rather than at the
        // first user action.
        if (context instanceof ShadowListener) {
            listener = (ShadowListener) context;
        } else {
            throw new RuntimeException(" must implement OnEditFragmentToActivityInteractionListener");
        }
    }



    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_shadow, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            // Cleared so that a recreated view hierarchy is looked up again instead of getting
            // views from the old one.
            viewCache.clear();
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.btn_minus:
                // SeekBar keeps the value inside its range, so minus at 0 has no effect; a real
                // change fires ShadowProgressListener, which passes the new value on.
                SeekBar seekBarShadow = (SeekBar) findViewCached(ViewIds.seekBarShadow);
                Intrinsics.checkNotNull(seekBarShadow);
                seekBarShadow.setProgress(seekBarShadow.getProgress() - 1);
                return;
            case R.id.btn_plus:
                SeekBar seekBar = (SeekBar) findViewCached(ViewIds.seekBarShadow);
                Intrinsics.checkNotNull(seekBar);
                seekBar.setProgress(seekBar.getProgress() + 1);
                return;
            // Both icons share one toggle: if lv_color is visible it is hidden and lv_controll is
            // shown, otherwise the reverse.
            case R.id.ivColleps:
            case R.id.ivExpand:
                LinearLayout colorLayout = (LinearLayout) findViewCached(ViewIds.lv_color);
                Intrinsics.checkNotNull(colorLayout);
                if (colorLayout.getVisibility() == View.VISIBLE) {
                    colorLayout.setVisibility(View.GONE);
                    RelativeLayout controlLayout = (RelativeLayout) findViewCached(ViewIds.lv_controll);
                    Intrinsics.checkNotNull(controlLayout);
                    controlLayout.setVisibility(View.VISIBLE);
                    return;
                }
                RelativeLayout controlLayout = (RelativeLayout) findViewCached(ViewIds.lv_controll);
                Intrinsics.checkNotNull(controlLayout);
                controlLayout.setVisibility(View.GONE);
                colorLayout.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Parsed again each time the view is created, so the picker gets ints in the same order as
        // presetColors.
        int[] colors = new int[presetColors.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(presetColors[i]);
        }
        LineColorPicker linePicker = (LineColorPicker) findViewCached(ViewIds.pickerShadow);
        // Fails fast if the layout has no pickerShadow view; the lookups below are not checked and
        // would throw NullPointerException instead.
        Intrinsics.checkNotNullExpressionValue(linePicker, "pickerShadow");

        linePicker.setColors(colors);

        ((LineColorPicker) findViewCached(ViewIds.pickerShadow)).setOnColorChangedListener(new ShadowColorEventListener());
        ((AppCompatImageView) findViewCached(ViewIds.ivAddColor)).setOnClickListener(new AddColorListner());
        ((AppCompatImageView) findViewCached(ViewIds.btn_plus)).setOnClickListener(this);
        ((AppCompatImageView) findViewCached(ViewIds.ivColleps)).setOnClickListener(this);
        ((AppCompatImageView) findViewCached(ViewIds.ivExpand)).setOnClickListener(this);
        ((AppCompatImageView) findViewCached(ViewIds.btn_minus)).setOnClickListener(this);
        ((SeekBar) findViewCached(ViewIds.seekBarShadow)).setOnSeekBarChangeListener(new ShadowProgressListener());
        ((AppCompatImageView) findViewCached(ViewIds.btn_left))
                .setOnTouchListener(
                        new RepeatTouchListener(
                                10,
                                10,
                                new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view1) {
                                        Intrinsics.checkNotNullParameter(view1, "view1");
                                        // Only nudges while the view is still pressed, so a
                                        // callback that arrives after release does nothing.
                                        if (view1.isPressed()) {
                                            ShadowListener shadowListener = ShadowColorFragment.this.listener;
                                            Intrinsics.checkNotNull(shadowListener);
                                            shadowListener.onNudge(1);
                                        }
                                    }
                                }));
        ((AppCompatImageView) findViewCached(ViewIds.btn_right))
                .setOnTouchListener(
                        new RepeatTouchListener(
                                10,
                                10,
                                new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view1) {
                                        Intrinsics.checkNotNullParameter(view1, "view1");
                                        if (view1.isPressed()) {
                                            ShadowListener shadowListener = ShadowColorFragment.this.listener;
                                            Intrinsics.checkNotNull(shadowListener);
                                            shadowListener.onNudge(0);
                                        }
                                    }
                                }));
        ((AppCompatImageView) findViewCached(ViewIds.btn_down))
                .setOnTouchListener(
                        new RepeatTouchListener(
                                10,
                                10,
                                new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view1) {
                                        Intrinsics.checkNotNullParameter(view1, "view1");
                                        if (view1.isPressed()) {
                                            ShadowListener shadowListener = ShadowColorFragment.this.listener;
                                            Intrinsics.checkNotNull(shadowListener);
                                            shadowListener.onNudge(2);
                                        }
                                    }
                                }));
        ((AppCompatImageView) findViewCached(ViewIds.btn_up))
                .setOnTouchListener(
                        new RepeatTouchListener(
                                10,
                                10,
                                new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view1) {
                                        Intrinsics.checkNotNullParameter(view1, "view1");
                                        if (view1.isPressed()) {
                                            ShadowListener shadowListener = ShadowColorFragment.this.listener;
                                            Intrinsics.checkNotNull(shadowListener);
                                            shadowListener.onNudge(3);
                                        }
                                    }
                                }));
    }

    /**
     * Returns the cached view or looks it up under getView(). Before the fragment has a view it
     * returns null and caches nothing. An id that is not found is stored as null, and because null
     * counts as a miss, it is looked up again on the next call.
     */
    public View findViewCached(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(viewId);
        viewCache.put(viewId, found);
        return found;
    }

    /**
     * The host Context implements this; it receives seek bar progress, picked colors and the arrow
     * direction codes.
     */
    public interface ShadowListener {



        void onProgress(int progress);

        void onColorSelected(int color);

        /**
         * position is 0 for right, 1 for left, 2 for down and 3 for up, as sent by the arrow
         * buttons.
         */
        void onNudge(int position);
    }

    final class AddColorListner implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            ShadowColorFragment shadowColorFragment = ShadowColorFragment.this;
            // The dialog opens with black as its starting color, and ShadowColorDialogListener
            // receives the picked result.
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(shadowColorFragment.requireContext(), Color.BLACK, true, new ShadowColorDialogListener(shadowColorFragment));
            dialog.dialog.show();
        }
    }

    final class ShadowColorEventListener implements OnColorChangedListener {
        @Override
        public final void onColorChanged(int color) {
            // Every color the line picker reports, preset or not, goes straight to the host.
            ShadowListener shadowListener = ShadowColorFragment.this.listener;
            Intrinsics.checkNotNull(shadowListener);
            shadowListener.onColorSelected(color);
        }
    }

    final class ShadowProgressListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            ShadowColorFragment shadowColorFragment = ShadowColorFragment.this;

            // fromUser is not checked, so changes from the plus and minus buttons are sent as
            // well, unless syncProgress was cleared.
            if (shadowColorFragment.syncProgress) {
                ShadowListener shadowListener = shadowColorFragment.listener;
                Intrinsics.checkNotNull(shadowListener);
                shadowListener.onProgress(progress);
            }
            // Turns sending back on after every change, so a skip lasts for one change only.
            ShadowColorFragment.this.syncProgress = true;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        }
    }
}
