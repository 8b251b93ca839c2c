/*
 * Helper methods that test jobs call to set up the phone side of a Robolectric run and to drive
 * activities. phone registers a lifecycle initializer, a folder-backed media store under the
 * MediaStore authority and a camera activity that answers image capture intents. picture writes
 * solid-colour image files with a chosen modified time into such folders. start builds an activity
 * and then calls settle, which advances the main looper and answers permission requests, and tap
 * sends a touch to a view and runs what it posted.
 */
package g3.pip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

/** The host's part in the job tests: the phone's media store and camera, pictures, taps, waiting, granting. */
public class UserHost {
    /**
     * The last permission request settle answered, shared by every settle call, so one request
     * object is answered once even when the same activity is settled again.
     */
    private static ShadowActivity.PermissionsRequest answered;

    /** The phone's shared storage (Pictures, DCIM, ...), as Environment's public folders give it. */
    public static File sharedStorage() {
        return android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getParentFile();
    }

    /** The phone as Android sets it up: lifecycle initializer, media store over folder, camera app. */
    public static void phone(File mediaFolder) {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        stub.media.FolderMediaStore store = new stub.media.FolderMediaStore(mediaFolder);
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        info.exported = true;
        store.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
        // The component lives in package stub.camera; adding it to the package manager with an
        // ACTION_IMAGE_CAPTURE filter in the DEFAULT category lets implicit capture intents
        // resolve to it.
        ComponentName camera = new ComponentName("stub.camera", stub.camera.CameraStandIn.class.getName());
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    /**
     * Writes a 60 × 40 image filled with color, creating missing parent folders, as PNG when the
     * name ends in ".png" and JPEG at quality 90 otherwise (so "a.jpg" is JPEG), then sets its
     * modified time in milliseconds.
     */
    public static File picture(File file, int color, long modified) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(modified);
        return file;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** Lets the main looper and background tasks run; grants each permission the activity asks for. */
    public static void settle(Activity activity) throws Exception {
        // Eight rounds of 500 ms looper time, four seconds in all; the 40 ms real sleep gives work
        // on other threads time to post back before the next round.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(40);
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            // A request is granted only once, through the identity check against the shared
            // answered, and never for an activity that is finishing.
            if (asked != null && asked != answered && !activity.isFinishing()) {
                answered = asked;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
        }
    }

    /** A finger down and up on the middle of the view (the app's buttons react to touches). */
    public static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // Coordinates are local to the view, so a 200 × 100 view is touched at (100, 50); a view
        // not yet laid out has size 0 and is touched at (0, 0).
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main-looper work the touch posted, such as a click performed on release.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
