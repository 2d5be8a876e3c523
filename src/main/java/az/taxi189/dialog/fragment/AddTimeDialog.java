/*
 * A screen inside RootDialog's nested navigation where the user picks a future travel time.
 * onCreate fetches the router of RootDialog's Cicerone from the LOCAL_ROUTER scope. On save, the
 * screen checks the picked date, sends a TravelTime under NEW_TIME_ADD through that router and
 * exits. The toolbar's navigation button and the back press only exit.
 */
package az.taxi189.dialog.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;
import az.taxi189.dialog.RootDialog;
import az.taxi189.entity.TravelTime;
import az.taxi189.toothpick.LocalCiceroneHolder;
import az.taxi189.ui.BaseFragment;
import az.taxi189.utils.DateUtils;
import az.taxi189.view.library.SingleDateAndTimePicker;

import butterknife.BindView;

import com.github.terrakok.cicerone.Router;

import java.util.Calendar;
import java.util.Date;

import toothpick.Scope;
import toothpick.Toothpick;

public class AddTimeDialog extends BaseFragment {


    /**
     * This is the result key for sendResult; a screen waiting for the new time must listen on the
     * same router under this key.
     */
    public static final String NEW_TIME_ADD = "1419";
    public AddTimeDialog() {
        // Required empty public constructor
    }

    private Router localRouter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.timePicker) SingleDateAndTimePicker singleDateAndTimePicker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scope scope = Toothpick.openScope("LOCAL_ROUTER");
        LocalCiceroneHolder ciceroneHolder = scope.getInstance(LocalCiceroneHolder.class);
        localRouter = ciceroneHolder.getCicerone(RootDialog.CICERONE_NAME).getRouter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_time;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(v -> localRouter.exit());
        toolbar.inflateMenu(R.menu.menu_save);
        singleDateAndTimePicker.setIsAmPm(false);
        // The picker allows times from 10 minutes (600000 ms) to 7 days (604800000 ms) after the
        // moment the view is created.
        Date startDate = new Date(new Date().getTime()+600000);
        singleDateAndTimePicker.setMinDate(startDate);
        singleDateAndTimePicker.setMaxDate(new Date(new Date().getTime()+604800000));
        singleDateAndTimePicker.checkPickersMinMax();
        toolbar.getMenu().findItem(R.id.menuSave).setOnMenuItemClickListener(item -> {
            Date date = singleDateAndTimePicker.getDate();
            if (date != null) {
                if (isValidDate(date)) {
                    // The label is formatted like Mar 07 09:15, and the Date itself is kept beside
                    // it.
                    TravelTime travelTime = new TravelTime(DateUtils.dateToString("MMM dd HH:mm", date), date, false);
                    localRouter.sendResult(NEW_TIME_ADD, travelTime);
                    localRouter.exit();
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.invalid_date), Toast.LENGTH_SHORT).show();
                }
            }
            return true;
        });
    }

    @Override
    public void onBackPressed() {
        localRouter.exit();
    }

    private boolean isValidDate(Date date) {
        Calendar currentDate = Calendar.getInstance();
        Calendar futureDate = Calendar.getInstance();
        futureDate.setTime(date);

        // Calendar.compareTo returns 1 only when now is later than the chosen time, so any time
        // from the present onward passes. The 10-minute minimum is enforced only by the picker's
        // range.
        return currentDate.compareTo(futureDate) != 1;
    }

}
