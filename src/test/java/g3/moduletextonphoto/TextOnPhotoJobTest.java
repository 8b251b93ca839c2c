/*
 * Drives the text-on-photo module through its screens. A setup step opens the editor on a
 * generated photo. The tests type or pick a text, restyle it, and use the quote picker, including
 * its category dialog, a recreate and a failed load. Quotes come from the local content server
 * started from a folder. The picker fetches them in the background, so waits sleep in real time
 * and then run the main looper. Some buttons get raw touch events from tap(), others
 * performClick().
 */
package g3.moduletextonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import g3.moduletextonphoto.activity.MTPickTextStatusActivity;
import g3.moduletextonphoto.activity.MTTextOnPhotoActivity;
import g3.moduletextonphoto.view.MTInputText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Text on a photo: typed or picked from the content server's quotes, shown over the photo, restyled. */
@RunWith(RobolectricTestRunner.class)
public class TextOnPhotoJobTest {
    /**
     * The editor that startHost opens fresh before each test.
     */
    private MTTextOnPhotoActivity host;

    @Before
    public void startHost() throws Exception {
        // The editor gets a 60 by 80 solid blue PNG from the app cache as its photo.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host = Robolectric.buildActivity(MTTextOnPhotoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MTTextOnPhotoActivity.class).putExtra(MTTextOnPhotoActivity.EXTRA_PATH_PHOTO, photo.getPath())).setup().get();
        // Two seconds of looper time let the editor's posted start-up work run before any test
        // taps.
        idle();
    }

    @Test
    public void typedTextShowsOnThePhotoAndAPickedQuoteFillsTheInput() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        host.findViewById(R.id.ed_btnAdd).performClick();
        idle();
        input().setText("Hello there");
        tap(host.findViewById(R.id.btnDoneInputText));
        assertEquals("Hello there", shown().getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.layoutInputText).getVisibility());

        host.findViewById(R.id.ed_btnAdd).performClick();
        idle();
        tap(host.findViewById(R.id.btnPickStatus));
        // The pick button starts the picker for a result rather than opening it in place, so the
        // test builds the picker itself from the recorded intent.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MTInputText.PICK_TEMPLATE_TEXT, pick.requestCode);
        assertEquals(MTPickTextStatusActivity.class.getName(), pick.intent.getComponent().getClassName());

        MTPickTextStatusActivity picker = Robolectric.buildActivity(MTPickTextStatusActivity.class, pick.intent).setup().get();
        GridView list = awaitList(picker);
        // Tapping position 1 ends the picker with that quote as its result.
        list.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("Home is wherever I am with you.", result.getStringExtra(MTPickTextStatusActivity.EXTRA_STATUS_TEXT));

        // Handing the result back to the editor puts the quote into the input box, not yet on the
        // photo.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, result);
        idle();
        assertEquals("Home is wherever I am with you.", input().getText().toString());
    }

    @Test
    public void doneTakesOnlyATextOfTwoCharactersOrMore() {
        host.findViewById(R.id.ed_btnAdd).performClick();
        idle();
        // A text of only spaces counts as empty, because the text is trimmed before its length is
        // checked.
        input().setText("   ");
        tap(host.findViewById(R.id.btnDoneInputText));
        assertEquals(host.getString(R.string.mt_txt_status_empty), ShadowToast.getTextOfLatestToast());
        // " a " trims to one character. It gets the minimum-length message, the panel stays open,
        // and nothing is shown.
        input().setText(" a ");
        tap(host.findViewById(R.id.btnDoneInputText));
        assertEquals(host.getString(R.string.mt_msg_min_status_text), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, host.findViewById(R.id.layoutInputText).getVisibility());
        assertEquals("", shown().getText().toString());
        input().setText(" ab ");
        tap(host.findViewById(R.id.btnDoneInputText));
        // " ab " is the shortest text accepted; the shown text is compared trimmed.
        assertEquals("ab", shown().getText().toString().trim());
    }

    @Test
    public void styleChangesReachTheShownText() {
        host.findViewById(R.id.ed_btnAdd).performClick();
        idle();
        input().setText("Styled");
        tap(host.findViewById(R.id.btnDoneInputText));
        host.findViewById(R.id.ed_btnStyle).performClick();
        idle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.tabStyle).getVisibility());

        RecyclerView presets = host.findViewById(R.id.recyclerViewStyles);
        presets.findViewHolderForAdapterPosition(2).itemView.performClick(); // yellow, red stroke 3
        assertEquals(Color.YELLOW, shown().getCurrentTextColor());
        // The stroke is drawn by a separate text view, which becomes visible only with a preset
        // that has a stroke.
        TextView stroke = host.findViewById(R.id.txtMTTextStroke);
        assertEquals(View.VISIBLE, stroke.getVisibility());
        assertEquals(Color.RED, stroke.getCurrentTextColor());
        tap(host.findViewById(R.id.btnBoldStyle));
        tap(host.findViewById(R.id.btnGravityRight));
        assertTrue((shown().getTypeface().getStyle() & Typeface.BOLD) != 0);
        assertEquals(Gravity.RIGHT, shown().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Random styles set a shader on the text paint; clearing styles removes it and hides the
        // stroke again.
        tap(host.findViewById(R.id.btnRandomStyles));
        assertNotNull(shown().getPaint().getShader());
        tap(host.findViewById(R.id.btnClearStyles));
        assertNull(shown().getPaint().getShader());
        assertEquals(View.GONE, stroke.getVisibility());

        tap(host.findViewById(R.id.viewClickStyle));
        assertEquals(View.GONE, host.findViewById(R.id.tabStyle).getVisibility());
    }

    @Test
    public void theCategoryDialogSwitchesTheList() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        MTPickTextStatusActivity picker = Robolectric.buildActivity(MTPickTextStatusActivity.class).setup().get();
        awaitList(picker);
        TextView cate = picker.findViewById(R.id.txtMTPickCate);
        // The picker opens on the first of 3 categories, which the dialog marks as activated.
        assertEquals("Love", cate.getText().toString());
        cate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView cates = dialog.findViewById(R.id.listCate);
        assertEquals(3, cates.getAdapter().getCount());
        assertTrue(cates.getAdapter().getView(0, null, cates).isActivated());
        // Picking category 1 dismisses the dialog, renames the label and reloads the list with
        // that category's quotes.
        cates.getAdapter().getView(1, null, cates).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Friendship", cate.getText().toString());
        assertEquals("Friends are the family we choose.", awaitList(picker).getAdapter().getItem(0));
    }

    @Test
    public void aRecreatedPickListStillListsItsTextsAndTakesATap() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        ActivityController<MTPickTextStatusActivity> shown = Robolectric.buildActivity(MTPickTextStatusActivity.class).setup();
        awaitList(shown.get());
        // Port 0 lets the system choose a free loopback port; the socket never accepts, so a
        // request sent there gets no answer.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // the recreated screen's own fetch gets no answer, so the list seen is the restored one
            System.setProperty("storage.host", "http://127.0.0.1:" + silent.getLocalPort());
            MTPickTextStatusActivity picker = shown.recreate().get();
            // The list is read without idling, so its adapter must exist right after recreate.
            GridView list = picker.findViewById(R.id.grid_status);
            assertNotNull(list.getAdapter());
            assertEquals(View.GONE, picker.findViewById(R.id.image_load_error).getVisibility());
            list.performItemClick(null, 1, 1);
            assertEquals("Home is wherever I am with you.", shadowOf(picker).getResultIntent().getStringExtra(MTPickTextStatusActivity.EXTRA_STATUS_TEXT));
        }
    }

    @Test
    public void withoutContentThePickListShowsItsLoadError() throws Exception {
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty");
        empty.mkdirs();
        // The server serves an empty folder, so the picker's fetch finds no content.
        stub.storage.LocalStorageServer.start(empty);
        MTPickTextStatusActivity picker = Robolectric.buildActivity(MTPickTextStatusActivity.class).setup().get();
        View error = null;
        // Polls up to 40 times, each round with 100 ms of real time and 2 s of looper time, until
        // the error image shows.
        for (int i = 0; i < 40 && (error == null || error.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(100);
            idle();
            error = picker.findViewById(R.id.image_load_error);
        }
        assertEquals(View.VISIBLE, error.getVisibility());
        // On failure the category label shows the load-failed text in place of a category name.
        assertEquals(picker.getString(R.string.mt_pick_load_failed), ((TextView) picker.findViewById(R.id.txtMTPickCate)).getText().toString());
    }

    private EditText input() {
        return host.findViewById(R.id.editTextInputText);
    }

    private TextView shown() {
        return host.findViewById(R.id.txtMTText);
    }

    /** The pick screen's list once the content server has answered. */
    private static GridView awaitList(Activity picker) throws InterruptedException {
        GridView list = null;
        // After 40 rounds of a 100 ms sleep plus 2 s of looper time, it returns whatever it has
        // found, without failing itself.
        for (int i = 0; i < 40 && (list == null || list.getAdapter() == null); i++) {
            Thread.sleep(100);
            idle();
            list = picker.findViewById(R.id.grid_status);
        }
        return list;
    }

    private static void idle() {
        // Advances the main looper two seconds, running every task due in that time, delayed ones
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A finger down and up on the view, as the module's touch buttons need. */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        // Both events land at (5,5) in the view's own coordinates, 50 ms apart, and the looper is
        // idled afterwards so that posted reactions run.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }
}
