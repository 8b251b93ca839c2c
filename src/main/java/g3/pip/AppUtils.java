package g3.pip;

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
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Locale;

public class AppUtils {

    public static boolean isPermissionAllow(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives in the activity's onRequestPermissionsResult under requestCode.
     */
    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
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
