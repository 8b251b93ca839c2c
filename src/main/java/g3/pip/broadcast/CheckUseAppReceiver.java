/*
 * Reschedules a repeating daily reminder each time the broadcast arrives. It cancels the pending
 * push, turns the clock into minutes since midnight and finds which window the time falls in.
 * Inside 08:30–09:30, 11:30–13:30 or 17:00–22:00 it posts a notification through NotificationUtils
 * and sets the delay to the start of the next window. In a gap it only sets that delay. The delay
 * goes to GlobalApplication.startPushNotificationByTime in milliseconds.
 */
package g3.pip.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import g3.pip.GlobalApplication;

import java.util.Calendar;
import java.util.Date;

//checks if a certain time in the morning, lunch time and evening
public class CheckUseAppReceiver extends BroadcastReceiver {

    /**
     * Kept only to hand to NotificationUtils within the same onReceive call.
     */
    private Context mContext;

    /**
     * Minute-of-day marks, compared against the current time, which runs 0 to 1439.
     */
    private int minutes8h30 = 8 * 60 + 30; //8 hour 30 minutes
    private int minutes9h30 = 9 * 60 + 30; //9 hour 30 minutes
    private int minutes11h30 = 11 * 60 + 30; //11 hour 30 minutes
    private int minutes13h30 = 13 * 60 + 30; //13 hour 30 minutes
    private int minutes17h = 17 * 60; //17 hour
    private int minutes22h = 22 * 60; //22 hour
    private int minutes24h = 24 * 60; //24 hour

    /**
     * The branches are tested in clock order, so each one only needs its upper bound; the lower
     * bound comes from the branch before it failing.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        mContext = context;
        showLog();

        GlobalApplication alarm = (GlobalApplication) context.getApplicationContext();

        Date timeNow = Calendar.getInstance().getTime();
        // These Date getters read the device's local time zone, so the windows follow local
        // wall-clock time.
        int hourOfDay = timeNow.getHours();
        int minute = timeNow.getMinutes();
        int minutesTimeNow = hourOfDay * 60 + minute;

        // Runs before every branch, and each branch then schedules again, so the cancel has to
        // come first.
        alarm.cancelPushNotification();

        if (minutesTimeNow < minutes8h30) {
            // The gap in minutes, in milliseconds: at 07:00 it is (510 - 420) * 60 * 1000.
            int timeDifference = (minutes8h30 - minutesTimeNow) * 60 * 1000 ;
            alarm.startPushNotificationByTime(timeDifference);
        } else if (minutesTimeNow <= minutes9h30) {
            //notification
            NotificationUtils.newInstance(mContext).pushNotification();

            // After the morning notification, the next check is at 11:30; at 09:00 it is (690 -
            // 540) * 60 * 1000 = 9,000,000 ms.
            int timeDifference = (minutes11h30 - minutesTimeNow) * 60 * 1000 ;
            alarm.startPushNotificationByTime(timeDifference);
        } else if (minutesTimeNow < minutes11h30) {
            // From 09:31 to 11:29 nothing is shown and the wait is only to 11:30.
            int timeDifference = (minutes11h30 - minutesTimeNow) * 60 * 1000 ;
            alarm.startPushNotificationByTime(timeDifference);
        } else if (minutesTimeNow <= minutes13h30) {
            //notification
            NotificationUtils.newInstance(mContext).pushNotification();

            // After the lunch notification, the next check is at 17:00; at 12:00 it is 300
            // minutes.
            int timeDifference = (minutes17h - minutesTimeNow) * 60 * 1000 ;
            alarm.startPushNotificationByTime(timeDifference);
        } else if (minutesTimeNow < minutes17h) {
            // From 13:31 to 16:59 the wait is only to 17:00.
            int timeDifference = (minutes17h - minutesTimeNow) * 60 * 1000 ;
            alarm.startPushNotificationByTime(timeDifference);
        } else if (minutesTimeNow <= minutes22h) {
            //notification
            NotificationUtils.newInstance(mContext).pushNotification();

            // Wraps past midnight to 08:30 tomorrow, for example at 20:00 it is (1440 - 1200 +
            // 510) minutes.
            int timeDifference = (minutes24h - minutesTimeNow + minutes8h30) * 60 * 1000 ;
            alarm.startPushNotificationByTime(timeDifference);
        } else if (minutesTimeNow < minutes24h) {
            // From 22:01 to 23:59 it uses the same wrap to 08:30 as the evening branch, without a
            // notification.
            int timeDifference = (minutes24h - minutesTimeNow + minutes8h30) * 60 * 1000 ;
            alarm.startPushNotificationByTime(timeDifference);
        } else {
            int timeDifference = (minutes8h30 + 1) * 60 * 1000 ;
            alarm.startPushNotificationByTime(timeDifference);
        }

    }

    private void showLog() {

    }


}
