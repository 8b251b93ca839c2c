/*
 * Drives the mirror and picture-in-picture screens through Robolectric the way the home screen and
 * the photo editor launch them, then checks the saved pictures and where each result goes. Each
 * home-screen test takes the intent the home started for a result and builds the screen from it.
 * It then clicks the screen's controls, reads the picture file named in the result intent, and
 * hands that intent back to the home with receiveResult. savedScreen then polls for the
 * saved-photo screen that the home starts next. The editor test checks that a START_PHOTO_EDIT
 * caller gets a Done button in place of Save.
 */
package g3.pip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.time.Duration;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.pip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Mirror and PIP from the home screen's own calls to the saved-photo screen, and from the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorPipJobTest {
    /**
     * Advances the main looper's clock by two seconds, running every task posted for that span,
     * delayed ones included.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The saved-photo screen that the home starts once its background copy of the result is written. */
    private static Intent savedScreen(MenuActivity menu) throws InterruptedException {
        // Up to 50 rounds, each of two seconds of looper time plus 100 ms of real sleep. The sleep
        // gives the home's background write time to finish, since idling the looper does not wait
        // for other threads. After the last round null is returned.
        for (int i = 0; i < 50; i++) {
            idle();
            // Drains every activity the home has started so far, so intents started before the
            // saved-photo screen are skipped instead of ending the search.
            for (Intent next; (next = shadowOf(menu).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(SavedPhotoActivity.class.getName())) return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void mirrorFromHomeKeepsTheRightHalfAndOpensTheSavedPhoto() throws Exception {
        // The assertions expect the quarters in the order top-left, top-right, bottom-left,
        // bottom-right: after the right half is kept, the pixel at (2, 2) must be green and the
        // one at (2, 27) yellow.
        File photo = QuarterPhotos.quarters("m.png", Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.nextMirror(photo.getPath());
        // The home starts the mirror for a result. This same intent is passed to receiveResult
        // below so that the answer is matched to that request.
        Intent start = shadowOf(menu).getNextStartedActivityForResult().intent;
        MainMirrorActivity mirror = Robolectric.buildActivity(MainMirrorActivity.class, start).setup().get();
        mirror.findViewById(R.id.mirrorRight).performClick();
        mirror.findViewById(R.id.btnSaveMirror).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(mirror).getResultCode());
        Intent result = shadowOf(mirror).getResultIntent();
        Bitmap out = QuarterPhotos.read(result.getStringExtra("EXTRA_IMAGE_PATH_OUTPUT"));
        assertTrue(QuarterPhotos.near(out.getPixel(2, 2), Color.GREEN));
        assertTrue(QuarterPhotos.near(out.getPixel(2, 27), Color.YELLOW));
        // Replays the mirror's answer into the home's onActivityResult, which leads to the
        // saved-photo screen.
        shadowOf(menu).receiveResult(start, Activity.RESULT_OK, result);
        Intent saved = savedScreen(menu);
        assertEquals(ContinueWith.MIRROR.getValue(), saved.getIntExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", -1));
    }

    @Test
    public void pipFromHomeSavesTheForegroundInItsShapeOverTheBackground() throws Exception {
        File background = QuarterPhotos.quarters("bg.png", Color.BLUE, Color.BLUE, Color.BLUE, Color.BLUE);
        File foreground = QuarterPhotos.quarters("fg.png", Color.RED, Color.RED, Color.RED, Color.RED);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        MainPIPActivity.startActivity(background.getPath(), foreground.getPath(), menu, "START_MENU");
        Intent start = shadowOf(menu).getNextStartedActivityForResult().intent;
        MainPIPActivity pip = Robolectric.buildActivity(MainPIPActivity.class, start).setup().get();
        pip.findViewById(R.id.tabFilterPIP).performClick();
        ((ViewGroup) pip.findViewById(R.id.layoutItemsPIP)).getChildAt(3).performClick(); // invert
        pip.findViewById(R.id.btnSavePIP).performClick();

        Intent result = shadowOf(pip).getResultIntent();
        Bitmap out = QuarterPhotos.read(result.getStringExtra("MPIP_PATH_SUCCESS"));
        // Inverting red (255, 0, 0) gives cyan (0, 255, 255), and inverting blue (0, 0, 255) gives
        // yellow (255, 255, 0). So the foreground at (20, 15) and the background corner at (1, 1)
        // are both expected with the filter applied.
        assertTrue(QuarterPhotos.near(out.getPixel(20, 15), Color.CYAN));
        assertTrue(QuarterPhotos.near(out.getPixel(1, 1), Color.YELLOW));
        shadowOf(menu).receiveResult(start, Activity.RESULT_OK, result);
        assertEquals(ContinueWith.PIP.getValue(), savedScreen(menu).getIntExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", -1));
    }

    @Test
    public void fromTheEditorSaveIsHiddenAndDoneReturnsThePicture() throws Exception {
        File photo = QuarterPhotos.quarters("e.png", Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare Activity plays the editor. 1811 is only the request code; the START_PHOTO_EDIT
        // tag is what changes the buttons.
        MainMirrorActivity.Companion.start(editor, 1811, photo.getPath(), "START_PHOTO_EDIT");
        MainMirrorActivity mirror = Robolectric.buildActivity(MainMirrorActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(View.GONE, mirror.findViewById(R.id.btnSaveMirror).getVisibility());
        mirror.findViewById(R.id.btnDoneMirror).performClick();
        // Done hands back the mirror's temporary file instead of a saved copy.
        assertTrue(shadowOf(mirror).getResultIntent().getStringExtra("EXTRA_IMAGE_PATH_OUTPUT").endsWith("MainActivityMirrorTMP.jpg"));

        // The same photo serves as both background and foreground here, since only a non-empty
        // output file is checked.
        MainPIPActivity.startActivity(photo.getPath(), photo.getPath(), editor, "START_PHOTO_EDIT");
        MainPIPActivity pip = Robolectric.buildActivity(MainPIPActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(View.GONE, pip.findViewById(R.id.btnSavePIP).getVisibility());
        pip.findViewById(R.id.btnDonePIP).performClick();
        assertTrue(new File(shadowOf(pip).getResultIntent().getStringExtra("MPIP_PATH_SUCCESS")).length() > 0);
    }
}
