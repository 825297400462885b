/*
 * Drives the logo editor's sticker panel and background tools through Robolectric with native
 * graphics. Each test checks both the pixels drawn on the shared static canvas
 * EditingActivity.stickerView and the fields on the stickers. Each test builds a blank editor,
 * adds stickers through EditingActivityTest helpers and reaches a panel page through page(), which
 * taps a bar control and then fetches the pager's current fragment. Gallery, camera, mask and
 * background screens are never really run except the mask screen. Their results are handed back
 * with shadowOf(editor).receiveResult, so a test must first take the started-for-result intent it
 * is answering.
 */
package app.gamer.logo.ui.logo.edit;

import static app.gamer.logo.ui.logo.edit.EditingActivityTest.addSticker;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.blankEditor;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.centre;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.png;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.settle;
import static app.gamer.logo.ui.logo.PickerTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragListView;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import app.gamer.logo.ui.logo.background.BackgroundsActivity;
import app.gamer.logo.ui.logo.edit.mask.MaskImageActivity;
import app.logo.maker.creator.R;
import unnamed.DrawableSticker;
import unnamed.Sticker;
import unnamed.StickerPanelFragment;

/** The editor's sticker panel and background tools, one test per job. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerPanelTest {

    /**
     * Runs before every test: paused AsyncTasks execute on the calling thread, so their results
     * exist when the next assertion runs. The ConnectivityManager shadow is also left with no
     * active network.
     */
    @Before
    public void offlineWithTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** taps a control of the sticker panel; returns the view of the page it shows */
    static View page(EditingActivity editor, int control) {
        // The panel is reached through the editor's stickerFragment field, so it is the fragment
        // the editor itself drives.
        StickerPanelFragment panel = editor.stickerFragment;
        panel.getView().findViewById(control).performClick();
        // Settling after the click means the pager's current item is read only once the click's
        // effects have been processed.
        settle(() -> true);
        return panel.pagerAdapter.getFragment(panel.viewPager.getCurrentItem()).getView();
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same instant; callers pair ACTION_DOWN with ACTION_UP
        // when a press is needed.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static int pixelAt(float[] point) {
        // Renders the canvas at alpha 255 and reads one pixel, with the coordinates truncated: the
        // point {20.7, 30.2} reads pixel (20, 30).
        return EditingActivity.stickerView.createBitmap(255).getPixel((int) point[0], (int) point[1]);
    }

    @Test
    public void aStickerIsTintedFromItsColourPageAndTheTintRemoved() throws IOException {
        // A white sticker shows any tint directly, so the centre pixel equals the picked colour.
        EditingActivity editor = blankEditor();
        DrawableSticker sticker = addSticker(editor, png("white.png", 40, 40, Color.WHITE));
        View colours = page(editor, R.id.lay_control_color);

        View picker = colours.findViewById(R.id.picker);
        // The touch lands on the picker's rightmost pixel column at half its height, which the
        // test expects to be #cc0033.
        touch(picker, MotionEvent.ACTION_DOWN, picker.getWidth() - 1, picker.getHeight() / 2f);
        assertEquals(Color.parseColor("#cc0033"), pixelAt(centre(sticker)));
        assertEquals(Color.parseColor("#cc0033"), sticker.tintColor);

        // Removing the colour must restore the white source pixels and set tintColor to -1.
        colours.findViewById(R.id.ivRemoveColor).performClick();
        assertEquals(Color.WHITE, pixelAt(centre(sticker)));
        assertEquals(-1, sticker.tintColor);
    }

    @Test
    public void theStickerPanelSetsOpacityRotationZoomAndNudgesTheSticker() throws IOException {
        // Each control is checked by one step from a fresh sticker, so the expected values are the
        // starting value plus or times one step.
        EditingActivity editor = blankEditor();
        DrawableSticker sticker = addSticker(editor, png("red.png", 40, 40, Color.RED));

        View opacity = page(editor, R.id.lay_control_opacity);
        SeekBar bar = opacity.findViewById(R.id.seekBarShadow);
        assertEquals(255, bar.getProgress());
        // The bar starts at 255 for a fresh sticker, and one minus click gives alpha 254.
        opacity.findViewById(R.id.btn_minus).performClick();
        assertEquals(254, sticker.alpha);

        View rotation = page(editor, R.id.lay_control_rotate);
        // One clockwise click turns the sticker by 1 from 0.
        rotation.findViewById(R.id.btn_rotation_clock).performClick();
        assertEquals(1, sticker.getRotation(), 0.01);

        View zoom = page(editor, R.id.lay_control_zoom);
        // Zoom multiplies the current scale, so a sticker at scale 0.5 would go to 0.55.
        float scale = sticker.getScale();
        zoom.findViewById(R.id.btn_plus).performClick();
        assertEquals(scale * 1.1f, sticker.getScale(), 0.001);

        View edit = page(editor, R.id.lay_control_edit);
        float x = sticker.getPosition()[0];
        View right = edit.findViewById(R.id.btn_right);
        // The nudge button is driven by a raw down/up pair rather than performClick, and one press
        // moves x by 1.
        touch(right, MotionEvent.ACTION_DOWN, 1, 1);
        touch(right, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(x + 1, sticker.getPosition()[0], 0.01);
    }

    @Test
    public void tappingAStickerOnTheCanvasOpensThePanelOnThatSticker() throws IOException {
        EditingActivity editor = blankEditor();
        DrawableSticker first = addSticker(editor, png("one.png", 40, 40, Color.RED));
        // Opacity 100 goes to the sticker just added, the first one, while it is still the current
        // sticker.
        editor.onOpacityChanged(100);
        DrawableSticker second = addSticker(editor, png("two.png", 40, 40, Color.BLUE));
        StickerView canvas = EditingActivity.stickerView;
        float[] at = centre(second);
        // Drags the second sticker a quarter of the canvas right and down so that the later tap
        // hits the first sticker alone.
        EditingActivityTest.drag(at[0], at[1], at[0] + canvas.getWidth() / 4f, at[1] + canvas.getHeight() / 4f);
        View opacity = page(editor, R.id.lay_control_opacity);
        SeekBar bar = opacity.findViewById(R.id.seekBarShadow);
        // With the second sticker current, the opacity bar shows its 255.
        assertEquals(255, bar.getProgress());

        // A tap at three eighths of the canvas width and height must select the first sticker and
        // move the same bar to its stored 100.
        EditingActivityTest.touch(MotionEvent.ACTION_DOWN, canvas.getWidth() * 3 / 8f, canvas.getHeight() * 3 / 8f);
        EditingActivityTest.touch(MotionEvent.ACTION_UP, canvas.getWidth() * 3 / 8f, canvas.getHeight() * 3 / 8f);
        assertEquals(first, editor.stickerFragment.sticker);
        assertEquals(100, bar.getProgress());
        // The minus step applies only to the tapped sticker: 100 becomes 99 while the second
        // sticker keeps 255.
        opacity.findViewById(R.id.btn_minus).performClick();
        assertEquals(99, first.alpha);
        assertEquals(255, second.alpha);
    }

    @Test
    public void aStickersTintAndOpacityGoWithItsCopyAndWithTheSavedDesign() throws IOException {
        // Tint and opacity are set through the editor's callbacks, then ivCopy duplicates the
        // sticker before the design is saved.
        EditingActivity editor = blankEditor();
        addSticker(editor, png("grey.png", 40, 40, Color.GRAY));
        editor.onColorPicked(Color.RED);
        editor.onOpacityChanged(100);
        page(editor, R.id.lay_control_edit).findViewById(R.id.ivCopy).performClick();
        EditingActivityTest.savePng(editor);

        // 2 matches the stickers saved, the original and its copy; after reopening, every one must
        // carry red and alpha 100.
        EditingActivityTest.reopenFirstDesign(2);
        for (Sticker item : EditingActivity.stickerView.getStickers()) {
            assertEquals(Color.RED, ((DrawableSticker) item).tintColor);
            assertEquals(100, ((DrawableSticker) item).drawable.getAlpha());
        }
    }

    /** the mask screen the editor starts for 9093, run to its result, which the editor gets */
    static void maskWith(EditingActivity editor, Uri photo) throws InterruptedException {
        // Takes the editor's next for-result launch, which must use request code 9093 and carry
        // the photo URI as data. The same intent then starts MaskImageActivity.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(9093, request.requestCode);
        assertEquals(photo, request.intent.getData());
        MaskImageActivity mask = Robolectric.buildActivity(MaskImageActivity.class, request.intent).setup().get();
        // The mask button is pressed only after the mask layout has a height, and the result is
        // read only once the activity is finishing.
        await("the mask laid out", () -> mask.maskLayout.getHeight() > 0);
        mask.findViewById(R.id.btn).performClick();
        await("the masked picture saved", mask::isFinishing);
        // Returns the mask's result code and intent to the editor under the original request, then
        // settles so the editor can apply them.
        shadowOf(editor).receiveResult(request.intent, shadowOf(mask).getResultCode(), shadowOf(mask).getResultIntent());
        settle(() -> true);
    }

    static File star() {
        // A relative path, so it resolves against the directory the tests are run from.
        return new File("stubs/server/data/stickers/star.png");
    }

    @Test
    public void aStickerIsMaskedWithAPhotoFromTheGalleryAndFromTheCamera() throws Exception {
        // Storage and camera permissions are granted before the editor is built, for both the
        // gallery and the camera paths below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        EditingActivity editor = blankEditor();
        DrawableSticker sticker = addSticker(editor, star());
        // Page 0 of the sticker pager holds the mask photo button; it is selected without
        // animation and then settled.
        editor.stickerFragment.viewPager.setCurrentItem(0, false);
        settle(() -> true);
        View masking = editor.stickerFragment.pagerAdapter.getFragment(0).getView();

        masking.findViewById(R.id.btn_mask_photo).performClick();
        // The gallery choice in the dialog must start request 9072. Answering it with a 50x50 blue
        // PNG leads straight into the mask request.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(9072, gallery.requestCode);
        Uri photo = Uri.fromFile(png("blue.png", 50, 50, Color.BLUE));
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo));
        maskWith(editor, photo);

        // After masking, the sticker's path is a PNG and its centre shows the photo's blue. One
        // pixel inside its first corner, outside the star shape, still shows the white canvas.
        assertTrue(sticker.stickerItem.stickerPath.endsWith(".png"));
        assertEquals(Color.BLUE, pixelAt(centre(sticker)));
        float[] corners = sticker.getCorners();
        assertEquals(Color.WHITE, pixelAt(new float[]{corners[0] + 1, corners[1] + 1}));

        // Registers a handler for ACTION_IMAGE_CAPTURE so the camera option has an activity to
        // resolve to.
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera());
        masking.findViewById(R.id.btn_mask_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        // The camera request is 9062. The test writes a green 50x50 PNG to the EXTRA_OUTPUT URI
        // itself and returns RESULT_OK with no data intent, so the editor has to read the picture
        // from that URI.
        assertEquals(9062, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap shot = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.GREEN);
        try (OutputStream out = editor.getContentResolver().openOutputStream(output)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        maskWith(editor, output);

        // The second mask replaces the first, so the centre turns from blue to green.
        assertEquals(Color.GREEN, pixelAt(centre(sticker)));
    }

    static ResolveInfo camera() {
        // A bare ResolveInfo with a package and activity name, which is all the resolution of the
        // capture intent needs here.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "camera.app";
        info.activityInfo.name = "camera.app.Capture";
        return info;
    }

    @Test
    public void theBackgroundToolPutsThePickedImageBehindTheDesign() throws IOException {
        EditingActivity editor = blankEditor();
        // The Background tool must start BackgroundsActivity with request code 1003.
        editor.findViewById(R.id.itemBackground).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(BackgroundsActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1003, picker.requestCode);
        // a cancelled picker leaves the Background tool usable
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        editor.findViewById(R.id.itemBackground).performClick();
        picker = shadowOf(editor).getNextStartedActivityForResult();

        // The result carries the image twice: as the intent data and as the background extra
        // string.
        Uri image = Uri.fromFile(png("green.png", 20, 20, Color.GREEN));
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(image).putExtra("background", image.toString()));
        // Waits until pixel (1, 1) of the canvas turns green, then expects bgColorHex to be empty
        // once an image is the background.
        settle(() -> EditingActivity.stickerView.createBitmap(255).getPixel(1, 1) == Color.GREEN);
        assertEquals("", editor.bgColorHex);
    }

    /** the tool panel's fragment view */
    static View panel(EditingActivity editor) {
        // Returns the view of whichever fragment currently fills R.id.frame_tools, so callers must
        // open a tool first.
        return editor.getSupportFragmentManager().findFragmentById(R.id.frame_tools).getView();
    }

    static void tapRow(View panel, int list, int position) {
        RecyclerView rows = panel.findViewById(list);
        // The row must already be laid out. Otherwise findViewHolderForAdapterPosition returns
        // null and the click throws.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void anEffectGoesOverTheBackgroundAtItsOpacityAndComesOff() {
        EditingActivity editor = blankEditor();
        editor.findViewById(R.id.itemEffect).performClick();
        settle(() -> true);
        View panel = panel(editor);
        // Row 1 of the overlay list selects effect ef_2 and must make the canvas centre something
        // other than white.
        tapRow(panel, R.id.rvOverlay, 1);
        StickerView canvas = EditingActivity.stickerView;
        float[] middle = {canvas.getWidth() / 2f, canvas.getHeight() / 2f};
        assertNotEquals(Color.WHITE, pixelAt(middle));
        assertEquals("ef_2", editor.bgEffectName);

        ((SeekBar) panel.findViewById(R.id.seekBarEffectOpacity)).setProgress(0);
        // Opacity 0 is stored in effectAlpha and the centre returns to plain white.
        assertEquals(0, editor.effectAlpha);
        assertEquals(Color.WHITE, pixelAt(middle));

        ((SeekBar) panel.findViewById(R.id.seekBarEffectOpacity)).setProgress(255);
        // With the bar back at 255, ivAdd takes the effect off: getEffect reports false and the
        // centre is white.
        panel.findViewById(R.id.ivAdd).performClick();
        assertFalse(canvas.getEffect());
        assertEquals(Color.WHITE, pixelAt(middle));
    }

    @Test
    public void theShapeToolClipsTheBackgroundAndTheDesignIsSavedWithTheShape() {
        EditingActivity editor = blankEditor();
        editor.findViewById(R.id.itemShape).performClick();
        settle(() -> true);
        View panel = panel(editor);
        // Row 1 of the shape list clips the background: the centre stays white while pixel (1, 1),
        // outside the shape, is transparent.
        tapRow(panel, R.id.rvMask, 1);
        StickerView canvas = EditingActivity.stickerView;
        float[] middle = {canvas.getWidth() / 2f, canvas.getHeight() / 2f};
        assertEquals(Color.WHITE, pixelAt(middle));
        assertEquals(Color.TRANSPARENT, pixelAt(new float[]{1, 1}));

        ((SeekBar) panel.findViewById(R.id.seekBarEffectOpacity)).setProgress(0);
        // On this page the seek bar with the same id drives bgOpacity instead of the effect's
        // alpha.
        assertEquals(0, editor.bgOpacity);

        EditingActivityTest.savePng(editor);
        // The first saved design records the shape as MASK_1.
        assertEquals("MASK_1", EditingActivityTest.designs().get(0).bgShape);
    }

    @Test
    public void aLayerIsDraggedDownTheLayerListAndTheCanvasFollows() throws IOException {
        EditingActivity editor = blankEditor();
        // Added in this order, getStickers lists bottom then top, and the drag below must reverse
        // that.
        DrawableSticker bottom = addSticker(editor, png("one.png", 40, 40, Color.RED));
        DrawableSticker top = addSticker(editor, png("two.png", 40, 40, Color.BLUE));
        editor.findViewById(R.id.ivLayer).performClick();
        settle(() -> true);

        RecyclerView rows = ((DragListView) editor.findViewById(R.id.drag_list_view)).getRecyclerView();
        View first = rows.getChildAt(0);
        View handle = first.findViewById(R.id.layer);
        float x = handle.getLeft() + handle.getWidth() / 2f;
        // y adds the row's top to the handle's offset within the row, giving the handle's centre
        // in the list's coordinates.
        float y = first.getTop() + handle.getTop() + handle.getHeight() / 2f;
        touch(rows, MotionEvent.ACTION_DOWN, x, y);
        // Six moves of a quarter row each reach 1.5 rows. Settling after each gives the drag list
        // time to react before the final UP at that depth.
        for (int step = 1; step <= 6; step++) {
            touch(rows, MotionEvent.ACTION_MOVE, x, y + step * first.getHeight() / 4f);
            settle(() -> true);
        }
        touch(rows, MotionEvent.ACTION_UP, x, y + 1.5f * first.getHeight());
        settle(() -> true);

        // After the drop, the canvas order must follow the list: top first, then bottom.
        assertEquals(List.of(top, bottom), EditingActivity.stickerView.getStickers());
    }
}
