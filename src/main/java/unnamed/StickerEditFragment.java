/*
 * Fragment showing a panel of sticker controls that turns taps and holds into numeric action codes
 * sent to its host. onAttach requires the host to implement StickerEditListener and keeps it as
 * listener. onViewCreated wires the copy and edit taps to onClick and gives each arrow button a
 * repeating touch listener. Views are found through a lazily built id cache, which onDestroyView
 * empties because its entries belong to the destroyed layout.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.logo.maker.creator.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public class StickerEditFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

    /**
     * Set only in onAttach; every callback asserts it is non-null, so an event arriving before
     * attach throws.
     */
    public StickerEditListener listener;
    /**
     * Maps view ids to found views; it is created on the first lookup and cleared when the view is
     * destroyed.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_sticker_edit, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each lookup goes through getView, so it depends on the inflated layout already being the
        // fragment's view; a null lookup would throw here.
        Intrinsics.checkNotNullParameter(view, "view");
        ((AppCompatImageView) findCachedViewById(ViewIds.ivCopy)).setOnClickListener(this);
        ((AppCompatImageView) findCachedViewById(ViewIds.ivEdit)).setOnClickListener(this);

        ((AppCompatImageView) findCachedViewById(ViewIds.btn_left)).setOnTouchListener(new RepeatTouchListener(10, 10, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view1");
                // Left sends 7 while the button is pressed, and right, down and up below send 8, 9
                // and 10; a firing on a view that is no longer pressed reports release instead.
                if (view.isPressed()) {
                    StickerEditListener listener = StickerEditFragment.this.listener;
                    Intrinsics.checkNotNull(listener);
                    listener.onStickerAction(7);
                } else {
                    StickerEditListener listener = StickerEditFragment.this.listener;
                    Intrinsics.checkNotNull(listener);
                    listener.onStickerReleased();
                }

            }
        }));
        ((AppCompatImageView) findCachedViewById(ViewIds.btn_right)).setOnTouchListener(new RepeatTouchListener(10, 10, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view1");
                if (view.isPressed()) {
                    StickerEditListener listener = StickerEditFragment.this.listener;
                    Intrinsics.checkNotNull(listener);
                    listener.onStickerAction(8);
                } else {
                    StickerEditListener listener = StickerEditFragment.this.listener;
                    Intrinsics.checkNotNull(listener);
                    listener.onStickerReleased();
                }

            }
        }));
        ((AppCompatImageView) findCachedViewById(ViewIds.btn_down)).setOnTouchListener(new RepeatTouchListener(10, 10, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view1");
                if (view.isPressed()) {
                    StickerEditListener listener = StickerEditFragment.this.listener;
                    Intrinsics.checkNotNull(listener);
                    listener.onStickerAction(9);
                } else {
                    StickerEditListener listener = StickerEditFragment.this.listener;
                    Intrinsics.checkNotNull(listener);
                    listener.onStickerReleased();
                }

            }
        }));
        ((AppCompatImageView) findCachedViewById(ViewIds.btn_up)).setOnTouchListener(new RepeatTouchListener(10, 10, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view1");
                if (view.isPressed()) {
                    StickerEditListener listener = StickerEditFragment.this.listener;
                    Intrinsics.checkNotNull(listener);
                    listener.onStickerAction(10);
                } else {
                    StickerEditListener listener = StickerEditFragment.this.listener;
                    Intrinsics.checkNotNull(listener);
                    listener.onStickerReleased();
                }

            }
        }));
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            // Clearing drops views of the destroyed layout so that a recreated layout is searched
            // afresh instead of being served stale entries.
            viewCache.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context must implement the listener, otherwise attaching fails with a
        // RuntimeException; for example, an activity without it crashes when the fragment
        // attaches.
        if (context instanceof StickerEditFragment.StickerEditListener) {
            this.listener = (StickerEditFragment.StickerEditListener) context;
        } else {
            throw new RuntimeException(" must implement OnEditFragmentToActivityInteractionListener");
        }
    }

    /**
     * onStickerAction receives 1 for edit, 2 for copy and 7 to 10 for the arrows;
     * onStickerReleased and onTouchEnd mark the end of a hold or of a touch.
     */
    public interface StickerEditListener {

        void onStickerAction(int action);

        void onStickerReleased();

        void onTouchEnd();
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        StickerEditListener stickerEditListener;
        int action;
        // Edit sends 1 and copy sends 2; clicks from any other view are ignored.
        if (v.getId() == R.id.ivEdit) {
            stickerEditListener = this.listener;
            Intrinsics.checkNotNull(stickerEditListener);
            action = 1;
            stickerEditListener.onStickerAction(action);
        } else {
            if (v.getId() != R.id.ivCopy) {
                return;
            }
            stickerEditListener = this.listener;
            Intrinsics.checkNotNull(stickerEditListener);
            action = 2;
            stickerEditListener.onStickerAction(action);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(v, "views");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // ACTION_UP from any view ends the touch through onTouchEnd before the id is examined.
        // Other events send the button's arrow code; for example, ACTION_MOVE on btn_down sends 9.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            StickerEditListener stickerEditListener = this.listener;
            Intrinsics.checkNotNull(stickerEditListener);
            stickerEditListener.onTouchEnd();
            return true;
        }
        StickerEditListener stickerEditListener;
        int action;
        if (v.getId() == R.id.btn_down) {
            stickerEditListener = this.listener;
            Intrinsics.checkNotNull(stickerEditListener);
            action = 9;
            stickerEditListener.onStickerAction(action);
        } else if (v.getId() == R.id.btn_left) {
            stickerEditListener = this.listener;
            Intrinsics.checkNotNull(stickerEditListener);
            action = 7;
            stickerEditListener.onStickerAction(action);
        } else if (v.getId() == R.id.btn_right) {
            stickerEditListener = this.listener;
            Intrinsics.checkNotNull(stickerEditListener);
            action = 8;
            stickerEditListener.onStickerAction(action);
        } else {
            // Unknown ids send nothing, but the event is still reported as consumed.
            if (v.getId() != R.id.btn_up) {
                return true;
            }
            stickerEditListener = this.listener;
            Intrinsics.checkNotNull(stickerEditListener);
            action = 10;
            stickerEditListener.onStickerAction(action);
        }

        return true;
    }


    /**
     * Returns the cached view for an id, or finds it in the fragment's root view and caches it; it
     * returns null without caching when there is no root view.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            // A null result is cached as well, but because get then returns null again, the next
            // call searches once more.
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
