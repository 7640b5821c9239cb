/*
 * Creates the low-importance "app_update" channel when constructed on Android 8 and later. It also
 * hands out builders for progress notifications and posts or removes them by id through one
 * NotificationManager.
 */
package com.bravora.commonutils.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.bravora.commonutils.R;
import com.nordatra.base.utils.app.PackageUtils;

/**
 * The app-update notification: its channel, builder, sending and cancelling.
 */
public class NotificationUtil {

    private static final String CHANNEL_ID = "app_update";

    private final NotificationManager mManager;

    public NotificationUtil(Context context) {
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. Creating one with an existing id does not add a
            // duplicate, so building this class again does no harm.
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_update), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** A builder showing the app name and the given download progress in percent. */
    public Notification.Builder getNotification(Context context, int progress) {
        // The constructor that takes a channel id exists only from API 26.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        // The maximum is 100, so progress is a percentage: 45 shows a bar 45% full. Passing false
        // makes the bar determinate.
        return builder.setSmallIcon(R.mipmap.me_icon_version)
                .setContentTitle(PackageUtils.getAppName(context))
                .setProgress(100, progress, false);
    }

    public void sendNotification(int id, Notification.Builder builder) {
        // Posting again with the same id replaces the earlier notification, so repeated progress
        // updates show as one notification until cancelNotification is called with that id.
        mManager.notify(id, builder.build());
    }

    public void cancelNotification(int id) {
        mManager.cancel(id);
    }
}
