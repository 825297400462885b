/*
 * Shows a horizontal strip of effect thumbnails with an opacity seek bar, and passes user actions
 * to the hosting activity. The host must implement the interaction interface, or onAttach throws.
 * The starting opacity must arrive in the arguments bundle under "opacity". Views are found
 * through a per-fragment id cache that onDestroyView empties, so a recreated view hierarchy is
 * looked up afresh. Seek bar changes become alpha calls and taps on the add icon become
 * remove-effect calls; both are skipped while no listener is set.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logo.maker.creator.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class EffectFragment extends Fragment {
    public EffectAdapter effectAdapter;
    /**
     * All twenty drawable ids are handed to the adapter in this order when the view is created.
     */
    public int[] effectDrawables = {R.drawable.ef_1, R.drawable.ef_2,
            R.drawable.ef_3, R.drawable.ef_4,
            R.drawable.ef_5, R.drawable.ef_6,
            R.drawable.ef_7, R.drawable.ef_8,
            R.drawable.ef_9, R.drawable.ef_10,
            R.drawable.ef_11, R.drawable.ef_12,
            R.drawable.ef_13, R.drawable.ef_14,
            R.drawable.ef_15, R.drawable.ef_16,
            R.drawable.ef_17, R.drawable.ef_18,
            R.drawable.ef_19, R.drawable.ef_20};
    public EffectListener effectListener;
    /**
     * Starting seek bar progress, read from the arguments in onCreate; it is 0 when the key is
     * absent.
     */
    public int opacity;
    /**
     * Id-to-view cache for findCachedView; it is created on first use and cleared when the view is
     * destroyed.
     */
    public HashMap viewCache;

    // Finds a view under the fragment's root view and caches it by id.
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        // On a miss the lookup goes to the root view, and it returns null without caching while
        // the fragment has no view.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            // A null lookup result is stored too, but get then returns null again, so that id is
            // simply looked up again next time.
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Arguments are required; a fragment created without a bundle fails here instead of
        // falling back to 0.
        Intrinsics.checkNotNull(arguments);
        this.opacity = arguments.getInt("opacity", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so without this clear the next
        // onViewCreated would wire stale views.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new adapter is built on every view creation, so its click listener is set again below
        // each time.
        this.effectAdapter = new EffectAdapter(getActivity(), this.effectDrawables);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvOverlay);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOverlay");
        // A horizontal strip, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.effectAdapter);
        // Item taps go to a listener that holds this fragment.
        this.effectAdapter.itemClickListener = new EffectItemListener(this);
        SeekBar seekBar = (AppCompatSeekBar) findCachedView(ViewIds.seekBarEffectOpacity);
        Intrinsics.checkNotNullExpressionValue(seekBar, "seekBarEffectOpacity");
        // Progress is set before the change listener is attached, so this starting value is not
        // sent to the host as an alpha change.
        seekBar.setProgress(this.opacity);
        ((AppCompatSeekBar) findCachedView(ViewIds.seekBarEffectOpacity)).setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                        EffectListener listener = EffectFragment.this.effectListener;
                        if (listener != null) {
                            // fromUser is ignored, so programmatic changes are forwarded as well,
                            // with progress passed straight through as the alpha.
                            listener.setEffectAlpha(progress);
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
        ((AppCompatImageView) findCachedView(ViewIds.ivAdd)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // A tap on this icon is reported to the host as onRemoveEffect.
                        EffectListener listener = EffectFragment.this.effectListener;
                        if (listener != null) {
                            listener.onRemoveEffect();
                        }
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Attaching to a host that does not implement the interaction interface throws, so the
        // fragment never runs without its host contract.
        if (context instanceof EffectInteractionListener) {
            this.effectListener = (EffectListener) context;
            return;
        }
        throw new RuntimeException(" must implement OnEffectFragmentToActivityInteractionListener");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_effect, viewGroup, false);
    }
}
