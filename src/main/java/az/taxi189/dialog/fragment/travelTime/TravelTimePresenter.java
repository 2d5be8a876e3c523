/*
 * Supplies the travel time choices and handles custom times added from another screen. On first
 * attach it starts listening for a new time, sends three preset times, and adds the stored custom
 * time if it is still in the future. Each new custom time is written to a file, added to the view,
 * and its timestamp kept in preferences. Navigation and the final result go through the router of
 * the RootDialog cicerone, and the listener is disposed in onDestroy.
 */
package az.taxi189.dialog.fragment.travelTime;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.R;
import az.taxi189.dialog.RootDialog;
import az.taxi189.dialog.fragment.AddTimeDialog;
import az.taxi189.entity.TravelTime;
import az.taxi189.managers.FileManager;
import az.taxi189.toothpick.LocalCiceroneHolder;
import az.taxi189.utils.DateUtils;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.ResultListenerHandler;
import com.github.terrakok.cicerone.Router;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class TravelTimePresenter extends MvpPresenter<TravelTimeView> {

    private final Context context;
    /**
     * Taken from the cicerone named by RootDialog.CICERONE_NAME, so this presenter navigates
     * within that dialog's own stack.
     */
    private final Router localRouter;
    private final FileManager fileManager;
    private final SharedPreferences preferences;
    private TravelTime customTravelTime;
    /**
     * Replaced each time the listener is set again, so onDestroy disposes only the latest handler.
     */
    private ResultListenerHandler resultListenerHandler;

    public static final String TRAVEL_TIME_FILE = "travelTime.dat";

    @Inject
    public TravelTimePresenter(Context context, LocalCiceroneHolder ciceroneHolder,
            FileManager fileManager, SharedPreferences preferences) {
        this.context = context;
        this.localRouter = ciceroneHolder.getCicerone(RootDialog.CICERONE_NAME).getRouter();
        this.fileManager = fileManager;
        this.preferences = preferences;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        listenForNewTime();
        getViewState().getDateList(getTravelTimeLIst());
        // A missing key reads as 0, which the check treats as no custom time; a past time is
        // skipped too. Example: a stored 10:40 seen at 10:30 is shown again as a row labelled in
        // "MMM dd HH:mm" form.
        Long lastCustomTime = preferences.getLong("custom travel time", 0);
        if (lastCustomTime != 0 && lastCustomTime > System.currentTimeMillis()){
            TravelTime travelTime = new TravelTime(DateUtils.dateToString("MMM dd HH:mm", new Date(lastCustomTime)), new Date(lastCustomTime), false);
            getViewState().addTravelTime(travelTime);
        }
    }

    private void listenForNewTime() {
        // The add-time screen must send its result under NEW_TIME_ADD. Results that are not a
        // TravelTime are ignored. The router drops a listener after one result, so each result
        // sets it again.
        resultListenerHandler = localRouter.setResultListener(AddTimeDialog.NEW_TIME_ADD, resultListener -> {
            listenForNewTime();
            if (resultListener instanceof TravelTime) {

                customTravelTime = (TravelTime) resultListener;
                saveTravelTime(customTravelTime);

                getViewState().addTravelTime(customTravelTime);

                // The timestamp in milliseconds is what onFirstViewAttach reads back, under the
                // same "custom travel time" key, the next time a presenter first attaches.
                preferences.edit().putLong("custom travel time", customTravelTime.getDate().getTime()).apply();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The handler is set only in onFirstViewAttach, so it is null if no view was ever
        // attached.
        if (resultListenerHandler != null) resultListenerHandler.dispose();
        super.onDestroy();
    }

    public void exit() {
        localRouter.exit();
    }

    public void navigateTo(String screenKey) {
        localRouter.navigateTo(KUtils.createFragment(screenKey));
    }

    public void exitWithResult(String resultKey, Object o) {
        KUtils.exitWithResult(localRouter, resultKey, o);
    }

    public List<TravelTime> getTravelTimeLIst() {

        List<TravelTime> timeList = new ArrayList<>();

        // The time is read once so both offsets count from the same instant: at 10:00:00, thirty
        // minutes gives 10:30:00 and forty-five gives 10:45:00.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();

        TravelTime now = new TravelTime(context.getString(R.string.travel_time_now), new Date(), false);
        // Only the first entry is flagged as now; its date comes from a separate new Date(), not
        // from timeInMillis.
        now.setNow(true);

        TravelTime thirtyMinutes = new TravelTime("30 " + context.getString(R.string.minute), new Date((timeInMillis + (30L * 60 * 1000L))), false);
        TravelTime fortyFiveMinutes = new TravelTime("45 " + context.getString(R.string.minute), new Date(timeInMillis + (45L * 60 * 1000L)), false);

        timeList.add(now);
        timeList.add(thirtyMinutes);
        timeList.add(fortyFiveMinutes);
        return timeList;
    }

    public void saveTravelTime(TravelTime travelTime) {
        try {
            // Write failures are only printed, so the caller still adds the time to the view and
            // preferences even if the file was not written.
            fileManager.writeFile(travelTime, TRAVEL_TIME_FILE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when reading fails or when the stored time is already in the past.
     */
    private TravelTime loadTravelTime() {
        TravelTime travelTime = null;
        try {
            travelTime = (TravelTime) fileManager.readFile(TRAVEL_TIME_FILE);
            if (travelTime.getDate().getTime() < System.currentTimeMillis()) travelTime = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return travelTime;
    }
}
