/*
 * Checks FirebaseServices as the app's push messaging service. The manifest must route the
 * messaging event to it. A message with a title, body and image must become a notification with a
 * picture that opens MainActivity. A data-only message must post nothing, and an image that fails
 * to load must leave a big-text notification. A new token saved in the FCM store must reach the
 * server once the root screen launches, and stay in the preferences. Messages are delivered
 * through receive, on a thread of their own.
 */
package az.taxi189.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.ui.root.NewRootFragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import toothpick.Toothpick;

/** Push: the manifest's messaging service turns a message into a notification; the app sends its token. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirebaseServicesTest {

    @Test
    public void messageShowsNotificationWithImageThatOpensMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The messaging event limited to the app's package must resolve to FirebaseServices, which
        // shows the manifest registers it.
        assertEquals(FirebaseServices.class.getName(),
                app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        // A 64×32 PNG in the cache directory gives a file URI that loads without a network; its
        // width is checked on the notification.
        File image = new File(app.getCacheDir(), "offer.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The data carries the notification's title, body and image URI as FCM puts them into a
        // message.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Your driver is here")
                .addData("gcm.n.body", "White Prius, 10-AB-123").addData("gcm.n.image", Uri.fromFile(image).toString())
                .build();
        // The service is built from the messaging event and created before the message is handed
        // to it.
        receive(Robolectric.buildService(FirebaseServices.class, event).create().get(), message);

        // Both message tests read notification id 1, the id the service posts under.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Your driver is here", shown.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("White Prius, 10-AB-123", shown.extras.getString(NotificationCompat.EXTRA_TEXT));
        // A picture 64 pixels wide shows the loaded file was attached as the big picture.
        assertEquals(64, ((Bitmap) shown.extras.getParcelable(NotificationCompat.EXTRA_PICTURE)).getWidth());
        // Sending the content intent starts the activity the notification opens.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void imageThatFailsLeavesTextAndDataOnlyMessageShowsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseServices service = Robolectric.buildService(FirebaseServices.class).create().get();
        // A message with only an order id and no notification fields.
        receive(service, new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("order_id", "1001").build());
        // Zero notifications: the data-only message posted nothing.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
        receive(service, new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("gcm.n.e", "1")
                .addData("gcm.n.title", "Ride finished").addData("gcm.n.body", "Rate your driver")
                .addData("gcm.n.image", Uri.fromFile(new File(app.getCacheDir(), "missing.png")).toString()).build());
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        // With the image failed, the body is still shown in the big-text style.
        assertEquals("Rate your driver", shown.extras.getString(NotificationCompat.EXTRA_BIG_TEXT));
    }

    @Test
    public void newTokenIsStoredAndSentToTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // signIn returns the user's id, used later to ask the server which push id it holds.
        int userId = AppDriver.signIn("994501112233", "Aysel");
        // What FCM does with a new token from Play services: keep it in its store, then call onNewToken.
        Method getStore = FirebaseMessaging.class.getDeclaredMethod("getStore", Context.class);
        getStore.setAccessible(true);
        Object store = getStore.invoke(null, app);
        Method save = store.getClass().getMethod("saveToken", String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        // The token is saved under the project's sender id and the app's version code, so a later
        // lookup in this store finds it.
        save.invoke(store, "", FirebaseApp.getInstance().getOptions().getGcmSenderId(), "fcm-token-1",
                String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode));
        // onNewToken is called directly with the same token that was saved.
        Robolectric.buildService(FirebaseServices.class).create().get().onNewToken("fcm-token-1");

        // Launching the root screen is what sends the token; the wait then runs until the server
        // holds it for this user.
        AppDriver.launch(NewRootFragment.class);
        AppDriver.waitFor(() -> "fcm-token-1".equals(AppDriver.server().pushIdOf(userId)), 10_000);
        SharedPreferences preferences = Toothpick.openScope("SERVER_SCOPE").getInstance(SharedPreferences.class);
        // The token is also kept in the preferences under its own key.
        assertEquals("fcm-token-1", preferences.getString("firebase token", ""));
    }

    /** FCM hands messages to the service on a worker thread; the code waits for Glide there. */
    private static void receive(FirebaseServices service, RemoteMessage message) {
        // onMessageReceived runs off the main thread, as FCM calls it.
        Thread worker = new Thread(() -> service.onMessageReceived(message));
        worker.start();
        // Waits up to 20 s for the worker to end before the caller reads the notification manager.
        AppDriver.waitFor(() -> !worker.isAlive(), 20_000);
    }
}
