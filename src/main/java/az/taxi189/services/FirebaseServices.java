/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a notification payload
 * into a system notification on a high-importance channel. onMessageReceived passes the payload to
 * showNotification. That method makes sure the channel exists, uses a big-picture style when the
 * image URL loads through Glide and a big-text style otherwise, and adds a tap action that opens
 * MainActivity. Every notification uses the same id, so a new push replaces the one still on
 * screen instead of stacking.
 */
package az.taxi189.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import az.taxi189.MainActivity;
import az.taxi189.R;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.disposables.CompositeDisposable;

public class FirebaseServices extends FirebaseMessagingService {

    int notificationId = 1;
    String channelId = "channel-01";
    String channelName = "Orders";
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        Log.d("Token firebase service", s);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        // Data-only messages have no notification part and produce no notification here.
        if (message.getNotification() != null) {
            showNotification(message.getNotification());
        }
    }

    public void showNotification(RemoteMessage.Notification data) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating a channel whose id already exists does not
        // duplicate it, so this runs on every push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String text = data.getBody();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.logo_yellow).
                        setContentTitle(data.getTitle()).
                        setPriority(NotificationCompat.PRIORITY_MAX).
                        setContentText(text).
                        setSound(sound);
        // With no image URL, the expandable big-text layout lets a long body show beyond one line.
        if (data.getImageUrl() == null) {
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle().bigText(text);
            notificationBuilder.setStyle(bigStyle);
        } else {
            // submit().get() blocks the current thread until Glide delivers the bitmap. Any
            // failure, such as an unreachable URL, falls back to the same big-text style as the
            // no-image case.
            try {
                Bitmap bitmap = Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(data.getImageUrl())
                        .submit()
                        .get();
                NotificationCompat.BigPictureStyle bigPictureStyle = new
                        NotificationCompat.BigPictureStyle().bigPicture(bitmap);
                notificationBuilder.setStyle(bigPictureStyle);
            } catch (Exception e) {
                NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle().bigText(text);
                notificationBuilder.setStyle(bigStyle);
            }
        }
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(new Intent(this, MainActivity.class));
        PendingIntent resultPendingIntent;
        // From API 31 a PendingIntent must state its mutability. Below that, FLAG_UPDATE_CURRENT
        // refreshes any existing intent with request code 0.
        if (Build.VERSION.SDK_INT < 31) {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        }
        notificationBuilder.setContentIntent(resultPendingIntent);
        // Removes the notification once the user taps it.
        notificationBuilder.setAutoCancel(true);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.clear();
    }
}
