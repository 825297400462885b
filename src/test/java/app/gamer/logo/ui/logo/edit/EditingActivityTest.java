package app.gamer.logo.ui.logo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import app.gamer.logo.ui.home.HomeActivity;
import app.logo.maker.creator.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditingActivityTest {

    @Before
    public void tasksRunInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** the editor as Home's "create" entry starts it */
    static EditingActivity blankEditor() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivCreate).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        EditingActivity editor = Robolectric.buildActivity(EditingActivity.class, intent).setup().get();
        settle();
        return editor;
    }

    @Test
    public void homeOpensABlankSquareCanvas() {
        EditingActivity editor = blankEditor();
        StickerView canvas = EditingActivity.stickerView;
        assertNotNull(canvas);
        System.out.println("canvas " + canvas.getWidth() + "x" + canvas.getHeight() + " poster " + editor.posterView.getWidth() + "x" + editor.posterView.getHeight());
        assertEquals(canvas.getWidth(), canvas.getHeight());
        assertEquals(1, editor.undoStack.size());
    }
}
