/*
 * Text-editing panel for a sticker: a row of controls (icon plus label) above a ViewPager of
 * twelve tool pages. Clicking a control stores its view id in currentChoice, accents that control
 * through highlightTab, and jumps the pager to the page mapped to that id. currentChoice is saved
 * in onSaveInstanceState, read back in onCreate, and replayed through the same mapping at the end
 * of onViewCreated. A sticker given through setSticker is pushed to whichever page is current,
 * both by the page-change listener and by applyStickerToFragment. Lifecycle order matters:
 * onCreate creates tabItems, onViewCreated finds the views and builds the pager, and only then can
 * the highlight and sticker-push methods run.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.gamer.logo.model.TabItem;
import app.logo.maker.creator.R;

import java.util.ArrayList;
import java.util.List;

public class TextEditorFragment extends Fragment implements View.OnClickListener {
    /**
     * Labels and icons of the control row; they are null until onViewCreated looks them up, and
     * highlightTab recolours all of them.
     */
    public TextView controlsLabel;
    public TextView backgroundLabel;
    public TextView colorsLabel;
    public TextView colorStrokeLabel;
    public TextView fontsCurveLabel;
    public TextView fontsLabel;
    public TextView fontsCurveLabelText;
    public TextView fontsSpacingLabel;
    public TextView fontsStyleLabel;
    public TextView shadowLabel;
    public TextView rotationLabel;

    public ImageView textIcon;
    public ImageView colorIcon;
    public ImageView colorStrokeIcon;
    public ImageView fontIcon;
    public ImageView fontAlignIcon;
    public ImageView fontSpacingIcon;
    public ImageView fontOpacityIcon;
    public ImageView sizeIcon;
    public ImageView rotationIcon;
    public ImageView fontCurveIcon;

    public ImageView shadowIcon;

    /**
     * Clickable control containers; their view ids are the values stored in currentChoice and
     * switched on in onClick.
     */
    public LinearLayout controlsLayout;
    public LinearLayout backgroundLayout;
    public LinearLayout colorsLayout;
    public LinearLayout colorStrokeLayout;
    public LinearLayout fontsLayout;
    public LinearLayout fontsCurveLayout;
    public LinearLayout fontsSpacingLayout;
    public LinearLayout shadowLayout;
    public LinearLayout fontsOpacityLayout;
    public LinearLayout rotationLayout;
    public LinearLayout fontsCurveControlLayout;

    /**
     * Read from the "type" argument in onCreate, defaulting to 0.
     */
    public int editType;
    /**
     * Null until buildTabs runs; setSticker treats a non-null adapter as a sign that the pages
     * exist.
     */
    public TabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    /**
     * May be null; every push to a page is skipped while it is.
     */
    public Sticker sticker;
    /**
     * Created in onCreate and refilled by buildTabs, whose order fixes the page indices used in
     * onClick and onViewCreated.
     */
    public List<TabItem> tabItems;
    /** hands the sticker to the page selected (set up in onViewCreated) */
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Holds a control's view id, not a page index; the switches in onClick and onViewCreated turn
     * it into a page.
     */
    public int currentChoice;

    /**
     * The default is the Edit control, which maps to page 0.
     */
    public TextEditorFragment() {
        this.currentChoice = R.id.lay_controls_control;
    }

    /**
     * Pushes the sticker to the page now shown, chosen by the page's type. Unlike the page-change
     * listener, it has no branch for StrokeColorFragment or ShadowColorFragment. EditFragment,
     * ColorFragment and ShadowColorPickerFragment get nothing from either one.
     */
    public void applyStickerToFragment() {
        if (this.sticker != null) {
            // Needs pagerAdapter to be set already; both callers run after buildTabs has created
            // it.
            Fragment fragment = this.pagerAdapter.getItem(this.viewPager.getCurrentItem());
            if (fragment instanceof RotationFragment) {
                ((RotationFragment) fragment).setRotation(this.sticker);
            }
            else if (fragment instanceof TextAlignmentFragment) {
                ((TextAlignmentFragment) fragment).setSticker(this.sticker);
            }
            else if (fragment instanceof ZoomFragment) {
                ((ZoomFragment) fragment).zoom = this.sticker.getZoom();
            }
            else if (fragment instanceof FontPickerFragment) {
                ((FontPickerFragment) fragment).setSticker(this.sticker);
            }
            else if (fragment instanceof OpacityFragment) {
                ((OpacityFragment) fragment).setSticker(this.sticker);
            }
            else if (fragment instanceof LetterSpacingFragment) {
                // The spacing pages receive the sticker only when it has textInfo; otherwise they
                // keep whatever they held before.
                if (this.sticker.textInfo != null) {
                    ((LetterSpacingFragment) fragment).setSticker(this.sticker);
                }
            }
            else if (fragment instanceof LineSpacingFragment) {
                if (this.sticker.textInfo != null) {
                    ((LineSpacingFragment) fragment).setSticker(this.sticker);
                }
            }
        }
    }

    /** Hands the selected item to the panel and, once the pages exist, to the page shown. */
    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
        // pagerAdapter is only set in buildTabs, which runs after onViewCreated assigns
        // pageChangeListener, so this check also keeps the listener call from hitting null.
        if (this.pagerAdapter != null) {
            this.pageChangeListener.onPageSelected(this.viewPager.getCurrentItem());
        }
    }

    /**
     * Rebuilds the twelve pages with new fragment instances and a new adapter, then pushes the
     * sticker to the current page. Page index is TabItem id minus one: 0 Edit, 1 Font, 2
     * Alignment, 3 Color, 4 Stroke Color, 5 Shadow, 6 Shadow Color, 7 Opacity, 8 Zoom, 9 Rotation,
     * 10 Letter Spacing, 11 Line Spacing. No control in onClick selects index 6.
     */
    public void buildTabs() {
        List<TabItem> list = this.tabItems;
        // tabItems is null only if onCreate has not run; in that case no adapter is built here.
        if (list != null) {
            // Clearing first means a second view creation still leaves exactly twelve entries
            // instead of appending duplicates.
            list.clear();
            this.tabItems.add(new TabItem(1, "Edit", true, new EditFragment()));
            this.tabItems.add(new TabItem(2, "Font", false, new FontPickerFragment()));
            this.tabItems.add(new TabItem(3, "Alignment", false, new TextAlignmentFragment()));
            this.tabItems.add(new TabItem(4, "Color", false, new ColorFragment()));
            this.tabItems.add(new TabItem(5, "Stroke Color", false, new StrokeColorFragment()));
            this.tabItems.add(new TabItem(6, "Shadow", false, new ShadowColorFragment()));
            this.tabItems.add(new TabItem(7, "Shadow Color", false, new ShadowColorPickerFragment()));
            this.tabItems.add(new TabItem(8, "Opacity", false, new OpacityFragment()));
            this.tabItems.add(new TabItem(9, "Zoom", false, new ZoomFragment()));
            this.tabItems.add(new TabItem(10, "Rotation", false, new RotationFragment()));
            this.tabItems.add(new TabItem(11, "Letter Spacing", false, new LetterSpacingFragment()));
            this.tabItems.add(new TabItem(12, "Line Spacing", false, new LineSpacingFragment()));
            // Uses the child fragment manager because the pages are nested inside this fragment;
            // viewPager must already be found.
            this.pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), this.tabItems);
            this.viewPager.setAdapter(pagerAdapter);
        }
        // Runs on whatever adapter exists, so it needs a prior build when the list was skipped;
        // the sticker push then reaches the page now shown.
        this.pagerAdapter.notifyDataSetChanged();
        applyStickerToFragment();
    }

    /**
     * Resets all eleven icons and eleven labels to white, then accents one label and one icon for
     * the given control id. Some pairs do not match by name: the background control accents
     * sizeIcon, lay_fonts_Curve accents fontsCurveLabelText with fontAlignIcon, and
     * lay_fonts_opacity accents fontsStyleLabel. It needs the views from onViewCreated and an
     * attached context, since requireContext throws IllegalStateException when the fragment is
     * detached.
     */
    public void highlightTab(int controlId) {
        this.textIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        this.colorIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        this.colorStrokeIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        this.fontIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        this.fontAlignIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        this.fontSpacingIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        this.fontOpacityIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        this.shadowIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        this.sizeIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        this.rotationIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        this.fontCurveIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        this.controlsLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        this.colorStrokeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        this.fontsLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        this.fontsStyleLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        this.fontsCurveLabelText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        this.fontsSpacingLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        this.colorsLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        this.shadowLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        this.backgroundLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        this.rotationLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        this.fontsCurveLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        ImageView selectedIcon;
        if (controlId == R.id.lay_controls_control) {
            this.controlsLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            selectedIcon = this.textIcon;
        }
        else if (controlId == R.id.lay_colors_control) {
            this.colorsLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            selectedIcon = this.colorIcon;
        }
        else if (controlId == R.id.lay_colors_stroke_control) {
            this.colorStrokeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            selectedIcon = this.colorStrokeIcon;
        }
        else if (controlId == R.id.lay_backgnd_control) {
            this.backgroundLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            selectedIcon = this.sizeIcon;
        }
        else if (controlId == R.id.lay_fonts_Curve) {
            this.fontsCurveLabelText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            selectedIcon = this.fontAlignIcon;
        }
        else if (controlId == R.id.lay_fonts_Spacing) {
            this.fontsSpacingLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            selectedIcon = this.fontSpacingIcon;
        }
        else if (controlId == R.id.lay_fonts_opacity) {
            this.fontsStyleLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            selectedIcon = this.fontOpacityIcon;
        }
        else if (controlId == R.id.lay_fonts_control) {
            this.fontsLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            selectedIcon = this.fontIcon;
        }
        else if (controlId == R.id.lay_rotation) {
            this.rotationLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            selectedIcon = this.rotationIcon;
        }
        else if (controlId == R.id.lay_fonts_curve_control) {
            this.fontsCurveLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            selectedIcon = this.fontCurveIcon;
        }
        else {
            this.shadowLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            selectedIcon = this.shadowIcon;
        }
        // selectedIcon is assigned on every branch, so exactly one icon ends up accent-coloured.
        selectedIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent));
    }

    /**
     * Runs after onViewCreated, so the pages exist and the sticker can be pushed to the current
     * one again.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        applyStickerToFragment();
    }

    /**
     * Mapping from control to page: backgnd 8, colors 3, colors_stroke 4, controls 0, fonts_Curve
     * 2, fonts_Spacing 10, fonts 1, fonts_curve_control 11, fonts_opacity 7, rotation 9, shadow 5.
     * This must stay in step with the order in buildTabs and the switch in onViewCreated.
     */
    @Override
    public void onClick(View view) {
        // The id is stored before the switch, so even an id with no case is saved and later
        // restored; onViewCreated then hits its default case for it.
        this.currentChoice = view.getId();
        switch (view.getId()) {
            case R.id.lay_backgnd_control:
                highlightTab(view.getId());
                // Passing false jumps without animation. When the page changes, ViewPager calls
                // onPageSelected, which pushes the sticker to the newly shown page.
                this.viewPager.setCurrentItem(8, false);
                return;
            case R.id.lay_colors_control:
                highlightTab(view.getId());
                this.viewPager.setCurrentItem(3, false);
                return;
            case R.id.lay_colors_stroke_control:
                highlightTab(view.getId());
                this.viewPager.setCurrentItem(4, false);
                return;
            case R.id.lay_controls_control:
                highlightTab(view.getId());
                this.viewPager.setCurrentItem(0, false);
                return;
            case R.id.lay_fonts_Curve:
                highlightTab(view.getId());
                this.viewPager.setCurrentItem(2, false);
                return;
            case R.id.lay_fonts_Spacing:
                highlightTab(view.getId());
                this.viewPager.setCurrentItem(10, false);
                return;
            case R.id.lay_fonts_control:
                highlightTab(view.getId());
                this.viewPager.setCurrentItem(1, false);
                return;
            case R.id.lay_fonts_curve_control:
                highlightTab(view.getId());
                this.viewPager.setCurrentItem(11, false);
                return;
            case R.id.lay_fonts_opacity:
                highlightTab(view.getId());
                this.viewPager.setCurrentItem(7, false);
                return;
            case R.id.lay_rotation:
                highlightTab(view.getId());
                this.viewPager.setCurrentItem(9, false);
                return;
            case R.id.lay_shadow_control:
                highlightTab(view.getId());
                this.viewPager.setCurrentItem(5, false);
                return;
            default:
                return;
        }
    }

    /**
     * Needs an arguments bundle, because getArguments() is dereferenced without a check.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.tabItems = new ArrayList();
        this.editType = getArguments().getInt("type", 0);
        // Restores the control chosen before recreation, before onViewCreated shows its page.
        // Without a bundle, currentChoice keeps its default.
        if (bundle != null) {
            this.currentChoice = bundle.getInt("curChoice", R.id.lay_controls_control);
        }
    }

    /**
     * Removes this panel with slide-up and slide-down enter and exit animations and no pop
     * animations. A failing commit is caught and printed, which leaves the fragment in place; for
     * example, commit throws IllegalStateException once the activity's state has been saved.
     */
    public void onCloseClick(View view) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_up_new, R.anim.slide_down_view, 0, 0);
        transaction.remove(this);
        try {
            transaction.commit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Order matters here: the views and click targets are found first, then the page-change
     * listener is created and added, then buildTabs builds the pager, and last the saved choice is
     * highlighted and its page selected.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.textIcon = (ImageView) view.findViewById(R.id.imgTextControl);
        this.colorIcon = (ImageView) view.findViewById(R.id.imgColorControl);
        this.colorStrokeIcon = (ImageView) view.findViewById(R.id.imgColorStrokeControl);

        this.fontIcon = (ImageView) view.findViewById(R.id.imgFontControl);
        this.fontAlignIcon = (ImageView) view.findViewById(R.id.imgFontAlign);
        this.fontSpacingIcon = (ImageView) view.findViewById(R.id.imgFontSpacing);
        this.fontOpacityIcon = (ImageView) view.findViewById(R.id.imgFontOpacity);
        this.shadowIcon = (ImageView) view.findViewById(R.id.imgShadowControl);
        this.sizeIcon = (ImageView) view.findViewById(R.id.imgSize);
        this.fontCurveIcon = (ImageView) view.findViewById(R.id.imgFontCurveControl);
        this.rotationIcon = (ImageView) view.findViewById(R.id.imgRotationControl);
        // Found by the same id, lay_fonts_curve_control, that onClick maps to page 11.
        this.fontsCurveControlLayout = (LinearLayout) view.findViewById(R.id.lay_fonts_curve_control);
        this.controlsLayout = (LinearLayout) view.findViewById(R.id.lay_controls_control);
        this.colorsLayout = (LinearLayout) view.findViewById(R.id.lay_colors_control);
        this.colorStrokeLayout = (LinearLayout) view.findViewById(R.id.lay_colors_stroke_control);
        this.fontsLayout = (LinearLayout) view.findViewById(R.id.lay_fonts_control);
        this.fontsCurveLayout = (LinearLayout) view.findViewById(R.id.lay_fonts_Curve);
        this.fontsSpacingLayout = (LinearLayout) view.findViewById(R.id.lay_fonts_Spacing);
        this.fontsOpacityLayout = (LinearLayout) view.findViewById(R.id.lay_fonts_opacity);
        this.shadowLayout = (LinearLayout) view.findViewById(R.id.lay_shadow_control);
        this.backgroundLayout = (LinearLayout) view.findViewById(R.id.lay_backgnd_control);
        this.rotationLayout = (LinearLayout) view.findViewById(R.id.lay_rotation);

        this.controlsLayout.setOnClickListener(this);
        this.colorsLayout.setOnClickListener(this);
        this.colorStrokeLayout.setOnClickListener(this);
        this.fontsLayout.setOnClickListener(this);
        this.fontsCurveLayout.setOnClickListener(this);
        this.fontsSpacingLayout.setOnClickListener(this);
        this.shadowLayout.setOnClickListener(this);
        this.fontsOpacityLayout.setOnClickListener(this);
        this.backgroundLayout.setOnClickListener(this);
        this.rotationLayout.setOnClickListener(this);
        this.fontsCurveControlLayout.setOnClickListener(this);
        this.fontsCurveLabel = (TextView) view.findViewById(R.id.txt_fontscurve_control);

        this.controlsLabel = (TextView) view.findViewById(R.id.txt_text_controls);
        this.fontsLabel = (TextView) view.findViewById(R.id.txt_fonts_control);
        this.fontsStyleLabel = (TextView) view.findViewById(R.id.txt_fonts_Style);
        this.fontsSpacingLabel = (TextView) view.findViewById(R.id.txt_fonts_Spacing);
        this.fontsCurveLabelText = (TextView) view.findViewById(R.id.txt_fonts_curve);
        this.colorsLabel = (TextView) view.findViewById(R.id.txt_colors_control);
        this.colorStrokeLabel = (TextView) view.findViewById(R.id.txt_colors_stroke_control);

        this.shadowLabel = (TextView) view.findViewById(R.id.txt_shadow_control);
        this.backgroundLabel = (TextView) view.findViewById(R.id.txt_bg_control);
        this.rotationLabel = (TextView) view.findViewById(R.id.txt_fonts_rotation);
        final ImageView closeButton = (ImageView) view.findViewById(R.id.btn_close);
        this.viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        closeButton.setVisibility(View.VISIBLE);
        // The close button goes through its own method reference, not through onClick, so it never
        // changes currentChoice.
        closeButton.setOnClickListener(this::onCloseClick);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                if (TextEditorFragment.this.sticker != null) {
                    // The page is read from the pager, not from the index argument i.
                    Fragment fragment = TextEditorFragment.this.pagerAdapter.getItem(TextEditorFragment.this.viewPager.getCurrentItem());
                    if (fragment instanceof RotationFragment) {
                        ((RotationFragment) fragment).setRotation(TextEditorFragment.this.sticker);
                    }
                    else if (fragment instanceof TextAlignmentFragment) {
                        ((TextAlignmentFragment) fragment).setSticker(TextEditorFragment.this.sticker);
                    }
                    else if (fragment instanceof StrokeColorFragment) {
                        ((StrokeColorFragment) fragment).bindSticker(TextEditorFragment.this.sticker);
                    }
                    else if (fragment instanceof ShadowColorFragment) {
                        ShadowColorFragment shadowFragment = (ShadowColorFragment) fragment;
                        // The sticker is stored even when the page's view is not ready, so the
                        // page has it once its view exists.
                        shadowFragment.sticker = TextEditorFragment.this.sticker;
                        if (shadowFragment.attached && shadowFragment.findViewCached(ViewIds.seekBarShadow) != null) {
                            // Cleared before setProgress, so syncProgress is already false when
                            // the seek bar reports this change.
                            shadowFragment.syncProgress = false;
                            SeekBar bar = (SeekBar) shadowFragment.findViewCached(ViewIds.seekBarShadow);
                            // Reads shadowProgress from textInfo without a null check, unlike the
                            // spacing branches.
                            bar.setProgress(shadowFragment.sticker.textInfo.shadowProgress);
                            // An unchanged value reports nothing, so the flag is re-armed here.
                            shadowFragment.syncProgress = true;
                        }
                    }
                    else if (fragment instanceof ZoomFragment) {
                        ((ZoomFragment) fragment).zoom = TextEditorFragment.this.sticker.getZoom();
                    }
                    else if (fragment instanceof FontPickerFragment) {
                        ((FontPickerFragment) fragment).setSticker(TextEditorFragment.this.sticker);
                    }
                    else if (fragment instanceof OpacityFragment) {
                        ((OpacityFragment) fragment).setSticker(TextEditorFragment.this.sticker);
                    }
                    else if (fragment instanceof LetterSpacingFragment) {
                        if (TextEditorFragment.this.sticker.textInfo != null) {
                            ((LetterSpacingFragment) fragment).setSticker(TextEditorFragment.this.sticker);
                        }
                    }
                    else if (fragment instanceof LineSpacingFragment) {
                        if (TextEditorFragment.this.sticker.textInfo != null) {
                            ((LineSpacingFragment) fragment).setSticker(TextEditorFragment.this.sticker);
                        }
                    }
                }
            }
        };
        // Each run of onViewCreated adds one more listener.
        this.viewPager.addOnPageChangeListener(pageChangeListener);
        // Runs after the listener is added; buildTabs's own sticker push needs pagerAdapter, which
        // only exists once buildTabs has run.
        buildTabs();
        int choice = this.currentChoice;
        if (this.pagerAdapter != null) {
            this.pagerAdapter.notifyDataSetChanged();
        }
        int page;
        switch (choice) {
            case R.id.lay_backgnd_control:
                highlightTab(choice);
                page = 8;
                break;
            case R.id.lay_colors_control:
                highlightTab(choice);
                page = 3;
                break;
            case R.id.lay_colors_stroke_control:
                highlightTab(choice);
                page = 4;
                break;
            // The Edit control selects page 0 and returns right away, which has the same effect as
            // setting page 0.
            case R.id.lay_controls_control:
                highlightTab(choice);
                this.viewPager.setCurrentItem(0, false);
                return;
            case R.id.lay_fonts_Curve:
                highlightTab(choice);
                page = 2;
                break;
            case R.id.lay_fonts_Spacing:
                highlightTab(choice);
                page = 10;
                break;
            case R.id.lay_fonts_control:
                highlightTab(choice);
                page = 1;
                break;
            case R.id.lay_fonts_curve_control:
                highlightTab(choice);
                page = 11;
                break;
            case R.id.lay_fonts_opacity:
                highlightTab(choice);
                page = 7;
                break;
            case R.id.lay_rotation:
                highlightTab(choice);
                page = 9;
                break;
            case R.id.lay_shadow_control:
                highlightTab(choice);
                page = 5;
                break;
            // An unknown saved id highlights nothing and leaves the pager on its current page.
            default:
                return;
        }
        // Example: a restored lay_rotation choice accents the rotation control and selects page 9,
        // the Rotation tab.
        this.viewPager.setCurrentItem(page, false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_main_edit, viewGroup, false);
    }

    /**
     * Stores the control's view id, not the page index; the matching page is worked out again on
     * restore.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Same key that onCreate reads back.
        bundle.putInt("curChoice", this.currentChoice);
    }
}
