/*
 * Shows short toasts from any thread, using the context stored by init(Context); init must come
 * first, or show fails on a null context.
 */
package mylibsutil.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Short toasts from anywhere, once init(Context) has been given the application context. */
public class T {
    private static Context context;

    public static void init(Context ctx) {
        // The application context is stored instead of the one given, so the static field never
        // holds on to an activity.
        context = ctx.getApplicationContext();
    }

    public static void show(int resId) {
        show(context.getString(resId));
    }

    public static void show(final String msg) {
        // Off the main thread the toast is posted to the main looper instead of being shown
        // directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
