package g3.pip.notification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * The daily reminder: an alarm that, from a given time on, wakes CheckUseAppReceiver once a day,
 * which posts the reminder notification. Starting it again replaces the pending alarm.
 */
public class LocalNotification {

    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public static final String EXTRA_ICON = "EXTRA_ICON";
    public static final String EXTRA_LARGE_ICON = "EXTRA_LARGE_ICON";
    private static final int REQUEST_CODE = 2411;
    /** By name, so that this class does not depend on the receiver's and the application's classes. */
    private static final String RECEIVER = "g3.pip.broadcast.CheckUseAppReceiver";

    private final Context context;

    public LocalNotification(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    public void startAlarm(long timeInMillis, String title, String message, int icon, int largeIcon) {
        Intent intent = new Intent().setClassName(context, RECEIVER)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_ICON, icon)
                .putExtra(EXTRA_LARGE_ICON, largeIcon);
        getAlarmManager().setInexactRepeating(AlarmManager.RTC_WAKEUP, timeInMillis,
                AlarmManager.INTERVAL_DAY, pendingIntent(intent));
    }

    public void cancelAlarm() {
        getAlarmManager().cancel(pendingIntent(new Intent().setClassName(context, RECEIVER)));
    }

    private PendingIntent pendingIntent(Intent intent) {
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private AlarmManager getAlarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
