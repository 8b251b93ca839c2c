/*
 * Runs the app from its launcher activity inside Robolectric and follows the chain of activities
 * it starts, saving a picture and a text dump of each screen. Before the first screen it starts
 * the local storage server over stubs/content, sets up the lifecycle initializer provider and
 * registers a folder-backed media store under the MediaStore authority. Each round builds the
 * activity named by the current intent, lets settle run the looper and answer permission requests,
 * and lets show render and print it. It then takes the next started intent, ending when none was
 * started or after twelve screens.
 */
package g3.pip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import g3.pip.activity.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command, not a test (README): `mvn -B test -Dtest=StartCommand`. Android's part only: the
 * Application, the ProcessLifecycleOwner initializer that the manifest merger would register, then the launcher
 * activity and each activity that the app itself starts; every permission the app asks for is granted. Each screen
 * reached prints its class and visible texts, and a PNG of it is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {
    @Test
    public void start() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The store's root is the parent of the public Pictures folder, so it covers Environment's
        // shared public folders.
        stub.media.FolderMediaStore mediaStore = new stub.media.FolderMediaStore(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getParentFile());
        android.content.pm.ProviderInfo mediaInfo = new android.content.pm.ProviderInfo();
        mediaInfo.authority = android.provider.MediaStore.AUTHORITY;
        mediaInfo.exported = true;
        // attachInfo gives the provider its context and authority before it is registered;
        // registerProviderInternal then routes content resolver calls for MediaStore.AUTHORITY to
        // this instance.
        mediaStore.attachInfo(RuntimeEnvironment.getApplication(), mediaInfo);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY, mediaStore);
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoadingActivity.class);
        // Twelve caps a chain of activities that keep starting each other; screen numbers start at
        // 1 and become the PNG's two-digit prefix.
        for (int screen = 1; next != null && screen <= 12; screen++) {
            // The started intent must name an explicit component: its class name is loaded and
            // must be an Activity subclass, or asSubclass throws.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            settle(activity);
            show(activity, screen);
            next = shadowOf(activity).getNextStartedActivity();
            // Activities started through the application context are recorded on the application's
            // shadow rather than the activity's, so that one is checked second.
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    /**
     * Advances the main looper five seconds in one-second steps. After each step the activity's
     * latest permission request, if new, is granted in full and passed to
     * onRequestPermissionsResult with every entry PERMISSION_GRANTED.
     */
    private static void settle(Activity activity) {
        ShadowActivity.PermissionsRequest answered = null;
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            // The identity check against answered keeps one request from being answered again in
            // every later round, and a finishing activity gets no callback.
            if (asked != null && asked != answered && !activity.isFinishing()) {
                answered = asked;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
        }
    }

    /**
     * Lays the window's decor view out at the full display size, draws it into an ARGB bitmap,
     * writes that as a PNG and prints the screen's class, file and visible texts.
     */
    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example screen 3 of LoadingActivity becomes target/screens/03-LoadingActivity.png,
        // and a later run overwrites that name.
        File png = new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("SCREEN " + screen + ": " + activity.getClass().getName() + " -> " + png);
        System.out.println("  texts:" + texts);
    }

    /**
     * Walks the view tree depth first in child order, appending each non-empty TextView text as "
     * [text]".
     */
    private static void collect(View view, StringBuilder texts) {
        // A view that is INVISIBLE or GONE is skipped with its whole subtree, so children of a
        // hidden group never show up.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
