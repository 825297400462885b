/*
 * Drives the app as a user sees it at launch. It starts the stub content server on its fixed port,
 * then keeps building whichever activity the last one started, until one neither starts another
 * nor finishes within the wait. The screen reached is printed as an indented tree of its visible
 * views and drawn into a PNG, and the server is stopped in every case.
 */
package app.gamer.logo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README), not a test (surefire runs it only when named: -Dtest=StartApp): runs the
 * content server, launches the manifest's launcher activity, follows the screens it opens until one
 * stays, prints that screen's visible views and saves a picture of it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = ContentServer.start(ContentServer.PORT, new File("stubs/server/data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            // Each pass follows one hop: the intent's component names the activity class, which is
            // built with that intent so its extras arrive.
            while (intent != null) {
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                System.out.println("started " + activity.getClass().getName());
                intent = null;
                // waits (up to 10 s) for the screen to open the next one or to finish
                for (int i = 0; i < 200 && intent == null && !activity.isFinishing(); i++) {
                    // The real sleep gives server threads time to answer, and idleFor then moves
                    // the looper clock 100 ms, so 200 passes run 20 s of posted delays against 10
                    // s of wall time.
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    // getNextStartedActivity hands over the start request and removes it, so a
                    // non-null intent ends this wait and the outer loop builds that screen.
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
            // If the last screen finished instead of starting another, it is still the one printed
            // and drawn.
            View root = activity.getWindow().getDecorView();
            System.out.println("\nscreen reached: " + activity.getClass().getName());
            print(root, "");
            // NATIVE graphics mode makes this draw real pixels; the bitmap takes the decor view's
            // laid-out size.
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: target/start.png");
        } finally {
            server.stop(0);
        }
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree, since its children are never
        // visited.
        if (view.getVisibility() != View.VISIBLE) return;
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            try {
                line += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException notAResource) {
                // ids made at run time have no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level down adds two spaces of indent.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
