package g3.pip.components;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.provider.Telephony;

import g3.pip.R;

import java.lang.reflect.Method;

import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.T;
import mylibsutil.util.UtilLib;

public class Share {
    /**
     * Tag for the log lines that record the shared path.
     */
    public final String TAG = Share.class.getSimpleName();

    /**
     * Puts a fixed literal text, not the store link, in EXTRA_TEXT.
     */
    public void shareFacebook(Activity ctx, String pathUri) {
        disableExposure();
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(pathUri));
            share.putExtra(Intent.EXTRA_TEXT, "Some text you would like to share...");
            // setPackage limits the chooser to this one package. The catch below handles the case
            // where starting it finds no matching activity.
            share.setPackage("com.facebook.katana");
            ctx.startActivity(Intent.createChooser(share, "Share photo to Facebook"));
        } catch (ActivityNotFoundException mActivityNotFoundException) {
            mActivityNotFoundException.printStackTrace();
            T.show("Please install Facebook app to use this function!");

        }

    }

    /**
     * Same steps as shareFacebook, differing only in the target package, chooser title and install
     * hint.
     */
    public void shareInstagram(Activity ctx, String pathUri) {
        disableExposure();
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(pathUri));
            share.putExtra(Intent.EXTRA_TEXT, "Some text you would like to share...");
            share.setPackage("com.instagram.android");

            ctx.startActivity(Intent.createChooser(share, "Share photo to Instagram"));
        } catch (ActivityNotFoundException mActivityNotFoundException) {
            mActivityNotFoundException.printStackTrace();
            T.show("Please install Instagram app to use this function!");
        }

    }

    /**
     * Finds the package of the user's default SMS app. Before KitKat it reads the
     * sms_default_application secure setting and resolves that package's launch activity. From
     * KitKat on it asks Telephony.Sms directly.
     */
    private String getDefaultSmsPackage(Context ctx) {
        if (ExtraUtils.getCurrentSdkVersion() < Build.VERSION_CODES.KITKAT) {
            String defaultSmsApp = Settings.Secure.getString(ctx.getContentResolver(), "sms_default_application");
            PackageManager pm = ctx.getApplicationContext().getPackageManager();
            Intent iIntent = pm.getLaunchIntentForPackage(defaultSmsApp);
            ResolveInfo resolveInfo = pm.resolveActivity(iIntent, 0);
            return resolveInfo.activityInfo.packageName;
        }
        // Telephony.Sms.getDefaultSmsPackage exists only from KitKat, which is why the older
        // branch above is needed.
        return Telephony.Sms.getDefaultSmsPackage(ctx);
    }

    // Allows sharing file:// URIs on Android N and later
    public void disableExposure() {
        if (ExtraUtils.getCurrentSdkVersion() >= Build.VERSION_CODES.N) {
            try {
                // Called through reflection, so a missing method only logs an exception and leaves
                // StrictMode as it was.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void shareSMS(Activity ctx, String pathUri) {
        disableExposure();
        try {
            L.e(TAG, "PATH FILE: " + pathUri);
            Intent share = new Intent(Intent.ACTION_SEND);
            // Pins the intent to whatever getDefaultSmsPackage returns, not to a fixed package
            // name.
            share.setPackage(getDefaultSmsPackage(ctx));
            String app_name = ctx.getString(R.string.app_name);
            // The store link ends in this app's package name, read at runtime.
            String phrase = "https://play.google.com/store/apps/details?id=" + ctx.getPackageName();
            // The body is put under both sms_body and EXTRA_TEXT, so apps reading either key get
            // the app name and the store link.
            share.putExtra("sms_body", "Created by " + app_name + " :" + phrase);
            share.putExtra(Intent.EXTRA_TEXT, "Created by " + app_name + " :" + phrase);
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(pathUri));
            share.setType("image/*");
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(Intent.createChooser(share, "Share photo to SMS"));
        } catch (ActivityNotFoundException mActivityNotFoundException) {
            mActivityNotFoundException.printStackTrace();
            T.show("Please install SMS app to use this function!");
        }


    }

    public void shareTwitter(Activity ctx, String pathUri) {
        // Same flow as shareSMS, but pinned to a fixed package and with the text only in
        // EXTRA_TEXT.
        disableExposure();
        try {
            L.e(TAG, "PATH FILE: " + pathUri);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setPackage("com.twitter.android");
            String app_name = ctx.getString(R.string.app_name);
            String phrase = "https://play.google.com/store/apps/details?id=" + ctx.getPackageName();
            share.putExtra(Intent.EXTRA_TEXT, "Created by " + app_name + " :" + phrase);
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(pathUri));
            share.setType("image/*");
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(Intent.createChooser(share, "Share Photo to Twitter"));
        } catch (ActivityNotFoundException mActivityNotFoundException) {
            mActivityNotFoundException.printStackTrace();
            T.show("Please install Twitter to use this function!");


        }

    }

    /**
     * Same steps as shareTwitter, with another fixed package, chooser title and install hint.
     */
    public void shareGooglePlus(Activity ctx, String pathUri) {
        disableExposure();
        try {
            L.e(TAG, "PATH FILE: " + pathUri);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setPackage("com.google.android.apps.plus");
            String app_name = ctx.getString(R.string.app_name);
            String phrase = "https://play.google.com/store/apps/details?id=" + ctx.getPackageName();
            share.putExtra(Intent.EXTRA_TEXT, "Created by " + app_name + " :" + phrase);
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(pathUri));
            share.setType("image/*");
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(Intent.createChooser(share, "Share photo to Google+"));
        } catch (ActivityNotFoundException mActivityNotFoundException) {
            mActivityNotFoundException.printStackTrace();
            T.show("Please install Google+ to use this function!");


        }

    }

    /**
     * Same steps again, pinned to a messenger package, with its own install hint in the catch.
     */
    public void shareMessages(Activity ctx, String pathUri) {
        disableExposure();
        try {
            L.e(TAG, "PATH FILE: " + pathUri);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setPackage("com.facebook.orca");
            String app_name = ctx.getString(R.string.app_name);
            String phrase = "https://play.google.com/store/apps/details?id=" + ctx.getPackageName();
            share.putExtra(Intent.EXTRA_TEXT, "Created by " + app_name + " :" + phrase);
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(pathUri));
            share.setType("image/*");
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(Intent.createChooser(share, "Share photo to Facebook Messenger"));
        } catch (ActivityNotFoundException mActivityNotFoundException) {
            mActivityNotFoundException.printStackTrace();
            T.show("Please install FB Messenger to use this function!");


        }

    }

    /**
     * Builds the message from the message_share string plus the store link and lets UtilLib share
     * the image and text. Unlike the other methods, it does not call disableExposure itself.
     */
    public void shareMore(Activity ctx, String pathUri) {
        String phrase = "https://play.google.com/store/apps/details?id=" + ctx.getPackageName();
        String mesage = ctx.getResources().getString(R.string.message_share) + phrase;
        UtilLib.getInstance().shareImageAndText(ctx, pathUri, ctx.getString(R.string.app_name), mesage);
    }


}
