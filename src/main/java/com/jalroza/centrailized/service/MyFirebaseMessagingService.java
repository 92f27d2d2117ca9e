package com.jalroza.centrailized.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalroza.futuremall.R;

import java.util.Map;

/**
 * The push service MainActivity expects (not in the first commit). A new token is announced with
 * the local broadcast "registrationComplete" (MainActivity subscribes to the user's topic again);
 * a message is announced with "pushNotification" (MainActivity reloads its badge) and posted as a
 * system notification. Its data carries the fields of a NotificationResponse: title, body,
 * redirectAction and referenceAttribute. A tap opens MainActivity with gotoRedirect "yes",
 * redirectAction and orderID (the reference), which MainActivity hands to openRedirect; a message
 * without a redirect opens the notification list (NotificationActivity).
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String CHANNEL_ID = "notification_channel";

    @Override
    public void onNewToken(String token) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete").putExtra("token", token));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String title = data.get("title");
        String body = data.get("body");
        if (message.getNotification() != null) {
            if (title == null) title = message.getNotification().getTitle();
            if (body == null) body = message.getNotification().getBody();
        }
        String redirectAction = data.get("redirectAction");

        Intent intent = new Intent();
        if (redirectAction != null && !redirectAction.isEmpty()) {
            intent.setClassName(this, "com.jalroza.centrailized.MainActivity");
            intent.putExtra("gotoRedirect", "yes");
            intent.putExtra("redirectAction", redirectAction);
            intent.putExtra("orderID", data.get("referenceAttribute"));
        } else {
            intent.setClassName(this, "com.jalroza.centrailized.ui.notification.NotificationActivity");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.notif_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_noti_link_to)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());

        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("pushNotification").putExtra("title", title));
    }
}
