/*
 * Shows a date-and-time picker under a toolbar. Tapping the start button schedules a broadcast to
 * PreOrderReciver at the picked moment through AlarmManager. The toolbar's navigation button calls
 * the presenter, which opens the menu. Moxy obtains the presenter from the "SERVER_SCOPE"
 * Toothpick scope, so its Router and MenuManager come from that scope.
 */
package az.taxi189.ui.screen1;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;
import az.taxi189.services.PreOrderReciver;
import az.taxi189.ui.BaseFragment;
import az.taxi189.view.library.SingleDateAndTimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class Screen1Fragment extends BaseFragment implements Screen1View {

    @InjectPresenter
    Screen1Presenter presenter;

    @ProvidePresenter
    Screen1Presenter screen1Presenter() {
        // Moxy calls this only when it has no presenter to reuse for this fragment, and the
        // instance comes from the "SERVER_SCOPE" scope.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(Screen1Presenter.class);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.timepiker)
    SingleDateAndTimePicker singleDateAndTimePicker;

    static final int RQS_TIME = 1;
    private boolean repeat = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A lambda is used so the presenter field is read on each click, after Moxy has bound it.
        toolbar.setNavigationOnClickListener(v -> presenter.menuPressed());
        singleDateAndTimePicker.setStepMinutes(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_screen;
    }

    @OnClick(R.id.startAlarm)
    public void startAlarm() {
        Calendar calendar = Calendar.getInstance();
        // getInstance only supplies a holder; setTime replaces its instant with the picker's date,
        // and those epoch milliseconds become the trigger time.
        calendar.setTime(singleDateAndTimePicker.getDate());
        alarm(calendar);
    }

    @OnClick(R.id.stopAlarm)
    public void stopAlarm() {
    }

    private void alarm(Calendar calendar) {
        Intent intent = new Intent(getContext(), PreOrderReciver.class);
        // Request code 1 and an extra-less Intent give every call the same PendingIntent identity,
        // so scheduling again replaces the earlier alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), 1, intent, 0);

        AlarmManager alarmManager =
                (AlarmManager) this.getContext().getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP reads the time as wall-clock epoch milliseconds and wakes the device when it
        // arrives; a time already past fires at once.
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), pendingIntent);

        // With repeat set, the same PendingIntent is re-registered to fire every 60000 ms from the
        // picked time, replacing the one-shot entry; otherwise it stays one-shot.
        if (repeat) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    TimeUnit.MINUTES.toMillis(1), pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), pendingIntent);
        }

    }
}
