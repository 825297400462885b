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
    public HashMap viewCache;
    public boolean syncProgress = true;
    public Sticker picker;
    public ShadowListener listener;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        attached = true;
        if (context instanceof ShadowListener) {
            listener = (ShadowListener) context;
        } else {
            throw new RuntimeException(" must implement OnEditFragmentToActivityInteractionListener");
        }
    }



    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        return layoutInflater.inflate(R.layout.fragment_shadow, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cached = viewCache;
        if (cached != null) {
            cached.clear();
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.btn_minus:
                SeekBar seekBarShadow = (SeekBar) findViewCached(ViewIds.seekBarShadow);
                Intrinsics.checkNotNull(seekBarShadow);
                SeekBar seekBarShadow2 = (SeekBar) findViewCached(ViewIds.seekBarShadow);
                Intrinsics.checkNotNull(seekBarShadow2);
                seekBarShadow.setProgress(seekBarShadow2.getProgress() - 1);
                return;
            case R.id.btn_plus:
                SeekBar seekBarShadow3 = (SeekBar) findViewCached(ViewIds.seekBarShadow);
                Intrinsics.checkNotNull(seekBarShadow3);
                SeekBar seekBarShadow4 = (SeekBar) findViewCached(ViewIds.seekBarShadow);
                Intrinsics.checkNotNull(seekBarShadow4);
                seekBarShadow3.setProgress(seekBarShadow4.getProgress() + 1);
                return;
            case R.id.ivColleps:
            case R.id.ivExpand:
                LinearLayout linearLayout = (LinearLayout) findViewCached(ViewIds.lv_color);
                Intrinsics.checkNotNull(linearLayout);
                if (linearLayout.getVisibility() == 0) {
                    LinearLayout linearLayout2 =
                            (LinearLayout) findViewCached(ViewIds.lv_color);
                    Intrinsics.checkNotNull(linearLayout2);
                    linearLayout2.setVisibility(View.GONE);
                    RelativeLayout relativeLayout = (RelativeLayout) findViewCached(ViewIds.lv_controll);
                    Intrinsics.checkNotNull(relativeLayout);
                    relativeLayout.setVisibility(0);
                    return;
                }
                RelativeLayout relativeLayout2 = (RelativeLayout) findViewCached(ViewIds.lv_controll);
                Intrinsics.checkNotNull(relativeLayout2);
                relativeLayout2.setVisibility(View.GONE);
                LinearLayout linearLayout3 = (LinearLayout) findViewCached(ViewIds.lv_color);
                Intrinsics.checkNotNull(linearLayout3);
                linearLayout3.setVisibility(0);
                return;
            default:
                return;
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        int[] iArr = new int[presetColors.length];
        for (int i = 0; i < iArr.length; i++) {
            iArr[i] = Color.parseColor(presetColors[i]);
        }
        LineColorPicker linePicker = (LineColorPicker) findViewCached(ViewIds.pickerShadow);
        Intrinsics.checkNotNullExpressionValue(linePicker, "pickerShadow");

        linePicker.setColors(iArr);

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
                                        if (view1.isPressed()) {
                                            ShadowListener listener2 = ShadowColorFragment.this.listener;
                                            Intrinsics.checkNotNull(listener2);
                                            listener2.onNudge(1);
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
                                            ShadowListener listener2 = ShadowColorFragment.this.listener;
                                            Intrinsics.checkNotNull(listener2);
                                            listener2.onNudge(0);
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
                                            ShadowListener shadowListener2 = ShadowColorFragment.this.listener;
                                            Intrinsics.checkNotNull(shadowListener2);
                                            shadowListener2.onNudge(2);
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
                                            ShadowListener listener2 = ShadowColorFragment.this.listener;
                                            Intrinsics.checkNotNull(listener2);
                                            listener2.onNudge(3);
                                        }
                                    }
                                }));
    }

    public View findViewCached(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View view3 = view2.findViewById(i);
        viewCache.put(i, view3);
        return view3;
    }

    public interface ShadowListener {



        void onProgress(int progress);

        void onColorSelected(int color);

        void onNudge(int position);
    }

    final class AddColorListner implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            ShadowColorFragment shadowColorFragment = ShadowColorFragment.this;
            AmbilWarnaDialog renderContext = new AmbilWarnaDialog(shadowColorFragment.requireContext(), -16777216, true, new ShadowColorDialogListener(shadowColorFragment));
            renderContext.dialog.show();
        }
    }

    final class ShadowColorEventListener implements OnColorChangedListener {
        @Override
        public final void onColorChanged(int i) {
            ShadowListener listener2 = ShadowColorFragment.this.listener;
            Intrinsics.checkNotNull(listener2);
            listener2.onColorSelected(i);
        }
    }

    final class ShadowProgressListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            ShadowColorFragment shadowColorFragment = ShadowColorFragment.this;

            if (shadowColorFragment.syncProgress) {
                ShadowListener listener2 = shadowColorFragment.listener;
                Intrinsics.checkNotNull(listener2);
                listener2.onProgress(progress);
            }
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
