/*
 * Checks that the background cut screen gives up with RESULT_CANCELED when the photo has nothing
 * to cut out or cannot be read.
 */
package g3.module.pichmanwithhuawei.ui;

import static g3.module.dripphoto.ui.DripJobTest.waitFinish;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutBackgroundHuaweiActivityTest {
    /**
     * Starts the screen with the photo path in the path_intent extra, waits up to about 5 seconds
     * for it to finish, and fails if it has not.
     */
    private static Activity cut(String path) throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CutBackgroundHuaweiActivity.class)
                .putExtra("path_intent", path);
        Activity screen = Robolectric.buildActivity(CutBackgroundHuaweiActivity.class, start).setup().get();
        waitFinish(screen);
        assertTrue(screen.isFinishing());
        return screen;
    }

    @Test
    public void aPhotoWithNoSubjectOrNoPhotoIsCancelled() throws Exception {
        Bitmap plain = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // A uniform grey 40 by 40 image has no region that stands out from the rest.
        plain.eraseColor(Color.GRAY);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plain.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            plain.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cut(f.getAbsolutePath())).getResultCode());
        // A path with no file behind it must be cancelled the same way as a photo without a
        // subject.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cut("/no/such/photo.jpg")).getResultCode());
    }
}
