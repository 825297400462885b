package app.gamer.logo.ui.logo.edit;

import static app.gamer.logo.ui.logo.edit.EditingActivityTest.addSticker;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.blankEditor;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.centre;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.png;
import static app.gamer.logo.ui.logo.edit.EditingActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;

import app.logo.maker.creator.R;
import unnamed.DrawableSticker;
import unnamed.StickerEditFragment2;

/** The editor's sticker panel and background tools (issue 10), one test per job. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerPanelTest {

    @Before
    public void offlineWithTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** taps a control of the sticker panel; returns the view of the page it shows */
    static View page(EditingActivity editor, int control) {
        StickerEditFragment2 panel = editor.stickerFragment;
        panel.getView().findViewById(control).performClick();
        settle(() -> true);
        return panel.pagerAdapter.getFragment(panel.viewPager.getCurrentItem()).getView();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static int pixelAt(float[] point) {
        return EditingActivity.stickerView.z(255).getPixel((int) point[0], (int) point[1]);
    }

    @Test
    public void aStickerIsTintedFromItsColourPageAndTheTintRemoved() throws IOException {
        EditingActivity editor = blankEditor();
        DrawableSticker sticker = addSticker(editor, png("white.png", 40, 40, Color.WHITE));
        View colours = page(editor, R.id.lay_control_color);

        View picker = colours.findViewById(R.id.picker);
        touch(picker, MotionEvent.ACTION_DOWN, picker.getWidth() - 1, picker.getHeight() / 2f);
        assertEquals(Color.parseColor("#cc0033"), pixelAt(centre(sticker)));
        assertEquals(Color.parseColor("#cc0033"), sticker.tintColor);

        colours.findViewById(R.id.ivRemoveColor).performClick();
        assertEquals(Color.WHITE, pixelAt(centre(sticker)));
        assertEquals(-1, sticker.tintColor);
    }

    @Test
    public void theStickerPanelSetsOpacityRotationZoomAndNudgesTheSticker() throws IOException {
        EditingActivity editor = blankEditor();
        DrawableSticker sticker = addSticker(editor, png("red.png", 40, 40, Color.RED));

        View opacity = page(editor, R.id.lay_control_opacity);
        SeekBar bar = opacity.findViewById(R.id.seekBarShadow);
        assertEquals(255, bar.getProgress());
        opacity.findViewById(R.id.btn_minus).performClick();
        assertEquals(254, sticker.alpha);

        View rotation = page(editor, R.id.lay_control_rotate);
        rotation.findViewById(R.id.btn_rotation_clock).performClick();
        assertEquals(1, sticker.getRotation(), 0.01);

        View zoom = page(editor, R.id.lay_control_zoom);
        float scale = sticker.getScale();
        zoom.findViewById(R.id.btn_zoom_in).performClick();
        assertEquals(scale * 1.1f, sticker.getScale(), 0.001);

        View edit = page(editor, R.id.lay_control_edit);
        float x = sticker.getPosition()[0];
        View right = edit.findViewById(R.id.btn_right);
        touch(right, MotionEvent.ACTION_DOWN, 1, 1);
        touch(right, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(x + 1, sticker.getPosition()[0], 0.01);
    }
}
