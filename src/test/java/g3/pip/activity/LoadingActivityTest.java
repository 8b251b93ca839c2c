/*
 * Walks the first-run splash as a user would: policy, permission, ads and save-folder panels in
 * that order, then the home. A panel counts as shown when its horizontal translation is exactly
 * zero. Consent is kept between launches, so a later launch finishes the splash at once and starts
 * the home. The chosen folder lives in the static AppConst.FOLDER_SAVE_PHOTO and the file type in
 * Hawk. The folder is put back after each test so the next one starts from the default. Other
 * tests here cover a denied permission, a skipped folder, a cancelled policy and the ads-setting
 * screen a later home opens.
 */
package g3.pip.activity;

import static g3.pip.activity.Taps.idle;
import static g3.pip.activity.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import java.io.File;

import g3.pip.AppConst;
import g3.pip.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    /**
     * A launcher-style start, so the splash sees the same intent it gets from the home screen.
     */
    private final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), LoadingActivity.class);

    /**
     * JUnit makes a new instance for each test, so this holds the folder as it stood before the
     * test changed it.
     */
    private final String folder = AppConst.FOLDER_SAVE_PHOTO;

    @Before
    public void setUp() {
        // Starts the provider that initialises ProcessLifecycleOwner before each test, so code
        // relying on the process lifecycle finds it ready.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** The chosen folder is a static of the app's process: give the next tests the default again. */
    @After
    public void tearDown() {
        AppConst.FOLDER_SAVE_PHOTO = folder;
    }

    /** The next activity that the app started (a permission request is the system's, not a screen). */
    static Intent next(Activity activity) {
        // Permission requests show up as started intents too; this loop skips them and gives null
        // when nothing else was started.
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    private static void answerPermission(Activity activity, int result) {
        // The most recent requestPermissions call; it would be null if the splash asked for
        // nothing, and the lines below would then fail.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application too means later permission checks, such as the
            // gallery's, see the grant; a denial leaves nothing granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // One result per requested permission, all the same value, sent back with the original
        // request code as the system callback would.
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        idle();
    }

    private static boolean shown(Activity activity, int panel) {
        // Panels slide off by translation, so only an exact 0 means the panel sits in place.
        return activity.findViewById(panel).getTranslationX() == 0f;
    }

    @Test
    public void firstRunTapsThroughConsentToHomeAndLaterLaunchGoesStraightHome() {
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        idle();
        assertTrue(shown(splash, R.id.viewPolicy));
        // Agreeing slides the policy panel out and the permission panel in, checked on the next
        // lines.
        tap(splash.findViewById(R.id.txtIAgree));
        assertTrue(shown(splash, R.id.viewPermission));
        assertFalse(shown(splash, R.id.viewPolicy));
        tap(splash.findViewById(R.id.txtIAccPermission));
        answerPermission(splash, PackageManager.PERMISSION_GRANTED);
        assertTrue(shown(splash, R.id.viewAds));
        tap(splash.findViewById(R.id.txtContinueAds));
        assertTrue(shown(splash, R.id.viewSetting));
        ((EditText) splash.findViewById(R.id.edtNameFolder)).setText(" MyPics ");
        splash.findViewById(R.id.btnPng).performClick();
        // Picking PNG only records the type; nothing starts until the save tap.
        assertNull(next(splash));
        tap(splash.findViewById(R.id.txtSaveFolder));

        assertEquals("MyPics", AppConst.FOLDER_SAVE_PHOTO);
        // The btnPng choice is stored in Hawk as the extension ".png".
        assertEquals(".png", Hawk.get("FOLDER_TYPE"));
        Intent home = next(splash);
        assertEquals(MenuActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, home).setup().get();
        idle();
        // Each of the seven feature buttons must be visible on the home after first run.
        for (int id : new int[]{R.id.btnPhotoEditor, R.id.btnMirrorEditor, R.id.btnSprial, R.id.btnPhotoCollage,
                R.id.btnFrame, R.id.autoBgChange, R.id.btnPipPhoto}) {
            assertTrue(menu.findViewById(id).isShown());
        }
        assertEquals(View.GONE, menu.findViewById(R.id.layoutLoading).getVisibility());

        // Consent is now saved, so this launch finishes at once and hands off to the home.
        LoadingActivity again = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MenuActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void deniedPermissionStillMovesOnAndSkipLeavesTheFolder() {
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        idle();
        tap(splash.findViewById(R.id.txtIAgree));
        tap(splash.findViewById(R.id.txtIAccPermission));
        // A denial still moves the flow on to the ads panel, the same as a grant.
        answerPermission(splash, PackageManager.PERMISSION_DENIED);
        assertTrue(shown(splash, R.id.viewAds));
        tap(splash.findViewById(R.id.txtContinueAds));
        // Cancelling the folder panel keeps the default folder and still starts the home.
        tap(splash.findViewById(R.id.txtCancelSaveFolder));
        assertEquals(folder, AppConst.FOLDER_SAVE_PHOTO);
        assertEquals(MenuActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void firstRunAllowLetsAStripPhotoOpenTheGalleryOnItWithoutAskingAgain() throws Exception {
        // Two photos in the default folder: a.png older (modified at 1,000,000 ms), b.png newer
        // (2,000,000 ms). The strip lists newest first, so position 1 is a.png.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        saved.mkdirs();
        String older = JobHelp.photo(saved, "a.png", Color.RED, 60, 40);
        new File(older).setLastModified(1_000_000L);
        new File(JobHelp.photo(saved, "b.png", Color.BLUE, 60, 40)).setLastModified(2_000_000L);
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        idle();
        tap(splash.findViewById(R.id.txtIAgree));
        tap(splash.findViewById(R.id.txtIAccPermission));
        answerPermission(splash, PackageManager.PERMISSION_GRANTED);
        tap(splash.findViewById(R.id.txtContinueAds));
        tap(splash.findViewById(R.id.txtCancelSaveFolder));

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next(splash)).setup().get();
        // Waits up to 100 rounds of 20 ms for both photos to reach the home's list.
        for (int i = 0; i < 100 && menu.getListImage().size() < 2; i++) {
            Thread.sleep(20);
            idle();
        }
        RecyclerView strip = menu.findViewById(R.id.recyclerViewMyPhotoMenu);
        // Without a measure and layout the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition returns null.
        strip.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(106, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 320, 106);
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class,
                JobHelp.nextStarted(menu, PhotoGalleryActivity.class)).setup().get();
        // The gallery's start is awaited because it opens the detail from background work.
        Intent detail = JobHelp.awaitStarted(gallery, PhotoDetailActivity.class);
        // Permission granted during the splash means the gallery does not ask again.
        assertNull(shadowOf(gallery).getLastRequestedPermission());
        // Position 1 in the strip was the older photo, so the detail opens on a.png.
        assertEquals(older, detail.getStringExtra("IMAGE_SELECTED"));
    }

    @Test
    public void cancellingThePolicyLeavesWithoutHome() {
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        idle();
        // Cancelling the policy finishes the splash without starting the home.
        tap(splash.findViewById(R.id.txtCancelPolicy));
        assertTrue(splash.isFinishing());
        assertNull(next(splash));
    }

    @Test
    public void secondHomeLaunchOpensAdsSettingWhoseContinueSavesTheFolder() {
        // The first home launch; the second one is what opens the ads setting.
        Robolectric.buildActivity(MenuActivity.class).setup();
        idle();
        MenuActivity second = Robolectric.buildActivity(MenuActivity.class).setup().get();
        idle();
        idle();
        // The app-open ad manager has no ad, so nothing covers the screen once its loading goes.
        assertFalse(g3.pip.AppOpenManager.Instance.isAdAvailable());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        assertFalse(second.findViewById(R.id.layoutLoading).isShown());
        Intent adsSetting = next(second);
        assertEquals(AdsSettingActivity.class.getName(), adsSetting.getComponent().getClassName());

        AdsSettingActivity panel = Robolectric.buildActivity(AdsSettingActivity.class, adsSetting).setup().get();
        idle();
        assertTrue(shown(panel, R.id.viewAdsSetting));
        ((EditText) panel.findViewById(R.id.edtNameFolder)).setText("Later");
        tap(panel.findViewById(R.id.txtContinueAdsSetting));
        // Continue on the ads setting saves the typed folder name, just as the splash's save does.
        assertEquals("Later", AppConst.FOLDER_SAVE_PHOTO);
        assertTrue(panel.isFinishing());

        MenuActivity third = Robolectric.buildActivity(MenuActivity.class).setup().get();
        idle();
        idle();
        // A third launch starts nothing, so the ads setting appears on the second launch only.
        assertNull(next(third));
    }
}
