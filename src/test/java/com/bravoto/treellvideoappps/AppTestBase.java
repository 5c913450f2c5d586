/*
 * Serves a fake video API from a MockWebServer started before each test and shut down after it.
 * The dispatcher answers the three list paths named on the splash activity with the current JSON
 * fields, any "/v/" path with the VIDEO bytes, and everything else with 404. startServer then
 * points ApiClient.retrofit and the splash activity's apiService at that server, empties the
 * splash activity's public ArrayList fields, and clears the controller's three loaded flags and
 * the prefs helper's loading dialog, so that static state from an earlier test cannot leak into
 * the next one. Subclasses build JSON bodies with item and lists, wait for asynchronous callbacks
 * with idleUntil, and drop the network with goOffline.
 */
package com.bravoto.treellvideoappps;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoSplashActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.common.base.shared.helper.PrefsHelper;
import app.videostatus.loader.ApiClient;
import app.videostatus.loader.VideoApiService;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Test helper: a video API on 127.0.0.1 (MockWebServer) that serves the three lists and the video
 * files, the app's client pointed at it, and the static lists and flags reset between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Keys of the status list object; lists gives each key two videos, e.g. "Birthday Video" gets
     * Birthday_Video_One and Birthday_Video_Two.
     */
    public static final String[] STATUS_KEYS = {"Birthday Video", "Cute Video Status", "Emotional Video Status",
            "Funny Video Status", "Gujarati Video Status", "Heart Broken Status", "Hindi Video Status",
            "Love Status Full Screen", "Romantic Video Status", "Sad Full Screen", "Trending Video Status",
            "Wedding Video Status"};
    public static final String[] LANGUAGE_KEYS = {"Bengali", "English", "Gujarati", "Hindi", "Kanada", "Kashmiri",
            "Malayalam", "Marathi", "Panjabi", "Sindhi", "Tamil", "Telugu", "Urdu"};
    /**
     * Every "/v/" request gets these bytes, the thumbnail included, so tests compare saved files
     * against them byte for byte.
     */
    public static final byte[] VIDEO = "placeholder video bytes".getBytes();

    /**
     * item and lists build URLs from this server, so they can only run after startServer has
     * assigned it.
     */
    public MockWebServer server;
    /** Bodies the server answers the three list requests with; a test may replace them. */
    public String fullScreenJson, statusJson, languageJson;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        // The full-screen body is a single "data" array, while the other two bodies are objects
        // keyed by category or language.
        fullScreenJson = "{\"data\": [" + item(1, "Full_Screen_City_Lights") + "," + item(2, "Full_Screen_Ocean_Waves") + "]}";
        statusJson = lists(STATUS_KEYS);
        languageJson = lists(LANGUAGE_KEYS);
        // The dispatcher reads the JSON fields when each request arrives, so a test that reassigns
        // them changes the answers to later requests.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.equals(TrellVideoSplashActivity.apiPath)) {
                    return new MockResponse().setBody(fullScreenJson);
                } else if (path.equals(TrellVideoSplashActivity.verticalVideoApiPath)) {
                    return new MockResponse().setBody(statusJson);
                } else if (path.equals(TrellVideoSplashActivity.languageApiPath)) {
                    return new MockResponse().setBody(languageJson);
                } else if (path.startsWith("/v/")) {
                    return new MockResponse().setBody(new okio.Buffer().write(VIDEO));
                }
                // PlayerTest relies on this 404 for "/missing/" paths to make a download fail.
                return new MockResponse().setResponseCode(404);
            }
        });
        ApiClient.retrofit = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                // as on a device, where Retrofit answers on the main thread
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Rebuilt from the new Retrofit instance, because the old service would still point at the
        // previous test's server port.
        TrellVideoSplashActivity.apiService = ApiClient.retrofit.create(VideoApiService.class);
        // field.get(null) reads static fields, so this loop relies on every public ArrayList field
        // here being static.
        for (Field field : TrellVideoSplashActivity.class.getFields()) {
            if (field.getType() == ArrayList.class) {
                ((ArrayList<?>) field.get(null)).clear();
            }
        }
        // Reset so that idleUntil waits for loads made in this test instead of passing at once on
        // a flag left true by an earlier one.
        TrellVideoAppController.statusVideosLoaded = false;
        TrellVideoAppController.fullScreenVideosLoaded = false;
        TrellVideoAppController.languageVideosLoaded = false;
        PrefsHelper.loadingDialog = null;
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        // the app keeps the first Application it sees; each test has a new one
        TrellVideoAppController.appContext = null;
    }

    /**
     * For example, item(1, "Hindi_One") gives an object with id "1", a videourl ending in
     * /v/Hindi_One.mp4, the shared thumbnail URL and the size "1 KB".
     */
    public String item(int id, String name) {
        return "{\"id\": \"" + id + "\", \"videourl\": \"" + server.url("/v/" + name + ".mp4") + "\", \"thumburl\": \""
                + server.url("/v/thumb.png") + "\", \"videosize\": \"1 KB\"}";
    }

    /** An object with two videos under each key, named after the key. */
    public String lists(String[] keys) {
        StringBuilder json = new StringBuilder("{");
        for (String key : keys) {
            String name = key.replace(' ', '_');
            // The builder starts as "{" with length 1, so a comma goes only before the second and
            // later keys.
            json.append(json.length() > 1 ? "," : "").append('"').append(key).append("\": [")
                    .append(item(1, name + "_One")).append(',').append(item(2, name + "_Two")).append(']');
        }
        return json.append('}').toString();
    }

    /** Runs the main looper until the condition holds; Retrofit answers from another thread. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 seconds, and a condition that already holds returns after a single
        // idle.
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The pause gives the HTTP threads time to answer before the looper is idled again.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in time");
    }

    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the manager reports no connection for the rest of the test;
        // LanguageVideoTest saves the old info and sets it back to come online again.
        shadowOf(manager).setActiveNetworkInfo(null);
    }
}
