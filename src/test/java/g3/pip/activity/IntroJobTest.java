/*
 * Drives a feature intro as the user meets it: a home button starts the intro with a feature key,
 * the intro pages are paged and shot to PNG, and the intro's result brought back to the home
 * decides what opens next. The mirror test checks that a finish with RESULT_OK from the start
 * button makes the home start the picker with action 1. The other test checks that close also
 * answers RESULT_OK, while an empty key cancels at once.
 */
package g3.pip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dorrilia.activity.PickImageExtendsActivity;

import java.io.File;

import static g3.pip.activity.JobHelp.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import g3.pip.R;

/** Feature intros: from a home button through the intro to the feature's picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntroJobTest {
    @Test
    public void mirrorButtonShowsIntroThenPicker() throws Exception {
        // Serves files from stubs/content; the third intro page fetches its picture from this
        // server, hence the sleep before that page is shot.
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        MenuActivity menu = home();
        png(menu, "intro-0-menu");
        tap(menu.findViewById(R.id.btnMirrorEditor));
        // nextStarted drains started intents until one names IntroActivity, so earlier starts are
        // skipped; it gives null if none matches, and the next line then throws.
        Intent toIntro = nextStarted(menu, IntroActivity.class);
        assertEquals("intro_mirror", toIntro.getStringExtra(IntroActivity.KEY_DATA_INTRO_ACTIVITY));

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup().get();
        idle();
        ViewPager pager = intro.findViewById(R.id.pagerIntro);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) intro.findViewById(R.id.layoutDotsIntro)).getChildCount());
        png(intro, "intro-1-page1");
        // Passing false skips the scroll animation, so page 3 is current at once.
        pager.setCurrentItem(2, false);
        Thread.sleep(1000); // the picture comes from the content server
        idle();
        png(intro, "intro-2-page3");
        intro.findViewById(R.id.btnStartNowIntro).performClick();
        assertTrue(intro.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());

        // Hands the intro's own result intent back to the home as the system would; the home's
        // reaction to it is what starts the picker.
        shadowOf(menu).receiveResult(toIntro, Activity.RESULT_OK, shadowOf(intro).getResultIntent());
        idle();
        Intent toPicker = nextStarted(menu, PickImageExtendsActivity.class);
        assertEquals(1, toPicker.getIntExtra("KEY_ACTION", -1));
    }

    @Test
    public void closeAlsoGoesOnButAnEmptyKeyCancels() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, start.putExtra(IntroActivity.KEY_DATA_INTRO_ACTIVITY, "intro_pip")).setup().get();
        intro.findViewById(R.id.btnCloseIntro).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());

        // Reuses the same intent: putExtra replaces intro_pip with the empty key.
        IntroActivity empty = Robolectric.buildActivity(IntroActivity.class, start.putExtra(IntroActivity.KEY_DATA_INTRO_ACTIVITY, "")).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
    }
}
