/*
 * Checks that two image downloads started back to back from one activity both reach
 * onLoadingComplete, with the local storage server supplying the files.
 */
package g3.pip.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyImageLoaderTest {
    @Test
    public void aSecondDownloadStartedBeforeTheFirstEndsLetsBothFinish() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> loaded = new ArrayList<>();
        for (String name : new String[]{"bg_1.jpg", "bg_2.jpg"}) {
            String url = "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/background%2F" + name + "?alt=media";
            // Both calls go out in the same loop before any result arrives, so the second starts
            // while the first is still running.
            MyImageLoader.download(activity, url, new FakeImageSimpleImageLoadingListener(MyImageLoader.getSingleFakeImage(activity, url)) {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    loaded.add(imageUri);
                }
            }, null);
        }
        // Polls up to 40 times at 250 ms, about ten seconds, idling the main looper so completion
        // callbacks posted there run; the loop ends as soon as both URIs are in.
        for (int i = 0; loaded.size() < 2 && i < 40; i++) { Thread.sleep(250); shadowOf(Looper.getMainLooper()).idle(); }
        assertEquals(2, loaded.size());
    }
}
