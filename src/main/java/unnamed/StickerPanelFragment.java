/*
 * Panel for editing one sticker: a row of six controls drives a ViewPager of six child fragments
 * built in setupTabs. A tap on a control records its view id in currentChoice, recolours the
 * controls through highlightControl and jumps the pager to the matching index, and onViewCreated
 * replays the same mapping from currentChoice. While a sticker is set, refreshCurrentTab and the
 * page listener copy its rotation, zoom or opacity into the Rotation, Zoom or Opacity page on
 * screen. The view fields exist only after onViewCreated and tabs only after onCreate, which fixes
 * the order in which these methods can run.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.core.content.ContextCompat;

import app.gamer.logo.model.TabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Control panel for editing a sticker. Six control rows map to six pager pages, and currentChoice
 * holds the view id of the selected row so it can be saved and restored.
 */
public class StickerPanelFragment extends Fragment implements View.OnClickListener {
    /**
     * Found in onViewCreated. Its current item picks the page that refreshCurrentTab and the page
     * listener update.
     */
    public ViewPager viewPager;
    /**
     * Null until setupTabs creates it. refreshCurrentTab checks for that, while the page listener
     * expects it to exist.
     */
    public TabPagerAdapter pagerAdapter;
    public int type;
    /**
     * Nothing in this class assigns it. While it is null, refreshCurrentTab and the page listener
     * push no values.
     */
    public Sticker sticker;
    /**
     * Created empty in onCreate and refilled by setupTabs. The same list object is handed to the
     * adapter, so the adapter sees the refill.
     */
    public List<TabItem> tabs;
    /**
     * Icons and labels of the six rows, recoloured as a group by highlightControl.
     */
    public ImageView imgMasking;
    public ImageView imgEdit;
    public ImageView imgColor;
    public ImageView imgZoom;
    public ImageView imgRotate;
    public ImageView imgOpacity;
    public TextView txtMasking;
    public TextView txtEdit;
    public TextView txtColor;
    public TextView txtZoom;
    public TextView txtRotate;
    public TextView txtOpacity;
    /**
     * Clickable rows whose view ids double as the values of currentChoice.
     */
    public LinearLayout layMasking;
    public LinearLayout layEdit;
    public LinearLayout layColor;
    public LinearLayout layZoom;
    public LinearLayout layRotate;
    public LinearLayout layOpacity;
    /**
     * Defaults to the Edit control, which is pager page 1 in setupTabs.
     */
    public int currentChoice = app.logo.maker.creator.R.id.lay_control_edit;

    // Resets every control to white, then tints the selected one with the accent colour.
    public void highlightControl(int i) {
        // All twelve views come from onViewCreated, so this must not run earlier. requireContext
        // also throws IllegalStateException once the fragment is detached.
        this.imgMasking.setColorFilter(ContextCompat.getColor(requireContext(), app.logo.maker.creator.R.color.white));
        this.imgEdit.setColorFilter(ContextCompat.getColor(requireContext(), app.logo.maker.creator.R.color.white));
        this.imgColor.setColorFilter(ContextCompat.getColor(requireContext(), app.logo.maker.creator.R.color.white));
        this.imgOpacity.setColorFilter(ContextCompat.getColor(requireContext(), app.logo.maker.creator.R.color.white));
        this.imgZoom.setColorFilter(ContextCompat.getColor(requireContext(), app.logo.maker.creator.R.color.white));
        this.imgRotate.setColorFilter(ContextCompat.getColor(requireContext(), app.logo.maker.creator.R.color.white));
        this.txtMasking.setTextColor(getResources().getColor(app.logo.maker.creator.R.color.white));
        this.txtEdit.setTextColor(getResources().getColor(app.logo.maker.creator.R.color.white));
        this.txtColor.setTextColor(getResources().getColor(app.logo.maker.creator.R.color.white));
        this.txtZoom.setTextColor(getResources().getColor(app.logo.maker.creator.R.color.white));
        this.txtRotate.setTextColor(getResources().getColor(app.logo.maker.creator.R.color.white));
        this.txtOpacity.setTextColor(getResources().getColor(app.logo.maker.creator.R.color.white));
        ImageView selected;
        // Any id not matched here falls to the final branch, so an unknown id highlights Opacity.
        if (i == app.logo.maker.creator.R.id.lay_controls_masking) {
            this.txtMasking.setTextColor(getResources().getColor(app.logo.maker.creator.R.color.colorAccent));
            selected = this.imgMasking;
        } else if (i == app.logo.maker.creator.R.id.lay_control_edit) {
            this.txtEdit.setTextColor(getResources().getColor(app.logo.maker.creator.R.color.colorAccent));
            selected = this.imgEdit;
        } else if (i == app.logo.maker.creator.R.id.lay_control_color) {
            this.txtColor.setTextColor(getResources().getColor(app.logo.maker.creator.R.color.colorAccent));
            selected = this.imgColor;
        } else if (i == app.logo.maker.creator.R.id.lay_control_zoom) {
            this.txtZoom.setTextColor(getResources().getColor(app.logo.maker.creator.R.color.colorAccent));
            selected = this.imgZoom;
        } else if (i == app.logo.maker.creator.R.id.lay_control_rotate) {
            this.txtRotate.setTextColor(getResources().getColor(app.logo.maker.creator.R.color.colorAccent));
            selected = this.imgRotate;
        } else {
            this.txtOpacity.setTextColor(getResources().getColor(app.logo.maker.creator.R.color.colorAccent));
            selected = this.imgOpacity;
        }
        // The icon tint is applied after the branch, so only the chosen icon ends up accented
        // while every other icon stays white.
        selected.setColorFilter(ContextCompat.getColor(requireContext(), app.logo.maker.creator.R.color.colorAccent));
    }

    /**
     * Removes this fragment with slide animations. The pop animations are zero, so popping back
     * does not animate.
     */
    public void closeFragment(View view) {
        // requireActivity throws IllegalStateException when the fragment is not attached, before
        // the null check is reached.
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        if (manager == null) {
            // throw null raises a NullPointerException when there is no manager.
            throw null;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // For a removal the second argument, slide_down_view, is the animation played as the panel
        // leaves.
        transaction.setCustomAnimations(app.logo.maker.creator.R.anim.slide_up_new,
                app.logo.maker.creator.R.anim.slide_down_view, 0, 0);
        // The transaction is not added to the back stack, so Back cannot restore the panel from
        // it.
        transaction.remove(this);
        // A failing commit is only logged, so the fragment then stays in place.
        try {
            // For example, a commit after the activity has saved its state throws
            // IllegalStateException, which the catch turns into a log line.
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes the sticker's rotation, zoom or opacity into the current page when it is one of those
     * three pages. Other pages are left untouched.
     */
    public void refreshCurrentTab() {
        // Both are needed: the adapter to find the page, and the sticker for the values.
        if (this.pagerAdapter != null && this.sticker != null) {
            // getFragment hands back the fragment object stored in tabs for that index. For
            // example, index 3 gives the ZoomFragment created in setupTabs.
            Fragment fragment = this.pagerAdapter.getFragment(this.viewPager.getCurrentItem());
            if (fragment instanceof RotationFragment) {
                ((RotationFragment) fragment).setRotation(this.sticker);
            } else if (fragment instanceof ZoomFragment) {
                ((ZoomFragment) fragment).zoom = this.sticker.getZoom();
            } else if (fragment instanceof OpacityFragment) {
                ((OpacityFragment) fragment).setSticker(this.sticker);
            }
        }
        // The adapter is refreshed even when there is no sticker.
        if (this.pagerAdapter != null) {
            // The adapter keeps the default item position, so this recounts the pages but keeps
            // the page fragments already created.
            this.pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // onActivityCreated follows onViewCreated, so the adapter exists here and the page on
        // screen receives the sticker's values.
        refreshCurrentTab();
        // On a first creation the bundle is null, so currentChoice keeps its Edit default.
        if (bundle != null) {
            // Only a restored bundle changes the choice. Masking is the fallback when the key is
            // absent, and the key must match the one written in onSaveInstanceState.
            this.currentChoice = bundle.getInt("curChoice", app.logo.maker.creator.R.id.lay_controls_masking);
        }
    }

    /**
     * Tab order fixes the page indices used by onViewCreated and onClick: 0 Masking, 1 Edit, 2
     * Rotation, 3 Zoom, 4 Opacity, 5 Color.
     */
    public void setupTabs() {
        List<TabItem> list = this.tabs;
        // tabs is null only before onCreate. In that case no adapter is built, and the notify call
        // below needs one from an earlier call.
        if (list != null) {
            // Clearing first keeps repeated calls from stacking duplicate tabs. Each call also
            // builds a fresh adapter and fragments.
            list.clear();
            // The first argument numbers each tab one higher than its page index; for example,
            // Zoom is 4 at index 3.
            this.tabs.add(new TabItem(1, "Masking", true, new MaskingFragment()));
            this.tabs.add(new TabItem(2, "Edit", true, new StickerEditFragment()));
            this.tabs.add(new TabItem(3, "Rotation", false, new RotationFragment()));
            this.tabs.add(new TabItem(4, "Zoom", false, new ZoomFragment()));
            this.tabs.add(new TabItem(5, "Opacity", false, new OpacityFragment()));
            this.tabs.add(new TabItem(6, "Color", false, new StickerColorFragment()));
            // The child fragment manager ties the page fragments to this panel, so they are
            // removed along with it.
            this.pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), this.tabs);
            this.viewPager.setAdapter(this.pagerAdapter);
        }
        this.pagerAdapter.notifyDataSetChanged();
        // Runs once the adapter exists, so the current page receives the sticker's values in the
        // same call.
        refreshCurrentTab();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created here so that setupTabs, called from onViewCreated, has a list to fill.
        this.tabs = new ArrayList<>();
        // type is 0 when the arguments lack the key.
        this.type = getArguments().getInt("type", 0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(app.logo.maker.creator.R.layout.fragment_main_edit_sticker, viewGroup, false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // currentChoice is an R.id value, not a page index. The switch statements turn it into the
        // index.
        bundle.putInt("curChoice", this.currentChoice);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The casts assume the layout's view types, so a mismatch throws ClassCastException here
        // rather than later.
        this.imgMasking = (ImageView) view.findViewById(app.logo.maker.creator.R.id.imgMasking);
        // The masking icon and its row are hidden, though masking is still page 0.
        this.imgMasking.setVisibility(View.GONE);
        this.imgEdit = (ImageView) view.findViewById(app.logo.maker.creator.R.id.imgEdit);
        this.imgColor = (ImageView) view.findViewById(app.logo.maker.creator.R.id.imgColor);
        this.imgZoom = (ImageView) view.findViewById(app.logo.maker.creator.R.id.imgZoom);
        this.imgRotate = (ImageView) view.findViewById(app.logo.maker.creator.R.id.imgRotate);
        this.imgOpacity = (ImageView) view.findViewById(app.logo.maker.creator.R.id.imgOpacity);
        this.layMasking = (LinearLayout) view.findViewById(app.logo.maker.creator.R.id.lay_controls_masking);
        // A GONE row takes no taps, so its click listener never fires. Page 0 is reached only by
        // swiping or by a stored choice.
        this.layMasking.setVisibility(View.GONE);
        this.layEdit = (LinearLayout) view.findViewById(app.logo.maker.creator.R.id.lay_control_edit);
        this.layColor = (LinearLayout) view.findViewById(app.logo.maker.creator.R.id.lay_control_color);
        this.layZoom = (LinearLayout) view.findViewById(app.logo.maker.creator.R.id.lay_control_zoom);
        this.layRotate = (LinearLayout) view.findViewById(app.logo.maker.creator.R.id.lay_control_rotate);
        this.layOpacity = (LinearLayout) view.findViewById(app.logo.maker.creator.R.id.lay_control_opacity);
        this.txtMasking = (TextView) view.findViewById(app.logo.maker.creator.R.id.txt_text_masking);
        this.txtEdit = (TextView) view.findViewById(app.logo.maker.creator.R.id.txt_control_edit);
        this.txtColor = (TextView) view.findViewById(app.logo.maker.creator.R.id.txt_control_color);
        this.txtZoom = (TextView) view.findViewById(app.logo.maker.creator.R.id.txt_colors_zoom);
        this.txtRotate = (TextView) view.findViewById(app.logo.maker.creator.R.id.txt_colors_rotate);
        this.txtOpacity = (TextView) view.findViewById(app.logo.maker.creator.R.id.txt_colors_opacity);
        this.layMasking.setOnClickListener(this);
        this.layEdit.setOnClickListener(this);
        this.layColor.setOnClickListener(this);
        this.layZoom.setOnClickListener(this);
        this.layRotate.setOnClickListener(this);
        this.layOpacity.setOnClickListener(this);
        ImageView closeButton = (ImageView) view.findViewById(app.logo.maker.creator.R.id.btn_close);
        this.viewPager = (ViewPager) view.findViewById(app.logo.maker.creator.R.id.viewpager);
        // The page listener mirrors refreshCurrentTab, so each newly selected page gets the
        // sticker's current values.
        closeButton.setOnClickListener(this::closeFragment);
        // This listener runs for swipes as well as for setCurrentItem calls. A swipe updates the
        // page's values but leaves currentChoice and the highlight unchanged.
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Without a sticker the page still changes but receives no values.
                if (StickerPanelFragment.this.sticker != null) {
                    // Relies on pagerAdapter, which setupTabs creates after this listener is
                    // registered.
                    Fragment fragment = StickerPanelFragment.this.pagerAdapter.getFragment(StickerPanelFragment.this.viewPager.getCurrentItem());
                    if (fragment instanceof RotationFragment) {
                        ((RotationFragment) fragment).setRotation(StickerPanelFragment.this.sticker);
                    } else if (fragment instanceof ZoomFragment) {
                        ((ZoomFragment) fragment).zoom = StickerPanelFragment.this.sticker.getZoom();
                    } else if (fragment instanceof OpacityFragment) {
                        ((OpacityFragment) fragment).setSticker(StickerPanelFragment.this.sticker);
                    }
                }
            }

            @Override
            public void onPageScrolled(int i, float f, int i1) {}

            @Override
            public void onPageScrollStateChanged(int i) {}
        };
        // Registered before setupTabs, so the listener is already in place when the pager gets its
        // adapter and is moved below.
        this.viewPager.addOnPageChangeListener(listener);
        // Builds the tabs before the switch below moves the pager, since setCurrentItem has no
        // pages to move to without an adapter.
        setupTabs();
        // Restores the saved selection. The indices must stay in step with the tab order in
        // setupTabs. Passing false jumps without a smooth scroll.
        switch (this.currentChoice) {
            case app.logo.maker.creator.R.id.lay_control_color:
                highlightControl(app.logo.maker.creator.R.id.lay_control_color);
                // Index 5 is the Color tab, the last one setupTabs adds.
                this.viewPager.setCurrentItem(5, false);
                return;
            case app.logo.maker.creator.R.id.lay_control_edit:
                highlightControl(app.logo.maker.creator.R.id.lay_control_edit);
                this.viewPager.setCurrentItem(1, false);
                return;
            case app.logo.maker.creator.R.id.lay_control_opacity:
                highlightControl(app.logo.maker.creator.R.id.lay_control_opacity);
                this.viewPager.setCurrentItem(4, false);
                return;
            case app.logo.maker.creator.R.id.lay_control_rotate:
                highlightControl(app.logo.maker.creator.R.id.lay_control_rotate);
                this.viewPager.setCurrentItem(2, false);
                return;
            case app.logo.maker.creator.R.id.lay_control_zoom:
                highlightControl(app.logo.maker.creator.R.id.lay_control_zoom);
                this.viewPager.setCurrentItem(3, false);
                return;
            case app.logo.maker.creator.R.id.lay_controls_masking:
                // Masking is highlighted even though its icon and row are GONE, so no visible
                // control shows the accent.
                highlightControl(app.logo.maker.creator.R.id.lay_controls_masking);
                this.viewPager.setCurrentItem(0, false);
                return;
            // An unmatched id leaves the pager on its current page and never calls
            // highlightControl, so every control keeps its layout colours.
            default:
                return;
        }
    }

    @Override
    public void onClick(View view) {
        // The id is stored before matching, so a click on an unlisted view is saved too.
        this.currentChoice = view.getId();
        // Each case highlights the tapped row by its own id and jumps without animation; for
        // example, tapping Zoom selects page 3.
        switch (view.getId()) {
            case app.logo.maker.creator.R.id.lay_control_color:
                highlightControl(view.getId());
                this.viewPager.setCurrentItem(5, false);
                return;
            case app.logo.maker.creator.R.id.lay_control_edit:
                highlightControl(view.getId());
                this.viewPager.setCurrentItem(1, false);
                return;
            case app.logo.maker.creator.R.id.lay_control_opacity:
                highlightControl(view.getId());
                this.viewPager.setCurrentItem(4, false);
                return;
            case app.logo.maker.creator.R.id.lay_control_rotate:
                highlightControl(view.getId());
                this.viewPager.setCurrentItem(2, false);
                return;
            case app.logo.maker.creator.R.id.lay_control_zoom:
                highlightControl(view.getId());
                this.viewPager.setCurrentItem(3, false);
                return;
            case app.logo.maker.creator.R.id.lay_controls_masking:
                highlightControl(view.getId());
                this.viewPager.setCurrentItem(0, false);
                return;
            // Other ids change neither the highlight nor the page.
            default:
                return;
        }
    }
}
