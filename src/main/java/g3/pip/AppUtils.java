package g3.pip;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Locale;

public class AppUtils {

    /**
     * The permission that stands for the given one on this Android version. From Android 10 the
     * app writes its pictures through MediaStore or into its own folder, which needs no permission
     * (null); from Android 13 pictures are read with READ_MEDIA_IMAGES.
     */
    private static String effectivePermission(String permission) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        }
        return permission;
    }

    public static boolean isPermissionAllow(Context context, String permission) {
        String p = effectivePermission(permission);
        return p == null || ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives in the activity's onRequestPermissionsResult under requestCode.
     */
    public static void requestPermission(Activity activity, String permission, int requestCode) {
        String p = effectivePermission(permission);
        ActivityCompat.requestPermissions(activity, new String[]{p == null ? permission : p}, requestCode);
    }

    /**
     * Asks again after a denial: the positive button runs onAllow (which asks again), the negative
     * one onCancel (may be null).
     */
    public static void showDenyDialog(Activity activity, DialogInterface.OnClickListener onAllow,
                                      DialogInterface.OnClickListener onCancel) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_utils_permission_title)
                .setMessage(R.string.app_utils_permission_deny_message)
                .setPositiveButton(R.string.app_utils_permission_allow, onAllow)
                .setNegativeButton(R.string.app_utils_permission_cancel, onCancel)
                .show();
    }

    public static void showDenyDialog(Activity activity, DialogInterface.OnClickListener onAllow) {
        showDenyDialog(activity, onAllow, null);
    }

    /**
     * After "don't ask again" only the settings screen can grant the permission: the positive
     * button runs onSettings, the negative one onCancel (may be null).
     */
    public static void showRememberDialog(Activity activity, DialogInterface.OnClickListener onSettings,
                                          DialogInterface.OnClickListener onCancel) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_utils_permission_title)
                .setMessage(R.string.app_utils_permission_remember_message)
                .setPositiveButton(R.string.app_utils_permission_settings, onSettings)
                .setNegativeButton(R.string.app_utils_permission_cancel, onCancel)
                .show();
    }

    /**
     * As above; the positive button opens the app's settings screen.
     */
    public static void showRememberDialog(final Activity activity) {
        showRememberDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
            }
        }, null);
    }

    /**
     * Draws the view, at its laid-out size, into a new bitmap; null while it has no size.
     */
    public static Bitmap saveViewToBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Has the media scanner add the file, so that galleries list it.
     */
    public static void addPhotoToGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    /**
     * The drawable's alpha (0..255) where Drawable.getAlpha is missing (before API 19).
     */
    public static int getAlphaCompat(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getPaint().getAlpha();
        }
        return 255;
    }

    public static boolean isLocaleVn() {
        return "vi".equals(Locale.getDefault().getLanguage());
    }
}
