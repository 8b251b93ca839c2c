/*
 * Drives the story screens end to end under Robolectric, where no activity launches for real. Each
 * started intent is read back from its shadow and used to build the next activity by hand, and
 * results are fed back with receiveResult. Every test starts the local storage server first, then
 * waits for the template list through templates(), which polls settle() until collect() finds
 * cells. The three flows are a full save back to the home screen, the show-all grid refusing to
 * save before a photo is chosen, and a locked template that opens only after a rewarded video.
 */
package g3.pip.activity;

import static g3.pip.activity.JobHelp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.moduleadsmanager.AdMobID;
import g3.moduleadsmanager.AdsManager;
import g3.moduleadsmanager.FacebookID;
import g3.moduleconnectlibwithads.InstanceConnectLibWithAds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Photo story: a template from the content server, the user's photo in its window, saved for the home's post-story request. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryTemplateTest {
    /**
     * Common prefix of the template image URLs that the list hands to the story screen; a test
     * appends the template number and "?alt=media", so the first cell's template is URL +
     * "1.png?alt=media".
     */
    private static final String URL = "https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/story%2Flove%2F";

    @Before
    public void serve() throws Exception {
        // Started before every test from stubs/content, so the template list and its thumbnails
        // come from those local files.
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
    }

    @Test
    public void aStoryForThePostIsTheTemplateOverThePhotoAndGoesToTheSavedPhotoScreen() throws Exception {
        MenuActivity menu = home();
        // The home screen's start is only recorded, not run; the test reads that recorded intent
        // back to build the list itself.
        menu.startActivityForResult(new Intent(menu, PhotoStoryModuleListTemplateActivity.class), 8001);
        Intent toList = shadowOf(menu).getNextStartedActivityForResult().intent;
        // Built from the very intent the home screen sent, so any extras it carries reach the list
        // as they would on a device.
        PhotoStoryModuleListTemplateActivity list = Robolectric.buildActivity(PhotoStoryModuleListTemplateActivity.class, toList).setup().get();
        List<View> templates = templates(list);
        png(list, "story_templates");
        // The first cell opens straight away, unlike the locked third cell covered by the last
        // test.
        templates.get(0).performClick();
        idle();
        // idle() runs before the started intent is read, giving work posted by the click a chance
        // to run.
        Intent toStory = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(URL + "1.png?alt=media", toStory.getStringExtra("STORY_TEMPLATE_URL"));
        PhotoStoryMainActivity story = Robolectric.buildActivity(PhotoStoryMainActivity.class, toStory).setup().get();
        settle();
        story.findViewById(g3.pip.R.id.story_act_main_photo).performClick();
        Intent pick = shadowOf(story).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A solid green 300 by 500 picture is written to the cache dir and returned as the picked
        // file Uri, so any green in the saved story can only come from it.
        String photo = photo(story.getCacheDir(), "photo.png", Color.GREEN, 300, 500);
        shadowOf(story).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        settle();
        png(story, "story_main");
        // With a photo chosen, save ends the story screen at once; its result intent carries what
        // the list passes on.
        story.findViewById(g3.pip.R.id.story_act_main_save).performClick();
        assertTrue(story.isFinishing());

        // The story's result intent goes to the list unchanged, so the saved path travels from
        // story to list to home in one extra.
        shadowOf(list).receiveResult(toStory, Activity.RESULT_OK, shadowOf(story).getResultIntent());
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        // Width 360 differs from the photo's 300, so it shows the template sets the size; pixel
        // (180, 300) falls in the photo window and (10, 10) on the frame.
        Bitmap saved = QuarterPhotos.read(result.getStringExtra("MSTORY_PATH_SUCCESS"));
        assertEquals(360, saved.getWidth()); // the template's size
        assertTrue(QuarterPhotos.near(saved.getPixel(180, 300), Color.GREEN)); // the photo in the window
        assertTrue(QuarterPhotos.near(saved.getPixel(10, 10), 0xFFE91E63)); // the template's frame

        // The home screen may start SavedPhotoActivity only after other work, so the check is
        // retried up to 40 times; if it never starts, next stays null and the next line throws,
        // failing the test.
        shadowOf(menu).receiveResult(toList, Activity.RESULT_OK, result);
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            next = awaitStarted(menu, SavedPhotoActivity.class);
        }
        // The default of -1 makes a missing extra fail the comparison instead of passing by
        // accident.
        assertEquals(ContinueWith.POST_STORY.getValue(), next.getIntExtra("BUNDLE_KEY_TYPE_CONTINUE_SAVED_ACTIVITY", -1));
    }

    @Test
    public void showAllOpensATemplateWhereSavingWantsAPhotoAndBackKeepsTheList() throws Exception {
        // Built with no intent, as the list needs none to show its templates.
        PhotoStoryModuleListTemplateActivity list = Robolectric.buildActivity(PhotoStoryModuleListTemplateActivity.class).setup().get();
        templates(list);
        // Show all fills frmListTemplateStory with the full grid; collect() finds three cells
        // there, and the second opens template 2.
        list.findViewById(com.g3.libstoryui.R.id.txtStoryShowAll).performClick();
        settle();
        List<View> grid = new ArrayList<>();
        collect(list.findViewById(com.g3.libstoryui.R.id.frmListTemplateStory), grid);
        assertEquals(3, grid.size());
        png(list, "story_show_all");
        grid.get(1).performClick();
        idle();
        Intent toStory = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(URL + "2.png?alt=media", toStory.getStringExtra("STORY_TEMPLATE_URL"));

        PhotoStoryMainActivity story = Robolectric.buildActivity(PhotoStoryMainActivity.class, toStory).setup().get();
        settle();
        png(story, "story_no_photo");
        // Saving with no photo keeps the screen open and only shows the pick-photo-first toast.
        story.findViewById(g3.pip.R.id.story_act_main_save).performClick();
        assertFalse(story.isFinishing());
        assertEquals(story.getString(g3.pip.R.string.story_pick_photo_first), ShadowToast.getTextOfLatestToast());
        // Back finishes with RESULT_CANCELED, and a cancelled result leaves the list open for
        // another choice.
        story.findViewById(g3.pip.R.id.story_act_main_back).performClick();
        assertTrue(story.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(story).getResultCode());
        shadowOf(list).receiveResult(toStory, Activity.RESULT_CANCELED, null);
        assertFalse(list.isFinishing());
    }

    @Test
    public void aLockedTemplateAsksForTheVideoAndAWatchedOneUnlocksIt() throws Exception {
        // With ads set up this way, the first tap on the locked cell starts nothing and only shows
        // the video-load failure toast.
        AdsManager.getInstance().init(null, new AdMobID(), new FacebookID(), true); // as the splash does
        PhotoStoryModuleListTemplateActivity list = Robolectric.buildActivity(PhotoStoryModuleListTemplateActivity.class).setup().get();
        // Later checks fetch the cell again through templates() rather than reuse this reference.
        View locked = templates(list).get(2);
        assertEquals(View.VISIBLE, locked.findViewById(com.g3.libstoryui.R.id.imgStoryLock).getVisibility());
        locked.performClick();
        idle();
        assertNull(shadowOf(list).getNextStartedActivityForResult());
        assertEquals(list.getString(g3.pip.R.string.message_video_load_fail), ShadowToast.getTextOfLatestToast());

        // an ad network whose video plays to the reward
        InstanceConnectLibWithAds.Companion.init((LinearLayout l, Integer t) -> Unit.INSTANCE,
                (Function0<Unit> after, Integer t) -> after.invoke(),
                (Function0<Unit> dismissed, Function0<Unit> rewarded, FrameLayout f) -> rewarded.invoke(),
                () -> false, 0, 0, 0);
        // With the reward callback run at once, this tap unlocks the template without opening it:
        // the lock hides, the folder "love" joins the watched list, and no activity starts.
        locked.performClick();
        settle();
        assertEquals(View.GONE, templates(list).get(2).findViewById(com.g3.libstoryui.R.id.imgStoryLock).getVisibility());
        assertEquals("love", com.g3.libstoryui.utils.TemplateStoryCacheData.INSTANCE.getListWatchedVideo().get(0).getFolderName());
        assertNull(shadowOf(list).getNextStartedActivityForResult());
        // Only a second tap on the now unlocked cell opens template 3.
        templates(list).get(2).performClick();
        idle();
        assertEquals(URL + "3.png?alt=media", shadowOf(list).getNextStartedActivityForResult().intent.getStringExtra("STORY_TEMPLATE_URL"));
    }

    /**
     * Ten rounds of a 100 ms real sleep followed by idle(), about a second in all, so work on
     * other threads can finish and post back to the main looper.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /** The list's template cells, once the content server has answered and the thumbnails are in. */
    private static List<View> templates(Activity list) throws InterruptedException {
        // Up to 40 settle() rounds, roughly 40 seconds at worst, until the recycler shows a cell;
        // if none appear the list comes back empty and callers fail on get().
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < 40 && cells.isEmpty(); i++) {
            settle();
            collect(list.findViewById(com.g3.libstoryui.R.id.rvListTemplate), cells);
        }
        return cells;
    }

    /**
     * Walks the tree depth first and adds the direct parent of every imgStoryTemplate view, so
     * cells come back in layout order even when nested inside other groups.
     */
    private static void collect(View v, List<View> cells) {
        if (v.getId() == com.g3.libstoryui.R.id.imgStoryTemplate) cells.add((View) v.getParent());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), cells);
        }
    }
}
