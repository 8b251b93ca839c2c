/*
 * Runs ManagerStorage's folder count and text download against a local storage server started on
 * stubs/content before each test and stopped after it. Each call reports through a listener into
 * the shared answers list, and await() waits for that single answer and removes it, so calls
 * within a test are made one at a time. The last test opens a storage URL with plain java.net.URL
 * to show such requests reach the local server.
 */
package lib.managerstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;


import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.storage.LocalStorageServer;

/** The real client against the local Storage stand-in serving stubs/content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ManagerStorageTest {
    private LocalStorageServer server;
    /**
     * Shared by both listener kinds; holds a count, a response string or "fail".
     */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = LocalStorageServer.start(new File("stubs/content"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 250 times at 20 ms, about five seconds, idling the main looper so listener
     * callbacks posted there run.
     */
    private Object await() throws InterruptedException {
        for (int i = 0; i < 250 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one answer must have arrived: none means a timeout, two means a call reported
        // twice.
        assertEquals(1, answers.size());
        // Removing it leaves the list empty for the next call in the same test.
        return answers.remove(0);
    }

    private OnListAllListener countInto() {
        return new OnListAllListener() {
            @Override
            public void OnSuccessListener(int totalItem) {
                answers.add(totalItem);
            }

            @Override
            public void OnFailListener() {
                answers.add("fail");
            }
        };
    }

    private OnGetStringFromUrlListener textInto() {
        return new OnGetStringFromUrlListener() {
            @Override
            public void OnSuccessListener(String response) {
                answers.add(response);
            }

            @Override
            public void OnFailListener() {
                answers.add("fail");
            }
        };
    }

    @Test
    public void countsTheObjectsDirectlyInAFolder() throws Exception {
        // Counts only the objects directly in background/thumb, which has four.
        ManagerStorage.getListALL("/background/thumb", countInto());
        assertEquals(4, await());
        // icon, cover and three frames; the thumb/ folder is not an object
        ManagerStorage.getListALL("/frames/hearts", countInto());
        assertEquals(5, await());
    }

    @Test
    public void downloadsAnObjectAsTextAndFailsOnAMissingOne() throws Exception {
        // A path starting with /API/ is fetched as text and parsed as JSON; the file lists three
        // frames, the first in the hearts folder.
        ManagerStorage.getStringFromUrl(RuntimeEnvironment.getApplication(),
                "/API/g3.pip.pipcamera.pictureinpicture/frames_v2.json", textInto());
        JsonArray frames = JsonParser.parseString((String) await()).getAsJsonObject().getAsJsonArray("listPhotoFrames");
        assertEquals(3, frames.size());
        assertEquals("hearts", frames.get(0).getAsJsonObject().get("folder").getAsString());

        // A path with no object behind it reports through OnFailListener.
        ManagerStorage.getStringFromUrl(RuntimeEnvironment.getApplication(), "/API/none.json", textInto());
        assertEquals("fail", await());

        // a download URL, as the sticker library passes it
        ManagerStorage.getStringFromUrl(RuntimeEnvironment.getApplication(), "https://firebasestorage.googleapis.com"
                + "/v0/b/YOUR_BUCKET.appspot.com/o/API%2FAllApp%2Fsticker_v2.json?alt=media&token=YOUR_TOKEN", textInto());
        // The full download URL form, with bucket, encoded path and query, is resolved the same
        // way and yields JSON listing two stickers.
        assertEquals(2, JsonParser.parseString((String) await()).getAsJsonObject().getAsJsonArray("listSticker").size());
    }

    @Test
    public void theAppsOwnStorageUrlsReachTheStandIn() throws Exception {
        // Opened with no app code in between, so decoding a 120 px wide image shows that requests
        // for this host are answered by the local server.
        URL url = new URL("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/frames%2Fhearts"
                + "%2Fthumb%2Fframe_1.png?alt=media&token=YOUR_THUMB_TOKEN");
        try (InputStream in = url.openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            assertNotNull(bitmap);
            assertEquals(120, bitmap.getWidth());
        }
    }
}
