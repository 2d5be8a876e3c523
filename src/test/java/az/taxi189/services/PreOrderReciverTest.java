/*
 * Opens Screen1Fragment through the Router, reads the date on its picker, and taps startAlarm. It
 * then checks that exactly one RTC_WAKEUP alarm is set for that date. Firing the alarm must post
 * notification 2 with the pre-order title and text.
 */
package az.taxi189.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;

import androidx.core.app.NotificationCompat;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.ui.root.NewRootFragment;
import az.taxi189.ui.screen1.Screen1Fragment;
import az.taxi189.utils.KUtils;
import az.taxi189.view.library.SingleDateAndTimePicker;

import com.github.terrakok.cicerone.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import toothpick.Toothpick;

/** The pre-order screen schedules an alarm; when it goes off, the receiver shows the pre-order notification. */
@RunWith(AppTestRunner.class)
public class PreOrderReciverTest {

    @Test
    public void screenSchedulesAlarmWhoseBroadcastShowsPreOrder() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = AppDriver.launch(NewRootFragment.class);
        // Nothing navigates to the key "screen"; open it as Screen1Presenter.goToScreen would.
        Toothpick.openScope("SERVER_SCOPE").getInstance(Router.class).navigateTo(KUtils.createFragment("screen"));
        // Waits up to 5000 ms for the navigation to make Screen1Fragment the current fragment.
        AppDriver.waitFor(() -> AppDriver.current(main.get()) instanceof Screen1Fragment, 5000);
        View screen = AppDriver.current(main.get()).requireView();
        // The date is read before the click, so the expected trigger time is the value the screen
        // would schedule.
        long chosen = ((SingleDateAndTimePicker) screen.findViewById(R.id.timepiker)).getDate().getTime();
        AppDriver.click(screen.findViewById(R.id.startAlarm));

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The trigger time must equal the picker's date to the millisecond.
        assertEquals(chosen, alarm.getTriggerAtMs());
        // Firing the alarm delivers its broadcast, which should reach the pre-order receiver.
        alarms.fireAlarm(alarm);
        // The pause gives the receiver time to post the notification before it is read.
        AppDriver.idle(200);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2);
        // The title "Pre order" and the text "pre order" differ only in case, and both are
        // compared exactly.
        assertEquals("Pre order", shown.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("pre order", shown.extras.getString(NotificationCompat.EXTRA_TEXT));
    }
}
