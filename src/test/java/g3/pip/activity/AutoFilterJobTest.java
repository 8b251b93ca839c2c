/*
 * Drives the auto filter job from the home menu with JobHelp's helpers: the card opens the intro,
 * whose result opens the picker, whose photo path opens MainAutoFilter. The filter screen is then
 * built directly from that intent. Picking the first light thumbnail and saving gives a result
 * whose extras and pixels are checked, and fed back to the menu it leads to the editor. A second
 * filter screen saved without a choice leads instead to the saved-photo screen with the auto
 * filter continue type.
 */
package g3.pip.activity;

import static g3.pip.activity.JobHelp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;

import com.dorrilia.activity.PickImageExtendsActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.pip.R;

/** Auto filter: the card, intro, picker, a texture from the server over the photo, then the editor or the save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoFilterJobTest {
    @Test
    public void chosenFilterGoesToTheEditorAndNoFilterIsSaved() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        // A dark 200 × 200 grey, so a light leak shows as a red channel far above the photo's 40.
        String photo = photo(RuntimeEnvironment.getApplication().getCacheDir(), "grey.png", Color.rgb(40, 40, 40), 200, 200);
        MenuActivity menu = home();
        tap(card(menu, R.string.txt_features_autofilter));
        Intent toIntro = nextStarted(menu, IntroActivity.class);
        assertEquals("intro_auto_filter", toIntro.getStringExtra(IntroActivity.KEY_DATA_INTRO_ACTIVITY));
        // The intro is answered RESULT_OK with an empty intent; only then does the menu start the
        // picker.
        shadowOf(menu).receiveResult(toIntro, Activity.RESULT_OK, new Intent());
        idle();
        Intent toPicker = nextStarted(menu, PickImageExtendsActivity.class);
        shadowOf(menu).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("KEY_PATH_IMAGE_RESULT", photo));
        idle();
        Intent toFilter = nextStarted(menu, MainAutoFilter.class);

        MainAutoFilter filter = Robolectric.buildActivity(MainAutoFilter.class, toFilter).setup().get();
        ((ViewGroup) filter.findViewById(R.id.msdfLayoutCategories)).getChildAt(2).performClick(); // light
        ViewGroup thumbs = filter.findViewById(R.id.msdfListFilter);
        // The thumbnail list fills asynchronously, so this waits up to ten rounds of half a second
        // for three children with a click listener on the first.
        for (int i = 0; i < 10 && !(thumbs.getChildCount() == 3 && thumbs.getChildAt(0).hasOnClickListeners()); i++) {
            Thread.sleep(500);
            idle();
        }
        thumbs.getChildAt(0).performClick();
        png(filter, "autofilter-1-light");
        filter.findViewById(R.id.msdfBtnSave).performClick();
        // The save button sets the activity's result; every extra checked below is read from it.
        Intent data = shadowOf(filter).getResultIntent();
        assertEquals("Light 1", data.getStringExtra("MDSF_DATA_SUCCESS_NAME_EN"));
        assertEquals(0, data.getIntExtra("MDSF_DATA_SUCCESS_POSITION", -1));
        Bitmap out = BitmapFactory.decodeFile(data.getStringExtra("MDSF_PATH_SHARE"));
        assertTrue(Color.red(out.getPixel(2, 2)) > 150); // the light leak's corner
        assertTrue(Color.red(out.getPixel(197, 197)) < 60); // far from it, the photo
        // Returned with RESULT_OK, the result of a chosen filter makes the menu start the editor.
        shadowOf(menu).receiveResult(toFilter, Activity.RESULT_OK, data);
        idle();
        assertNotNull(awaitStarted(menu, PhotoEditorActivity.class));

        MainAutoFilter plain = Robolectric.buildActivity(MainAutoFilter.class, toFilter).setup().get();
        plain.findViewById(R.id.msdfBtnSave).performClick();
        shadowOf(menu).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(plain).getResultIntent());
        idle();
        Intent saved = awaitStarted(menu, SavedPhotoActivity.class);
        assertEquals(ContinueWith.AUTO_FILTER.getValue(), saved.getIntExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", -1));
    }
}
