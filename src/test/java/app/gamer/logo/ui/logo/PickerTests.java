package app.gamer.logo.ui.logo;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.io.File;
import java.io.InputStream;
import java.net.BindException;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDownloadManager;

/** The tests' host parts: the content server on the app's port, DownloadManager's work, and a bounded wait. */
public final class PickerTests {
    /**
     * Holds only static helpers and the nested rule, so it has no instances.
     */
    private PickerTests() {
    }

    /** The content server with its data, started before each test and stopped after it. */
    public static final class Server extends ExternalResource {
        /**
         * Set in before and stopped in after, so each test gets its own running server.
         */
        public HttpServer server;

        @Override
        protected void before() throws Exception {
            server = startServer();
        }

        @Override
        protected void after() {
            // A delay of zero stops without waiting for open exchanges, which frees the port
            // quickly for the next test's before.
            server.stop(0);
        }
    }

    /** Starts the content server; another worktree's test run may hold the port for a while. */
    public static HttpServer startServer() throws Exception {
        return startServer(new File("stubs/server/data"));
    }

    /**
     * Only a BindException is retried, once a second, so there are 61 attempts over about a minute
     * before the last one is rethrown. Any other start failure ends at once.
     */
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
        // The deadline is 20 s of wall-clock time, because the work being waited on runs on real
        // threads that the looper's virtual clock does not drive.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // Each round moves the paused main looper 20 ms forward and runs the tasks due by
            // then. The real sleep that follows gives the worker threads time to post their
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** DownloadManager's part: fetch each enqueued address, write it where the request says, report completion. */
    public static void downloadAll(Context context) throws Exception {
        ShadowDownloadManager downloads = shadowOf(context.getSystemService(DownloadManager.class));
        // Treats request ids as 0 up to the request count minus one, in enqueue order.
        for (long id = 0; id < downloads.getRequestCount(); id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            File file = new File(shadowOf(request).getDestination().getPath());
            // Creates the destination's folders first, because Files.copy does not create them.
            // With no replace option, the copy also throws if the file already exists.
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                Files.copy(in, file.toPath());
            }
            // The extra carries the request's id so the screen can tell which of its downloads has
            // finished.
            context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }
}
