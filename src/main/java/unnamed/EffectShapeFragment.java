/*
 * Shows a horizontal list of mask shapes and an opacity seek bar. onCreate reads the starting
 * opacity from the arguments. onViewCreated wires up the MaskAdapter and the seek bar. Each
 * progress change goes to the listener stored in onAttach. Views looked up by id are kept in a map
 * that onDestroyView empties.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.logo.maker.creator.R;

import kotlin.jvm.internal.Intrinsics;

public final class EffectShapeFragment extends Fragment {
    /**
     * Drawable ids handed to MaskAdapter in this order, with R.drawable.squre first and then the
     * numbered masks.
     */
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
    /**
     * Map from id to View for getViewById. It is created on first use and cleared when the view is
     * destroyed, so views from an old layout are not returned.
     */
    public HashMap viewCache;

    /**
     * Returns the cached view for an id, or looks it up under getView() and caches it. With no
     * fragment view it returns null and caches nothing, so a later call tries again.
     */
    public View getViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View v = getView();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are required, so a fragment created without them fails here; a missing opacity
        // key gives 0.
        Intrinsics.checkNotNull(bundle);
        this.opacity = bundle.getInt("opacity", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.maskAdapter = new MaskAdapter(requireActivity(), SHAPE_DRAWABLES);
        RecyclerView recyclerView = view.findViewById(R.id.rvMask);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "view.findViewById(R.id.rvMask)");
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(this.maskAdapter);
        this.maskAdapter.notifyDataSetChanged();
        AppCompatSeekBar seekBar = (AppCompatSeekBar) getViewById(ViewIds.seekBarEffectOpacity);
        Intrinsics.checkNotNullExpressionValue(seekBar, "seekBarEffectOpacity");
        // The listener is attached only after this call, so setting the starting opacity is not
        // reported to the host.
        seekBar.setProgress(this.opacity);
        ((AppCompatSeekBar) getViewById(ViewIds.seekBarEffectOpacity)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // fromUser is not checked, so changes made by code are forwarded as well as drags
                // by the user.
                if (EffectShapeFragment.this.listener != null) {
                    EffectShapeFragment.this.listener.setBackgroundOpacity(progress);
                }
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
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Attaching throws a RuntimeException unless the host context is an
        // EffectActivityListener, so the fragment always has a host to send opacity changes to.
        if (context instanceof EffectActivityListener) {
            this.listener = (EffectListener) context;
            return;
        }
        throw new RuntimeException(" must implement OnEffectFragmentToActivityInteractionListener");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        return layoutInflater.inflate(R.layout.fragment_pro_shape, viewGroup, false);
    }
}
