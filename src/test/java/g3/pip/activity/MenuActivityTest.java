/*
 * Exercises the home screen through its views and the intents it starts. It covers the feature
 * buttons and their request codes, and the drawer's store, mail and privacy entries behind confirm
 * dialogs. It also covers the saved-photo strip sorted newest first, feature cards ordered by use,
 * the exit dialog, a continue-with arrival that opens the mirror, and the daily reminder alarm
 * with its notification. Intents are read in start order from the activity's shadow, skipping
 * permission requests. Background work is waited out by sleeping and idling the main looper in
 * bounded loops. Card order relies on use counts kept from an earlier home in the same test.
 */
package g3.pip.activity;

import static g3.pip.activity.LoadingActivityTest.next;
import static g3.pip.activity.Taps.idle;
import static g3.pip.activity.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.pip.AppConst;
import g3.pip.R;
import g3.pip.broadcast.CheckUseAppReceiver;
import g3.pip.broadcast.NotificationUtils;
import mylibsutil.util.SCREEN;
import mylibsutil.util.SharePrefUtils;
import nv.module.homepipphotoeditor.ImageLib;
import nv.module.homepipphotoeditor.PipEditorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    @Before
    public void setUp() {
        // Starts the ProcessLifecycleOwner initializer before each test, as in
        // LoadingActivityTest.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /**
     * Builds and resumes a home from the intent (null for a plain launch) and lets its posted work
     * run.
     */
    private static MenuActivity home(Intent intent) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        idle();
        return menu;
    }

    /**
     * Like LoadingActivityTest.next but for starts that expect a result, so the request code can
     * be checked too.
     */
    private static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(activity).getNextStartedActivityForResult();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction()));
        return next;
    }

    /** Lets the strip that the screen builds on a background thread arrive. */
    private static void settle(Activity menu) throws InterruptedException {
        // Waits up to 200 rounds of 30 ms until the feature container has its first child.
        ViewGroup cards = menu.findViewById(R.id.layoutListFeatures);
        for (int i = 0; i < 200 && cards.getChildCount() == 0; i++) {
            Thread.sleep(30);
            idle();
        }
    }

    private static void tapDialog(int id) {
        // The newest dialog must be showing; tapping a view in a stale or absent dialog would test
        // nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(id));
    }

    @Test
    public void featureButtonsOpenTheirNextScreensAndPipIntroLeadsToAOneOrTwoPhotoPick() {
        MenuActivity menu = home(null);
        // Columns: button id, expected activity class, extra key (null skips the extra check),
        // expected extra value, expected request code.
        Object[][] buttons = {
                {R.id.btnPhotoEditor, "com.dorrilia.activity.PickImageExtendsActivity", "KEY_ACTION", 1, 110},
                {R.id.btnPhotoCollage, "com.dorrilia.activity.PickImageExtendsActivity", "KEY_ACTION", 0, 110},
                {R.id.btnMirrorEditor, IntroActivity.class.getName(), "KEY_DATA_INTRO_ACTIVITY", "intro_mirror", 1611},
                {R.id.btnSprial, IntroActivity.class.getName(), "KEY_DATA_INTRO_ACTIVITY", "intro_spiral", 1211},
                {R.id.autoBgChange, IntroActivity.class.getName(), "KEY_DATA_INTRO_ACTIVITY", "intro_background_changer", 1411},
                {R.id.btnFrame, PhotoFrameActivity.class.getName(), null, null, 106},
                {R.id.btnPipPhoto, IntroActivity.class.getName(), "KEY_DATA_INTRO_ACTIVITY", "intro_pip", 2022},
        };
        ShadowActivity.IntentForResult started = null;
        for (Object[] button : buttons) {
            tap(menu.findViewById((Integer) button[0]));
            // Each tap must start exactly the next for-result screen; a leftover start from an
            // earlier button would shift every later check.
            started = nextForResult(menu);
            assertEquals(button[1], started.intent.getComponent().getClassName());
            if (button[2] != null) assertEquals(button[3], started.intent.getExtras().get((String) button[2]));
            assertEquals(button[4], started.requestCode);
        }
        // started now holds the PiP intro, the last row; an OK result from it makes the home start
        // the picker for one or two photos.
        shadowOf(menu).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult pick = nextForResult(menu);
        // The same request code as the photo editor and collage picks, with action 0 as the
        // collage uses.
        assertEquals(110, pick.requestCode);
        assertEquals(0, pick.intent.getIntExtra("KEY_ACTION", -1));
        assertEquals(1, pick.intent.getIntExtra("KEY_LIMIT_MIN_IMAGE", -1));
        assertEquals(2, pick.intent.getIntExtra("KEY_LIMIT_MAX_IMAGE", -1));
    }

    @Test
    public void drawerEntriesOpenStoreMailAndPrivacyPageTheStoreOnesAfterConfirming() {
        MenuActivity menu = home(null);
        DrawerLayout drawer = menu.findViewById(R.id.drawerLayout);
        // The menu button opens the drawer from the start edge.
        tap(menu.findViewById(R.id.btnPipMenu));
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        tap(menu.findViewById(R.id.btnMoreApp));
        // No dismisses the store dialog and nothing starts.
        tapDialog(R.id.dialog_sure_btn_no);
        assertNull(next(menu));
        // Rate us first asks; the store opens only after Yes, on the app's own package page.
        tap(menu.findViewById(R.id.btnRateUsMenu));
        assertNull(next(menu));
        tapDialog(R.id.dialog_sure_btn_yes);
        assertEquals("market://details?id=" + menu.getPackageName(), next(menu).getDataString());
        tap(menu.findViewById(R.id.btnPrivacyMenu));
        assertEquals(Intent.ACTION_VIEW, next(menu).getAction());
        tap(menu.findViewById(R.id.btnFeedbackMenu));
        // The feedback tap starts a wrapper whose EXTRA_INTENT holds the mail intent itself.
        Intent mail = next(menu).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());

        // With the drawer open, back closes the drawer instead of asking to leave.
        menu.onBackPressed();
        Taps.frame(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void savedPhotoStripListsNewestFirstAndATapOpensTheGalleryAtThatPhoto() throws Exception {
        // Storage permissions are granted first so the home reads the save folder without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity menu = controller.get();
        idle();
        // Before any file exists the empty-state view shows and the album button is hidden.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layoutNoPhotoMenu).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btnAlbumMenu).getVisibility());

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                AppConst.FOLDER_SAVE_PHOTO);
        folder.mkdirs();
        long now = System.currentTimeMillis();
        String[] names = {"p1.jpg", "p2.png", "p3.jpg", "p4.jpg", "p5.png"};
        // Minutes ago per file, so newest first is p2 (0), p4 (1), p5 (2), p1 (3), p3 (4), the
        // order asserted below.
        long[] minutesAgo = {3, 0, 4, 1, 2};
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            assertTrue(file.createNewFile());
            file.setLastModified(now - 60000L * minutesAgo[i]);
        }
        // A non-image file in the folder must not appear in the list.
        new File(folder, "notes.txt").createNewFile();
        // Pausing and resuming makes the home read the folder again, now with files in it.
        controller.pause().resume();
        List<ImageLib> list = ((PipEditorActivity) menu).getListImage();
        for (int i = 0; i < 100 && list.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idle();
        List<String> shown = new ArrayList<>();
        for (ImageLib image : list) shown.add(image.getName());
        assertEquals(Arrays.asList("p2.png", "p4.jpg", "p5.png", "p1.jpg", "p3.jpg"), shown);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnAlbumMenu).getVisibility());

        RecyclerView strip = menu.findViewById(R.id.recyclerViewMyPhotoMenu);
        strip.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(106, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 320, 106);
        // Position 1 is p4.jpg; the home saves 1 under POSITION_ITEM_MY_PHOTO_CLICK_MENU for the
        // gallery to read.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(PhotoGalleryActivity.class.getName(), next(menu).getComponent().getClassName());
        assertEquals(1, SharePrefUtils.getInt("POSITION_ITEM_MY_PHOTO_CLICK_MENU", -1));
    }

    private static List<String> cardTitles(Activity menu) {
        // The cards sit in the first child of layoutListFeatures; each card's featuresTitle gives
        // its text.
        ViewGroup strip = (ViewGroup) ((ViewGroup) menu.findViewById(R.id.layoutListFeatures)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i).findViewById(R.id.featuresTitle)).getText().toString());
        }
        return titles;
    }

    @Test
    public void featureCardsLeaveOutEditorAndSkyAndPutTheMostUsedFirst() throws Exception {
        SCREEN.init(Robolectric.buildActivity(Activity.class).setup().get()); // as the splash does before home
        MenuActivity menu = home(null);
        settle(menu);
        Context c = menu;
        List<String> titles = cardTitles(menu);
        assertFalse(titles.contains(c.getString(R.string.txt_features_sky)));
        assertFalse(titles.contains(c.getString(R.string.txt_features_photoeditor)));
        String drip = c.getString(R.string.txt_features_drip);
        // A result above 0 means drip is present but not first, which also rules out -1 for a
        // missing card.
        assertTrue(titles.indexOf(drip) > 0);
        ViewGroup strip = (ViewGroup) ((ViewGroup) menu.findViewById(R.id.layoutListFeatures)).getChildAt(0);
        View card = strip.getChildAt(titles.indexOf(drip));
        // Opening drip counts as a use, so the next home built below puts its card first.
        tap(card);
        assertEquals("intro_drip", next(menu).getStringExtra("KEY_DATA_INTRO_ACTIVITY"));

        MenuActivity again = home(null);
        settle(again);
        assertEquals(drip, cardTitles(again).get(0));
    }

    @Test
    public void backAsksBeforeLeavingAndYesFinishes() {
        MenuActivity menu = home(null);
        // Back shows the exit dialog; No keeps the home and Yes finishes it.
        menu.onBackPressed();
        tapDialog(R.id.txtNo);
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        tapDialog(R.id.txtYes);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void arrivingToContinueWithMirrorOpensTheMirrorOnThatPhoto() {
        // The continue-with extras carry MIRROR's value and a photo path; the home starts the
        // mirror on that path with request code 1811.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("KEY_VALUE_TYPE_EXTRA_CONTINUE_WITH", ContinueWith.MIRROR.getValue())
                .putExtra("KEY_VALUE_PATH_EXTRA_CONTINUE_WITH", "/saved/photo.jpg");
        MenuActivity menu = home(intent);
        ShadowActivity.IntentForResult mirror = nextForResult(menu);
        assertEquals(MainMirrorActivity.class.getName(), mirror.intent.getComponent().getClassName());
        assertEquals("/saved/photo.jpg", mirror.intent.getStringExtra("EXTRA_IMAGE_PATH_INPUT"));
        assertEquals(1811, mirror.requestCode);
    }

    @Test
    public void leavingHomeSetsADailyReminderWhoseNotificationOpensHome() throws Exception {
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        idle();
        // Destroying the home is what schedules the reminder alarm.
        controller.pause().stop().destroy();
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // It repeats daily, and its first trigger is at least a day away less one minute of slack.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis() + AlarmManager.INTERVAL_DAY - 60000);
        assertEquals("g3.pip.broadcast.CheckUseAppReceiver",
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Pushes the reminder directly; its tap intent must open the home.
        NotificationUtils.newInstance(RuntimeEnvironment.getApplication()).pushNotification();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MenuActivity.class.getName(), open.getComponent().getClassName());

        home(null);
        // After a new home opens, no further alarm is queued.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void theReminderSetsItsNextCheckAtTheStartOfAReminderWindow() {
        Context app = RuntimeEnvironment.getApplication();
        // Calls the receiver directly; it must schedule exactly one alarm, in the future.
        new CheckUseAppReceiver().onReceive(app, new Intent(app, CheckUseAppReceiver.class));
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        assertTrue(alarms.get(0).getTriggerAtMs() > System.currentTimeMillis());
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarms.get(0).getTriggerAtMs());
        // Minute of the day, e.g. 17:00 gives 17 × 60 = 1020; only 510, 690 and 1020 are accepted.
        int minutes = next.get(Calendar.HOUR_OF_DAY) * 60 + next.get(Calendar.MINUTE);
        assertTrue("next check at minute " + minutes, Arrays.asList(8 * 60 + 30, 11 * 60 + 30, 17 * 60).contains(minutes));
    }
}
