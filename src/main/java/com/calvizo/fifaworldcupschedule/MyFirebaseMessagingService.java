/*
 * Turns each incoming Firebase message into a system notification. The notification body is the
 * message's notification body, and tapping it reopens MainActivity with that body in the
 * IPL_NOTIFY extra. The body is read from remoteMessage.getNotification(), so messages need a
 * notification payload.
 */
package com.calvizo.fifaworldcupschedule;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    //this defines the function onMessageReceived which will be called at the message reception.
    public void onMessageReceived(RemoteMessage remoteMessage){

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity instead of stacking
        // another copy on top of them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("IPL_NOTIFY", remoteMessage.getNotification().getBody());
        // FLAG_ONE_SHOT lets this pending intent fire only once; request code 0 is shared by every
        // message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder notificaionBuilder = new NotificationCompat.Builder(this);
        notificaionBuilder.setContentTitle("IPL 2018");
        Uri sounduri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificaionBuilder.setContentText(remoteMessage.getNotification().getBody());
        notificaionBuilder.setAutoCancel(true);
        notificaionBuilder.setColor(getResources().getColor(R.color.colorPrimary));

        notificaionBuilder.setSound(sounduri);
        notificaionBuilder.setSmallIcon(R.drawable.ic_notification);
        notificaionBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new message replace the previous notification rather than add
        // another one.
        notificationManager.notify(0, notificaionBuilder.build());
    }
}
