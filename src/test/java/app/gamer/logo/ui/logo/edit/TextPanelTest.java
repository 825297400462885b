/*
 * Exercises each page of the editor's text panel on a text sticker that the @Before step adds to a
 * blank editor, which leaves that text selected. page() taps a bar control in textFragment, idles
 * the main looper and returns the view of the pager's current item. pick(), press() and click()
 * then drive that page's controls. The assertions check both the stored textInfo values and the
 * paints, style and layout the sticker draws with. Tests that copy, save, reopen or recreate the
 * editor check that a choice outlives the rebuild.
 */
package app.gamer.logo.ui.logo.edit;

import static app.gamer.logo.ui.logo.edit.EditingActivityTest.addText;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.blankEditor;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.centre;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.drag;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.items;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.savePng;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.settle;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import androidx.core.content.ContextCompat;

import app.color.picker.LineColorPicker;
import app.logo.maker.creator.R;
import unnamed.ColorFragment;
import unnamed.TextSticker;
import unnamed.TextEditorFragment;

/** The text panel's pages, each through its own controls, on the text just added (and so selected). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextPanelTest {
    /**
     * The editor and its selected text are rebuilt before every test, so no state carries across
     * tests.
     */
    EditingActivity editor;
    TextSticker text;

    @Before
    public void aSelectedText() {
        // EditingActivityTest's setup must run before the editor is built.
        new EditingActivityTest().offlineWithTasksInline();
        editor = blankEditor();
        text = addText(editor, "Logo");
    }

    static void idle() {
        // Runs everything queued on the main looper, so work posted by a click finishes before the
        // test reads state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** taps a control of the panel's bar and returns the page it shows */
    View page(int control) {
        editor.textFragment.getView().findViewById(control).performClick();
        idle();
        // The page comes from the adapter at the pager's current item, which idle has already
        // moved to the tapped control's page.
        Fragment page = editor.textFragment.pagerAdapter.getItem(editor.textFragment.viewPager.getCurrentItem());
        return page.getView();
    }

    static void click(View page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    /** a tap on the colour picker's segment n */
    static void pick(View page, int pickerId, int n) {
        LineColorPicker picker = page.findViewById(pickerId);
        // Aims at the middle of segment n, assuming the picker is split evenly into COLORS.length
        // parts. With 30 colours on a 300 px picker, n = 27 gives x = 27.5 * 10 = 275.
        float x = (n + 0.5f) * picker.getWidth() / ColorFragment.COLORS.length;
        long now = SystemClock.uptimeMillis();
        // Down then up at the same spot, 5 px from the top, makes a tap.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    static void press(View page, int id) {
        View button = page.findViewById(id);
        long now = SystemClock.uptimeMillis();
        // Uses a raw down/up pair at (1, 1) rather than performClick, for buttons that respond to
        // touch events.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** the colour dialog's OK, with the colour it opened with */
    static void okInColourDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the colour the dialog opened with is applied before the test asserts.
        idle();
    }

    @Test
    public void fontIsPickedFromTheList() {
        Typeface before = text.textPaint.getTypeface();
        RecyclerView fonts = (RecyclerView) page(R.id.lay_fonts_control);
        // Row 1 of the font list is CarroisGothicSC-Regular.ttf. The text and stroke paints must
        // end up sharing one new typeface.
        fonts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("CarroisGothicSC-Regular.ttf", text.textInfo.fontName);
        assertNotSame(before, text.textPaint.getTypeface());
        assertSame(text.textPaint.getTypeface(), text.strokePaint.getTypeface());
    }

    @Test
    public void aPickedFontSurvivesARebuildAndIsTheNextTextsFont() {
        ((RecyclerView) page(R.id.lay_fonts_control)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Action 2 is expected to add a copy of the selected text as the second item.
        editor.onStickerAction(2);
        TextSticker copy = (TextSticker) items().get(1);
        assertEquals("CarroisGothicSC-Regular.ttf", copy.textInfo.fontName);
        // Equal widths for WIDE show the copy draws with the font, not only that it stores the
        // font's name.
        assertEquals(text.textPaint.measureText("WIDE"), copy.textPaint.measureText("WIDE"), 0.01);
        // A text added afterwards starts with the last picked font.
        TextSticker next = addText(editor, "Next");
        assertEquals("CarroisGothicSC-Regular.ttf", next.textInfo.fontName);
    }

    @Test
    public void textColourIsAPresetColour() {
        // Segment 27 of the text picker is #ff0033, and it must reach both textInfo and the paint.
        pick(page(R.id.lay_colors_control), R.id.picker, 27);
        assertEquals(Color.parseColor("#ff0033"), text.textInfo.textColor);
        assertEquals(Color.parseColor("#ff0033"), text.textPaint.getColor());
    }

    @Test
    public void strokeTakesAPresetOrDialogColourAndAWidth() {
        View stroke = page(R.id.lay_colors_stroke_control);
        // Segment 7 is #ffd700. Then one plus step gives stroke width 1 in textInfo and in the
        // stroke paint.
        pick(stroke, R.id.picker, 7);
        assertEquals(Color.parseColor("#ffd700"), text.textInfo.strokeColor);
        click(stroke, R.id.ivStrokePlus);
        assertEquals(1, text.textInfo.strokeWidth);
        assertEquals(1f, text.strokePaint.getStrokeWidth(), 0);
        // The colour dialog opens on blue, so OK without changing it sets the stroke to blue.
        click(stroke, R.id.ivAddColor);
        okInColourDialog();
        assertEquals(Color.BLUE, text.textInfo.strokeColor);
        assertEquals(Color.BLUE, text.strokePaint.getColor());
    }

    @Test
    public void shadowTakesARadiusAColourAndAnOffset() {
        View shadow = page(R.id.lay_shadow_control);
        // Segment 20 of pickerShadow is #669999, and btn_plus is clicked after ivColleps to set
        // radius 1.
        pick(shadow, R.id.pickerShadow, 20);
        assertEquals(Color.parseColor("#669999"), text.textInfo.shadowColor);
        click(shadow, R.id.ivColleps);
        click(shadow, R.id.btn_plus);
        assertEquals(1, text.textInfo.shadowProgress);
        // Offsets move 1 per press: one right press gives dx 1, and two down presses give dy 2.
        press(shadow, R.id.btn_right);
        press(shadow, R.id.btn_down);
        press(shadow, R.id.btn_down);
        assertEquals(1, text.shadowDx, 0);
        assertEquals(2, text.shadowDy, 0);
        assertEquals(1, text.textPaint.getShadowLayerRadius(), 0);
        assertEquals(Color.parseColor("#669999"), text.textPaint.getShadowLayerColor());
    }

    @Test
    public void alignmentBoldItalicUnderlineAndCapitals() {
        View align = page(R.id.lay_fonts_Curve);
        // ivAlignLeft stores alignment 1, which maps to ALIGN_NORMAL, and bold plus italic combine
        // into BOLD_ITALIC.
        click(align, R.id.ivAlignLeft);
        assertEquals(1, text.textInfo.alignment);
        assertEquals(Layout.Alignment.ALIGN_NORMAL, text.alignment);
        click(align, R.id.ivBold);
        click(align, R.id.ivItalic);
        assertEquals(1, text.textInfo.bold);
        assertEquals(1, text.textInfo.italic);
        assertEquals(Typeface.BOLD_ITALIC, text.textStyle);
        click(align, R.id.ivUnderline);
        assertEquals(1, text.textInfo.underline);
        assertTrue(text.textPaint.isUnderlineText());
        float width = text.getContentWidth();
        // ivCapital stores fontStyle 2 and must make the drawn text wider than before.
        click(align, R.id.ivCapital);
        assertEquals(2, text.textInfo.fontStyle);
        assertTrue(text.getContentWidth() > width);
    }

    @Test
    public void aTapOnATextOpensThePanelWithThatTextsStrokeAndStyle() {
        // The first text gets italic, and the second text is moved 150 px down so a tap on the
        // first text hits it alone.
        click(page(R.id.lay_fonts_Curve), R.id.ivItalic);
        TextSticker other = addText(editor, "Other");
        float[] at = centre(other);
        drag(at[0], at[1], at[0], at[1] + 150);
        // Two plus clicks go to the second text, the one now selected, leaving it with stroke
        // width 2.
        click(page(R.id.lay_colors_stroke_control), R.id.ivStrokePlus);
        click(page(R.id.lay_colors_stroke_control), R.id.ivStrokePlus);
        editor.hideToolPanel();

        at = centre(text);
        // A tap on the first text must reopen the panel with that text as its sticker.
        touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(MotionEvent.ACTION_UP, at[0], at[1]);
        assertEquals(View.VISIBLE, editor.toolsFrame.getVisibility());
        assertSame(text, editor.textFragment.sticker);
        // Item 4 is the stroke page. Its plus click must start from the tapped text's own width,
        // giving 1 while the other text keeps 2.
        click(editor.textFragment.pagerAdapter.getItem(4).getView(), R.id.ivStrokePlus);
        assertEquals(1, text.textInfo.strokeWidth);
        assertEquals(2, other.textInfo.strokeWidth);
        // Bold is added to the tapped text's kept italic, and the other text stays NORMAL.
        click(page(R.id.lay_fonts_Curve), R.id.ivBold);
        assertEquals(Typeface.BOLD_ITALIC, text.textStyle);
        assertEquals(1, text.textInfo.italic);
        assertEquals(Typeface.NORMAL, other.textStyle);
    }

    @Test
    public void theChosenTabComesBackWhenTheEditorIsRecreated() {
        Intent intent = editor.getIntent();
        // A second editor is built from the same intent so the test holds the controller it later
        // calls recreate on.
        ActivityController<EditingActivity> controller = Robolectric.buildActivity(EditingActivity.class, intent).setup();
        settle(() -> true);
        editor = controller.get();
        text = addText(editor, "Again");
        // Opens the stroke page, index 4, before the activity is recreated.
        page(R.id.lay_colors_stroke_control);
        controller.recreate();
        settle(() -> true);
        TextEditorFragment panel = (TextEditorFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_tools);
        assertEquals(4, panel.viewPager.getCurrentItem());
        // The stroke label shows the accent colour, which marks its tab as the chosen one.
        assertEquals(ContextCompat.getColor(editor, R.color.colorAccent), panel.colorStrokeLabel.getCurrentTextColor());
    }

    @Test
    public void opacityStepsDownAndTheBarFollowsTheText() {
        View opacity = page(R.id.lay_fonts_opacity);
        click(opacity, R.id.btn_minus);
        // One minus step takes opacity from 255 to 254, in textInfo and in the drawn alpha.
        assertEquals(254, text.textInfo.opacity);
        assertEquals(254, text.getTextAlpha());
        // Leaving the page, returning and then adding a new text must show the new text's 255 on
        // the bar, not the 254 just set.
        page(R.id.lay_rotation);
        page(R.id.lay_fonts_opacity);
        addText(editor, "Other");
        assertEquals(255, ((SeekBar) page(R.id.lay_fonts_opacity).findViewById(R.id.seekBarShadow)).getProgress());
    }

    @Test
    public void zoomButtonsScaleTheText() {
        View zoom = page(R.id.lay_backgnd_control);
        // The centre is recorded before zooming so the check below can show that scaling keeps the
        // text in place.
        float[] at = centre(text);
        click(zoom, R.id.btn_plus);
        assertEquals(1.1f, text.getScale(), 0.001);
        click(zoom, R.id.btn_minus);
        // Plus multiplies by 1.1 and minus by 0.9: 1 × 1.1 = 1.1, then 1.1 × 0.9 = 0.99. The
        // horizontal centre must stay within half a pixel.
        assertEquals(0.99f, text.getScale(), 0.001);
        assertEquals(at[0], centre(text)[0], 0.5);
    }

    @Test
    public void rotationStepsBothWaysFromTheTextsAngle() {
        View rotation = page(R.id.lay_rotation);
        click(rotation, R.id.btn_rotation_clock);
        // Rotation steps by 1 from the text's current angle: +1, then two anticlockwise steps
        // reach -1.
        assertEquals(1, text.getRotation(), 0.01);
        click(rotation, R.id.btn_rotation_anticlock);
        click(rotation, R.id.btn_rotation_anticlock);
        assertEquals(-1, text.getRotation(), 0.01);
        page(R.id.lay_fonts_opacity);
        click(page(R.id.lay_rotation), R.id.btn_rotation_anticlock);
        // After leaving and reopening the page, another step gives -2, so the page continues from
        // the text's angle rather than from 0.
        assertEquals(-2, text.getRotation(), 0.01);
    }

    @Test
    public void letterAndLineSpacing() {
        View letters = page(R.id.lay_fonts_Spacing);
        click(letters, R.id.btn_plus);
        click(letters, R.id.btn_plus);
        // Each letter-spacing plus adds 0.01, so two clicks give 0.02 in textInfo and in the
        // paint.
        assertEquals(0.02f, text.textInfo.letterSpacing, 0.0001);
        assertEquals(0.02f, text.textPaint.getLetterSpacing(), 0.0001);
        View lines = page(R.id.lay_fonts_curve_control);
        click(lines, R.id.btn_plus);
        // One line-spacing plus raises the multiplier from 1.0 to 1.02.
        assertEquals(1.02f, text.textInfo.lineSpacing, 0.0001);
        assertEquals(1.02f, text.lineSpacingMultiplier, 0.0001);
    }

    @Test
    public void theChosenLineSpacingIsSavedWithTheDesign() {
        ((SeekBar) page(R.id.lay_fonts_curve_control).findViewById(R.id.seekBarShadow)).setProgress(10);
        // Progress 10 gives 1.2, consistent with 0.02 per step above 1.0, and it must survive
        // saving and reopening with one item.
        savePng(editor);

        EditingActivityTest.reopenFirstDesign(1);
        assertEquals(1.2f, ((TextSticker) items().get(0)).lineSpacingMultiplier, 0.0001);
    }
}
