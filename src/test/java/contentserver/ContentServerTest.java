/*
 * Runs the content server on its fixed port over stubs/server/data before each test and stops it
 * after. The test talks to it through the app's own Retrofit interface ContentApi, with Gson and
 * RxJava2 adapters, so the served JSON is checked against the app's model classes. One test parses
 * a template and fetches its background image from the URL it gives; the other expects a 404 for
 * an unknown id.
 */
package contentserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.gamer.logo.model.LogoResponse;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ContentApi;

public class ContentServerTest {
    private HttpServer server;
    private ContentApi api;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.start(ContentServer.PORT, new File("stubs/server/data"));
        api = new Retrofit.Builder()
                .baseUrl("http://localhost:" + ContentServer.PORT + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ContentApi.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void templateByIdIsAnsweredWithItsLayersAndImagesOnThisServer() throws Exception {
        // blockingGet waits on the RxJava result, and getData unwraps the template; 103 is the
        // requested template id.
        LogoResponse template = api.fetchPosterById("key", 1, 1, 103).blockingGet().getData();

        assertEquals("103", template.getPost_id());
        assertEquals("1", template.getCat_id());
        assertEquals("1:1", template.getRatio());
        assertEquals(2, template.getSticker_info().size());
        assertEquals("FF1744", template.getSticker_info().get(1).getSt_hue());
        assertEquals("VIPER", template.getText_info().get(0).getText());
        assertEquals("12.ttf", template.getText_info().get(0).getFont_family());
        String back = template.getBack_image();
        // The background URL must point back at this server, so the image fetch below reaches it.
        // The message shows the actual URL on failure.
        assertTrue(back, back.startsWith("http://localhost:" + ContentServer.PORT + "/backgrounds/"));
        HttpURLConnection image = (HttpURLConnection) new URL(back).openConnection();
        assertEquals(200, image.getResponseCode());
        assertEquals("image/png", image.getContentType());
    }

    @Test
    public void missingTemplateIsA404() {
        try {
            // A 404 surfaces from blockingGet as Retrofit's HttpException. Reaching fail() means
            // the server answered with success.
            api.fetchPosterById("key", 1, 1, 999).blockingGet();
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }
}
