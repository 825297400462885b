/*
 * Drives the logo editor with Robolectric using native graphics. Each test reaches the editor the
 * way the app does: blank from Home's create button, from a downloaded template passed as intent
 * extras, or from a saved design in My edits. Helpers make solid-colour PNG files, answer the
 * add-text, sticker-picker and option dialogs, and send synthetic single- and two-finger touches.
 * settle pumps the main looper and waits in real time for worker threads. Every helper reads the
 * canvas through the static EditingActivity.stickerView, so they always act on the latest editor.
 * designs reads saved designs back from TemplateDatabase, which is how savePng knows a save has
 * finished.
 */
package app.gamer.logo.ui.logo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.gamer.logo.model.LogoResponse;
import app.gamer.logo.model.Sticker_info;
import app.gamer.logo.model.Text_info;
import app.gamer.logo.ui.home.HomeActivity;
import app.gamer.logo.ui.logo.sticker.StickerActivity;
import app.logo.maker.creator.R;
import unnamed.ConfigureUtils;
import unnamed.DrawableSticker;
import unnamed.TextSticker;
import unnamed.Sticker;
import unnamed.SavedTemplate;
import unnamed.TemplateDatabase;

/**
 * Native graphics gives bitmaps real pixels. The tests depend on this for getPixel checks and for
 * real PNG and JPEG bytes in exported files.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditingActivityTest {

    @Before
    public void offlineWithTasksInline() {
        // AsyncTasks run inline on the thread that starts them, and clearing the active network
        // makes every test run with no connection.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** runs the main looper's due work, then up to 15 s (real time, for worker threads) until done */
    static void settle(BooleanSupplier done) {
        // Each of the 150 rounds moves the looper's clock 3 s forward and then sleeps 100 ms, so
        // the wait is bounded at about 15 s of real time. Delayed posts of up to 3 s run in a
        // single round.
        for (int n = 0; n < 150; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the editor did not get there");
    }

    static EditingActivity start(Intent intent) {
        EditingActivity editor = Robolectric.buildActivity(EditingActivity.class, intent).setup().get();
        // With a condition that is already true, this is a single 3 s idle, which runs the
        // editor's start-up posts.
        settle(() -> true);
        return editor;
    }

    /** the editor as Home's "create" entry starts it */
    static EditingActivity blankEditor() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivCreate).performClick();
        // Home starts the editor itself, and that recorded intent is then used to build the
        // editor.
        return start(shadowOf(home).getNextStartedActivity());
    }

    static List<Sticker> items() {
        // The canvas is a static field, so this reads the canvas of whichever editor was built
        // last.
        return EditingActivity.stickerView.getStickers();
    }

    /**
     * Writes a solid-colour image into the app's files folder. A later call with the same name
     * overwrites the earlier file.
     */
    static File png(String name, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** the Text tool and the add-text dialog */
    static void typeInTextDialog(String text) {
        // The latest dialog is the text dialog opened just before, either by the Text tool or by
        // the edit action.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtText)).setText(text);
        dialog.findViewById(R.id.btnAdd).performClick();
        settle(() -> true);
    }

    static TextSticker addText(EditingActivity editor, String text) {
        editor.findViewById(R.id.itemText).performClick();
        typeInTextDialog(text);
        // A newly added text is the last item in the canvas's list.
        return (TextSticker) items().get(items().size() - 1);
    }

    static DrawableSticker addSticker(EditingActivity editor, File image) {
        editor.findViewById(R.id.itemArt).performClick();
        // The Art tool starts StickerActivity for a result, and the chosen file's path is returned
        // under the "sticker" extra, as that picker would return it.
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(StickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("sticker", image.getPath()));
        settle(() -> true);
        return (DrawableSticker) items().get(items().size() - 1);
    }

    static void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event whose down time and event time are both now, with no meta state.
        EditingActivity.stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        // The move is split into two steps, to the midpoint and then to the end, so the canvas
        // sees a move before the finger lifts.
        touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    static float[] centre(Sticker item) {
        return item.getCenter();
    }

    /** the option dialog's buttons: positive is the first option (Png / No), negative the second */
    static void chooseOption(int which) {
        // The option dialogs are AlertDialogs. After the click, the looper is idled so the chosen
        // branch runs.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeOpensABlankSquareCanvasInItsColour() {
        EditingActivity editor = blankEditor();
        StickerView canvas = EditingActivity.stickerView;
        assertTrue(canvas.getWidth() > 0);
        assertEquals(canvas.getWidth(), canvas.getHeight());
        // The centre pixel is white, and there are no items yet.
        assertEquals(Color.WHITE, canvas.createBitmap(255).getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2));
        assertEquals(0, items().size());
        // The undo stack starts with one snapshot, the blank canvas.
        assertEquals(1, editor.undoStack.size());
    }

    /** a downloaded template as the template list hands it to the editor */
    static Intent templateIntent() throws IOException {
        LogoResponse template = new LogoResponse();
        // The background is a 100 x 50 red image, which matches the template's 2:1 ratio.
        template.back_image = png("back.png", 100, 50, Color.RED).getPath();
        template.post_id = "101";
        template.ratio = "2:1";
        Sticker_info sticker = new Sticker_info();
        // Positions and sizes are percentages of the canvas. For example, on a canvas 1000 px
        // wide, x 10 puts the image at 100 px and width 40 makes it 400 px wide.
        sticker.st_x_pos = "10";
        sticker.st_y_pos = "20";
        sticker.st_width = "40";
        sticker.st_height = "30";
        sticker.st_order = "1";
        // Empty strings stand for optional colour, hue, size and spacing values.
        sticker.st_color = "";
        sticker.st_hue = "";
        sticker.st_image = png("star.png", 20, 20, Color.BLUE).getPath();
        sticker.lock_unlock = "1";
        Text_info text = new Text_info();
        text.text = "GAME";
        text.txt_order = "2";
        text.text_size = "";
        text.fontstyle = "0";
        text.bold = "1";
        text.italic = "0";
        text.strick = "0";
        text.underline = "0";
        text.lockUnlock = "0";
        text.opacity = "255";
        text.txt_x_pos = "50";
        text.txt_y_pos = "50";
        text.txt_width = "40";
        text.txt_height = "10";
        text.txt_rotation = "0";
        text.font_family = "12.ttf";
        text.txt_color = "FFFFFF";
        text.shadow_color = "";
        text.shadow_progress = "";
        text.vertical_spacing = "";
        text.letter_spacing = "";
        text.alignment = "2";
        // The lists are ArrayLists so they can go into the intent as Serializable extras.
        ArrayList<LogoResponse> templates = new ArrayList<>(List.of(template));
        ArrayList<Text_info> texts = new ArrayList<>(List.of(text));
        ArrayList<Sticker_info> stickers = new ArrayList<>(List.of(sticker));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditingActivity.class)
                .putExtra("template", templates).putExtra("text", texts).putExtra("sticker", stickers)
                .putExtra("profile", "Background").putExtra("cat_id", 7).putExtra("loadUserFrame", false)
                .putExtra("sizeposition", 0).putExtra("Temp_Type", "");
        return intent;
    }

    @Test
    public void aDownloadedTemplateOpensWithItsTextsAndStickersInPlace() throws IOException {
        EditingActivity editor = start(templateIntent());
        // The template is fully loaded once both items are on the canvas and the first undo
        // snapshot has been taken.
        settle(() -> items().size() == 2 && editor.undoStack.size() == 1);

        StickerView canvas = EditingActivity.stickerView;
        // A 2:1 ratio makes the canvas twice as wide as it is high, to within a pixel.
        assertEquals(2 * canvas.getHeight(), canvas.getWidth(), 1);
        assertFalse(editor.progressDialog.isShowing());
        DrawableSticker image = (DrawableSticker) items().get(0);
        assertEquals(canvas.getWidth() * 10 / 100f, image.getPosition()[0], 1);
        assertEquals(canvas.getHeight() * 20 / 100f, image.getPosition()[1], 1);
        // Integer division, so a 999 px canvas gives a width of 399.
        assertEquals(canvas.getWidth() * 40 / 100, image.width);
        TextSticker title = (TextSticker) items().get(1);
        assertEquals("GAME", title.text);
        // A text x position of 50 puts the title at half the canvas width.
        assertEquals(canvas.getWidth() / 2f, title.getPosition()[0], 1);
        // The template's bold "1" becomes text style 1.
        assertEquals(1, title.textStyle);
        assertFalse(title.movable);
        // Corner pixel (1, 1) comes from the red background image.
        assertEquals(Color.RED, canvas.createBitmap(255).getPixel(1, 1));
    }

    @Test
    public void leavingATemplateBeforeItsFirstUndoSnapshotIsTaken() throws IOException, InterruptedException {
        // frames come with the clock, so the template's shake animation does not run it past the snapshot's delay
        ShadowChoreographer.setPaused(true);
        // setup is called without settle, so the editor is left between loading its items and
        // taking its first snapshot.
        ActivityController<EditingActivity> controller = Robolectric.buildActivity(EditingActivity.class, templateIntent()).setup();
        // Each round moves the clock only 100 ms, which keeps it short of the snapshot's delay
        // while the items are placed.
        for (int n = 0; n < 150 && items().size() < 2; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // No snapshot has been taken yet when the screen is torn down.
        assertEquals(0, controller.get().undoStack.size());
        controller.pause().stop().destroy();
        // After destroy, the clock is moved 2 s further so any pending snapshot gets its chance to
        // run. The undo stack stays null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(controller.get().undoStack);
    }

    @Test
    public void aBlankFrameWithoutAColourOpens() {
        // This is a frame intent with a ratio but no colour and an empty profile, so the editor
        // opens with an empty background colour and its first snapshot.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditingActivity.class)
                .putExtra("ratio", "1:1").putExtra("loadUserFrame", true).putExtra("profile", "");
        EditingActivity editor = start(intent);
        assertEquals("", editor.bgColorHex);
        assertEquals(1, editor.undoStack.size());
    }

    @Test
    public void aSavedDesignReopensFromItsPositionInMyEdits() throws IOException {
        EditingActivity first = blankEditor();
        TextSticker text = addText(first, "Saved");
        // The opacity goes to the text, which is the current item right after it is added.
        first.onOpacityChanged(128);
        addSticker(first, png("ring.png", 30, 30, Color.GREEN));
        // The move acts on the picked sticker, which is current at this point, while the text's
        // position is recorded as it stands.
        EditingActivity.stickerView.moveCurrentSticker(5, 0);
        float[] textAt = text.getPosition();
        savePng(first);

        // The save added a design, which My edits opens at position 0. The editor is ready once
        // its two items and first snapshot are in place.
        EditingActivity editor = reopenFirstDesign(2);

        assertFalse(editor.progressDialog.isShowing());
        TextSticker reopened = (TextSticker) items().get(0);
        assertEquals("Saved", reopened.text);
        // The reopened design keeps the text's 128 alpha and its position to within 1 px, in the
        // same order as before, on a white background.
        assertEquals(128, reopened.getTextAlpha());
        assertEquals(textAt[0], reopened.getPosition()[0], 1);
        assertEquals(textAt[1], reopened.getPosition()[1], 1);
        assertTrue(items().get(1) instanceof DrawableSticker);
        assertEquals(Color.WHITE, EditingActivity.stickerView.createBitmap(255).getPixel(1, 1));
    }

    @Test
    public void textIsAddedThroughTheDialogAndEditedWithoutBlanks() {
        EditingActivity editor = blankEditor();
        TextSticker text = addText(editor, "Hello");
        assertEquals(1, items().size());
        assertEquals("Hello", text.text);
        assertEquals(View.VISIBLE, editor.toolsFrame.getVisibility());
        assertTrue(editor.textFragment.isAdded());

        // Makes the text current so that action 1 opens the edit dialog for it.
        EditingActivity.stickerView.currentSticker = text;
        editor.onStickerAction(1);
        // A text of only spaces leaves the text as it was. A real word replaces it, without adding
        // a new item.
        typeInTextDialog("   ");
        assertEquals("Hello", text.text);
        editor.onStickerAction(1);
        typeInTextDialog("World");
        assertEquals("World", text.text);
        assertEquals(1, items().size());
    }

    @Test
    public void aStickerFromThePickerIsAddedInTheMiddle() throws IOException {
        EditingActivity editor = blankEditor();
        File image = png("bolt.png", 40, 40, Color.YELLOW);
        DrawableSticker sticker = addSticker(editor, image);
        assertEquals(1, items().size());
        assertEquals(image.getPath(), sticker.stickerItem.stickerPath);
        // A sticker from the picker is centred horizontally on the canvas.
        assertEquals(EditingActivity.stickerView.getWidth() / 2f, centre(sticker)[0], 1);
        assertTrue(editor.stickerFragment.isAdded());
    }

    @Test
    public void itemsAreSelectedMovedScaledRotatedCopiedNudgedAndDeleted() throws IOException {
        EditingActivity editor = blankEditor();
        StickerView canvas = EditingActivity.stickerView;
        DrawableSticker sticker = addSticker(editor, png("box.png", 40, 40, Color.BLUE));
        float[] at = centre(sticker);

        // A tap in the canvas corner, away from the sticker, clears the selection.
        touch(MotionEvent.ACTION_DOWN, 2, 2);
        touch(MotionEvent.ACTION_UP, 2, 2);
        assertNull(canvas.currentSticker);
        // Dragging from the sticker's centre selects it and moves its centre by the same 20, 10.
        drag(at[0], at[1], at[0] + 20, at[1] + 10);
        assertSame(sticker, canvas.currentSticker);
        assertEquals(at[0] + 20, centre(sticker)[0], 0.5);
        assertEquals(at[1] + 10, centre(sticker)[1], 0.5);

        at = centre(sticker);
        float scale = sticker.getScale();
        long now = SystemClock.uptimeMillis();
        // The second finger gets pointer id 1, and the first keeps the default 0.
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // The second finger lands 10 px to the right and then moves to 20 px below. The spread
        // doubles from 10 to 20 px and turns from 0 to 90 degrees, so the scale doubles and the
        // rotation becomes 90.
        canvas.dispatchTouchEvent(pinch(now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), fingers, at, 10, 0));
        canvas.dispatchTouchEvent(pinch(now, MotionEvent.ACTION_MOVE, fingers, at, 0, 20));
        canvas.dispatchTouchEvent(pinch(now, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), fingers, at, 0, 20));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[0], at[1], 0));
        assertEquals(2 * scale, sticker.getScale(), 0.01);
        assertEquals(90, sticker.getRotation(), 0.5);

        // Action 2 copies the current sticker, and the copy is placed 10 px lower.
        editor.onStickerAction(2);
        assertEquals(2, items().size());
        Sticker copy = items().get(1);
        assertEquals(sticker.getPosition()[1] + 10, copy.getPosition()[1], 1);

        canvas.currentSticker = sticker;
        float x = sticker.getPosition()[0];
        // Action 7 nudges the current sticker 1 px to the left.
        editor.onStickerAction(7);
        assertEquals(x - 1, sticker.getPosition()[0], 0.01);

        // While the lock is on, a drag leaves the sticker where it is. The second click turns the
        // lock off again.
        editor.findViewById(R.id.img_lock).performClick();
        at = centre(sticker);
        drag(at[0], at[1], at[0] + 30, at[1]);
        assertEquals(at[0], centre(sticker)[0], 0.01);
        editor.findViewById(R.id.img_lock).performClick();

        canvas.currentSticker = sticker;
        // A tap on the selected sticker's first corner removes it, which leaves only the copy.
        float[] corners = sticker.getCorners();
        touch(MotionEvent.ACTION_DOWN, corners[0], corners[1]);
        touch(MotionEvent.ACTION_UP, corners[0], corners[1]);
        assertEquals(1, items().size());
        assertSame(copy, items().get(0));

        // The grid button turns grid lines and centre lines on and off together.
        editor.findViewById(R.id.img_grid).performClick();
        assertTrue(canvas.showGridLines && canvas.showCenterLines);
        editor.findViewById(R.id.img_grid).performClick();
        assertFalse(canvas.showGridLines || canvas.showCenterLines);
    }

    /**
     * Builds a two-pointer event with the first finger at the given point and the second offset by
     * dx, dy. The trailing arguments set meta and button state to 0, both precisions to 1, and
     * device, edge flags, source and flags to 0.
     */
    static MotionEvent pinch(long time, int action, MotionEvent.PointerProperties[] fingers, float[] at, float dx, float dy) {
        MotionEvent.PointerCoords first = new MotionEvent.PointerCoords();
        first.x = at[0];
        first.y = at[1];
        MotionEvent.PointerCoords second = new MotionEvent.PointerCoords();
        second.x = at[0] + dx;
        second.y = at[1] + dy;
        return MotionEvent.obtain(time, time, action, 2, fingers, new MotionEvent.PointerCoords[]{first, second},
                0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void undoAndRedoStepThroughTheChangesInOrder() {
        EditingActivity editor = blankEditor();
        TextSticker text = addText(editor, "Step");
        float[] added = centre(text);
        drag(added[0], added[1], added[0] + 30, added[1]);
        drag(added[0] + 30, added[1], added[0] + 30, added[1] + 30);
        // Four snapshots: the blank canvas, the added text and the two drags.
        assertEquals(4, editor.undoStack.size());

        // Each undo steps back one snapshot: first to after the first drag, then to the added
        // text, then to the blank canvas.
        editor.findViewById(R.id.ivUndu).performClick();
        assertEquals(added[0] + 30, centre(items().get(0))[0], 1);
        assertEquals(added[1], centre(items().get(0))[1], 1);
        editor.findViewById(R.id.ivUndu).performClick();
        assertEquals(added[0], centre(items().get(0))[0], 1);
        editor.findViewById(R.id.ivUndu).performClick();
        assertEquals(0, items().size());
        // At the first snapshot the undo button can no longer be clicked.
        assertFalse(editor.undoButton.isClickable());

        // Two redos bring the canvas back to after the first drag, and one redo is left.
        editor.findViewById(R.id.ivRedo).performClick();
        editor.findViewById(R.id.ivRedo).performClick();
        assertEquals(1, items().size());
        assertEquals(added[0] + 30, centre(items().get(0))[0], 1);
        assertEquals(added[1], centre(items().get(0))[1], 1);
        assertEquals("Step", ((TextSticker) items().get(0)).text);
        assertEquals(1, editor.redoStack.size());

        // A new change after an undo clears the redo stack, so the redo click does nothing and the
        // button cannot be clicked.
        drag(added[0] + 30, added[1], added[0] + 60, added[1]);
        editor.findViewById(R.id.ivRedo).performClick();
        assertEquals(added[0] + 60, centre(items().get(0))[0], 1);
        assertFalse(editor.redoButton.isClickable());
    }

    /** Save -> Png, then the export thread's 2 s, then the design save */
    static void savePng(EditingActivity editor) {
        editor.findViewById(R.id.ivSave).performClick();
        // The positive button is the Png option. The design count is read before waiting, so the
        // wait ends only once a new design row appears.
        chooseOption(DialogInterface.BUTTON_POSITIVE);
        int designs = designs().size();
        settle(() -> designs().size() > designs);
    }

    /** the editor as My edits opens its first design, once the design's items are on the canvas */
    static EditingActivity reopenFirstDesign(int items) {
        Intent myEdit = new Intent(RuntimeEnvironment.getApplication(), EditingActivity.class)
                .putExtra("position", 0).putExtra("loadUserFrame", false).putExtra("Temp_Type", "MY_TEMP");
        EditingActivity editor = start(myEdit);
        settle(() -> items().size() == items && editor.undoStack.size() == 1);
        return editor;
    }

    static List<SavedTemplate> designs() {
        // Opens the database on each call and closes it after reading the "USER" rows.
        TemplateDatabase db = new TemplateDatabase(RuntimeEnvironment.getApplication());
        List<SavedTemplate> templates = db.getTemplates("USER");
        db.close();
        return templates;
    }

    static byte[] head(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            // The first four bytes are enough to tell the PNG signature (0x89 'P') from the JPEG
            // one (0xFF 0xD8).
            return in.readNBytes(4);
        }
    }

    @Test
    public void pngAndJpgExportsGoToTheSaveFolderAndTheGalleryAndSaveTheDesign() throws IOException {
        EditingActivity editor = blankEditor();
        addText(editor, "Export");
        savePng(editor);
        editor.findViewById(R.id.itemSave).performClick();
        // The negative button is the second option, so this export is the JPEG.
        chooseOption(DialogInterface.BUTTON_NEGATIVE);
        settle(() -> designs().size() == 2);

        // The save folder holds exactly the two exports, one PNG and one JPEG.
        File[] files = ConfigureUtils.getSaveDirectory(editor).listFiles();
        assertEquals(2, files.length);
        for (File file : files) {
            byte[] head = head(file);
            if (file.getName().endsWith(".png")) {
                assertEquals((byte) 0x89, head[0]);
                assertEquals('P', head[1]);
            } else {
                assertTrue(file.getName().endsWith(".jpg"));
                assertEquals((byte) 0xFF, head[0]);
                assertEquals((byte) 0xD8, head[1]);
            }
        }
        List<String> mimes = new ArrayList<>();
        // Each export is also inserted into the external images collection under DCIM/LogoMakerAp,
        // PNG first and then JPEG.
        for (var insert : shadowOf(editor.getContentResolver()).getInsertStatements()) {
            ContentValues values = insert.getContentValues();
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
            assertEquals("DCIM/LogoMakerAp", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            mimes.add(values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        }
        assertEquals(List.of("image/png", "image/jpeg"), mimes);

        // The first design saved from a blank canvas records a white colour, a 1:1 ratio and a
        // thumbnail file that exists.
        SavedTemplate design = designs().get(0);
        assertEquals("#FFFFFF", design.colorHex);
        assertEquals("1:1", design.ratio);
        assertTrue(new File(design.thumbnail).exists());
    }

    @Test
    public void anExportThatCannotBeWrittenSavesNoDesignAndSaysSo() throws IOException {
        EditingActivity editor = blankEditor();
        addText(editor, "Export");
        savePng(editor);
        File folder = ConfigureUtils.getSaveDirectory(editor);
        // The save folder is replaced by a plain file of the same name, so the folder cannot be
        // created.
        EditingActivity.deleteRecursive(folder);
        assertTrue(folder.createNewFile());

        editor.findViewById(R.id.ivSave).performClick();
        chooseOption(DialogInterface.BUTTON_POSITIVE);
        // The wait ends on the create-folder error toast. No second design is saved, and the
        // option dialog is still showing.
        settle(() -> ShadowToast.showedToast(editor.getString(R.string.create_dir_err)));
        assertEquals(1, designs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        EditingActivity editor = blankEditor();
        editor.onBackPressed();
        assertTrue(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString().startsWith("Are you sure want to Leave"));
        // In the leave dialog, positive is No and keeps the editor open. The back button's dialog
        // with negative leaves the editor.
        chooseOption(DialogInterface.BUTTON_POSITIVE);
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.ivBack).performClick();
        chooseOption(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(editor.isFinishing());
    }
}
