/*
 * Runs the logo editor, where text and image stickers sit in a StickerView inside a CanvasView
 * over a colour or bitmap background, and tool fragments call back here to change the selected
 * sticker. setupViews picks one of three load paths from the launching intent: a category template
 * (cat_id not zero, with positions in percent), a new design with a ratio and an optional colour,
 * or a design saved in TemplateDatabase. An image background loads through Glide into
 * setBackgroundBitmap, then applyCanvasRatio, PrepareTask and LoadTemplateTask, which add the
 * stickers in ascending order. Undo and redo keep whole-canvas snapshots built by toStickerData,
 * and the top of undoStack is always the current state. Saving renders the canvas, writes the file
 * on a worker thread, and once the progress dialog closes stores the design and its stickers as a
 * USER template.
 */
package app.gamer.logo.ui.logo.edit;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.view.BannerAdView;
import app.gamer.logo.model.LogoResponse;
import app.gamer.logo.model.StickerData;
import app.gamer.logo.model.Sticker_info;
import app.gamer.logo.model.Text_info;
import app.gamer.logo.model.UndoBackground;
import app.gamer.logo.ui.base.BaseActivity;
import app.gamer.logo.ui.logo.edit.mask.MaskImageActivity;
import app.logo.maker.creator.R;
import app.tools.view.ToolView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.widget.CanvasView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AdManager;
import unnamed.BackgroundStyle;
import unnamed.BaseDialog;
import unnamed.BitmapLoadListener;
import unnamed.ConfigureUtils;
import unnamed.DialogOption;
import unnamed.DismissListener;
import unnamed.DrawableSticker;
import unnamed.EditColorListener;
import unnamed.EditingLayoutListener;
import unnamed.EffectActivityListener;
import unnamed.EffectFragment;
import unnamed.EffectInteractionListener;
import unnamed.TextSticker;
import unnamed.ImageStorage;
import unnamed.LayerListFragment;
import unnamed.OnEditFragmentToActivityInteractionListener;
import unnamed.OpacityFragment;
import unnamed.OptionDialog;
import unnamed.Ratio;
import unnamed.RotationFragment;
import unnamed.Sticker;
import unnamed.SavedTemplate;
import unnamed.ShadowColorFragment;
import unnamed.ShapeType;
import unnamed.StickerEditFragment;
import unnamed.StickerPanelFragment;
import unnamed.StickerItem;
import unnamed.TemplateDatabase;
import unnamed.TextAlignmentFragment;
import unnamed.TextEditorFragment;
import unnamed.TextInfo;
import unnamed.ToolType;

public class EditingActivity extends BaseActivity implements View.OnClickListener,
        EffectInteractionListener,
        CanvasView.SnapPosterListener, ToolView.DesignToolListener,
        EditColorListener,
        StickerEditFragment.StickerEditListener,
        RotationFragment.RotationListener,
        EffectActivityListener,
        ShadowColorFragment.ShadowListener,
        OpacityFragment.OnOpacityListener,
        OnEditFragmentToActivityInteractionListener,
        TextAlignmentFragment.OnAlignmentChangeListener {

    /**
     * Set in setupViews. saveLogoOnDismiss passes it to ImageStorage.saveThumbnail as the context.
     */
    public static EditingActivity instance;
    /**
     * Recycled and set to null in onDestroy together with the other bitmaps.
     */
    public static Bitmap sharedBitmap;
    /**
     * Set in setupViews. updateUndoRedoButtons uses it for colour lookups, and the text-restore
     * code uses it to read scaledDensity.
     */
    public static Activity currentActivity;
    /**
     * The background as decoded by Glide, or its copy scaled to the canvas size. LoadTemplateTask
     * and setBackgroundBitmap replace it with the scaled copy, saveLogoOnDismiss writes it through
     * ImageStorage, and onDestroy recycles it.
     */
    public static Bitmap backgroundBitmap;
    /**
     * Static so the layer list can be reached without an instance. It slides in from the left on
     * the layer button and slides out on blank taps, back presses and the layer button again.
     */
    public static FrameLayout layerListView;
    /**
     * Static because saveUndoState reads it directly rather than through its activity parameter.
     * It is the sticker view held by posterView and is assigned in setupViews.
     */
    public static StickerView stickerView;
    /**
     * Hands each sticker in each undo snapshot a fresh, rising order number, so orders in a
     * snapshot are unique and keep the list's stacking order. Being static, it keeps counting
     * across activity instances.
     */
    public static final AtomicInteger stickerIdCounter = new AtomicInteger(0);

    /**
     * Written by the save worker thread and read in saveLogoOnDismiss once the progress dialog
     * closes. False means the image file could not be written.
     */
    public boolean saved;
    /**
     * The FileProvider URI that openCamera hands to the camera app. The result with code 9062
     * reads the photo from here, because the camera writes to this URI instead of returning data.
     */
    public Uri cameraImageUri;
    /**
     * Replaced by setupViews, LoadUserTemplateTask and NonCreatedLoadTask. The tasks dismiss
     * whichever instance is current when they finish.
     */
    public ProgressDialog progressDialog;
    public OpacityFragment opacityFragment;
    /**
     * Screen size in pixels. saveLogoOnDismiss uses a third of each side as the thumbnail bounds.
     */
    public float screenHeight;
    public float screenWidth;
    /**
     * Either the category template's parsed post id or the saved template's id. When catId is 0,
     * LoadTemplateTask uses it to query TEXT_INFO and the components.
     */
    public int templateId;
    /**
     * Built by LoadTemplateTask and keyed by order. A text and an image with the same order
     * collide, and the image wins because images are put second.
     */
    public HashMap<Integer, Object> stickerMap;
    /**
     * Zero means the design did not come from a category. This picks how LoadTemplateTask reads
     * positions (pixels or percent) and which restore method undo and redo use for image stickers.
     */
    public int catId;
    /**
     * Passed as the id of every StickerItem and TextInfo built from category data.
     */
    public int nextStickerIndex;
    public Handler handler;
    public LayerListFragment layerFragment;
    public ImageView gridButton;
    public ImageView layerButton;
    public ImageView lockButton;
    public ImageView undoButton;
    public ImageView redoButton;
    public ImageView saveButton;
    public FrameLayout toolsFrame;
    public CanvasView posterView;
    public ConstraintLayout rootLayout;
    /**
     * Set to "created" in the category path. The load calls themselves take the state as a
     * parameter.
     */
    public String loadState;
    public ImageView backButton;
    /**
     * The canvas render made 500 ms after a save format is picked. saveImage reads it on its
     * worker thread, and onDestroy recycles it.
     */
    public Bitmap snapshotBitmap;
    /**
     * inScaled false makes decodes keep the file's pixel size instead of scaling for screen
     * density.
     */
    public BitmapFactory.Options decodeOptions;
    /**
     * The source Glide loads in loadBackgroundImage. After a gallery background pick it becomes
     * the marker "Temp_Path", and it is stored with a saved template.
     */
    public String profileName;
    /**
     * Canvas aspect ratio as "width:height". applyCanvasRatio parses it, and it is stored with a
     * saved template.
     */
    public String ratio;
    public TextEditorFragment textFragment;
    public StickerPanelFragment stickerFragment;
    public EffectFragment effectFragment;
    /**
     * Screen density, passed to every addStickerAt call.
     */
    public float density;
    public AdManager prefsHelper;
    /**
     * Optional output size as "width:height", read from the intent. When empty, saveImage keeps
     * the snapshot's own size.
     */
    public String saveSize;
    public Animation slideDownAnim;
    public ToolView toolView;
    public Animation slideUpAnim;
    public String category = "";
    /**
     * Together with expectedCount, this gates the second progress dismissal at the end of
     * LoadTemplateTask.
     */
    public boolean dismissWhenLoaded = true;
    /**
     * Font given to new text stickers. onFontSelected sets it, and so does every getFontTypeface
     * call, so it holds whichever font was looked up last.
     */
    public String fontName = "";
    /**
     * LoadTemplateTask compares it with the number of distinct orders loaded. At its initial 0 it
     * only matches a template with no items.
     */
    public int expectedCount = 0;
    // undo/redo values
    public ArrayList<Text_info> textInfos = new ArrayList<>();
    /**
     * Image sticker data for a category template, from the intent's "sticker" extra. Sizes and
     * positions are percentages of the canvas.
     */
    public ArrayList<Sticker_info> stickerInfos = new ArrayList<>();
    /**
     * File path of the background image. loadBackground does nothing when no file exists at this
     * path.
     */
    public String backgroundImage = "";
    /**
     * Temp_Type from the intent. Only "MY_TEMP" fills savedTemplates from the database.
     */
    public String tempType = "";
    /**
     * Name of a drawable resource used as the background effect. Empty means no effect. saved
     * templates store it, and LoadTemplateTask reapplies it.
     */
    public String bgEffectName = "";
    /**
     * A colour string for Color.parseColor. When non-empty the background is a flat colour and no
     * bitmap is used.
     */
    public String bgColorHex = "";
    /**
     * Whole-canvas snapshots. The last entry always mirrors what is on screen, so undo needs at
     * least two entries. onDestroy sets it to null, and UndoSnapshotTask checks for that.
     */
    public ArrayList<StickerData> undoStack = new ArrayList<>();
    /**
     * Snapshots that undo has stepped back over. saveUndoState clears it on every new change.
     */
    public ArrayList<StickerData> redoStack = new ArrayList<>();
    /**
     * Canvas size in pixels, taken from the sticker view the first time a load task finishes.
     * Percent positions and background scaling are based on it.
     */
    public int canvasWidth = 0;
    public int canvasHeight = 0;
    public boolean gridEnabled = false;
    /**
     * The USER templates read from the database. LoadUserTemplateTask takes the one at the
     * intent's position.
     */
    public List<SavedTemplate> savedTemplates = new ArrayList<>();
    /**
     * JPEG quality from 0 to 100 for writeBitmapToFile. Loaded from a saved template's quality
     * string and stored back on save.
     */
    public int saveQuality = 90;
    public String effectName = "";
    /**
     * Alpha from 0 to 255 applied to the background effect. It is also passed to EffectFragment as
     * its starting opacity.
     */
    public int effectAlpha = 255;
    /**
     * The image sticker a mask is being made for. The gallery and camera results continue only
     * when it is a DrawableSticker, and the mask result swaps its bitmap.
     */
    public Sticker selectedSticker = null;
    /**
     * Background alpha from 0 to 255. PNG saves render with it, and it is stored with a saved
     * template.
     */
    public int bgOpacity = 255;
    /**
     * Name of a ShapeType constant. LoadTemplateTask passes it to ShapeType.valueOf, so it must
     * match a constant name exactly.
     */
    public String bgShape = "SQUARE";

    /**
     * Only sets the layout. The views are looked up and wired in setupViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editing);

    }

    /**
     * Wires the views, the tool fragments and the sticker listener, then starts one of the three
     * load paths chosen by the intent extras. The layer list fragment and the save button are set
     * up last, whichever path runs.
     */
    @Override
    public void setupViews() {

        // ads
        BannerAdView bannerAdView = findViewById(R.id.bannerAdView);
        prefsHelper = new AdManager(this);
        bannerAdView.loadAd(prefsHelper.getAppData().getAds());

        // find view by id
        toolsFrame = findViewById(R.id.frame_tools);
        toolView = findViewById(R.id.designToolView);
        posterView = findViewById(R.id.posterView);
        rootLayout = findViewById(R.id.rootView);
        layerListView = findViewById(R.id.layerListView);

        // init variables
        prefsHelper = new AdManager(this);
        currentActivity = this;
        instance = this;

        // Kept for decodes that must not be density-scaled. The decodes below build their own
        // default options.
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inScaled = false;

        toolView.setMainBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // get the resolution
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the full display metrics. The density and the screen size in pixels come from
        // here.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        density = metrics.density;
        slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up_view);
        slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down_view);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        new StickerData<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        posterView.setOnClickListener(this);
        posterView.setOnLGetSnapPoster(this);

        // Each tool fragment gets its starting values through arguments. The effect and opacity
        // panels start at the current alpha values.
        effectFragment = new EffectFragment();
        Bundle effectBundle = new Bundle();
        effectBundle.putInt("opacity", effectAlpha);
        effectFragment.setArguments(effectBundle);

        opacityFragment = new OpacityFragment();
        Bundle opacityBundle = new Bundle();
        opacityBundle.putInt("opacity", bgOpacity);
        opacityFragment.setArguments(opacityBundle);

        textFragment = new TextEditorFragment();
        Bundle textBundle = new Bundle();
        textBundle.putInt("type", 2);
        textFragment.setArguments(textBundle);

        stickerFragment = new StickerPanelFragment();
        Bundle stickerBundle = new Bundle();
        stickerBundle.putInt("type", 1);
        stickerFragment.setArguments(stickerBundle);

        backButton = findViewById(R.id.ivBack);
        layerButton = findViewById(R.id.ivLayer);
        gridButton = findViewById(R.id.img_grid);
        lockButton = findViewById(R.id.img_lock);
        undoButton = findViewById(R.id.ivUndu);
        redoButton = findViewById(R.id.ivRedo);
        saveButton = findViewById(R.id.ivSave);

        backButton.setOnClickListener(this);
        layerButton.setOnClickListener(this);
        gridButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        // Everything below goes through the sticker view owned by posterView. It is stored in the
        // static field used by saveUndoState.
        stickerView = posterView.getStickerView();
        toolView.setDesignToolViewListener(this);
        // The view starts unlocked and constrained. The lock button toggles locked, and
        // constrained makes zoom and rotation call constrainSticker.
        stickerView.locked = false;
        stickerView.invalidate();
        stickerView.constrained = true;
        stickerView.postInvalidate();
        stickerView.setDispatchToChild(true);
        // Blank taps close the panels, changes record undo snapshots, and taps on a sticker open
        // the matching tool panel.
        stickerView.onStickerOperationListener = new StickerView.OnStickerOperationListener() {
            @Override
            public void onBlankTap() {
                // The tool panel is hidden only when a tool is active. The layer list is hidden in
                // any case.
                if (toolView.getCurrentTool() != ToolType.NONE)
                    hideToolPanel();
                hideLayerList();
                stickerView.invalidate();
            }

            @Override
            public void onStickerChanged(Sticker sticker) {
                // Every change to a sticker pushes one undo snapshot. The task reads the canvas in
                // onPreExecute on the main thread.
                new UndoSnapshotTask().execute(sticker);
            }

            @Override
            public void onStickerClicked(Sticker item) {
                // A tap on a text opens the text panel for that text, a tap on an image item the
                // sticker panel on it.
                if (item instanceof TextSticker) {
                    textFragment.setSticker(item);
                    showFragment(textFragment);
                    if (toolsFrame.getVisibility() != View.VISIBLE) {
                        toolsFrame.startAnimation(slideUpAnim);
                        toolsFrame.setVisibility(View.VISIBLE);
                    }
                } else if (item instanceof DrawableSticker) {
                    stickerFragment.sticker = item;
                    // refreshCurrentTab is only safe once the fragment is attached. The first
                    // time, showFragment attaches it with the new sticker already set.
                    if (stickerFragment.isAdded())
                        stickerFragment.refreshCurrentTab();
                    showFragment(stickerFragment);
                    if (toolsFrame.getVisibility() != View.VISIBLE) {
                        toolsFrame.startAnimation(slideUpAnim);
                        toolsFrame.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        // A non-zero cat_id marks a category template, which always takes the first branch.
        catId = getIntent().getIntExtra("cat_id", 0);
        // check the id and take a decision
        if (catId != 0) {
            // init progressbar
            progressDialog = new ProgressDialog(this);
            progressDialog
                    .setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Only the first LogoResponse is used. Its post id, background path and ratio describe
            // the template, while the texts and stickers come as separate extras.
            ArrayList<LogoResponse> loadFromAppList = (ArrayList<LogoResponse>) getIntent()
                    .getSerializableExtra("template");
            textInfos = (ArrayList<Text_info>) getIntent().getSerializableExtra("text");
            stickerInfos = (ArrayList<Sticker_info>) getIntent().getSerializableExtra("sticker");

            profileName = getIntent().getStringExtra("profile");
            // set background image
            LogoResponse template = loadFromAppList.get(0);
            // Integer.parseInt throws if the post id is not a plain number.
            templateId = Integer.parseInt(template.getPost_id());
            backgroundImage = template.getBack_image();
            ratio = template.getRatio();
            loadState = "created";
            waitForLayout();

            // Loads the file at backgroundImage. Through setBackgroundBitmap, applyCanvasRatio,
            // PrepareTask and LoadTemplateTask this also ends up adding the template's texts and
            // stickers.
            loadBackground(ratio, "created");

        } else if (getIntent().getBooleanExtra("loadUserFrame", false)) {
            Bundle bundle = getIntent().getExtras();
            ratio = bundle.getString("ratio");

            // saveSize is read only when the key is present, and stays null otherwise. saveImage
            // treats null the same as empty.
            if (bundle.containsKey("saveSize")) {
                saveSize = bundle.getString("saveSize");

            }
            bundle.getString("position");
            profileName = bundle.getString("profile");

            // A colour hex here makes NonCreatedLoadTask paint a flat background instead of
            // loading an image.
            bgColorHex = bundle.getString("hex", "");
            waitForLayout();
            // Posting defers the task until the current main-thread work, including this method,
            // has finished.
            rootLayout.post(new Runnable() {
                @Override
                public void run() {
                    new NonCreatedLoadTask().execute("1");
                }
            });
        } else {
            // Saved designs start at 1:1, and LoadUserTemplateTask then replaces this with the
            // template's own ratio.
            ratio = "1:1";
            tempType = getIntent().getExtras().getString("Temp_Type");

            TemplateDatabase db = new TemplateDatabase(getApplicationContext());

            // Only "MY_TEMP" reads templates. With any other value savedTemplates stays empty.
            if (tempType.equals("MY_TEMP"))
                savedTemplates = db.getTemplates("USER");

            // The list is already read into memory, so the connection is closed before the task
            // uses it.
            db.close();

            // Index into savedTemplates. LoadUserTemplateTask uses it only when catId is 0.
            int pos = getIntent().getIntExtra("position", 0);

            rootLayout.post(new Runnable() {
                @Override
                public void run() {
                    new LoadUserTemplateTask().execute("" + pos);
                }
            });
        }

        // layer list fragment init

        layerFragment = new LayerListFragment();
        // The layer list fragment is placed once here, in every path. onClick and onBackPressed
        // then only change the container's visibility and position.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.layerListView, layerFragment, "fragment");
        ft.commit();

        // save btn listener

        saveButton.setOnClickListener(view -> showSaveOptions(view));


    }

    /**
     * Shows the selection frame again after a nudge hid it.
     */
    @Override
    public void onStickerReleased() {
        stickerView.setShowFrame(true);
    }

    @Override
    public void onTouchEnd() {
        stickerView.setShowFrame(true);
    }

    /**
     * Tool ids 7 to 10 nudge the current sticker by one unit (7 left, 8 right, 9 down, 10 up) with
     * the frame hidden, 1 opens the text edit dialog, and 2 duplicates the current sticker. Other
     * ids do nothing.
     */
    @Override
    public void onStickerAction(int toolId) {

        switch (toolId) {
            case 7:
                stickerView.setShowFrame(false);
                stickerView.moveCurrentSticker(-1, 0);
                stickerView.invalidate();
                break;

            case 8:
                stickerView.setShowFrame(false);
                stickerView.moveCurrentSticker(1, 0);
                stickerView.invalidate();
                break;

            case 9:
                stickerView.setShowFrame(false);
                stickerView.moveCurrentSticker(0, 1);
                stickerView.invalidate();
                break;

            case 10:
                stickerView.setShowFrame(false);
                stickerView.moveCurrentSticker(0, -1);
                stickerView.invalidate();
                break;

            case 1:
                editCurrentSticker();
                break;

            case 2:

                // Duplication rebuilds a new sticker from the data toStickerData extracts, so the
                // copy does not share paint or matrix objects with the original.
                Sticker currentSticker = stickerView.getCurrentSticker();

                if (currentSticker != null) {
                    if (currentSticker instanceof TextSticker) {
                        TextInfo data = (TextInfo) toStickerData(stickerView.getCurrentSticker(),
                                true);

                        // The copy goes one order above the top sticker and 10 units lower, so it
                        // lands just below the original on the screen and above every other
                        // sticker. A current sticker exists, so the list is not empty. With the
                        // top sticker at order 4, the copy gets order 5.
                        data.order = ((Sticker) stickerView.getStickers()
                                .get(stickerView.getStickers().size() - 1)).order + 1;
                        data.posY = data.posY + 10;

                        TextSticker copy = new TextSticker(this);
                        copy.setText(data.text);
                        copy.setLetterSpacing(data.letterSpacing);
                        copy.setLineSpacingMultiplier(data.lineSpacing);

                        copy.textPaint.setColor(data.textColor);

                        // toStickerData records the paint's pixel size. Multiplying by scale and
                        // dividing by scaledDensity turns it back into the unit setTextSize takes.
                        // For example, 60 px at scale 1.5 with scaledDensity 3 gives 30.
                        float size = (data.textSize * data.scale)
                                / currentActivity.getResources().getDisplayMetrics().scaledDensity;

                        copy.setMaxTextSize(size);
                        copy.setTextSize(size);

                        // Alignment codes: 1 normal, 2 centre, 3 opposite. Any other value keeps
                        // the new sticker's default.
                        if (data.alignment == 2) {
                            copy.alignment = Layout.Alignment.ALIGN_CENTER;
                        } else if (data.alignment == 1) {
                            copy.alignment = Layout.Alignment.ALIGN_NORMAL;

                        } else if (data.alignment == 3) {
                            copy.alignment = Layout.Alignment.ALIGN_OPPOSITE;
                        }

                        if (data.underline == 0) {
                            copy.setUnderline(false);
                        } else {
                            copy.setUnderline(true);

                        }
                        // Style codes: 0 plain, 1 bold, 2 italic, 3 bold and italic. These match
                        // what toStickerData and setStyle write back.
                        int type = 0;
                        if (data.bold == 1 && data.italic == 1) {
                            type = 3;
                        } else if (data.italic == 1) {
                            type = 2; // italic
                        } else if (data.bold == 1) {
                            type = 1; // bold
                        }

                        copy.setTypeface(getFontTypeface(data.fontName));
                        copy.setTextStyle(type);
                        copy.setFontStyle(data.fontStyle);
                        copy.order = data.order;
                        copy.textInfo = data;

                        copy.setStrikeThrough(data.strike != 0);
                        // Shadow Properties

                        copy.setTextAlpha(data.opacity);
                        copy.setShadow(data.shadowProgress, data.shadowColor);

                        // Stroke Properties
                        copy.setStrokeColor(data.strokeColor);
                        copy.setStrokeWidth(data.strokeWidth);

                        copy.refreshLayout();

                        // check for lock and unlock
                        if (data.locked == 2) {
                            copy.movable = false;

                        } else if (data.locked == 0) {
                            copy.movable = false;
                        } else
                            copy.movable = true;

                        stickerView.addStickerAt(copy, data.order,
                                posterView.getStickerView().getWidth(), posterView
                                        .getStickerView().getHeight(), data.posX,
                                data.posY, density, data.rotation,
                                false);

                    } else {
                        // Image duplicates reload the bitmap from disk rather than sharing the
                        // original drawable, so a colour filter on one does not tint the other.
                        StickerItem data = (StickerItem) toStickerData(stickerView.getCurrentSticker(),
                                true);

                        data.setOrder(((Sticker) stickerView.getStickers()
                                .get(stickerView.getStickers().size() - 1)).order + 1);
                        data.posY = data.posY + 10;

                        String imagePath = "";
                        // The copy of a stored resource (resPath) takes precedence over the
                        // original sticker file (stickerPath).
                        if (!data.resPath.equals("")) {
                            imagePath = data.resPath;
                        } else {
                            imagePath = data.stickerPath;
                        }

                        int width = (int) data.width;
                        int height = (int) data.height;

                        // A local, default Options object. It shadows the field, so this decode
                        // uses normal density scaling.
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath,
                                decodeOptions);
                        BitmapDrawable drawable = new BitmapDrawable(getResources(),

                                bitmap);

                        DrawableSticker drawableSticker = new DrawableSticker(drawable,
                                width, height);

                        drawableSticker.stickerItem = data;
                        drawableSticker.movable = data.locked == 0 ? false : true;

                        // A tint of -1 means no colour filter. Any other value paints the image in
                        // that colour through SRC_IN, which keeps the image's own transparency.
                        if (data.color == -1) {
                            drawableSticker.drawable.mutate().clearColorFilter();
                        } else {
                            drawableSticker.drawable.mutate()
                                    .setColorFilter(data.color, PorterDuff.Mode.SRC_IN);
                        }
                        drawableSticker.tintColor = data.color;
                        drawableSticker.alpha = data.opacity;
                        drawableSticker.drawable.setAlpha(data.opacity);
                        stickerView.addStickerAt(drawableSticker, data.order,
                                posterView.getStickerView().getWidth(), posterView
                                        .getStickerView().getHeight(), data.posX,
                                data.posY, density, data.rotation,
                                false);
                    }
                    stickerView.invalidate();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Looks up the drawable resource with this name in this package and applies it as the
     * background effect. Both name fields are updated so the effect is saved and reapplied later.
     */
    public void setBackgroundEffectName(String effectName) {
        this.effectName = effectName;
        this.bgEffectName = effectName;
        setBackgroundEffect(getResources().getIdentifier(this.effectName, "drawable", getPackageName()));
    }

    /**
     * Decodes the effect at full size first. Only if memory runs out does it read the bounds and
     * decode again with a sample size that still covers the poster's shorter side.
     */
    public final void setBackgroundEffect(int resId) {
        try {
            stickerView.setEffect(true);
            stickerView.setBackgroundEffect(BitmapFactory.decodeResource(getResources(), resId));
            stickerView.setBackgroudEffectAlpha(effectAlpha);
            stickerView.invalidate();

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the decode only fills outWidth and outHeight and
            // allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), resId, options);
            BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;
            // The shorter side of the poster view is the smallest size the effect must still
            // cover.
            int displayWidth = posterView.getWidth() < posterView.getHeight() ? posterView.getWidth()
                    : posterView.getHeight();
            int maxImageSize = Math.max(originalWidth, originalHeight);

            // largest factor that keeps the decoded image at least as big as the view
            // Worked example: image 2048 px on its long side, view 600 px on its short side. 3 ×
            // 600 = 1800 fits within 2048, but 4 × 600 = 2400 does not, so the loop ends with
            // roundedSize 3. When the image is already smaller than the view, the first step
            // fails and roundedSize drops to 0.
            int roundedSize;
            for (roundedSize = 1; roundedSize < Integer.MAX_VALUE; roundedSize++) {
                if (roundedSize * displayWidth > maxImageSize) {
                    roundedSize--;
                    break;
                }
            }

            // A sample size of 0 is raised to 1, which decodes at full size.
            sampledOptions.inSampleSize = roundedSize <= 0 ? 1 : roundedSize;
            options.inJustDecodeBounds = false;

            stickerView.setEffect(true);
            // A sample size of n decodes every n-th pixel, so the 2048 px example at sample size 3
            // comes out about 683 px.
            stickerView.setBackgroundEffect(BitmapFactory.decodeResource(getResources(), resId, sampledOptions));
            stickerView.setBackgroudEffectAlpha(effectAlpha);
            stickerView.invalidate();
        }
    }

    /**
     * Scales the current sticker by 10 % around the view's midpoint. A locked view or no selection
     * leaves it alone. Zooming 200 px in gives 220 px, and zooming out again gives 198, so the two
     * steps do not cancel exactly.
     */
    public void zoomSticker(boolean zoomIn) {
        stickerView.calculateMidPoint();
        if (!stickerView.isLocked()) {
            if (stickerView.currentSticker != null) {
                // Working on moveMatrix and copying it back keeps the sticker's matrix unchanged
                // until the whole transform is built.
                stickerView.moveMatrix.set(stickerView.currentSticker.matrix);
                if (zoomIn)
                    stickerView.moveMatrix.postScale(1.1f, 1.1f, stickerView.midPoint.x,
                            stickerView.midPoint.y);
                else
                    stickerView.moveMatrix.postScale(.9f, .9f, stickerView.midPoint.x,
                            stickerView.midPoint.y);

                stickerView.currentSticker.matrix.set(stickerView.moveMatrix);

                if (stickerView.constrained) {
                    stickerView.constrainSticker(stickerView.currentSticker);
                }
                stickerView.invalidate();
            }
        }
        stickerView.invalidate();
    }

    /**
     * deg is the target angle, so only the difference from the current rotation is applied. At 30°
     * with deg 45 the sticker turns by 15°. A locked view or no selection leaves it alone.
     */
    @Override
    public void onRotationChanged(float deg) {
        stickerView.calculateMidPoint();
        if (!stickerView.isLocked()) {
            if (stickerView.currentSticker != null) {
                stickerView.moveMatrix.set(stickerView.currentSticker.matrix);

                stickerView.moveMatrix
                        .postRotate(deg - stickerView.currentSticker.getRotation(),
                                stickerView.midPoint.x,
                                stickerView.midPoint.y);

                stickerView.currentSticker.matrix.set(stickerView.moveMatrix);

                if (stickerView.constrained) {
                    stickerView.constrainSticker(stickerView.currentSticker);
                }
                stickerView.invalidate();
            }
        }
        stickerView.invalidate();

    }

    /**
     * Text keeps its opacity in textInfo and image stickers in their alpha field, which is where
     * toStickerData reads it for undo and saving. With nothing selected the method returns without
     * redrawing.
     */
    @Override
    public void onOpacityChanged(int alpha) {

        Sticker current = stickerView.getCurrentSticker();

        if (current instanceof TextSticker) {

            TextSticker data = (TextSticker) current;
            data.textInfo.opacity = alpha;

            data.setTextAlpha(alpha);
        } else if (current instanceof DrawableSticker) {

            DrawableSticker data = (DrawableSticker) current;
            data.drawable.setAlpha(alpha);
            data.alpha = alpha;
        } else {
            return;
        }

        stickerView.invalidate();


    }

    /**
     * Stored as well as applied, so saving and reloading use the same opacity.
     */
    public void setBackgroundOpacity(int opacity) {
        bgOpacity = opacity;
        stickerView.setBgOpacity(opacity);
        stickerView.invalidate();
    }

    /**
     * The value is stored even when no effect is shown, so an effect applied later through
     * setBackgroundEffect starts at this alpha.
     */
    public void setEffectAlpha(int alpha) {
        effectAlpha = alpha;
        if (stickerView.getEffect()) {
            stickerView.setBackgroudEffectAlpha(effectAlpha);
            stickerView.invalidate();
        }
    }

    /**
     * Clearing both name fields keeps a later save or reload from bringing the effect back.
     */
    @Override
    public void onRemoveEffect() {
        effectName = "";
        bgEffectName = "";
        stickerView.setEffect(false);
        stickerView.invalidate();
    }

    /**
     * Both choices ask for the same set of three permissions. The gallery returns with code 9072
     * and the camera with code 9062, and onActivityResult handles both for the mask flow.
     */
    public void showImagePickDialog() {
        Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_image_pic);
        ImageView galleryButton = dialog.findViewById(R.id.iv_gallery);
        ImageView cameraButton = dialog.findViewById(R.id.iv_camera);
        galleryButton.setOnClickListener(view -> {
            requestGalleryPermission();
            dialog.dismiss();
        });
        cameraButton.setOnClickListener(view -> {
            requestCameraPermission();
            dialog.dismiss();
        });
        dialog.show();
    }

    /***
     * UI items clicked
     ***/
    @Override
    public void onClick(View v) {
        // Dispatches the top bar buttons (grid, lock, back, layers, undo, redo) and taps on the
        // poster background.
        int id = v.getId();

        switch (id) {

            case R.id.img_grid:


                // The grid toggle turns the grid and centre guides on or off together. The extra
                // guide stays off either way.
                if (gridEnabled) {
                    gridEnabled = false;

                    stickerView.showGridLines = false;
                    stickerView.showCenterLines = false;
                    stickerView.showExtraGuide = false;
                    stickerView.postInvalidate();

                    gridButton.setImageResource(R.drawable.ic_grid_off);
                } else {

                    gridEnabled = true;

                    stickerView.showGridLines = true;
                    stickerView.showCenterLines = true;
                    stickerView.showExtraGuide = false;
                    stickerView.postInvalidate();
                    gridButton.setImageResource(R.drawable.ic_grid_on);
                }
                break;

            // The lock button flips the view's locked flag and sets the icon to match the new value.
            case R.id.img_lock:

                if (stickerView.locked) {
                    stickerView.locked = false;
                    stickerView.invalidate();
                    lockButton.setImageResource(R.drawable.ic_unlock);

                } else {
                    stickerView.locked = true;
                    stickerView.invalidate();
                    lockButton.setImageResource(R.drawable.ic_lock);
                }

                break;

            case R.id.ivBack:
                onBackPressed();
                break;

            // When hidden, the list is refreshed before it slides in, so it reflects the current
            // stickers.
            case R.id.ivLayer:

                if (layerListView.getVisibility() == View.GONE) {
                    layerFragment.refreshLayers();
                    layerListView.setVisibility(View.VISIBLE);
                    layerListView.animate().translationX(layerListView.getLeft()).setDuration(200)
                            .setInterpolator(new DecelerateInterpolator()).start();
                } else {
                    layerListView.setVisibility(View.VISIBLE);
                    layerListView.animate().translationX(-layerListView.getRight()).setDuration(200)
                            .setInterpolator(new AccelerateInterpolator()).start();
                    // Hides the container after 200 ms, once the slide-out animation has finished.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            layerListView.setVisibility(View.GONE);
                        }
                    }, 200);
                }
                break;

            // Redo replays the newest redo snapshot in full and moves it back onto undoStack, so
            // it becomes the current state again.
            case R.id.ivRedo:

                if (redoStack != null && redoStack.size() > 0) {

                    ArrayList<Object> jsonData = redoStack.get(redoStack.size() - 1).getChangeJsonData();
                    // The canvas is emptied and the selection released before rebuilding, so no
                    // sticker from the state being left remains.
                    stickerView.stickers.clear();
                    if (stickerView.currentSticker != null) {
                        stickerView.currentSticker.release();
                        stickerView.currentSticker = null;
                    }
                    stickerView.invalidate();

                    // Keys are the snapshot's order numbers. saveUndoState makes them unique, so
                    // no entry is overwritten.
                    HashMap<Integer, Object> stickersList = new HashMap<>();

                    for (Object sticker : jsonData) {
                        int order = 0;

                        if (sticker instanceof TextInfo) {
                            order = ((TextInfo) sticker).order;
                        } else {
                            order = ((StickerItem) sticker).order;
                        }
                        stickersList.put(order, sticker);
                    }

                    // Sorting the orders re-adds stickers bottom first, which restores the
                    // stacking order they had when the snapshot was taken.
                    ArrayList<Integer> orderSequence = new ArrayList<>(stickersList.keySet());
                    Collections.sort(orderSequence);

                    int stickerCount = orderSequence.size();
                    for (int j = 0; j < stickerCount; j++) {

                        Object object = stickersList.get(orderSequence.get(j));
                        if (object instanceof StickerItem) {
                            // Category designs restore images from stickerPath only, and other
                            // designs prefer resPath.
                            if (catId != 0) {
                                restoreStickerFromPath((StickerItem) object);
                            } else {
                                restoreSavedSticker((StickerItem) object);
                            }
                        } else {
                            TextInfo data = (TextInfo) object;
                            restoreTextSticker(data);
                        }
                    }

                    undoStack.add(redoStack.get(redoStack.size() - 1));
                    redoStack.remove(redoStack.get(redoStack.size() - 1));
                }
                updateUndoRedoButtons();
                break;

            case R.id.ivSave:
                showSaveDialog();

                break;

            case R.id.ivUndu:

                // Undo needs at least two snapshots, because the top one is the state on screen.
                // It rebuilds from the second-to-top one and moves the top one onto redoStack.
                if (undoStack != null && undoStack.size() > 1) {
                    ArrayList<Object> undoList = undoStack.get(undoStack.size() - 2).getChangeJsonData();
                    stickerView.stickers.clear();
                    if (stickerView.currentSticker != null) {
                        stickerView.currentSticker.release();
                        stickerView.currentSticker = null;
                    }
                    stickerView.invalidate();

                    HashMap<Integer, Object> stickersList = new HashMap<>();

                    for (Object sticker : undoList) {
                        int order = 0;
                        if (sticker instanceof TextInfo) {
                            order = ((TextInfo) sticker).order;
                        } else {
                            order = ((StickerItem) sticker).order;
                        }
                        stickersList.put(order, sticker);
                    }

                    ArrayList<Integer> orderSequence = new ArrayList<>(stickersList.keySet());
                    Collections.sort(orderSequence);

                    int stickerCount = orderSequence.size();
                    for (int i = 0; i < stickerCount; i++) {
                        Object object = stickersList.get(orderSequence.get(i));
                        if (object instanceof StickerItem) {
                            if (catId != 0) {
                                restoreStickerFromPath((StickerItem) object);
                            } else {
                                restoreSavedSticker((StickerItem) object);
                            }
                        } else {
                            TextInfo data = (TextInfo) object;
                            restoreTextSticker(data);
                        }
                    }

                    redoStack.add(undoStack.get(undoStack.size() - 1));
                    undoStack.remove(undoStack.get(undoStack.size() - 1));
                }
                updateUndoRedoButtons();
                break;

            // A tap on the poster outside any sticker clears the selection and closes the panels
            // and the layer list.
            case R.id.posterView:
                stickerView.currentSticker = null;
                stickerView.invalidate();
                hideToolPanel();
                hideLayerList();
                toolView.setCurrentTool(ToolType.NONE);
                break;

            default:
                break;
        }
    }

    /**
     * Frees the bitmaps, drops the undo history, and clears Glide's caches and the app cache
     * directory before finishing teardown.
     */
    @Override
    public void onDestroy() {
        if (snapshotBitmap != null) {
            snapshotBitmap.recycle();
            snapshotBitmap = null;
        }
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
        if (sharedBitmap != null) {
            sharedBitmap.recycle();
            sharedBitmap = null;
        }

        // UndoSnapshotTask checks for null before recording, so a snapshot task that finishes
        // after this point records nothing.
        if (undoStack != null) {

            undoStack = null;

        }
        try {
            // Glide's disk cache has to be cleared off the main thread, and clearMemory has to run
            // on it, hence the split.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        Glide.get(EditingActivity.this).clearDiskCache();
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            Glide.get(EditingActivity.this).clearMemory();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Deletes the cache directory and everything in it. Failures are ignored.
            deleteRecursive(getCacheDir());
        } catch (Exception e) {
        }

        Runtime.getRuntime().runFinalization();
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    /**
     * Deletes depth first and stops at the first child that cannot be deleted, returning false. A
     * null or nonexistent path also returns false.
     */
    public static boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            for (String child : file.list()) {
                boolean success = deleteRecursive(new File(file, child));
                if (!success) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * The state argument is not used; it only delegates to waitForLayout.
     */
    public static void waitForLayoutStatic(EditingActivity activity, String state) {
        activity.waitForLayout();
    }

    public static void refreshUndoRedoStatic(EditingActivity activity) {
        activity.updateUndoRedoButtons();
    }

    public static void editCurrentStickerStatic(EditingActivity activity) {
        activity.editCurrentSticker();
    }

    /**
     * Loads profileName as the source through Glide, skipping the memory cache. loadType and state
     * are passed to BitmapLoadListener, which receives the result. A NullPointerException while
     * building the request is printed and ignored.
     */
    public static void loadBackgroundImage(EditingActivity editingActivity, String loadType, String state) {


            try {
                RequestBuilder<Bitmap> imageLoader = Glide
                        .with(editingActivity.getApplicationContext()).asBitmap()
                        .apply(new RequestOptions().skipMemoryCache(true));


                imageLoader = imageLoader.load(editingActivity.profileName);

                imageLoader.into(new BitmapLoadListener(editingActivity, loadType, state));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

    }



    /**
     * Does no background work. Its only role is to start LoadTemplateTask from onPostExecute on
     * the main thread, after applyCanvasRatio has set the canvas ratio.
     */
    public class PrepareTask extends AsyncTask<String, String, String> {
        public Activity activity;

        public PrepareTask(EditingActivity activity, Bitmap curBitmap) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... args) {
            String result = "yes";


            return result;

        }

        @Override
        protected void onPostExecute(String result) {
            new LoadTemplateTask().execute("" + templateId);
        }
    }

    /**
     * Builds every text and image item into stickerMap off the main thread, then on the main
     * thread applies the background and adds the stickers by ascending order. One second later it
     * records the first undo snapshot.
     */
    public class LoadTemplateTask extends AsyncTask<String, String, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            boolean result = true;

            TemplateDatabase db = new TemplateDatabase(getApplicationContext());
            // parsing starts
            ArrayList<TextInfo> stickers = new ArrayList<>();
            ArrayList<StickerItem> imageStickers = new ArrayList<>();

            // Saved designs come from the TEXT_INFO table and the component table. Category
            // designs come from the intent lists, with sizes and positions in percent.
            if (catId == 0) {

                db.getComponents(templateId, "SHAPE");
                int id = templateId;
                stickers = new ArrayList<>();
                String query = "SELECT * FROM TEXT_INFO WHERE TEMPLATE_ID='" + id + "'";
                SQLiteDatabase readableDatabase = db.getReadableDatabase();
                Cursor cursor = readableDatabase.rawQuery(query, null);
                // Columns are read by position, so this list must follow the column order of the
                // TEXT_INFO table that saveStickersToDb fills.
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    do {
                        TextInfo textInfo = new TextInfo();
                        textInfo.id = cursor.getInt(0);
                        textInfo.templateId = cursor.getInt(1);
                        textInfo.text = cursor.getString(2);
                        textInfo.fontName = cursor.getString(3);
                        textInfo.textColor = cursor.getInt(4);
                        textInfo.opacity = cursor.getInt(5);
                        textInfo.shadowColor = cursor.getInt(6);
                        textInfo.shadowProgress = cursor.getInt(7);
                        textInfo.bgDrawable = cursor.getString(8);
                        textInfo.bgColor = cursor.getInt(9);
                        textInfo.bgAlpha = cursor.getInt(10);
                        textInfo.posX = cursor.getFloat(11);
                        textInfo.posY = cursor.getFloat(12);
                        textInfo.width = cursor.getInt(13);
                        textInfo.height = cursor.getInt(14);
                        textInfo.rotation = cursor.getFloat(15);
                        textInfo.type = cursor.getString(16);
                        textInfo.order = cursor.getInt(17);
                        textInfo.textSize = cursor.getFloat(18);
                        textInfo.scale = cursor.getFloat(19);
                        textInfo.alignment = cursor.getInt(20);
                        textInfo.bold = cursor.getInt(21);
                        textInfo.italic = cursor.getInt(22);
                        textInfo.fontStyle = cursor.getInt(23);
                        textInfo.underline = cursor.getInt(24);
                        textInfo.strike = cursor.getInt(25);
                        textInfo.letterSpacing = cursor.getFloat(26);
                        textInfo.lineSpacing = cursor.getFloat(27);
                        textInfo.locked = cursor.getInt(28);
                        textInfo.curve = cursor.getFloat(29);
                        textInfo.strokeColor = cursor.getInt(30);
                        textInfo.strokeWidth = cursor.getInt(31);
                        textInfo.shadowDx = cursor.getFloat(32);
                        textInfo.shadowDy = cursor.getFloat(33);
                        stickers.add(textInfo);
                    } while (cursor.moveToNext());
                }
                // The cursor and the read connection are closed before getComponents fetches the
                // image stickers.
                cursor.close();
                readableDatabase.close();
                imageStickers = db.getComponents(templateId, "STICKER");

            } else {
                // Each category image becomes a StickerItem with its percent geometry, order,
                // tint, the image path as stickerPath, and its lock flag.
                for (int i = 0; i < stickerInfos.size(); i++) {
                    int id = nextStickerIndex;

                    StickerItem sticker = new StickerItem(id, Float
                            .valueOf(stickerInfos.get(i).getSt_x_pos()), Float
                            .valueOf(stickerInfos.get(i).getSt_y_pos()), Float
                            .valueOf(stickerInfos.get(i).getSt_width()), Float
                            .valueOf(stickerInfos.get(i).getSt_height()), 0, 0, "", "STICKER",
                            Integer.parseInt(stickerInfos.get(i).getSt_order()),
                            stickerInfos.get(i).getSt_color().equals("") ? Color.WHITE : Color
                                    .parseColor("#" + stickerInfos.get(i).getSt_hue()), 255, 0, 0, 0,
                            0, stickerInfos.get(i).getSt_image(), "colored", 1, 0, "", "", "",
                            null, null, Integer.parseInt(stickerInfos.get(i).getLock_unlock()));

                    imageStickers.add(sticker);
                }
                // fontName is overwritten for each text, so new texts later default to the last
                // text's font family.
                for (int i = 0; i < textInfos.size(); i++) {

                    fontName = textInfos.get(i).getFont_family();
                    // Empty optional fields fall back to defaults: text size 0, black shadow,
                    // shadow progress 0, line spacing 1, letter spacing 0. The other numeric
                    // fields are parsed as they come and throw on empty input.
                    TextInfo textInfo = new TextInfo(nextStickerIndex, Integer.parseInt(textInfos.get(i)
                            .getTxt_order()), textInfos.get(i).getText(),
                            textInfos.get(i).getText_size().equals("") ? 0 : Float
                                    .parseFloat(textInfos.get(i).getText_size()),
                            Integer.parseInt(textInfos.get(i).getFontstyle()),
                            Integer.parseInt(textInfos.get(i).getBold()),
                            Integer.parseInt(textInfos.get(i).getItalic()),
                            Integer.parseInt(textInfos.get(i).getStrick()),
                            Integer.parseInt(textInfos.get(i).getUnderline()),
                            Integer.parseInt(textInfos.get(i).getLockUnlock()),
                            Integer.parseInt(textInfos.get(i).getOpacity()),
                            Float.valueOf(textInfos.get(i).getTxt_x_pos()),
                            Float.valueOf(textInfos.get(i).getTxt_y_pos()),
                            Float.valueOf(textInfos.get(i).getTxt_width()),
                            Float.valueOf(textInfos.get(i).getTxt_height()),
                            Float.parseFloat(textInfos.get(i).getTxt_rotation()), textInfos.get(i)
                            .getFont_family(), Color.parseColor("#"
                            + textInfos.get(i).getTxt_color()),
                            textInfos.get(i).getShadow_color().equals("") ? Color
                                    .parseColor("#000000")
                                    : Color.parseColor("#"
                                    + textInfos.get(i).getShadow_color()), textInfos
                            .get(i).getShadow_progress().equals("") ? 0
                            : Integer.parseInt(textInfos.get(i)
                            .getShadow_progress()),
                            textInfos.get(i).getVertical_spacing().equals("") ? 1
                                    : Float.parseFloat(textInfos.get(i).getVertical_spacing()),
                            textInfos.get(i).getLetter_spacing().equals("") ? 0
                                    : Float.parseFloat(textInfos.get(i).getLetter_spacing()),
                            Integer.parseInt(textInfos.get(i).getAlignment()), 0, 0);
                    stickers.add(textInfo);
                }


            }
            db.close();

            // Texts go in first and images second, so an image wins over a text with the same
            // order.
            stickerMap = new HashMap<>();

            for (TextInfo sticker : stickers)
                stickerMap.put(sticker.order, sticker);

            for (StickerItem sticker : imageStickers)
                stickerMap.put(sticker.order.intValue(), sticker);

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            if (progressDialog.isShowing())
                progressDialog.dismiss();


            // The canvas size is captured only once. Later loads reuse the first measurement for
            // percent conversion and background scaling.
            if (canvasWidth == 0) {
                canvasWidth = posterView.getStickerView().getWidth();
                canvasHeight = posterView.getStickerView().getHeight();
            }

            // An image background needs backgroundBitmap already loaded. In the created flow this
            // holds, because the task only starts after setBackgroundBitmap stored it and
            // applyCanvasRatio ran. The bitmap is stretched to the exact canvas size, with no
            // aspect correction. A saved design with a colour background has no bitmap: its colour
            // is already set.
            if (bgColorHex.equals("")) {
                backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,
                        canvasWidth, canvasHeight, true);
                stickerView.invalidate();
                stickerView.setBackgroundStyle(BackgroundStyle.BACKGROUND);
                stickerView.setBg(backgroundBitmap);
            }
            stickerView.setBgOpacity(bgOpacity);
            stickerView.setBgShape(ShapeType.valueOf(bgShape));

            stickerView.invalidate();

            // The effect is drawn at effectAlpha whether it came from a saved template or not.
            if (!bgEffectName.equals("")) {
                setBackgroundEffect(getResources().getIdentifier(bgEffectName, "drawable",
                        getPackageName()));
                stickerView.setBackgroudEffectAlpha(effectAlpha);
                stickerView.invalidate();
            }

            // The sorted keys make the lower orders go on first, so the highest order ends up on
            // top.
            ArrayList<Integer> orderSequence = new ArrayList<>(stickerMap.keySet());
            Collections.sort(orderSequence);
            int stickerCount = orderSequence.size();


            // Saved designs store positions and sizes in pixels, so they are passed through
            // unchanged.
            if (catId == 0) {


                for (int i = 0; i < stickerCount; i++) {

                    Object object = stickerMap.get(orderSequence.get(i));

                    if (object instanceof StickerItem) {
                        StickerItem item = (StickerItem) object;

                        // Saved images are drawn only from resPath, which saveStickersToDb sets to
                        // the PNG it wrote. An item without one is skipped.
                        if (!item.resPath.equals("")) {
                            Bitmap bitmap = BitmapFactory.decodeFile(item.resPath,
                                    new BitmapFactory.Options());
                            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                            DrawableSticker drawableSticker = new DrawableSticker(drawable,
                                    (int) item.width, (int) item.height);

                            drawableSticker.stickerItem = item;
                            // Only a lock value of 0 fixes the sticker here. Any other value keeps
                            // it movable.
                            drawableSticker.movable = item.locked != 0;

                            if (item.color == -1)
                                drawableSticker.drawable.mutate().clearColorFilter();
                            else
                                drawableSticker.drawable.mutate().setColorFilter(item.color,
                                        PorterDuff.Mode.SRC_IN);
                            drawableSticker.tintColor = item.color;
                            drawableSticker.alpha = item.opacity;
                            drawableSticker.drawable.setAlpha(item.opacity);

                            stickerView.addStickerAt(drawableSticker, item.order, posterView.getStickerView().getWidth(), posterView
                                            .getStickerView().getHeight(), item.posX, item.posY, density, item.rotation,
                                    false);

                            // Clearing the selection after each add leaves nothing selected once
                            // loading ends.
                            stickerView.currentSticker = null;
                        }
                    } else {
                        TextInfo data = (TextInfo) object;
                        restoreTextSticker(data);
                    }


                }
                // The shake plays once the whole design is on the canvas.
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .repeat(1)
                        .playOn(stickerView);
                if (stickerMap.size() == expectedCount && dismissWhenLoaded)
                    progressDialog.dismiss();


            } else {


                for (int i = 0; i < stickerCount; i++) {

                    Object object = stickerMap.get(orderSequence.get(i));

                    if (object instanceof StickerItem) {
                        StickerItem qh = (StickerItem) object;

                        if (!qh.stickerPath.equals("")) {
                            Bitmap bitmap = BitmapFactory.decodeFile(qh.stickerPath,
                                    new BitmapFactory.Options());
                            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                            // Percent sizes become pixels. Width 25 on an 800 px canvas gives 200
                            // px. Subtracting 0 does not change the value.
                            DrawableSticker drawableSticker = new DrawableSticker(drawable,
                                    (int) (((qh.width - Float.valueOf(0)) * canvasWidth) / 100),
                                    (int) (((qh.height - Float.valueOf(0)) * canvasHeight) / 100));

                            drawableSticker.order = qh.order;
                            drawableSticker.stickerItem = qh;
                            // Here both 0 and 2 lock the sticker, so only other values, such as 1,
                            // leave it movable.
                            drawableSticker.movable = qh.locked != 2 && qh.locked != 0;

                            if (qh.color == -1)
                                drawableSticker.drawable.mutate().clearColorFilter();
                            else
                                drawableSticker.drawable.mutate().setColorFilter(qh.color,
                                        PorterDuff.Mode.SRC_IN);
                            drawableSticker.tintColor = qh.color;
                            drawableSticker.alpha = qh.opacity;
                            drawableSticker.drawable.setAlpha(qh.opacity);

                            // Positions are also percentages here. posX 10 on an 800 px canvas
                            // places the sticker at 80 px. The saved-template path above passes
                            // raw pixel positions instead.
                            stickerView.addStickerAt(drawableSticker, qh.order, posterView.getStickerView().getWidth(), posterView
                                            .getStickerView().getHeight(),
                                    (canvasWidth * Float.valueOf(qh.posX)) / 100,
                                    (canvasHeight * Float.valueOf(qh.posY)) / 100, density, qh.rotation, false);

                            stickerView.currentSticker = null;
                        }
                    } else {
                        TextInfo data = (TextInfo) object;

                        TextSticker currentSticker = new TextSticker(
                                EditingActivity.this);
                        currentSticker.setText(data.text);
                        currentSticker.setLetterSpacing(data.letterSpacing);
                        currentSticker.setLineSpacingMultiplier(data.lineSpacing);

                        currentSticker.textPaint.setColor(data.textColor);

                        // The box is width percent of the canvas wide and 1.5 times the height
                        // percent tall. Height 10 on a 600 px canvas gives 60, and 60 / 2 + 60 =
                        // 90 px.
                        int width = (int) (((data.width - Float.valueOf(0)) * canvasWidth) / 100);
                        float scaledHeight = ((data.height - Float.valueOf(0)) * canvasHeight) / 100;
                        int height = (int) (scaledHeight / 2 + (int) scaledHeight);

                        // A fresh TextPaint at its default size, the reference size fitTextSize
                        // measures with.
                        TextPaint textPaint = new TextPaint();
                        if (data.textSize != 0) {
                            textPaint = new TextPaint();
                        }

                        // The text size is chosen so the longest line just fills the box width,
                        // instead of using the stored size.
                        currentSticker.setTextSize(fitTextSize(textPaint, width, data.text, data));

                        if (data.alignment == 2) {
                            currentSticker.alignment = Layout.Alignment.ALIGN_CENTER;
                        } else if (data.alignment == 1) {
                            currentSticker.alignment = Layout.Alignment.ALIGN_NORMAL;

                        } else if (data.alignment == 3) {
                            currentSticker.alignment = Layout.Alignment.ALIGN_OPPOSITE;
                        }

                        if (data.underline == 0) {
                            currentSticker.setUnderline(false);
                        } else {
                            currentSticker.setUnderline(true);

                        }
                        // The same style codes as elsewhere: 3 when bold and italic are both 1,
                        // otherwise 2 for italic, 1 for bold, 0 for plain.
                        int type = 3;
                        if (data.bold != 1 || data.italic != 1) {
                            type = data.italic == 1 ? 2 : data.bold == 1 ? 1 : 0;
                        }

                        currentSticker.setTypeface(getFontTypeface(data.fontName));
                        currentSticker.setTextStyle(type);
                        currentSticker.setFontStyle(data.fontStyle);
                        currentSticker.order = data.order;
                        currentSticker.textInfo = data;

                        currentSticker.setStrikeThrough(data.strike != 0);
                        // Shadow Properties

                        currentSticker.setTextAlpha(data.opacity);
                        currentSticker.setShadow(data.shadowProgress, data.shadowColor);

                        // A plain rectangle sized to the box width and the text height, kept as
                        // the sticker's background drawable.
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        gradientDrawable.setSize(width, currentSticker.getTextHeight());

                        currentSticker.backgroundDrawable = gradientDrawable;
                        // The layout rectangle and the bounds both get the computed box, so the
                        // sticker is measured at the percent size.
                        currentSticker.textRect.set(0, 0, width, height);
                        currentSticker.bounds.set(0, 0, width, height);

                        // Stroke Properties
                        currentSticker.setStrokeWidth(data.strokeWidth);
                        currentSticker.setStrokeColor(data.strokeColor);

                        currentSticker.applyStroke();
                        currentSticker.refreshLayout();

                        currentSticker.textInfo = data;

                        if (data.locked == 2) {
                            currentSticker.movable = false;

                        } else {
                            currentSticker.movable = data.locked != 0;
                        }

                        stickerView.addStickerAt(currentSticker, data.order, posterView.getStickerView().getWidth(), posterView
                                .getStickerView().getHeight(), (canvasWidth * Float.valueOf(data.posX))
                                / 100,
                                (canvasHeight * Float.valueOf(data.posY)) / 100, density,
                                data.rotation, false);
                        stickerView.currentSticker = null;

                    }


                }
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .repeat(1)
                        .playOn(stickerView);
                if (stickerMap.size() == expectedCount && dismissWhenLoaded)
                    progressDialog.dismiss();
            }

            // Waits a second so the stickers have been added and laid out, then records the
            // snapshot that undo returns to.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    new UndoSnapshotTask().execute();
                }
            }, 1000);

        }

    }

    /**
     * Copies the chosen saved template's fields into the activity off the main thread. It then
     * applies a colour background or starts loading the image background; either way the texts
     * and images load next.
     */
    public class LoadUserTemplateTask extends AsyncTask<String, String, Boolean> {
        /**
         * Category designs always use the first saved template, and saved designs use the intent's
         * position.
         */
        public int index = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(EditingActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            boolean result = true;

            if (catId == 0) {
                index = Integer.parseInt(params[0]);
            } else {
                index = 0;
            }

            // get throws if the list is empty or the index is out of range.
            SavedTemplate template = savedTemplates.get(index);
            templateId = template.templateId;
            category = template.category;
            backgroundImage = template.backgroundImage;
            ratio = template.ratio;
            profileName = template.profileName;

            bgOpacity = template.bgOpacity;

            String quality = template.quality;
            bgColorHex = template.colorHex;
            bgEffectName = template.effectName;
            // quality must be a plain integer string, or Integer.parseInt throws.
            saveQuality = Integer.parseInt(quality);
            effectAlpha = template.effectAlpha;
            bgShape = template.bgShape;

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // A colour background needs no bitmap, so the canvas ratio is applied at once and
            // sticker loading starts through the "created" path.
            if (!bgColorHex.equals("")) {
                stickerView.setBackgroundStyle(BackgroundStyle.COLOR);
                stickerView.setBgColor(Color.parseColor(bgColorHex));
                stickerView.setBgOpacity(bgOpacity);

                if (!bgEffectName.equals("")) {
                    setBackgroundEffect(getResources().getIdentifier(bgEffectName, "drawable",
                            getPackageName()));
                    stickerView.setBackgroudEffectAlpha(effectAlpha);
                    stickerView.invalidate();
                }
                waitForLayout();
                // The texts and images load as for an image background, once the canvas has its
                // ratio.
                applyCanvasRatio("created");
            } else if (savedTemplates.get(index).type.equals("USER")) {
                if (catId != 0)
                    loadBackgroundImage(EditingActivity.this, EditingActivity.this.ratio, "created");
                else
                    EditingActivity.this.loadBackground(EditingActivity.this.ratio, "created");
            }

        }

    }

    /**
     * Each call registers one more EditingLayoutListener on the sticker view's tree observer.
     */
    public final void waitForLayout() {
        ViewTreeObserver vto = stickerView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new EditingLayoutListener(EditingActivity.this));
    }

    /**
     * Loads the background file through Glide and passes the bitmap to setBackgroundBitmap with
     * the given state. The ratio argument is not read here. When the file is missing nothing is
     * loaded.
     */
    public final void loadBackground(String ratio, String state) {
        if (new File(backgroundImage).exists()) {
            RequestBuilder<Bitmap> imageLoader = Glide
                    .with(getApplicationContext()).asBitmap()
                    .apply(new RequestOptions().skipMemoryCache(true));

            imageLoader = imageLoader.load(backgroundImage);

            imageLoader.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The field is set before setBackgroundBitmap, which stores the same bitmap
                    // again in the "created" state.
                    Bitmap bitmap = backgroundBitmap = resource;
                    EditingActivity.this.setBackgroundBitmap(bitmap, state);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });

        }
    }

    /**
     * Pushes one undo snapshot and then refreshes the undo and redo buttons on the main thread.
     * The Sticker argument is not read.
     */
    public class UndoSnapshotTask extends AsyncTask<Sticker, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The snapshot reads the canvas on the main thread. After onDestroy there is no undo
            // stack left to record into.
            if (undoStack != null)
                saveUndoState(EditingActivity.this);
        }

        @Override
        protected Boolean doInBackground(Sticker... params) {
            boolean result = true;

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            EditingActivity.refreshUndoRedoStatic(EditingActivity.this);

        }

    }

    /**
     * Records the current stickers as a snapshot on undoStack and empties redoStack. The
     * background is recorded, but undo and redo only read the sticker list.
     */
    public static void saveUndoState(EditingActivity activity) {

        StickerData snapshot = new StickerData<>();
        UndoBackground backgroundImg = new UndoBackground();
        backgroundImg.setBackground_image(activity.backgroundImage);
        backgroundImg.setBackground_color("");
        snapshot.setBackground(backgroundImg);
        // The list order is the drawing order, so the rising counter values keep the stacking
        // order.
        List stickers = stickerView.getStickers();

        ArrayList<Object> stickerData = new ArrayList<>();

        for (int i = 0; i < stickers.size(); i++) {
            if (stickers.get(i) instanceof TextSticker) {
                TextInfo data = (TextInfo) activity.toStickerData((Sticker) stickers.get(i), true);
                // Replaces the copied order with a fresh counter value, so orders never repeat
                // within or across snapshots.
                data.order = stickerIdCounter.incrementAndGet();
                stickerData.add(data);
            } else {
                StickerItem data = (StickerItem) activity.toStickerData((Sticker) stickers.get(i), true);
                data.setOrder(stickerIdCounter.incrementAndGet());
                stickerData.add(data);
            }
        }

        snapshot.setChangeJsonData(stickerData);
        activity.undoStack.add(snapshot);
        // A new change ends the redo history.
        activity.redoStack.clear();
    }

    /**
     * Copies a sticker's state into a new TextInfo for text or a StickerItem for images.
     * Positions, sizes and rotation come from the sticker's current matrix. Callers set order and
     * type afterwards where they need their own values.
     */
    public final Object toStickerData(Sticker current, boolean fromUndo) {
        if (current instanceof TextSticker) {
            TextInfo textInfo = new TextInfo();
            textInfo.posX = Float.valueOf(current.getPosition()[0]);
            textInfo.posY = Float.valueOf(current.getPosition()[1]);
            textInfo.width = (int) current.getWidth();
            textInfo.height = (int) current.getHeight();
            textInfo.fromUndo = fromUndo;

            boolean isText = current instanceof TextSticker;
            if (isText) {
                // Style codes map back to the bold and italic flags the same way setStyle writes
                // them.
                int textStyle = ((TextSticker) current).textStyle;

                if (textStyle == 3) {
                    textInfo.bold = 1;
                    textInfo.italic = 1;
                } else if (textStyle == 2) {
                    textInfo.bold = 0;
                    textInfo.italic = 1;
                } else if (textStyle == 1) {
                    textInfo.bold = 1;
                    textInfo.italic = 0;
                } else {
                    textInfo.bold = 0;
                    textInfo.italic = 0;
                }

                int fontStyle = ((TextSticker) current).fontStyle;

                if (fontStyle == 0) {
                    textInfo.fontStyle = 0;
                } else if (fontStyle == 1) {
                    textInfo.fontStyle = 1;
                } else if (fontStyle == 2) {
                    textInfo.fontStyle = 2;
                } else if (fontStyle == 3) {
                    textInfo.fontStyle = 3;
                }
                textInfo.text = ((TextSticker) current).text;
                textInfo.textColor = current.textInfo.textColor;
                textInfo.curve = ((TextSticker) current).curve;
                textInfo.shadowDx = ((TextSticker) current).shadowDx;
                textInfo.shadowDy = ((TextSticker) current).shadowDy;
                textInfo.shadowProgress = ((TextSticker) current).shadowRadius;
                textInfo.underline = ((TextSticker) current).underlined ? 1 : 0;
                textInfo.strike = ((TextSticker) current).strikeThrough ? 1 : 0;

                textInfo.letterSpacing = ((TextSticker) current).letterSpacing;
                textInfo.lineSpacing = ((TextSticker) current).lineSpacing;

            }

            textInfo.strokeWidth = current.textInfo.strokeWidth;
            textInfo.strokeColor = current.textInfo.strokeColor;
            textInfo.shadowColor = current.textInfo.shadowColor;
            textInfo.shadowProgress = current.textInfo.shadowProgress;
            textInfo.bgDrawable = "";
            textInfo.bgAlpha = 0;
            textInfo.bgColor = 0;
            // Lock state is written as 1 for movable and 0 for fixed. The restore paths treat 1 as
            // movable.
            textInfo.locked = current.movable ? 1 : 0;
            textInfo.order = current.stickerId;
            textInfo.matrix = current.matrix;
            // The raw paint size in pixels. Restoring multiplies by scale and divides by
            // scaledDensity.
            textInfo.textSize = ((TextSticker) current).textPaint.getTextSize();
            textInfo.fontName = current.textInfo.fontName;
            textInfo.alignment = current.textInfo.alignment;
            textInfo.scale = current.getScale();
            textInfo.opacity = (int) (isText ? ((TextSticker) current)
                    .getTextAlpha() : 100);
            textInfo.rotation = current.getRotation();

            return textInfo;
        } else {
            StickerItem data = new StickerItem();

            data.posX = Float.valueOf(current.getPosition()[0]);
            data.posY = Float.valueOf(current.getPosition()[1]);
            data.setOrder(current.stickerId);
            data.locked = current.movable ? 1 : 0;
            // Reads the item's type and paths from stickerItem, so every image sticker passed here
            // needs one.
            data.type = current.stickerItem.type;
            data.scale = current.getScale();
            data.width = (int) current.getWidth();
            data.height = (int) current.getHeight();

            if (current instanceof DrawableSticker) {
                data.color = ((DrawableSticker) current).tintColor;
                data.opacity = ((DrawableSticker) current).alpha;

                // A sticker that has a source file keeps only stickerPath and clears resPath, so
                // restoreSavedSticker uses the file. Otherwise resPath is carried over.
                if (!current.stickerItem.stickerPath.equals("")) {
                    data.stickerPath = current.stickerItem.stickerPath;
                    data.resPath = "";

                } else {
                    data.resPath = current.stickerItem.resPath;
                }
            }

            data.rotation = current.getRotation();
            return data;

        }
    }

    /**
     * Sets up a new design: it waits for layout, then paints a flat colour (with optional effect)
     * or loads profileName as the image. Finally it records the first undo snapshot.
     */
    public class NonCreatedLoadTask extends AsyncTask<String, String, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            EditingActivity.waitForLayoutStatic(EditingActivity.this,
                    "nonCreated");
            progressDialog = new ProgressDialog(EditingActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            boolean result = true;
            // No work is done off the main thread: the layout listener is added in onPreExecute
            // and the background setup happens in onPostExecute.

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (progressDialog.isShowing())
                progressDialog.dismiss();

            if (canvasWidth == 0) {
                canvasWidth = posterView.getStickerView().getWidth();
                canvasHeight = posterView.getStickerView().getHeight();
            }

            if (!bgColorHex.equals("")) {
                stickerView.setBackgroundStyle(BackgroundStyle.COLOR);
                stickerView.setBgColor(Color.parseColor(bgColorHex));
                stickerView.setBgOpacity(bgOpacity);

                if (!bgEffectName.equals("")) {
                    setBackgroundEffect(getResources().getIdentifier(bgEffectName,
                            "drawable", getPackageName()));
                    stickerView.setBackgroudEffectAlpha(effectAlpha);
                    stickerView.invalidate();
                }
                stickerView.invalidate();
            } else {
                // The image goes to BitmapLoadListener with the "nonCreated" state, so no template
                // stickers are loaded afterwards.
                EditingActivity.loadBackgroundImage(EditingActivity.this, EditingActivity.this.ratio, "nonCreated");
            }
            // Recorded straight after the background is applied, so the blank design is the first
            // undo state.
            new UndoSnapshotTask().execute();
        }

    }

    /**
     * Opens the edit dialog with the current text. Image stickers and an empty selection are
     * ignored.
     */
    public final void editCurrentSticker() {

        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker currentSticker = (TextSticker) stickerView
                    .getCurrentSticker();

            if (currentSticker != null) {
                showTextDialog(currentSticker.text);
            }
        }

    }

    /**
     * Sets the typeface on both the text and stroke paints so fill and outline match. The
     * alignment is then reapplied because the new layout is built from scratch.
     */
    @Override
    public void onFontSelected(String fontAssetName, Typeface fontTypeface) {

        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker currentSticker = (TextSticker) stickerView
                    .getCurrentSticker();

            if (currentSticker != null) {
                currentSticker.textInfo.fontName = fontAssetName;
                // New texts take the font picked last.
                fontName = fontAssetName;
                currentSticker.typeface = fontTypeface;

                currentSticker.textPaint.setTypeface(fontTypeface);
                currentSticker.strokePaint.setTypeface(fontTypeface);

                currentSticker.refreshLayout();
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                setTextAlignment(currentSticker.textInfo.alignment);
            }
        }
    }

    @Override
    public void setAlignment(int alignment) {
        setTextAlignment(alignment);
    }

    /**
     * Codes: 1 normal, 2 centre, 3 opposite. Any other value keeps the alignment but still lays
     * the text out again.
     */
    public void setTextAlignment(int alignment) {
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker currentSticker = (TextSticker) stickerView
                    .getCurrentSticker();

            if (alignment == 2) {
                currentSticker.textInfo.alignment = 2;
                currentSticker.alignment = Layout.Alignment.ALIGN_CENTER;
            } else if (alignment == 1) {
                currentSticker.textInfo.alignment = 1;
                currentSticker.alignment = Layout.Alignment.ALIGN_NORMAL;
            } else if (alignment == 3) {
                currentSticker.textInfo.alignment = 3;
                currentSticker.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }

            currentSticker.refreshLayout();
            stickerView.updateSticker(currentSticker);
            stickerView.invalidate();

        }
    }

    /**
     * Stores the colour in textInfo as well, because toStickerData reads it from there for undo
     * and saving.
     */
    public void setTextColor(int color) {

        try {

            if (stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker currentSticker = (TextSticker) stickerView
                        .getCurrentSticker();

                if (currentSticker != null) {

                    currentSticker.textInfo.textColor = color;
                    currentSticker.textPaint.setColor(currentSticker.textInfo.textColor);

                    stickerView.invalidate();

                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onColorPicked(int color) {
        // Only an image item takes a tint; with a text or nothing selected the colour is ignored.
        if (stickerView.getCurrentSticker() instanceof DrawableSticker) {
            DrawableSticker drawableSticker = (DrawableSticker) stickerView.getCurrentSticker();
            drawableSticker.tintColor = color;
            // -1 removes the tint, matching how restored stickers treat -1.
            if (color == -1) {
                drawableSticker.drawable.mutate().clearColorFilter();
            } else {
                drawableSticker.drawable.mutate().setColorFilter(color,
                        PorterDuff.Mode.SRC_IN);
            }

            stickerView.invalidate();
        }

    }

    /**
     * Only 1 selects font style 1. Every other value selects 2.
     */
    @Override
    public void setCapital(int style) {
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker currentSticker = (TextSticker) stickerView
                    .getCurrentSticker();

            if (currentSticker != null) {

                if (style == 1) {
                    currentSticker.textInfo.fontStyle = 1;
                    currentSticker.setFontStyle(1);
                } else {
                    currentSticker.textInfo.fontStyle = 2;
                    currentSticker.setFontStyle(2);
                }

                currentSticker.refreshLayout();
                stickerView.invalidate();
            }
        }
    }

    /**
     * Style codes: 3 bold and italic, 2 italic, 1 bold, anything else plain. The flags are stored
     * in textInfo and the code goes to the sticker.
     */
    @Override
    public void setStyle(int style) {

        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker currentSticker = (TextSticker) stickerView
                    .getCurrentSticker();

            if (currentSticker != null) {
                if (style == 3) {
                    currentSticker.textInfo.bold = 1;
                    currentSticker.textInfo.italic = 1;

                } else if (style == 2) {
                    currentSticker.textInfo.bold = 0;
                    currentSticker.textInfo.italic = 1;
                } else if (style == 1) {
                    currentSticker.textInfo.bold = 1;
                    currentSticker.textInfo.italic = 0;
                } else {
                    currentSticker.textInfo.bold = 0;
                    currentSticker.textInfo.italic = 0;
                }
                currentSticker.setTextStyle(style);
                stickerView.invalidate();
            }
        }
    }

    @Override
    public void setUnderline(int underline) {
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker currentSticker = (TextSticker) stickerView
                    .getCurrentSticker();

            if (currentSticker != null) {
                if (underline == 0) {
                    currentSticker.textInfo.underline = 0;
                    currentSticker.setUnderline(false);
                } else {
                    currentSticker.textInfo.underline = 1;
                    currentSticker.setUnderline(true);

                }
                stickerView.invalidate();
            }
        }
    }

    /**
     * setColor also sets the paint's alpha from the colour, so alpha is forced back to 255 to keep
     * the outline opaque.
     */
    @Override
    public void onStrokeColorChanged(int color) {

        try {

            if (stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker currentSticker = (TextSticker) stickerView
                        .getCurrentSticker();

                if (currentSticker != null) {

                    currentSticker.textInfo.strokeColor = color;

                    currentSticker.strokeColor = color;
                    currentSticker.strokePaint.setColor(color);
                    currentSticker.strokePaint.setAlpha(255);
                    currentSticker.applyStroke();
                    stickerView.invalidate();
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }

    /**
     * textInfo keeps the width truncated to an int, so 2.7 is saved as 2 while the paint draws
     * 2.7.
     */
    @Override
    public void onStrokeWidthChanged(float width) {

        try {
            if (stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker currentSticker = (TextSticker) stickerView
                        .getCurrentSticker();

                if (currentSticker != null) {

                    currentSticker.textInfo.strokeWidth = (int) (width);

                    currentSticker.strokeWidth = width;
                    currentSticker.strokePaint.setStrokeWidth(width);

                    currentSticker.strokePaint.setAlpha(255);

                    stickerView.invalidate();
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }

    /**
     * The colour is stored in textInfo as well, which is where toStickerData reads the shadow
     * colour.
     */
    @Override
    public void onColorSelected(int color) {

        try {

            if (stickerView.getCurrentSticker() instanceof TextSticker
                    && (TextSticker) stickerView.getCurrentSticker() != null) {

                ((TextSticker) stickerView.getCurrentSticker()).textInfo.shadowColor = color;
                ((TextSticker) stickerView.getCurrentSticker()).setShadowColor(color);

                stickerView.invalidate();
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }

    /**
     * The radius is stored and drawn on one paint only. With a stroke of at least 1 the shadow
     * goes on the stroke paint, filled as well as stroked when the radius is positive. Otherwise
     * it goes on the text paint. The other paint's shadow is cleared.
     */
    @Override
    public void onProgress(int value) {

        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker currentSticker = (TextSticker) stickerView
                    .getCurrentSticker();

            if (currentSticker != null) {

                currentSticker.textInfo.shadowProgress = value;
                currentSticker.shadowRadius = value;

                if (currentSticker.strokeWidth >= 1.0f) {

                    currentSticker.textPaint.setShadowLayer(0, 0, 0, currentSticker.shadowColor);
                    currentSticker.strokePaint.setStyle(Paint.Style.STROKE);

                    if (currentSticker.shadowRadius > 0) {
                        currentSticker.strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                    currentSticker.strokePaint.setShadowLayer(currentSticker.shadowRadius,
                            currentSticker.shadowDx, currentSticker.shadowDy,
                            currentSticker.shadowColor);

                } else {
                    currentSticker.strokePaint.setShadowLayer(0, 0, 0, currentSticker.shadowColor);
                    currentSticker.strokePaint.setStyle(Paint.Style.STROKE);

                    currentSticker.textPaint.setShadowLayer(currentSticker.shadowRadius,
                            currentSticker.shadowDx, currentSticker.shadowDy,
                            currentSticker.shadowColor);
                }

                stickerView.invalidate();

            }
        }

    }

    /**
     * A curve of 0 needs a full relayout to go back to straight text. Other values only redraw the
     * curved path.
     */
    public void setTextCurve(float value) {

        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker currentSticker = (TextSticker) stickerView
                    .getCurrentSticker();

            if (currentSticker != null) {

                currentSticker.setCurve(value);
                currentSticker.updateCurve();
                if (value == 0.0f) {
                    currentSticker.refreshLayout();
                }
                stickerView.postInvalidate();
            }
        }
    }

    /**
     * The reassignment reads the same sticker's own textInfo, so it only ensures the stored
     * spacing is on the object that toStickerData reads.
     */
    public void setLetterSpacing(float value) {
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker currentSticker = (TextSticker) stickerView
                    .getCurrentSticker();

            if (currentSticker != null) {
                currentSticker.textInfo = stickerView.getCurrentSticker().textInfo;
                currentSticker.textInfo.letterSpacing = value;
                currentSticker.setLetterSpacing(value);

                currentSticker.refreshLayout();

                stickerView.invalidate();
            }
        }
    }

    /**
     * The stored value is kept as given, but the multiplier in use is at least 1. For example, 0.8
     * is stored and drawn as 1.
     */
    public void setLineSpacing(float value) {
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker currentSticker = (TextSticker) stickerView
                    .getCurrentSticker();

            if (currentSticker != null) {
                currentSticker.textInfo = stickerView.getCurrentSticker().textInfo;
                currentSticker.textInfo.lineSpacing = value;
                currentSticker.lineSpacing = value;

                if (value > 1.0f) {
                    currentSticker.lineSpacingMultiplier = value;
                } else {
                    currentSticker.lineSpacingMultiplier = 1;
                }

                currentSticker.refreshLayout();

                stickerView.invalidate();
            }
        }
    }

    /**
     * Moves the text shadow by one unit: 0 right, 1 left, 2 down, any other value up. Only the
     * sticker's own offset changes, and toStickerData reads it from there.
     */
    @Override
    public void onNudge(int direction) {
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker currentSticker = (TextSticker) stickerView
                    .getCurrentSticker();

            if (currentSticker != null) {
                TextSticker target;

                if (direction == 0) {
                    target = (TextSticker) stickerView
                            .getCurrentSticker();
                    target.setShadowOffset(currentSticker.shadowDx + 1, currentSticker.shadowDy);

                } else if (direction == 1) {
                    target = (TextSticker) stickerView
                            .getCurrentSticker();
                    target.setShadowOffset(currentSticker.shadowDx - 1, currentSticker.shadowDy);

                } else if (direction == 2) {
                    target = (TextSticker) stickerView
                            .getCurrentSticker();
                    target.setShadowOffset(currentSticker.shadowDx, currentSticker.shadowDy + 1);

                } else {
                    target = (TextSticker) stickerView
                            .getCurrentSticker();
                    target.setShadowOffset(currentSticker.shadowDx, currentSticker.shadowDy - 1);

                }

                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
            }
        }
    }

    /**
     * Back closes things in this order: a fragment on the back stack, then an active tool panel,
     * then the layer list. Only when all are closed does a confirmation dialog ask before
     * finishing.
     */
    @Override
    public void onBackPressed() {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount > 0) {
            FragmentManager fm = getSupportFragmentManager();
            fm.popBackStack();
        } else {
            if (toolView.getCurrentTool() != ToolType.NONE) {
                hideToolPanel();
            } else if (layerListView.getVisibility() == View.VISIBLE) {

                layerListView.setVisibility(View.VISIBLE);
                layerListView.animate()
                        .translationX(-layerListView.getRight())
                        .setDuration(200)
                        .setInterpolator(new AccelerateInterpolator())
                        .start();
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        layerListView.setVisibility(View.GONE);
                    }
                }, 200);
            } else {
                BaseDialog.OnOptionClickListener noListener = new BaseDialog.OnOptionClickListener() {

                    @Override
                    public void onOptionClick(DialogInterface dialog, int which) {
                        ((BaseDialog) dialog).dismissDialog();
                    }
                };
                DialogOption noOption = new DialogOption("No",
                        R.drawable.ic_edit
                        , noListener);

                BaseDialog.OnOptionClickListener yesListener = new BaseDialog.OnOptionClickListener() {

                    @Override
                    public void onOptionClick(DialogInterface dialog, int which) {
                        ((BaseDialog) dialog).dismissDialog();
                        finish();
                    }
                };
                DialogOption yesOption = new DialogOption("Yes", R.drawable.ic_close,
                         yesListener);

                BaseDialog dialog = new OptionDialog(EditingActivity.this,
                        "Leave?",
                        "Are you sure want to Leave this editing?\nYour current work will be lost.",
                        true, noOption, yesOption, -111, null);
                dialog.showDialog();
            }
        }
    }

    /**
     * Set on every resume so the sticker view always draws in software.
     */
    @Override
    public void onResume() {
        super.onResume();
        stickerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Request codes: 9072 gallery pick for a mask, 9062 camera photo for a mask, 9093 the mask
     * editor's result, 1004 an added sticker file, 1003 a background image or colour.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that arrive while the activity is finishing are ignored.
        if (isFinishing()) {
            return;
        }

        if (resultCode == RESULT_OK && requestCode == 9072) // from gallery for mask
        {
            try {
                Uri galleryImageUri = data.getData();

                if (selectedSticker != null && galleryImageUri != null
                        && selectedSticker instanceof DrawableSticker) {
                    Intent intent = new Intent(EditingActivity.this, MaskImageActivity.class);
                    intent.setData(galleryImageUri);
                    // The mask editor gets the picked image as data, plus the sticker's file path
                    // and size.
                    intent.putExtra("str_image", selectedSticker.stickerItem.stickerPath);
                    intent.putExtra("width", ((DrawableSticker) selectedSticker).width);
                    intent.putExtra("height", ((DrawableSticker) selectedSticker).height);
                    startActivityForResult(intent, 9093);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (resultCode == RESULT_OK && requestCode == 9062) {
            try {
                if (selectedSticker != null && cameraImageUri != null
                        && selectedSticker instanceof DrawableSticker) {
                    Intent intent = new Intent(EditingActivity.this, MaskImageActivity.class);
                    intent.setData(cameraImageUri);
                    intent.putExtra("str_image", selectedSticker.stickerItem.stickerPath);
                    intent.putExtra("width", ((DrawableSticker) selectedSticker).width);
                    intent.putExtra("height", ((DrawableSticker) selectedSticker).height);
                    startActivityForResult(intent, 9093);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 9093) {
            if (resultCode == RESULT_OK) {
                String tempPath = data.getStringExtra("str");

                if (!tempPath.equals("")) {
                    if (selectedSticker != null) {
                        StickerItem item = selectedSticker.stickerItem;
                        item.stickerPath = tempPath;
                        restoreStickerBitmap(item);
                    }
                }

                if (toolView.getCurrentTool() != ToolType.NONE) {
                    hideToolPanel();
                }
                return;
            }
        } else if (requestCode == 1004) {
            // An empty path adds nothing. A cancelled pick closes the tool panel.
            if (resultCode == Activity.RESULT_OK) {
                String stickerPath = data.getStringExtra("sticker");
                if (!stickerPath.equals(""))
                    addStickerFromFile(stickerPath);
                return;
            } else {
                if (toolView.getCurrentTool() != ToolType.NONE)
                    hideToolPanel();
            }
        } else if (requestCode == 1003) {

            // A returned URI is loaded as a scaled image background. Otherwise an optional "hex"
            // extra sets a flat colour, and an empty or missing one leaves the background as it
            // was.
            if (resultCode == Activity.RESULT_OK) {
                toolView.setCurrentTool(ToolType.NONE);
                Uri backgroundUri = data.getData();

                if (backgroundUri != null) {
                    // Marks the background as a picked image. Clearing the hex switches later
                    // saves and reloads to the image.
                    profileName = "Temp_Path";
                    bgColorHex = "";

                    RequestBuilder<Bitmap> imageLoader = Glide
                            .with(getApplicationContext()).asBitmap()
                            .apply(new RequestOptions().skipMemoryCache(true));

                    imageLoader = imageLoader.load(backgroundUri);

                    imageLoader.into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {

                            Bitmap bitmap = backgroundBitmap = resource;
                            EditingActivity.this.setBackgroundBitmap(bitmap, "nonCreated");
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                } else {
                    bgColorHex = data.hasExtra("hex") ? data.getStringExtra("hex") : "";
                    if (!bgColorHex.equals("")) {
                        stickerView.setBackgroundStyle(BackgroundStyle.COLOR);
                        stickerView.setBgColor(Color.parseColor(bgColorHex));
                        stickerView.setBgOpacity(bgOpacity);
                    }
                }
            }

            if (toolView.getCurrentTool() != ToolType.NONE) {
                hideToolPanel();
                toolView.setCurrentTool(ToolType.NONE);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * In the "created" state the bitmap is only stored, and applyCanvasRatio runs two seconds
     * later to start loading the stickers. In any other state it is scaled to the canvas size and
     * shown at once, which needs canvasWidth and canvasHeight to be non-zero, because
     * createScaledBitmap rejects a zero size.
     */
    public final void setBackgroundBitmap(Bitmap bitmap, String state) {
        if (state.equals("created")) {
            backgroundBitmap = bitmap;
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    applyCanvasRatio(state);
                }
            }, 2000);
            stickerView.invalidate();
        } else {

            backgroundBitmap = Bitmap.createScaledBitmap(bitmap,
                    canvasWidth, canvasHeight, true);
            stickerView.setBg(backgroundBitmap);
            stickerView.setBackgroundStyle(BackgroundStyle.BACKGROUND);
            stickerView.setBgOpacity(bgOpacity);
            stickerView.invalidate();
        }

    }

    /**
     * Parses ratio as "width:height", e.g. "16:9" gives Ratio(16, 9). A value without a colon
     * throws ArrayIndexOutOfBounds, and non-numbers throw NumberFormatException. Only the
     * "created" state goes on to load the template stickers.
     */
    public void applyCanvasRatio(String state) {
        String[] ratioParts = ratio.split(":");
        Ratio canvasSize = new Ratio(Integer.parseInt(ratioParts[0]), Integer.parseInt(ratioParts[1]));
        CanvasView canvasView = posterView;
        // The canvas takes its shape from this ratio. The stickers are laid out against the
        // resulting size.
        canvasView.ratio = canvasSize;
        canvasView.invalidate();
        if (state.equals("created")) {
            new PrepareTask(this, null).execute("");
        }
    }

    // editing other views

    public final void showFragment(Fragment fragment) {
        // Adds the fragment to the tools frame and commits immediately. show() throws if the
        // fragment already belongs to another FragmentManager. Errors from the commit are printed
        // and otherwise ignored.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame_tools, fragment, null);
        ft.show(fragment);

        try {
            ft.commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds an image file as a new sticker, one order above the top sticker, or at order 0 on an
     * empty canvas. It is untinted (color -1), and its stickerId matches its order. The sticker
     * panel then opens on it.
     */
    public final void addStickerFromFile(String filePath) {

        StickerItem item = new StickerItem();
        item.stickerPath = filePath;
        item.color = -1;

        int order = 0;
        if (stickerView.getStickers().size() > 0)
            order = ((Sticker) stickerView.getStickers().get(stickerView.getStickers().size() - 1)).order + 1;

        item.setOrder(order);

        Bitmap bitmap = BitmapFactory.decodeFile(filePath,
                new BitmapFactory.Options());
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);

        Sticker stickerItem = new DrawableSticker(drawable);

        stickerItem.order = order;
        stickerItem.stickerId = order;
        stickerItem.stickerItem = item;

        stickerView.addImageSticker(stickerItem, 1);

        stickerFragment.sticker = stickerItem;
        showFragment(stickerFragment);
        if (toolsFrame.getVisibility() != View.VISIBLE) {
            toolsFrame.startAnimation(slideUpAnim);
            toolsFrame.setVisibility(View.VISIBLE);
        }

        toolView.setCurrentTool(ToolType.NONE);

    }

    /**
     * Rebuilds one image sticker from a snapshot, preferring resPath over stickerPath, and places
     * it at the stored pixel position. Lock 0 makes it fixed, and anything else leaves it movable.
     */
    public void restoreSavedSticker(StickerItem item) {
        // Removes whatever is registered under this order before re-adding, so a repeated restore
        // does not stack two copies.
        stickerView.removeSticker(item.order);

        String path = "";
        if (!item.resPath.equals(""))
            path = item.resPath;
        else
            path = item.stickerPath;

        int width = (int) item.width;
        int height = (int) item.height;

        Bitmap bitmap = BitmapFactory.decodeFile(path,
                new BitmapFactory.Options());
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);

        DrawableSticker stickerItem = new DrawableSticker(drawable, width, height);
        stickerItem.stickerItem = item;
        stickerItem.movable = item.locked == 0 ? false : true;

        if (item.color == -1)
            stickerItem.drawable.mutate().clearColorFilter();
        else
            stickerItem.drawable.mutate().setColorFilter(item.color,
                    PorterDuff.Mode.SRC_IN);
        stickerItem.tintColor = item.color;
        stickerItem.alpha = item.opacity;
        stickerItem.drawable.setAlpha(item.opacity);

        stickerView.addStickerAt(stickerItem, item.order, posterView.getStickerView().getWidth(), posterView
                .getStickerView().getHeight(), item.posX, item.posY, density, item.rotation, false);
        stickerView.currentSticker = null;
        stickerView.invalidate();

    }

    /**
     * Category variant: reads the bitmap from stickerPath only. Both lock values 0 and 2 make the
     * sticker fixed.
     */
    public void restoreStickerFromPath(StickerItem item) {
        stickerView.removeSticker(item.order);

        String path = item.stickerPath;

        int width = (int) item.width;
        int height = (int) item.height;

        Bitmap bitmap = BitmapFactory.decodeFile(path,
                new BitmapFactory.Options());
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);

        DrawableSticker stickerItem = new DrawableSticker(drawable, width, height);
        stickerItem.stickerItem = item;
        stickerItem.movable = item.locked != 2 && item.locked != 0;

        if (item.color == -1)
            stickerItem.drawable.mutate().clearColorFilter();
        else
            stickerItem.drawable.mutate().setColorFilter(item.color,
                    PorterDuff.Mode.SRC_IN);
        stickerItem.tintColor = item.color;
        stickerItem.alpha = item.opacity;
        stickerItem.drawable.setAlpha(item.opacity);

        stickerView.addStickerAt(stickerItem, item.order, posterView.getStickerView().getWidth(), posterView
                .getStickerView().getHeight(), item.posX, item.posY, density, item.rotation, false);
        stickerView.currentSticker = null;

    }

    /**
     * Needs a non-null selectedSticker. It swaps that sticker's bitmap for the file at
     * item.stickerPath and reopens the sticker tools.
     */
    public final void restoreStickerBitmap(StickerItem item) {

        // Default options, so the decode uses normal density scaling, unlike the decodeOptions
        // field.
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(item.stickerPath,
                options);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        selectedSticker.setDrawable(drawable);
        stickerView.updateSticker(selectedSticker);
        showFragment(stickerFragment);
        if (toolsFrame.getVisibility() != View.VISIBLE) {
            toolsFrame.startAnimation(slideUpAnim);
            toolsFrame.setVisibility(View.VISIBLE);
        }

        toolView.setCurrentTool(ToolType.NONE);

    }

    /**
     * Rebuilds a text sticker from stored data. Unlike the duplicate path, it also restores the
     * shadow offset and the curve, and updateCurve runs before the layout is refreshed.
     */
    public void restoreTextSticker(TextInfo data) {

        stickerView.removeSticker(data.order);

        TextSticker currentSticker = new TextSticker(this);
        currentSticker.setText(data.text);
        currentSticker.setLetterSpacing(data.letterSpacing);
        currentSticker.setLineSpacingMultiplier(data.lineSpacing);

        currentSticker.textPaint.setColor(data.textColor);

        // The inverse of what toStickerData stores. For example, 48 px at scale 1 with
        // scaledDensity 2 gives a text size of 24.
        float size = (data.textSize * data.scale)
                / currentActivity.getResources().getDisplayMetrics().scaledDensity;

        currentSticker.setMaxTextSize(size);
        currentSticker.setTextSize(size);

        if (data.alignment == 2) {
            currentSticker.alignment = Layout.Alignment.ALIGN_CENTER;
        } else if (data.alignment == 1) {
            currentSticker.alignment = Layout.Alignment.ALIGN_NORMAL;

        } else if (data.alignment == 3) {
            currentSticker.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        if (data.underline == 0) {
            currentSticker.setUnderline(false);
        } else {
            currentSticker.setUnderline(true);

        }
        int type = 0;
        if (data.bold == 1 && data.italic == 1) {
            type = 3;
        } else if (data.italic == 1) {
            type = 2; // italic
        } else if (data.bold == 1) {
            type = 1; // bold
        }

        currentSticker.setTypeface(getFontTypeface(data.fontName));
        currentSticker.setTextStyle(type);
        currentSticker.setFontStyle(data.fontStyle);
        currentSticker.order = data.order;
        currentSticker.textInfo = data;

        currentSticker.setStrikeThrough(data.strike != 0);
        // Shadow Properties

        currentSticker.setTextAlpha(data.opacity);
        currentSticker.setShadow(data.shadowProgress, data.shadowColor);

        currentSticker.setShadowOffset(data.shadowDx, data.shadowDy);
        currentSticker.setCurve(data.curve);
        // Stroke Properties
        currentSticker.setStrokeWidth(data.strokeWidth);
        currentSticker.setStrokeColor(data.strokeColor);

        currentSticker.updateCurve();
        currentSticker.refreshLayout();

        // check for lock and unlock
        if (data.locked == 2) {
            currentSticker.movable = false;

        } else if (data.locked == 0) {
            currentSticker.movable = false;
        } else
            currentSticker.movable = true;

        stickerView.addStickerAt(currentSticker, data.order, posterView
                .getStickerView().getWidth(), posterView.getStickerView().getHeight(), data.posX, data.posY,
                density, data.rotation,
                false);
        stickerView.currentSticker = null;

    }

    /**
     * Returns the text size that makes the longest line exactly fill the width, in scaled pixels.
     * If the paint measures a line at 60 px at its current size, say 12 px, and the box is 300 px,
     * the factor is 5 and the size 60 px, which at scaledDensity 3 returns 20.
     */
    public float fitTextSize(TextPaint textPaint, float width, String text, TextInfo data) {
        textPaint.setTypeface(getFontTypeface(data.fontName));
        if (data.alignment == 2) {
            textPaint.setTextAlign(Paint.Align.CENTER);
        } else if (data.alignment == 1) {
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else if (data.alignment == 3) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
        }

        // measure only the longest line of multi-line text
        String[] lines = text.split("\\s*\\r?\\n\\s*");
        if (lines.length > 1) {
            String longestLine = null;
            int maxLength = 0;
            for (String line : lines) {
                if (line.length() > maxLength) {
                    maxLength = line.length();
                    longestLine = line;
                }
            }
            text = longestLine;
        }
        float scaleFactor = width / textPaint.measureText(text);
        return textPaint.getTextSize() * scaleFactor / getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Looks up the font first under assets/fonts and then in the app's font directory. If neither
     * has it, it falls back to the bundled fonts/12.ttf. As a side effect fontName becomes the
     * name asked for, even when the fallback was used.
     */
    public Typeface getFontTypeface(String name) {

        Typeface typeface = null;
        try {
            // createFromAsset throws when the asset is missing, which is what sends the lookup to
            // the other places.
            typeface = Typeface.createFromAsset(getAssets(), "fonts" + "/" + name);
        } catch (Exception e) {

            File fontFile = new File(ConfigureUtils.getFontDir(this) + "/" + name);

            if (fontFile.exists()) {
                typeface = Typeface.createFromFile(ConfigureUtils.
                        getFontDir(this) + "/" + name);
            } else {
                typeface = Typeface.createFromAsset(getAssets(), "fonts/12.ttf");
            }

        }
        Log.e("fontName ------------ ", ConfigureUtils.getFontDir(this) + "/"
                + name);
        fontName = name;
        return typeface;
    }



    /**
     * A non-empty currentText edits the text of the current text sticker. An empty one adds a new text
     * sticker. Either way the text tools panel opens afterwards.
     */
    public void showTextDialog(String currentText) {


        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_add_text);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.setCancelable(false);

        final EditText textField = dialog.findViewById(R.id.edtText);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnAdd = dialog.findViewById(R.id.btnAdd);
        textField.setText(currentText);

        btnCancel.setOnClickListener(view -> {

            if (toolView.getCurrentTool() != ToolType.TEXT) {
                hideToolPanel();
            }
            toolView.setCurrentTool(ToolType.NONE);
            dialog.dismiss();
        });

        btnAdd.setOnClickListener(view -> {

            // A non-empty currentText means editing: the current sticker is a text, so the cast
            // holds. A blank entry leaves the text unchanged.
            if (!currentText.equals("")) {
                if (textField.getText().toString().trim().length() > 0) {
                    TextSticker currentSticker = (TextSticker) stickerView
                            .getCurrentSticker();
                    currentSticker.setText(textField.getText()
                            .toString());
                    currentSticker
                            .refreshLayout();
                    stickerView
                            .updateSticker(currentSticker);
                    stickerView.invalidate();
                }
            } else {
                // New text goes one order above the top sticker, in black, size 40, centred, at
                // full opacity, using the font in fontName.
                if (stickerView.getStickers() != null && stickerView.getStickers().size() > 0) {

                    Sticker topSticker = (Sticker) stickerView
                            .getStickers().get(stickerView.getStickers().size() - 1);
                    TextInfo textInfo = new TextInfo();
                    textInfo.setText(textField.getText().toString());
                    textInfo.setTextColor(Color.BLACK);

                    textInfo
                            .setOrder(topSticker.getOrder() + 1);

                    textInfo.setTextSize(40);
                    textInfo.setFontName(fontName);
                    textInfo.setAlignment(2);

                    textInfo.setScale(1);
                    textInfo.setOpacity(255);

                    textInfo.setLetterSpacing(0);
                    textInfo.setRotation(0);
                    textInfo.setLineSpacing(1);

                    TextSticker currentSticker = new TextSticker(
                            getApplicationContext());
                    currentSticker.setText(textInfo.getText());
                    currentSticker.setTypeface(getFontTypeface(textInfo.getFontName()));

                    currentSticker.setTextColor(textInfo.getTextColor());
                    currentSticker.setTextSize(textInfo.getTextSize());
                    currentSticker.setMaxTextSize(textInfo.getTextSize());
                    currentSticker.setLetterSpacing(textInfo.getLetterSpacing());
                    currentSticker.setLineSpacing(textInfo.getLineSpacing());
                    currentSticker
                            .setRotationAngle(textInfo.getRotation());

                    if (textInfo.getAlignment() == 2) {
                        currentSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    } else if (textInfo.getAlignment() == 1) {
                        currentSticker
                                .setTextAlign(Layout.Alignment.ALIGN_NORMAL);

                    } else if (textInfo.getAlignment() == 3) {
                        currentSticker
                                .setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                    }

                    currentSticker
                            .refreshLayout();

                    currentSticker.setTextInfo(textInfo);

                    stickerView.addTextSticker(currentSticker);

                } else {
                    // On an empty canvas the new text starts at order 0.
                    TextInfo textInfo = new TextInfo();

                    textInfo.setText(textField.getText().toString());
                    textInfo.setTextColor(Color.BLACK);

                    textInfo
                            .setOrder(0);

                    textInfo.setTextSize(40);
                    textInfo.setFontName(fontName);
                    textInfo.setAlignment(2);

                    textInfo.setScale(1);
                    textInfo.setOpacity(255);

                    textInfo.setLetterSpacing(0);
                    textInfo.setRotation(0);
                    textInfo.setLineSpacing(1);

                    TextSticker currentSticker = new TextSticker(
                            getApplicationContext());
                    currentSticker.setText(textInfo.getText());
                    currentSticker.setOrderIndex(0);
                    currentSticker.setTypeface(getFontTypeface(textInfo.getFontName()));

                    currentSticker.setLetterSpacing(textInfo.getLetterSpacing());
                    currentSticker.setLineSpacing(textInfo.getLineSpacing());
                    currentSticker.setTextColor(textInfo.getTextColor());
                    currentSticker.setTextSize(textInfo.getTextSize());
                    currentSticker.setMaxTextSize(textInfo.getTextSize());

                    currentSticker
                            .setRotationAngle(textInfo.getRotation());

                    if (textInfo.getAlignment() == 2) {
                        currentSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    } else if (textInfo.getAlignment() == 1) {
                        currentSticker
                                .setTextAlign(Layout.Alignment.ALIGN_NORMAL);

                    } else if (textInfo.getAlignment() == 3) {
                        currentSticker
                                .setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                    }
                    currentSticker
                            .refreshLayout();

                    currentSticker.setTextInfo(textInfo);

                    stickerView.addTextSticker(currentSticker);

                }

            }

            // The text panel opens on whatever sticker is current after the add or edit.
            textFragment.setSticker(stickerView.getCurrentSticker());
            showFragment(textFragment);
            if (toolsFrame.getVisibility() != View.VISIBLE) {
                toolsFrame.startAnimation(slideUpAnim);
                toolsFrame.setVisibility(View.VISIBLE);
            }

            toolView.setCurrentTool(ToolType.NONE);

            dialog.dismiss();


        });


        dialog.show();
    }

    /**
     * Clears the selection and slides the tool frame down. INVISIBLE keeps the frame's space in
     * the layout, and the animation runs only when it was not already hidden.
     */
    public void hideToolPanel() {

        stickerView.currentSticker = null;
        if (toolsFrame.getVisibility() != View.INVISIBLE) {
            toolsFrame.startAnimation(slideDownAnim);
            toolsFrame.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Slides the list out to the left and hides it after the 250 ms animation. It does nothing
     * when the list is not visible.
     */
    public final void hideLayerList() {
        if (layerListView.getVisibility() == View.VISIBLE) {
            layerListView.animate().translationX(-layerListView.getRight()).setDuration(250)
                    .setInterpolator(new AccelerateInterpolator()).start();
            new Handler().postDelayed(() -> layerListView.setVisibility(View.GONE), 250);
        }
    }

    /**
     * Creates an empty .jpg in the app's own pictures directory. The name starts with the
     * timestamp, and createTempFile adds a unique suffix, so calls in the same second do not
     * collide.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        image.getAbsolutePath();
        return image;
    }

    /**
     * Asks for storage and camera together. Only when all are granted does it open a picker for
     * any image with code 9072. A permanent denial leads to the settings dialog, and rationale
     * prompts just continue the request.
     */
    public final void requestGalleryPermission() {
        Dexter.withActivity(EditingActivity.this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).withListener(new
                MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture))
                            , 9072);
                }

                if (report.isAnyPermissionPermanentlyDenied()) {
                    showPermissionDeniedDialog(EditingActivity.this);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> {
            Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
        }).onSameThread().check();
    }

    /**
     * Same permission set as the gallery request. When all are granted it launches the camera, and
     * a permanent denial leads to the settings dialog.
     */
    public final void requestCameraPermission() {
        Dexter.withActivity(EditingActivity.this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).withListener(new
                MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    openCamera(EditingActivity.this);
                }

                if (report.isAnyPermissionPermanentlyDenied()) {
                    showPermissionDeniedDialog(EditingActivity.this);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> {
            Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
        }).onSameThread().check();
    }

    /**
     * Cancel only closes the dialog. The settings button closes it and opens this app's details
     * page.
     */
    public static void showPermissionDeniedDialog(final EditingActivity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                activity.openAppSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Launches the camera only when some app handles the intent. The photo is written to a
     * FileProvider URI whose authority is the package name plus ".fileprovider", which has to
     * match the provider the app declares. A failure to create the file returns without launching.
     */
    public static void openCamera(EditingActivity activity) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = activity.createImageFile();
            } catch (IOException ex) {
                return;
            }

            activity.cameraImageUri = FileProvider.getUriForFile(activity, activity.getApplicationContext()
                    .getPackageName() + ".fileprovider", photoFile);

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraImageUri);
            activity.startActivityForResult(takePictureIntent, 9062);
        }
    }

    /**
     * Undo stays enabled while there are more than one snapshot, and redo while any redo snapshot
     * exists. Disabled buttons are greyed out. A null stack, as after onDestroy, leaves the button
     * enabled.
     */
    public final void updateUndoRedoButtons() {
        if (undoStack != null && undoStack.size() <= 1) {
            undoButton.setClickable(false);
            undoButton.setColorFilter(ContextCompat.getColor(currentActivity, R.color.md_grey_300));
        } else {
            undoButton.setClickable(true);
            undoButton.setColorFilter(ContextCompat.getColor(currentActivity, R.color.white));
        }

        if (redoStack != null && redoStack.size() <= 0) {
            redoButton.setClickable(false);
            redoButton.setColorFilter(ContextCompat.getColor(currentActivity, R.color.md_grey_300));
        } else {
            redoButton.setClickable(true);
            redoButton.setColorFilter(ContextCompat.getColor(currentActivity, R.color.white));
        }
    }

    /**
     * Offers PNG or JPG. Each choice renders the canvas 500 ms after the dialog closes and then
     * saves. PNG passes bgOpacity to the render and JPG passes 255, and afterwards the view's
     * background opacity is set back to bgOpacity.
     */
    public void showSaveOptions(View view) {
        BaseDialog.OnOptionClickListener pngListener = new BaseDialog.OnOptionClickListener() {

            @Override
            public void onOptionClick(DialogInterface dialog, int which) {
                ((BaseDialog) dialog).dismissDialog();
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        snapshotBitmap = stickerView
                                .createBitmap(bgOpacity);
                        stickerView.setBgOpacity(bgOpacity);
                        saveImage(true);

                    }
                }, 500);
            }
        };
        DialogOption pngOption = new DialogOption("Png", R.drawable.ic_png, pngListener);

        BaseDialog.OnOptionClickListener jpgListener = new BaseDialog.OnOptionClickListener() {

            @Override
            public void onOptionClick(DialogInterface dialog, int which) {
                ((BaseDialog) dialog).dismissDialog();
                handler = new Handler();
                handler.postDelayed(new Runnable() {

                    public void run() {
                        snapshotBitmap = stickerView
                                .createBitmap(255);
                        stickerView.setBgOpacity(bgOpacity);
                        saveImage(false);
                    }
                }, 500);
            }
        };
        DialogOption jpgOption = new DialogOption("Jpg", R.drawable.ic_jpg, jpgListener);
        BaseDialog mDialog = new OptionDialog(EditingActivity.this,
                "SAVE",
                "save your logo in following two types.", true, pngOption, jpgOption, -111, null);

        hideToolPanel();

        // Closing the dialog any way, including without a choice, hides the tool panel.
        mDialog.onDismissCallback = dialog -> hideToolPanel();
        mDialog.dialog.setOnDismissListener(new DismissListener(mDialog));
        mDialog.showDialog();
    }

    /**
     * Shown from the save button's click case in onClick. It builds the same PNG and JPG choices
     * as showSaveOptions.
     */
    public void showSaveDialog() {
        BaseDialog.OnOptionClickListener pngListener = new BaseDialog.OnOptionClickListener() {

            @Override
            public void onOptionClick(DialogInterface dialog, int which) {
                ((BaseDialog) dialog).dismissDialog();
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        snapshotBitmap = stickerView
                                .createBitmap(bgOpacity);
                        stickerView.setBgOpacity(bgOpacity);
                        saveImage(true);

                    }
                }, 500);
            }
        };
        DialogOption pngOption = new DialogOption("Png", R.drawable.ic_png, pngListener);

        BaseDialog.OnOptionClickListener jpgListener = new BaseDialog.OnOptionClickListener() {

            @Override
            public void onOptionClick(DialogInterface dialog, int which) {
                ((BaseDialog) dialog).dismissDialog();
                handler = new Handler();
                handler.postDelayed(new Runnable() {

                    public void run() {
                        snapshotBitmap = stickerView
                                .createBitmap(255);
                        stickerView.setBgOpacity(bgOpacity);
                        saveImage(false);
                    }
                }, 500);
            }
        };
        DialogOption jpgOption = new DialogOption("Jpg", R.drawable.ic_jpg, jpgListener);
        BaseDialog mDialog = new OptionDialog(EditingActivity.this,
                "SAVE",
                "save your logo in following two types.", true, pngOption, jpgOption, -111, null);

        hideToolPanel();

        mDialog.onDismissCallback = dialog -> hideToolPanel();
        mDialog.dialog.setOnDismissListener(new DismissListener(mDialog));
        mDialog.showDialog();
    }

    /**
     * Runs when the save progress dialog closes. A failed write shows a memory error. Otherwise it
     * stores the background, a thumbnail and a template row, and then saves every sticker under
     * the new row id.
     */
    public void saveLogoOnDismiss(DialogInterface dialog) {
        if (!saved) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                    EditingActivity.this, R.style.AppTheme);
            builder.setMessage(R.string.memoryerror);
            builder.setPositiveButton(R.string.ok, (dialogInterface, which) -> dialogInterface.dismiss());
            builder.create().show();
        } else {
            // The thumbnail is a copy of the drawing cache, so it shows the canvas as it appears
            // on screen.
            stickerView.setDrawingCacheEnabled(true);
            Bitmap canvasBitmap = Bitmap.createBitmap(stickerView.getDrawingCache());
            stickerView.setDrawingCacheEnabled(false);
            TemplateDatabase db = null;

            try {
                if (ratio.equals("")) {
                    backgroundImage = ImageStorage
                            .saveBackground(this, backgroundBitmap);
                }

                backgroundImage = ImageStorage
                        .saveBackground(this, backgroundBitmap);

                // Thumbnails are bounded by a third of the screen in each direction.
                Bitmap shrinkedLogo = ConfigureUtils.scaleBitmap(canvasBitmap,
                        (int) screenWidth / 3, (int) screenHeight / 3);

                String thumbNail = ImageStorage
                        .saveThumbnail(instance, shrinkedLogo);

                // Without a thumbnail no template is stored and the stickers are not saved.
                if (thumbNail != null) {

                    SavedTemplate template = new SavedTemplate();
                    template.thumbnail = thumbNail;
                    template.category = category;
                    template.projectName = category;
                    template.ratio = ratio;
                    template.profileName = profileName;
                    template.quality = String.valueOf(saveQuality);
                    template.type = "USER";

                    template.backgroundImage = backgroundImage;
                    template.projectName = "";
                    template.colorHex = bgColorHex;
                    template.effectName = bgEffectName;
                    template.effectAlpha = effectAlpha;
                    template.status = 0;
                    template.bgOpacity = bgOpacity;
                    template.bgShape = stickerView.getBgShape();
                    db = new TemplateDatabase(getApplicationContext());
                    // The row id returned by insertTemplate becomes the templateId that every text
                    // and component row points to.
                    saveStickersToDb(db.insertTemplate(template), db);
                }

                if (db != null) {
                    db.close();
                }

            } catch (Exception e) {
                Log.i("testing", "Exception " + e.getMessage());
                e.printStackTrace();
            } finally {
                if (db != null) {
                    db.close();
                }

            }
            hideToolPanel();
            toolView.setCurrentTool(ToolType.NONE);

        }
    }

    /**
     * Writes one row per sticker, in drawing order, with the list index as its order, so reloading
     * sorts them back into the same stacking order. Texts go to TEXT_INFO. Images are copied to a
     * PNG first and go to COMPONENT_INFO with that path as RES_ID.
     */
    public final void saveStickersToDb(long templateRowId, TemplateDatabase db) {
        List stickers = posterView.getStickerView().getStickers();
        for (int i = 0; i < stickers.size(); i++) {
            if (stickers.get(i) instanceof TextSticker) {
                TextInfo textInfo = (TextInfo) toStickerData((Sticker) stickers.get(i), true);
                textInfo.templateId = (int) templateRowId;
                // The list index replaces the snapshot order, so saved orders run 0, 1, 2 from the
                // bottom.
                textInfo.order = i;
                textInfo.type = "TEXT";
                // Each insert opens the writable database and closes it again.
                SQLiteDatabase writableDatabase = db.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("TEMPLATE_ID", Integer.valueOf(textInfo.templateId));
                values.put("TEXT", textInfo.text);
                values.put("FONT_NAME", textInfo.fontName);
                values.put("TEXT_COLOR", Integer.valueOf(textInfo.textColor));
                values.put("TEXT_ALPHA", Integer.valueOf(textInfo.opacity));
                values.put("SHADOW_COLOR", Integer.valueOf(textInfo.shadowColor));
                values.put("SHADOW_PROG", Integer.valueOf(textInfo.shadowProgress));
                values.put("BG_DRAWABLE", textInfo.bgDrawable);
                values.put("BG_COLOR", Integer.valueOf(textInfo.bgColor));
                values.put("BG_ALPHA", Integer.valueOf(textInfo.bgAlpha));
                values.put("POS_X", Float.valueOf(textInfo.posX));
                values.put("POS_Y", Float.valueOf(textInfo.posY));
                values.put("WIDHT", Float.valueOf(textInfo.width));
                values.put("HEIGHT", Float.valueOf(textInfo.height));
                values.put("ROTATION", Float.valueOf(textInfo.rotation));
                values.put("TYPE", textInfo.type);
                values.put("ORDER_", Integer.valueOf(textInfo.order));
                values.put("TEXT_SIZE", String.valueOf(textInfo.textSize));
                values.put("SCAL", String.valueOf(textInfo.scale));
                values.put("FONT_ALIGNMENT", Integer.valueOf(textInfo.alignment));
                values.put("BOLD", Integer.valueOf(textInfo.bold));
                values.put("ITALIC", Integer.valueOf(textInfo.italic));
                values.put("FONT_STYLE", Integer.valueOf(textInfo.fontStyle));
                values.put("UNDERLINE", Integer.valueOf(textInfo.underline));
                values.put("STRICK", Integer.valueOf(textInfo.strike));
                values.put("LETTERSPACING", Float.valueOf(textInfo.letterSpacing));
                values.put("LINESPACING", Float.valueOf(textInfo.lineSpacing));
                values.put("LOCKED", Integer.valueOf(textInfo.locked));
                values.put("CURVE", textInfo.curve);
                values.put("TEXT_STROKE_COLOR", Integer.valueOf(textInfo.strokeColor));
                values.put("TEXT_STROKE_WIDTH", Integer.valueOf(textInfo.strokeWidth));
                values.put("SHADOWDX", Float.valueOf(textInfo.shadowDx));
                values.put("SHADOWDY", Float.valueOf(textInfo.shadowDy));
                Log.i("testing", "Before TEXT insertion ");
                Log.i("testing", "TEXT ID " + writableDatabase.insert("TEXT_INFO", null, values));
                writableDatabase.close();
            } else {
                Sticker current = (Sticker) stickers.get(i);
                Object componentData;
                if (current instanceof TextSticker) {
                    TextInfo textInfo = new TextInfo();
                    componentData = textInfo;
                    textInfo.posX = Float.valueOf(current.getPosition()[0]);
                    textInfo.posY = Float.valueOf(current.getPosition()[1]);
                    textInfo.width = (int) current.getWidth();
                    textInfo.height = (int) current.getHeight();
                    boolean isText = current instanceof TextSticker;
                    if (isText) {
                        textInfo.text = ((TextSticker) current).text;
                        textInfo.textColor = current.textInfo.textColor;
                    }
                    TextInfo currentInfo = current.textInfo;
                    textInfo.order = currentInfo.order;
                    textInfo.textSize = currentInfo.textSize;
                    textInfo.fontName = currentInfo.fontName;
                    textInfo.alignment = currentInfo.alignment;
                    textInfo.scale = current.getScale();
                    textInfo.locked = current.movable ? 1 : 0;
                    textInfo.textAlpha = (int) (isText ? ((TextSticker) current).getTextAlpha() : 100.0F);
                    textInfo.rotation = current.getRotation();
                    TextSticker textSticker = (TextSticker) current;
                    textInfo.letterSpacing = textSticker.letterSpacing;
                    textInfo.lineSpacing = textSticker.lineSpacing;
                } else {
                    // Image stickers keep their pixel position, size, rotation, tint, alpha and
                    // lock state, as LoadTemplateTask reads them back for saved designs.
                    StickerItem data = new StickerItem();
                    data.posX = Float.valueOf(current.getPosition()[0]);
                    data.posY = Float.valueOf(current.getPosition()[1]);
                    data.setOrder(current.stickerItem.order);
                    data.scale = current.getScale();
                    data.width = (int) current.getWidth();
                    data.height = (int) current.getHeight();
                    data.locked = current.movable ? 1 : 0;

                    if (current instanceof DrawableSticker) {
                        data.color = ((DrawableSticker) current).tintColor;
                        data.opacity = ((DrawableSticker) current).alpha;

                        // The drawable has to be a BitmapDrawable. Its bitmap is what gets written
                        // out.
                        Bitmap bitmap = ((BitmapDrawable) current.getDrawable()).getBitmap();
                        String name = "";

                        try {
                            File file = ConfigureUtils.getStickerDir(this);
                            File dir = new File(file.getPath() + File.separator + ".Gamer Logo Stickers");
                            if (dir.exists() || dir.mkdirs())
                                file = dir;
                            // The timestamp in the name keeps saves from overwriting each other.
                            // If a file with that name already exists, it is deleted first.
                            File dest = new File(file, "raw" + "1" + "-" + System.currentTimeMillis()
                                    + ".png");

                            name = dest.getAbsolutePath();
                            if (dest.exists())
                                dest.delete();

                            FileOutputStream out = new FileOutputStream(dest);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // resPath stays empty if the write failed. LoadTemplateTask then skips
                        // this sticker on reload.
                        data.resPath = name;
                    }

                    data.rotation = current.getRotation();
                    componentData = data;
                }
                StickerItem stickerItem = (StickerItem) componentData;
                stickerItem.templateId = (int) templateRowId;
                stickerItem.type = "STICKER";
                // Image rows also get the list index as their order, sharing one sequence with the
                // text rows.
                stickerItem.setOrder(i);
                SQLiteDatabase writableDatabase = db.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("TEMPLATE_ID", Integer.valueOf(stickerItem.templateId));
                values.put("POS_X", Float.valueOf(stickerItem.posX));
                values.put("POS_Y", Float.valueOf(stickerItem.posY));
                values.put("WIDHT", Float.valueOf(stickerItem.width));
                values.put("HEIGHT", Float.valueOf(stickerItem.height));
                values.put("ROTATION", Float.valueOf(stickerItem.rotation));
                values.put("Y_ROTATION", Float.valueOf(stickerItem.yRotation));
                values.put("RES_ID", stickerItem.resPath);
                values.put("TYPE", stickerItem.type);
                values.put("ORDER_", Integer.valueOf(stickerItem.order.intValue()));
                values.put("STC_COLOR", Integer.valueOf(stickerItem.color));
                values.put("STC_OPACITY", Integer.valueOf(stickerItem.opacity));
                values.put("XROTATEPROG", Integer.valueOf(stickerItem.xRotateProg));
                values.put("YROTATEPROG", Integer.valueOf(stickerItem.yRotateProg));
                values.put("ZROTATEPROG", Integer.valueOf(stickerItem.zRotateProg));
                values.put("STC_SCALE", Integer.valueOf(stickerItem.stickerScale));
                values.put("STKR_PATH", stickerItem.stickerPath);
                values.put("COLORTYPE", stickerItem.colorType);
                values.put("STC_HUE", Integer.valueOf(stickerItem.hue));
                values.put("FIELD_ONE", Integer.valueOf(stickerItem.fieldOne));
                values.put("FIELD_TWO", stickerItem.fieldTwo);
                values.put("FIELD_THREE", stickerItem.fieldThree);
                values.put("FIELD_FOUR", stickerItem.fieldFour);
                values.put("FLAG", stickerItem.flag);
                values.put("SCAL", Float.valueOf(stickerItem.scale));
                values.put("LOCKED", Integer.valueOf(stickerItem.locked));
                Log.e("insert sticker",
                        stickerItem.posX + " ," + stickerItem.posY + " ," + stickerItem.width + " ," + stickerItem.height
                        + " ," + stickerItem.rotation + " ," + stickerItem.yRotation + " ," + stickerItem.resPath + " ,"
                        + stickerItem.flag);
                Log.e("insert id", "" + writableDatabase.insert("COMPONENT_INFO", null, values));
                writableDatabase.close();
            }
        }
    }

    /**
     * Opens this app's system settings page, where permissions can be granted after a permanent
     * denial.
     */
    public final void openAppSettings() {
        Intent appSettings = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettings.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(appSettings, 101);
    }

    /**
     * Builds the output bitmap from snapshotBitmap on a worker thread, writes it as PNG or JPG,
     * and closes the progress dialog two seconds later. The dialog's dismiss listener then runs
     * saveLogoOnDismiss.
     */
    public final void saveImage(final boolean isPng) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reset first, so a failure anywhere below leaves it false for
                    // saveLogoOnDismiss.
                    saved = false;

                    String imageName = "Photo_" + System.currentTimeMillis();
                    String finalFileName = isPng ? imageName + ".png" : imageName + ".jpg";
                    Bitmap output;

                    // Without a target size, the snapshot is drawn over a transparent base for PNG
                    // or a white one for JPG. JPEG has no alpha, so transparent areas come out
                    // white.
                    if (TextUtils.isEmpty(saveSize)) {
                        output = Bitmap.createBitmap(snapshotBitmap.getWidth(), snapshotBitmap.getHeight(), snapshotBitmap.getConfig());
                        Canvas canvas = new Canvas(output);
                        if (isPng)
                            canvas.drawColor(Color.TRANSPARENT);
                        else
                            canvas.drawColor(Color.WHITE);


                        canvas.drawBitmap(snapshotBitmap, 0, 0, null);

                    } else {

                        // A target size like "1024:1024" stretches the snapshot to exactly that
                        // size without filtering, ignoring its aspect ratio.
                        String[] sizeParts = saveSize.split(":");
                        int width = Integer.parseInt(sizeParts[0]);
                        int height = Integer.parseInt(sizeParts[1]);
                        output = Bitmap.createScaledBitmap(snapshotBitmap, width, height, false);
                    }

                    try {
                        // saved is read later by saveLogoOnDismiss. If the write throws, saved
                        // stays false.
                        saved = writeBitmapToFile(output, finalFileName);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    Thread.sleep(2000);
                    dialog.dismiss();


                    if (!saved)
                        runOnUiThread(() -> Toast.makeText(getApplicationContext(), getResources().getString(R.string.create_dir_err), Toast.LENGTH_LONG).show());
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }
        }).start();
        // The listener is attached after the thread starts. The thread's dismiss runs on the main
        // thread, after this method returns, so the listener is in place by then, and the template
        // save runs only after the image has been written or has failed.
        dialog.setOnDismissListener(dismissedDialog -> saveLogoOnDismiss(dismissedDialog));

    }

    /**
     * Writes the bitmap to a shared picture folder and returns whether compress succeeded. On
     * Android 10 and later it also writes a copy to the app's save directory, then inserts a
     * MediaStore entry and writes again through it. The return value comes from that second write.
     */
    public final boolean writeBitmapToFile(Bitmap bitmap, String filename) throws IOException {
        boolean saved = false;
        // A ".jpg" name gets JPEG bytes at the design's saveQuality, anything else PNG.
        boolean isJpg = filename.endsWith(".jpg");
        Bitmap.CompressFormat format = isJpg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        // PNG is lossless and ignores the quality argument, so 100 is only a formality.
        int quality = isJpg ? saveQuality : 100;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File savedFile;

            savedFile = new File(ConfigureUtils.getSaveDirectory(EditingActivity.this), filename);
            OutputStream outputStream = new FileOutputStream(savedFile);
            bitmap.compress(format, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            ContentResolver contentResolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, isJpg ? "image/jpeg" : "image/png");
            // A relative path under DCIM puts the MediaStore entry in a subfolder there, with no
            // storage permission needed on these versions.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/LogoMakerAp");

            Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            OutputStream fos = contentResolver.openOutputStream(imageUri);
            saved = bitmap.compress(format, quality, fos);
            fos.flush();
            fos.close();

        } else {
            // Before Android 10 the file goes straight into a folder under the public DCIM
            // directory, which is created when missing.
            String storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "LogoMakerAp";
            File dir = new File(storePath);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File imageFile = new File(storePath, filename);

            OutputStream fout = new FileOutputStream(imageFile);

            saved = bitmap.compress(format, quality, fout);

            fout.flush();
            fout.close();

            Uri.fromFile(imageFile);
            // The scan registers the new file with the media store so gallery apps can find it.
            // The completion callback does nothing.
            MediaScannerConnection.scanFile(EditingActivity.this, new String[]{imageFile.getAbsolutePath()}, null, (path, uri) -> {

            });
            // The scanner takes a file:// URI.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        }
        return saved;
    }


}
