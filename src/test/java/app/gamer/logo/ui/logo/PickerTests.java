package app.gamer.logo.ui.logo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.io.File;
import java.net.BindException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The picker tests' host parts: the content server on the app's port, and a bounded wait. */
public final class PickerTests {
    private PickerTests() {
    }

    /** Starts the content server; another worktree's test run may hold the port for a while. */
    public static HttpServer startServer() throws Exception {
        return startServer(new File("stubs/server/data"));
    }

    public static HttpServer startServer(File dataDir) throws Exception {
        for (int attempt = 0; ; attempt++) {
            try {
                return ContentServer.start(ContentServer.PORT, dataDir);
            } catch (BindException e) {
                if (attempt == 60) throw e;
                Thread.sleep(1000);
            }
        }
    }

    /** Runs the main looper until done holds (Rx io and the mask writer run on real threads). */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }
}
