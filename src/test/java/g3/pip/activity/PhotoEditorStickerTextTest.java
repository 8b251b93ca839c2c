/*
 * Exercises text and stickers in the photo editor, both when the editor is started directly with
 * the home's extras and when the home itself is driven from a feature card through the image
 * picker. setUp prepares the shared state each path needs: a local content server over
 * stubs/content, storage permissions, the temporary photo folder, the ads manager and a blue 600 x
 * 400 JPEG. Because several handlers run in the background, the tests alternate actions with idle.
 * They call layout before touch taps or page lookups so that views have real sizes. cleanUp
 * removes the font, zip and merged-photo files after each test.
 */
package g3.pip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrilia.activity.PickImageExtendsActivity;
import com.libpackfonts.FontsManagerActivity;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.Type;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.moduleadsmanager.AdMobID;
import g3.moduleadsmanager.AdsManager;
import g3.moduleadsmanager.FacebookID;
import g3.pip.AppConst;
import g3.pip.R;
import g3.pip.enums.TypePhotoEditor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Issues 11 and 12: text and stickers on a photo in the editor, opened as the home opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorStickerTextTest {

    @After
    public void cleanUp() {
        // These paths are fixed in AppConst and outlive a single test, so they are cleared to
        // start each test without files that an earlier one wrote there.
        delete(new File(AppConst.FOLDER_SAVE_FONT_EXTRACT));
        delete(new File(AppConst.FOLDER_SAVE_ZIP));
        new File(AppConst.TEMP_PHOTO + ".tmp_photo_sticker.jpg").delete();
    }

    private static void delete(File file) {
        // listFiles gives null for a plain file or a missing path, which ends the recursion;
        // deleting a missing file just returns false.
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    private static void idle(int seconds) throws InterruptedException {
        // Runs seconds * 2 rounds of 100 ms real sleep and 500 ms of looper time. For example,
        // idle(4) is 8 rounds: 4 s of looper time and 0.8 s of real time.
        for (int i = 0; i < seconds * 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** A finger down and up on the view, as the app's touch-scaled buttons need. */
    private static void tap(View v) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        // performClick would reach only the click listener, whereas dispatching real DOWN and UP
        // events runs any touch listener as well. The centre point needs a laid-out view, since an
        // unmeasured view has width and height 0.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        idle(1);
    }

    private static void layout(View root) {
        // Forces a 1080 x 1920 measure and layout on the whole window, giving children the sizes
        // and positions that tap and page depend on.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static File setUp() throws Exception {
        // Serves the files under stubs/content, which the font download later fetches from.
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File(AppConst.TEMP_PHOTO).mkdirs(); // made by the home at its start
        AdsManager.getInstance().init(null, new AdMobID(), new FacebookID(), true); // as the splash does
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // Solid blue, so later checks can tell the photo from anything drawn over it, even after
        // JPEG compression at quality 95.
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return photo;
    }

    /** The editor as MenuActivity.nextPhotoEditorActivity(PHOTO_EDITOR, path, continueWith) starts it. */
    private static PhotoEditorActivity startEditor(int continueWith) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                .putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", setUp().getAbsolutePath())
                .putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", TypePhotoEditor.PHOTO_EDITOR)
                .putExtra("BUNDLE_KEY_TYPE_CONTINUE_WITH", continueWith);
        return startEditor(intent);
    }

    private static PhotoEditorActivity startEditor(Intent intent) throws Exception {
        // setup runs create, start and resume. The four seconds of idling afterwards let the work
        // the editor started on opening finish before any check.
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        idle(4);
        return editor;
    }

    /** From the home: a feature card, the picker answering with the photo, then the editor. */
    private static PhotoEditorActivity startFromHome(int cardTitle, ContinueWith expected) throws Exception {
        File photo = setUp();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        View card = null;
        // Up to 15 one-second rounds, stopping at the first view whose text matches the card
        // title.
        for (int i = 0; i < 15 && card == null; i++) { // the cards are built in the background
            idle(1);
            card = find(menu.getWindow().getDecorView(), menu.getString(cardTitle));
        }
        layout(menu.getWindow().getDecorView());
        while (((ViewGroup) card.getParent()).getChildCount() < 5) card = (View) card.getParent();
        tap(card);
        // The card asks the picker for a photo, and the picker's answer is faked with the photo's
        // path under KEY_PATH_IMAGE_RESULT.
        ShadowActivity.IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(PickImageExtendsActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_PATH_IMAGE_RESULT", photo.getAbsolutePath()));
        idle(1);
        // After the pick, the home starts the editor without a result request, so the intent is
        // read with getNextStartedActivity. Its continue-with value must match the card.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(expected.getValue(), next.getIntExtra("BUNDLE_KEY_TYPE_CONTINUE_WITH", -1));
        return startEditor(next);
    }

    private static View find(View view, String text) {
        // Searches depth-first in child order. The first TextView whose whole text equals the
        // title is returned, so partial matches and later duplicates are ignored.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The sticker grid of a page of the panel, found by its place on screen. */
    private static RecyclerView page(PhotoEditorActivity editor, int page) {
        layout(editor.getWindow().getDecorView());
        ViewPager pager = editor.findViewById(R.id.viewpagerSticker);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager's children are matched by position, not index, because their order need
            // not follow page order. Page n is the child whose left edge lies n pager widths in,
            // so with a 1080 px pager, page 1 starts at 1080.
            if (pager.getChildAt(i).getLeft() == page * pager.getWidth()) return (RecyclerView) pager.getChildAt(i);
        }
        throw new AssertionError("no page " + page);
    }

    @Test
    public void tattooFromTheHomeIsMergedIntoThePhotoOnApply() throws Exception {
        PhotoEditorActivity editor = startFromHome(R.string.txt_features_tattoo, ContinueWith.TATTOO);
        tap(editor.findViewById(R.id.btnSticker));
        idle(2);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.icSticker).getVisibility());
        page(editor, 0).getChildAt(0).performClick();
        idle(3);
        StickerView stickerView = editor.findViewById(R.id.sticker_view);
        assertNotNull(stickerView.getCurrentSticker());

        layout(editor.getWindow().getDecorView());
        tap(editor.findViewById(R.id.image_sticker_apply));
        idle(2);
        // Applying writes the photo, with the stickers merged in, to this file beside TEMP_PHOTO.
        Bitmap merged = BitmapFactory.decodeFile(AppConst.TEMP_PHOTO + ".tmp_photo_sticker.jpg");
        assertNotNull(merged);
        int corner = merged.getPixel(2, 2);
        int centre = merged.getPixel(merged.getWidth() / 2, merged.getHeight() / 2);
        // The loose thresholds leave room for JPEG loss: the blue corner only needs blue above 200
        // and red below 60.
        assertTrue("photo under the sticker", Color.blue(corner) > 200 && Color.red(corner) < 60);
        assertTrue("sticker on the photo", Color.red(centre) > 200 && Color.blue(centre) < 100);
        // Baked into the photo, the stickers leave the sticker layer.
        assertTrue(stickerView.isNoneSticker());
    }

    @Test
    public void lockedPackStaysLockedWithoutAReward() throws Exception {
        // Started directly with the STICKER continue-with value instead of through the home.
        PhotoEditorActivity editor = startEditor(ContinueWith.STICKER.getValue());
        tap(editor.findViewById(R.id.btnSticker));
        idle(2);
        page(editor, 1).getChildAt(0).performClick();
        idle(2);
        View prompt = editor.findViewById(R.id.rlShowAds);
        // Tapping an item on page 1 shows the reward prompt instead of adding a sticker.
        assertEquals(View.VISIBLE, prompt.getVisibility());
        editor.findViewById(R.id.btnAds).performClick();
        idle(2);
        // No reward is delivered in this run, so pressing the ads button leaves the prompt up and
        // the pack locked.
        assertEquals(View.VISIBLE, prompt.getVisibility());
        page(editor, 1).getChildAt(0).performClick();
        idle(2);
        // A second tap on the same item still adds nothing.
        assertNull(((StickerView) editor.findViewById(R.id.sticker_view)).getCurrentSticker());
    }

    @Test
    public void textIsAddedAsATextStickerAndMoreFontsReachTheList() throws Exception {
        PhotoEditorActivity editor = startEditor(ContinueWith.TEXT.getValue());
        // With TEXT, the editor opens its text dialog on start, and getLatestDialog picks it up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        layout(dialog.getWindow().getDecorView());
        StickerView stickerView = editor.findViewById(R.id.sticker_view);

        // An empty text is refused: the dialog stays, nothing is added.
        tap(dialog.findViewById(R.id.inputTextApply));
        assertTrue(dialog.isShowing());
        assertTrue(stickerView.isNoneSticker());

        ((EditText) dialog.findViewById(R.id.edit_txt_dialog_text)).setText("  Hello  ");
        layout(dialog.getWindow().getDecorView());
        tap(dialog.findViewById(R.id.inputTextApply));
        // Apply trims the text before checking it: "  Hello  " becomes "Hello", which is written
        // back into the field and added as a text sticker.
        assertFalse(dialog.isShowing());
        assertEquals(Type.TEXT, stickerView.getCurrentSticker().getType());
        assertEquals("Hello", ((EditText) dialog.findViewById(R.id.edit_txt_dialog_text)).getText().toString());

        // More fonts: a pack downloaded from the content server joins the dialog's font list.
        tap(editor.findViewById(R.id.btnText));
        idle(1);
        ListView fonts = dialog.findViewById(R.id.list_font);
        // The font count before the download, against which exactly one new entry is expected.
        int before = fonts.getAdapter().getCount();
        layout(dialog.getWindow().getDecorView());
        tap(dialog.findViewById(R.id.btnDownloadMoreFont));
        Intent more = shadowOf(editor).getNextStartedActivity();
        assertEquals(FontsManagerActivity.class.getName(), more.getComponent().getClassName());
        FontsManagerActivity manager = Robolectric.buildActivity(FontsManagerActivity.class, more).setup().get();
        idle(2);
        // The pack list has no id to find it by, so it is reached by position: the third child of
        // the content view's first child.
        ListView packs = (ListView) ((ViewGroup) ((ViewGroup) manager.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        assertEquals(1, packs.getCount());
        // Clicking the only pack downloads and extracts it, and the .ttf file under mono shows
        // that the extraction happened.
        packs.performItemClick(null, 0, 0);
        idle(3);
        assertTrue(new File(AppConst.FOLDER_SAVE_FONT_EXTRACT + "/mono/DejaVuSansMono-BoldOblique.ttf").isFile());
        // The editor's dialog list has grown while the font manager is still open, without any
        // return to the editor.
        assertEquals(before + 1, fonts.getAdapter().getCount());
    }

    /** After a font is picked from the list, Bold tapped twice turns bold off again. */
    @Test
    public void boldTappedTwiceAfterPickingAFont_theTextIsNotBold() throws Exception {
        startEditor(ContinueWith.TEXT.getValue());
        Dialog dialog = ShadowDialog.getLatestDialog();
        layout(dialog.getWindow().getDecorView());
        EditText input = dialog.findViewById(R.id.edit_txt_dialog_text);
        input.setText("Hello");
        // Choosing a font replaces the field's typeface, so bold must now act on top of that font.
        tap(((ListView) dialog.findViewById(R.id.list_font)).getChildAt(0)); // the oblique, not bold, font
        Typeface picked = input.getTypeface();
        assertFalse(picked.isBold());
        tap(dialog.findViewById(R.id.image_text_bold));
        assertTrue(input.getTypeface().isBold());
        tap(dialog.findViewById(R.id.image_text_bold));
        assertFalse(input.getTypeface().isBold());
        // assertSame requires the exact Typeface object that was picked, not just a non-bold one:
        // turning bold off must restore the chosen font instead of a default.
        assertSame(picked, input.getTypeface());
    }

    @Test
    public void pickedPhotoIsAddedAsAMediaSticker() throws Exception {
        PhotoEditorActivity editor = startEditor(ContinueWith.STICKER.getValue());
        // Opens the tool row, whose items are told apart only by their title text.
        editor.findViewById(R.id.llAddPhoto).performClick();
        idle(1);
        layout(editor.getWindow().getDecorView());
        RecyclerView items = editor.findViewById(R.id.rcItemPhoto);
        View media = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            // Keeps the item whose title equals the media label; with no match, media stays null.
            if (editor.getString(R.string.text_tool_media).equals(((android.widget.TextView) item.findViewById(R.id.txtTitleEditor)).getText().toString())) media = item;
        }
        tap(media);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PickImageExtendsActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker's answer reuses the editor's own photo, so no second file is needed.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_PATH_IMAGE_RESULT", editor.getIntent().getStringExtra("BUNDLE_KEY_PATH_FILE_EDITOR")));
        idle(3);
        StickerView stickerView = editor.findViewById(R.id.sticker_view);
        // PHOTO_MEIDA is the tab tag the editor gives to a picked photo.
        assertEquals("PHOTO_MEIDA", stickerView.getCurrentSticker().getTypeTab());
    }
}
