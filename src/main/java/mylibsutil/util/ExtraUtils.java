/*
 * Static helpers that screens call directly: screen metrics and dp conversion, soft-keyboard
 * control, intents that open other apps, bitmap saving, EXIF-based rotation, drawable and bitmap
 * conversion, and image loading through Glide. The class keeps no state beyond its log tag. Bitmap
 * results come back through IOnResourceReady, which the private target method adapts from Glide's
 * CustomTarget.
 */
package mylibsutil.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mylibsutil.myinterface.IOnResourceReady;

public class ExtraUtils {
    private static final String TAG = "ExtraUtils";

    public static int getCurrentSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isBlank(String s) {
        // Null, empty and whitespace-only strings all count as blank, since trim removes leading
        // and trailing spaces; " a " is not blank.
        return s == null || s.trim().isEmpty();
    }

    public static <E> void sortList(List<E> list, Comparator<? super E> comparator) {
        // Sorts the given list in place and keeps equal elements in their prior order; the list
        // must be modifiable.
        Collections.sort(list, comparator);
    }

    // ---- screen and views

    public static DisplayMetrics getDisplayInfo() {
        // Uses the system resources, so it needs no context and does not ask any window about its
        // display, unlike the Activity overload.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static DisplayMetrics getDisplayInfo(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static float convertDpToPixel(float dp, Context context) {
        // Multiplies dp by the display density: at density 2.0, 16 dp gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void removeGlobalOnLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Only the same listener instance that was added is removed.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        // Focus comes first so the input method has a view to attach to; SHOW_IMPLICIT is a
        // request the system may decline.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token picks the window; flag 0 hides the keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard of whichever view of the activity has the focus. */
    public static void hideDefaultKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view, the decor view supplies the window token, so the call still
        // reaches this activity's window.
        hideKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    // ---- other apps

    public static void openBrowser(Activity activity, String url) {
        // startActivity throws ActivityNotFoundException when no installed app handles the uri.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** An e-mail to the developer, its subject naming the app. */
    public static void feedBack(Activity activity, String email, String packageName) {
        // ACTION_SENDTO with a mailto uri narrows the chooser to mail apps; the address travels in
        // the uri, not in an extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + packageName);
        activity.startActivity(Intent.createChooser(intent, "Feedback"));
    }

    /** The system's settings page of the given app (where its permissions are granted). */
    public static void openAppSettings(Activity activity, String packageName) {
        // Uri.fromParts builds "package:<name>", the form this settings action expects.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        activity.startActivity(intent);
    }

    // ---- files and bitmaps

    public static void createFolder(String path) {
        // Creates any missing parent folders as well; the boolean result is dropped.
        new File(path).mkdirs();
    }

    /** Asks the media scanner to update its entry for the file (added, changed or deleted). */
    public static void scanFile(Context context, String path) {
        // With null mime types the scanner uses the file extension to find the type; with no
        // callback, nothing reports when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static boolean saveBitmapToJPG(Bitmap bitmap, String path) {
        return saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG);
    }

    public static boolean saveBitmapToPNG(Bitmap bitmap, String path) {
        return saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG);
    }

    private static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        // Quality 100 affects JPEG only, since PNG is lossless. The stream is closed on every
        // path, including a failed compress.
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            L.e(TAG, "save " + path + ": " + e);
            // A write or close failure ends in false, like a failed compress.
            return false;
        }
    }

    /** The bitmap turned upright as the photo's EXIF orientation says. */
    public static Bitmap autoRotateBitmap(Bitmap bitmap, String path) {
        int degrees;
        try {
            // A missing orientation tag reads as ORIENTATION_NORMAL, which falls through to
            // default and returns the bitmap unchanged.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                // Flipped and transposed orientations are returned as they are; only the three
                // pure rotations are turned.
                default:
                    return bitmap;
            }
        } catch (IOException e) {
            // An unreadable file also returns the input bitmap unchanged.
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // For 90 or 270 degrees, width and height swap, so a 4000x3000 bitmap comes back as
        // 3000x4000; filtering smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Drawable bitmapToDrawable(Resources resources, Bitmap bitmap) {
        return new BitmapDrawable(resources, bitmap);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable with a bitmap hands back that same bitmap, so drawing on the result
        // changes the drawable too.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null)
            return ((BitmapDrawable) drawable).getBitmap();
        // Drawables such as solid colours report -1 for intrinsic size; max with 1 keeps the new
        // bitmap at least 1x1, so createBitmap gets a valid size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the canvas, or the drawable would draw at whatever bounds it had
        // before, possibly empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // ---- image loading (Glide), results on the main thread

    public static void displayImage(Context context, ImageView imageView, String url) {
        // Glide ties the request to the context's lifecycle and drops it when that lifecycle ends.
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImage(Context context, ImageView imageView, String url, int placeholderRes, int errorRes) {
        // The placeholder shows while the image loads, and the error drawable replaces it if the
        // load fails.
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    /** Loads the image at the uri (for example file:///android_asset/...) as a bitmap. */
    public static void displayImage(Context context, Uri uri, IOnResourceReady onResourceReady) {
        Glide.with(context).asBitmap().load(uri).into(target(onResourceReady));
    }

    /** Downloads the image at the url as a bitmap. */
    public static void downloadImage(Context context, String url, IOnResourceReady onResourceReady) {
        Glide.with(context).asBitmap().load(url).into(target(onResourceReady));
    }

    private static CustomTarget<Bitmap> target(final IOnResourceReady onResourceReady) {
        // The target is not bound to a view, so Glide delivers the image at its original size.
        return new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                onResourceReady.OnResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onResourceReady.onLoadFailed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // After onLoadCleared the bitmap from OnResourceReady must no longer be used,
                // since Glide may reuse or recycle it.
                onResourceReady.onLoadCleared();
            }
        };
    }
}
