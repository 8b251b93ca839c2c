/*
 * Gathers app-wide helpers behind one lazily created instance: background work and main-thread
 * posting, modal loading and download dialogs, press feedback for views, and permission, sharing
 * and store shortcuts. Each dialog change goes through runOnMain, so the dialog fields are only
 * touched on the main thread, and calls made from one background thread keep their order in the
 * main queue. The spinner and the download dialog use separate fields, so each can be open beside
 * the other, and a new show first dismisses the earlier dialog of its own kind. The "NotOther"
 * listeners share viewTouching through the instance, so a press on one blocks new presses on the
 * others while it lasts.
 */
package mylibsutil.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import mylibsutil.R;
import mylibsutil.myinterface.AsyncTaskLoader;
import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.myinterface.IGetAsyncTaskLoader;
import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.myinterface.OnCustomTouchListener;

/** The maker's shared helpers, used through getInstance(). */
public class UtilLib {
    /**
     * Applied on both axes while a view is held: a view 200 pixels wide draws 180 pixels wide.
     */
    private static final float SCALE_PRESSED = 0.9f;
    /**
     * Opacity of a held view in the fade variant: it draws at half strength.
     */
    private static final float ALPHA_PRESSED = 0.5f;
    private static UtilLib instance;

    /**
     * Bound to the main looper when the instance is built, whichever thread builds it, so
     * everything posted through it runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    /**
     * The open spinner dialog or null; showLoadingWithMessage replaces it and hideLoading clears
     * it.
     */
    private Dialog dialogLoading;
    /**
     * The open download dialog or null; updateDialogProgress does nothing while it is null.
     */
    private Dialog dialogProgress;
    /**
     * Bar and label of the current dialogProgress, replaced together each time showLoadingProgress
     * builds a new dialog.
     */
    private ProgressBar progressDownload;
    private TextView textProgress;
    /** The view pressed through a "NotOther" listener; the others ignore touches meanwhile. */
    private View viewTouching;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so its
     * fields, such as the open dialogs, are shared by every caller.
     */
    public static UtilLib getInstance() {
        if (instance == null)
            instance = new UtilLib();
        return instance;
    }

    // ---- threads

    /** Runs onDoBackGround off the main thread, then onCompleted on it. */
    public void doBackGround(IDoBackGround iDoBackGround) {
        doBackGround(iDoBackGround, null);
    }

    /** As doBackGround(IDoBackGround), first handing the task over so that it can be cancelled. */
    public void doBackGround(IDoBackGround iDoBackGround, IGetAsyncTaskLoader iGetAsyncTaskLoader) {
        // The task is built and handed to the callback before execute, so the caller already holds
        // it when the work starts; a null callback just skips the hand-over.
        AsyncTaskLoader task = new AsyncTaskLoader(iDoBackGround);
        if (iGetAsyncTaskLoader != null)
            iGetAsyncTaskLoader.OnAsyncCallBackReady(task);
        task.execute();
    }

    /** Posts the work to the main thread. */
    public void handlerDoWork(final IHandler iHandler) {
        // Always posts, even from the main thread, so the work runs after the current message ends
        // instead of inside the caller.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                iHandler.doWork();
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        // On the main thread the runnable runs before this method returns; from any other thread
        // it is queued, and the call returns at once, possibly before the dialog exists.
        if (Looper.myLooper() == Looper.getMainLooper())
            runnable.run();
        else
            mainHandler.post(runnable);
    }

    // ---- loading dialogs

    public void showLoading(Activity activity) {
        showLoadingWithMessage(activity, null);
    }

    /** A spinner that cannot be dismissed by the user, with the message under it if one is given. */
    public void showLoadingWithMessage(final Activity activity, final String message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Dismissing the earlier spinner first keeps only one on screen; overwriting the
                // field alone would leave the old dialog showing with no reference left to close
                // it.
                dismiss(dialogLoading);
                LinearLayout layout = dialogLayout(activity);
                layout.addView(new ProgressBar(activity));
                // A null message adds only the spinner, which is how showLoading gets a spinner
                // without text.
                if (message != null)
                    layout.addView(text(activity, message));
                dialogLoading = showDialog(activity, layout);
            }
        });
    }

    public void hideLoading() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismiss(dialogLoading);
                // Clearing the field after dismissing makes a second hideLoading do nothing.
                dialogLoading = null;
            }
        });
    }

    /** A download's dialog: a bar and a percentage, moved by updateDialogProgress. */
    public void showLoadingProgress(final Activity activity) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismiss(dialogProgress);
                LinearLayout layout = dialogLayout(activity);
                // The horizontal style draws a bar that shows a set value, where the default
                // ProgressBar style spins without one.
                progressDownload = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                // With a max of 100, the percentage passed to updateDialogProgress is used
                // directly as the bar's value.
                progressDownload.setMax(100);
                int width = (int) ExtraUtils.convertDpToPixel(200, activity);
                layout.addView(progressDownload, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
                textProgress = text(activity, "0%");
                layout.addView(textProgress);
                dialogProgress = showDialog(activity, layout);
            }
        });
    }

    /** @param progress the percentage done, 0 to 100 */
    public void updateDialogProgress(final int progress) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // An update that comes before showLoadingProgress or after hideLoadingDownload is
                // dropped.
                if (dialogProgress == null)
                    return;
                // ProgressBar keeps its value within 0 to max, but the label prints the raw
                // number: 42 gives a bar at 42 of 100 and "42%", while 150 fills the bar and reads
                // "150%".
                progressDownload.setProgress(progress);
                textProgress.setText(progress + "%");
            }
        });
    }

    public void hideLoadingDownload() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismiss(dialogProgress);
                dialogProgress = null;
            }
        });
    }

    private LinearLayout dialogLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Vertical and centred, so the bar or spinner sits above its text, with equal padding on
        // every side.
        layout.setGravity(Gravity.CENTER);
        int padding = (int) ExtraUtils.convertDpToPixel(16, context);
        layout.setPadding(padding, padding, padding, padding);
        return layout;
    }

    private TextView text(Context context, String s) {
        TextView textView = new TextView(context);
        // White text, so it reads against the dark window fill that showDialog sets.
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setText(s);
        return textView;
    }

    private Dialog showDialog(Activity activity, View content) {
        Dialog dialog = new Dialog(activity);
        // setBackGroundTras asks for no title, which Android accepts only before setContentView
        // adds content, so this call must stay ahead of the next line.
        UtilDialog.setBackGroundTras(dialog);
        dialog.setContentView(content);
        // Back presses and outside touches do not close it; only hideLoading or
        // hideLoadingDownload does.
        dialog.setCancelable(false);
        // Replaces the transparent background from setBackGroundTras with black at alpha 0x99 (153
        // of 255), a translucent fill behind the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        dialog.show();
        return dialog;
    }

    private void dismiss(Dialog dialog) {
        // Null and already closed dialogs are skipped, so the show and hide methods can call this
        // in any state.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    // ---- touch feedback

    /** The view shrinks while pressed; releasing it inside reports the click. */
    public void setOnCustomTouchViewScale(View view, OnCustomClickListener listener) {
        setOnCustomTouch(view, false, true, listener);
    }

    /** As setOnCustomTouchViewScale, and no other such view takes a touch while this one is pressed. */
    public void setOnCustomTouchViewScaleNotOther(View view, OnCustomClickListener listener) {
        setOnCustomTouch(view, true, true, listener);
    }

    /** The view fades while pressed, no other such view takes a touch meanwhile, releasing it inside reports the click. */
    public void setOnCustomTouchViewAlphaNotOther(View view, OnCustomClickListener listener) {
        setOnCustomTouch(view, true, false, listener);
    }

    /**
     * notOther decides whether this view takes part in the shared viewTouching check, and scale
     * picks shrinking over fading. The listener replaces any touch listener the view had, and
     * since it returns true for every event, the view's own onTouchEvent no longer runs, so an
     * OnClickListener on it will not fire.
     */
    private void setOnCustomTouch(View view, final boolean notOther, final boolean scale, final OnCustomClickListener listener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        if (notOther) {
                            // Another view blocks this press only while it is still recorded,
                            // pressed and attached; a stale record, such as a view removed
                            // mid-press, is overwritten below. Returning false on the down means
                            // this view gets no more events from the gesture.
                            if (viewTouching != null && viewTouching != v && viewTouching.isPressed()
                                    && viewTouching.isAttachedToWindow())
                                return false;
                            viewTouching = v;
                        }
                        // Returning true on the down is what makes the rest of the gesture come to
                        // this listener.
                        setPressed(v, scale, true);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Sliding out releases the press once; sliding back in does not press the
                        // view again, so that gesture can no longer end in a click.
                        if (v.isPressed() && !isInside(v, event))
                            setPressed(v, scale, false);
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The click is decided before release because release clears the pressed
                        // state this check reads; the listener then runs with the view already
                        // back to full size or opacity.
                        boolean click = v.isPressed() && isInside(v, event);
                        release(v);
                        if (click)
                            listener.OnCustomClick(v, event);
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancel, such as a parent taking over the gesture, restores the view
                        // and frees the shared slot without a click.
                        release(v);
                        return true;
                }
                // Other actions, such as a second finger going down, are consumed without effect.
                return true;
            }

            // Clears viewTouching only when this view holds it, so releasing an unrecorded view
            // cannot end another view's block.
            private void release(View v) {
                setPressed(v, scale, false);
                if (viewTouching == v)
                    viewTouching = null;
            }
        });
    }

    private void setPressed(View v, boolean scale, boolean pressed) {
        v.setPressed(pressed);
        if (scale) {
            // Scaling works around the view's pivot, its centre by default, so the view shrinks
            // toward its middle; the fade branch leaves the size alone.
            v.setScaleX(pressed ? SCALE_PRESSED : 1f);
            v.setScaleY(pressed ? SCALE_PRESSED : 1f);
        } else {
            v.setAlpha(pressed ? ALPHA_PRESSED : 1f);
        }
    }

    private boolean isInside(View v, MotionEvent event) {
        // The coordinates are relative to the view and its edges count as inside: on a 100 by 50
        // view, (100, 50) is inside, while (-1, 10) and (101, 10) are outside.
        return event.getX() >= 0 && event.getY() >= 0 && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
    }

    /** Reports each stage of a press: down, leaving the view, release inside (up) or any other end. */
    public void setOnCustomTouchView(View view, final OnCustomTouchListener listener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            // Each call builds its own listener, so this flag belongs to one view; it is reset at
            // every down.
            private boolean isOut;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        isOut = false;
                        listener.OnCustomTouchDown(v, event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Move-out is reported once per gesture, at the first move beyond the
                        // edges; later moves, even back inside, report nothing.
                        if (!isOut && !isInside(v, event)) {
                            isOut = true;
                            listener.OnCustomTouchMoveOut(v, event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // An up counts as a release inside only if the finger never left; leaving
                        // and coming back, or lifting outside, reports OnCustomTouchOther instead.
                        if (!isOut && isInside(v, event))
                            listener.OnCustomTouchUp(v, event);
                        else
                            listener.OnCustomTouchOther(v, event);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        listener.OnCustomTouchOther(v, event);
                        break;
                }
                // Consuming every event keeps the whole gesture coming here and, as in
                // setOnCustomTouch, stops the view's own click handling.
                return true;
            }
        });
    }

    // ---- bitmaps and small helpers

    /** The bitmap scaled to exactly newWidth x newHeight (note the order: height first). */
    public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
        Matrix matrix = new Matrix();
        // Each axis is scaled by target over source: a 400 by 200 bitmap with newHeight 100 and
        // newWidth 50 gets 0.125 across and 0.5 down, giving 50 by 100, so the aspect ratio is not
        // kept.
        matrix.postScale(((float) newWidth) / bm.getWidth(), ((float) newHeight) / bm.getHeight());
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    /** A random int from min (included) to max (excluded). */
    public int getRandomIndex(int min, int max) {
        // nextInt(max - min) gives 0 to max - min - 1, so min 3 and max 7 yields 3 to 6; a max
        // equal to or below min makes nextInt throw IllegalArgumentException.
        return min + random.nextInt(max - min);
    }

    /** The MD5 of the text, as 32 lower-case hex digits. */
    public String md5(String s) {
        try {
            // Encoding as UTF-8 before hashing makes a string give the same digest on any device;
            // a null string throws NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            // Signum 1 reads the 16 bytes as a positive number, and %032x pads with zeros the
            // leading digits the number alone would drop: a digest starting with byte 0x0f prints
            // as "0f...", not "f...".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean haveNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which gives false here
        // instead of an exception.
        return info != null && info.isConnected();
    }

    // ---- permissions

    public boolean isPermissionAllow(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the permission is granted; if not, it is requested with requestCode. */
    public boolean isPermissionAllow(Activity activity, int requestCode, String permission) {
        // False means a request has just been started, not that it was refused; the answer comes
        // later through the activity's onRequestPermissionsResult with this requestCode.
        if (isPermissionAllow(activity, permission))
            return true;
        requestPermission(activity, permission, requestCode);
        return false;
    }

    public void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * Tells why the permission is needed: "Retry" asks again with requestCode; "Cancel" closes the
     * activity when isFinishOnCancel (it cannot work without it).
     */
    public void showDenyDialog(final Activity activity, final String permission, final int requestCode, final boolean isFinishOnCancel) {
        // Not cancellable, so the user must pick a button; Retry requests again with the same
        // requestCode, so the answer reaches the same result handler.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.mylibsutil_permission_needed)
                .setCancelable(false)
                .setPositiveButton(R.string.mylibsutil_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermission(activity, permission, requestCode);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With isFinishOnCancel false, Cancel only closes the dialog and the
                        // activity stays open without the permission.
                        if (isFinishOnCancel)
                            activity.finish();
                    }
                })
                .show();
    }

    /** Opens the app's settings page (to grant a permission denied for good), after asking first if isAsk. */
    public void openAppSettings(final Activity activity, boolean isAsk) {
        if (!isAsk) {
            // Without asking, the settings page opens at once; otherwise only after the user
            // confirms, and Cancel, having no listener, just closes the dialog.
            ExtraUtils.openAppSettings(activity, activity.getPackageName());
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.mylibsutil_permission_settings)
                .setPositiveButton(R.string.mylibsutil_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ExtraUtils.openAppSettings(activity, activity.getPackageName());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // ---- other apps

    /** Shares the image file with its text, through the app that the user picks. */
    public void shareImageAndText(Activity activity, String path, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The title serves both as the subject extra and as the chooser's heading.
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /** Opens the app's page in the store app, or on the store's web site without it. */
    public void showDetailApp(Context context, String packageName) {
        openStore(context, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /** Opens the developer's page in the store (by its id, or a search by name when there is no id). */
    public void nextMyListAppOnGooglePlay(Activity activity, String nameDeveloper, String idPageDeveloper) {
        if (ExtraUtils.isBlank(idPageDeveloper))
            openStore(activity, "market://search?q=pub:" + nameDeveloper,
                    "https://play.google.com/store/search?q=pub:" + nameDeveloper);
        else
            openStore(activity, "market://dev?id=" + idPageDeveloper,
                    "https://play.google.com/store/apps/dev?id=" + idPageDeveloper);
    }

    private void openStore(Context context, String marketUrl, String webUrl) {
        try {
            // The market: link is tried first; FLAG_ACTIVITY_NEW_TASK lets this start from a
            // context that is not an activity, such as the application context.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // When no installed app handles market: links, startActivity throws
            // ActivityNotFoundException and the same page opens as an https link.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
