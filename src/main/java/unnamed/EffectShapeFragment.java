package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.logo.maker.creator.R;

public final class EffectShapeFragment extends hp {
    public static int[] SHAPE_DRAWABLES = {
            R.drawable.squre,
            R.drawable.mask_1,
            R.drawable.mask_2,
            R.drawable.mask_4,
            R.drawable.mask_5,
            R.drawable.mask_6,
            R.drawable.mask_7,
            R.drawable.mask_8,
            R.drawable.mask_9,
            R.drawable.mask_10,
            R.drawable.mask_11,
            R.drawable.mask_12,
            R.drawable.mask_13,
            R.drawable.mask_14,
            R.drawable.mask_15
    };
    public EffectListener listener;
    public MaskAdapter maskAdapter;
    public int opacity;
    public HashMap viewCache;

    public View getViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View v = this.K;
            if (v == null) {
                view = null;
            } else {
                view = v.findViewById(viewId);
                this.viewCache.put(viewId, view);
            }
        }
        return view;
    }

    @Override
    public void T(Bundle savedInstanceState) {
        super.T(savedInstanceState);
        Bundle bundle = this.j;
        fn6.c(bundle);
        this.opacity = bundle.getInt("opacity", 0);
    }

    @Override
    public void Z() {
        this.I = true;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void s0(View view, Bundle savedInstanceState) {
        fn6.e(view, "view");
        kc activity = i();
        int[] drawables = SHAPE_DRAWABLES;
        this.maskAdapter = new MaskAdapter(activity, drawables);
        View findViewById = view.findViewById(R.id.rvMask);
        fn6.d(findViewById, "view.findViewById(R.id.rvMask)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        i();
        recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(this.maskAdapter);
        RecyclerView.e adapter = this.maskAdapter;
        fn6.c(adapter);
        adapter.a_5.b();
        AppCompatSeekBar seekBar = (AppCompatSeekBar) getViewById(ViewIds.seekBarEffectOpacity);
        fn6.d(seekBar, "seekBarEffectOpacity");
        seekBar.setProgress(this.opacity);
        ((AppCompatSeekBar) getViewById(ViewIds.seekBarEffectOpacity)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                fn6.e(seekBar, "seekBar");
                if (EffectShapeFragment.this.listener != null) {
                    EffectListener effectActivityListener = EffectShapeFragment.this.listener;
                    fn6.c(effectActivityListener);
                    effectActivityListener.onOpacityChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                fn6.e(seekBar, "seekBar");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                fn6.e(seekBar, "seekBar");
            }
        });
    }

    @Override
    public void P(Context context) {
        fn6.e(context, "context");
        super.P(context);
        if (context instanceof EffectActivityListener) {
            this.listener = (EffectListener) context;
            return;
        }
        throw new RuntimeException(" must implement OnEffectFragmentToActivityInteractionListener");
    }

    @Override
    public View X(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        fn6.e(layoutInflater, "layoutInflater");
        return layoutInflater.inflate(R.layout.fragment_pro_shape, viewGroup, false);
    }
}
