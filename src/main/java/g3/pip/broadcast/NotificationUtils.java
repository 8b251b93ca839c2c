/*
 * Builds and posts a single notification whose title and message are drawn at random from
 * string-array resources when the object is built. pushNotification sets the tap target to
 * MenuActivity, builds the notification with NotificationCompat and swaps in the lock-screen
 * RemoteViews layout. On Android O and later it registers the channel, then posts under a fixed
 * id. The pendingIntent field must be set before buildNotification runs, because the builder reads
 * it.
 */
package g3.pip.broadcast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import g3.pip.R;
import g3.pip.activity.MenuActivity;

import java.util.Random;

public class NotificationUtils {

    /**
     * Set in pushNotification just before buildNotification passes it to setContentIntent; any
     * other order would attach null.
     */
    private PendingIntent pendingIntent;
    private Context mContext;

    /**
     * Shared by the builder and the channel. On O and later, the notification only appears if both
     * use this same id.
     */
    private static final String CHANNEL_ID = "my_channel_id_01";

    /**
     * Chooses the custom layout. Only LOCK_SCREEN is passed in the shown code.
     */
    private enum NotifyType {
        NOTIFY,
        LOCK_SCREEN
    }

    private String title;
    private String message;

    /**
     * Each instance picks a new random title and message, so every pushNotification call made from
     * a new instance shows different text.
     */
    public static NotificationUtils newInstance(Context mContext) {
        return new NotificationUtils(mContext);
    }

    private NotificationUtils(Context mContext){
        this.mContext = mContext;
        title = "♥♥ " + getRandomTitle() + " ♥♥";
        message = getRandomMessage();
    }

    public void pushNotification() {
        Intent intent = new Intent(mContext, MenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Range 1000 to 9998. It is used as the PendingIntent request code, so most calls get a
        // separate intent; if a code repeats, FLAG_UPDATE_CURRENT updates the existing one.
        int random = generateRandom();

        pendingIntent = PendingIntent.getActivities(mContext, random, new Intent[]{intent}, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = buildNotification();

        Notification notification = builder.build();
        // These defaults are applied after build and take effect below Android O. On O and later,
        // the channel's sound, vibration and light settings govern instead.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_LIGHTS;

        // Replaces the collapsed view the builder made with the custom lock-screen layout. Title
        // and message stay the same.
        notification.contentView = getComplexNotificationView(NotifyType.LOCK_SCREEN);

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-registering an existing channel id only updates its name and description. Those
            // are picked at random again on each call.
            NotificationChannel notificationChannel = createNotificationChannel();

            if (notificationChannel != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        if (notificationManager != null) {
            // Id 0 is fixed, so a new post replaces an earlier one that is still showing.
            notificationManager.notify(0, notification);
        }
    }

    private NotificationChannel createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getRandomTitle();
            String description = getRandomMessage();
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(description);
            // The first value is the delay before vibrating: wait 1000 ms, then vibrate 1000 ms.
            mChannel.setVibrationPattern(new long[]{1000, 1000});
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setLightColor(Color.BLUE);
            return mChannel;
        } else {
            return null;
        }
    }

    private NotificationCompat.Builder buildNotification() {
        // Below Android O the channel id is ignored. setAutoCancel removes the notification once
        // it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_196)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(message)
                .setColor(Color.parseColor("#EB6B56"))
                .setAutoCancel(true)
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent);

        int currentApiVersion = Build.VERSION.SDK_INT;
        Log.d("APP1", "VERSION: " + currentApiVersion);

        // Shows the whole message when the notification is expanded, instead of one truncated
        // line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);
        builder.setStyle(bigTextStyle);
        return builder;
    }

    private RemoteViews getComplexNotificationView(NotifyType type) {
        RemoteViews remoteViews;

        if (type == NotifyType.NOTIFY) {
            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.layout_push_notify);
            remoteViews.setImageViewResource(R.id.image_icon_notification, R.drawable.icon_196);
            remoteViews.setTextViewText(R.id.text_title, title);
            remoteViews.setTextColor(R.id.text_title, mContext.getResources().getColor(R.color.color_text_title));
            remoteViews.setTextViewText(R.id.text_message, message);
            remoteViews.setTextColor(R.id.text_message, mContext.getResources().getColor(R.color.color_text_message));
        } else {
            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.layout_lock_screen_notification);
            remoteViews.setImageViewResource(R.id.image_icon, R.drawable.icon_196);
            remoteViews.setTextViewText(R.id.text_L_title, title);
            remoteViews.setTextColor(R.id.text_L_title, mContext.getResources().getColor(R.color.color_text_L_title));
            remoteViews.setTextViewText(R.id.text_L_message, message);
            remoteViews.setTextColor(R.id.text_L_message, mContext.getResources().getColor(R.color.color_text_L_message));
        }

        return remoteViews;
    }

    private String getRandomMessage() {
        // Picks an index from 0 to length - 1. An empty array makes nextInt throw
        // IllegalArgumentException.
        String[] arrayMessage = mContext.getResources().getStringArray(R.array.array_message);
        int max = arrayMessage.length;

        Random random = new Random();
        int randomIndex = random.nextInt(max);

        return arrayMessage[randomIndex];
    }

    private String getRandomTitle() {
        String[] arrayMessage = mContext.getResources().getStringArray(R.array.array_title);
        int max = arrayMessage.length;

        Random random = new Random();
        int randomIndex = random.nextInt(max);

        return arrayMessage[randomIndex];
    }

    private int generateRandom() {
        Random rand = new Random();
        // nextInt(8999) gives 0 to 8998, so the result is 1000 to 9998.
        int randomNumber = rand.nextInt(8999) + 1000;
        return randomNumber;
    }


}
