/*
 * A broadcast receiver that posts a fixed pre-order notification on its own high-importance
 * channel, whatever intent triggers it, since onReceive never reads the intent. Tapping the
 * notification opens MainActivity.
 */
package az.taxi189.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import az.taxi189.MainActivity;
import az.taxi189.R;

public class PreOrderReciver extends BroadcastReceiver {

    /**
     * The id and channel differ from FirebaseServices (1, channel-01), so this notification
     * neither replaces a push notification nor shares its channel settings.
     */
    int notificationId = 2;
    String channelId = "channel-02";
    String channelName = "Channel Name 2";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; on older versions the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle("Pre order")
                .setContentText("pre order")
                .setSound(sound);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(new Intent(context, MainActivity.class));

        PendingIntent resultPendingIntent;
        // From API 31 the mutability flag is required, and FLAG_IMMUTABLE stops the intent from
        // being altered. Older versions use FLAG_UPDATE_CURRENT to refresh any existing intent
        // with request code 0.
        if (Build.VERSION.SDK_INT < 31) {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        }
        // No auto-cancel is set, so tapping opens the app but leaves the notification showing.
        notificationBuilder.setContentIntent(resultPendingIntent);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
