package az.taxi189.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.ui.order_history.OrderHistoryParentFragment;
import az.taxi189.ui.root.DestinationsHolder;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import toothpick.Toothpick;

/**
 * The rules of the order sheet: stops with waiting time, a stop cleared in the top sheet, the
 * pre-order time checks, one active order.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "xxhdpi") // a phone's density: the screen fits the map's 250 px padding
public class OrderRulesTest {

    @Test
    public void addsAStopWithWaitingTimeAndRefusesAnEarlyOrPastPreOrderTime() {
        RootScreen screen = new RootScreen("994771234567", "Nigar");
        screen.addDestination("Fountain");
        screen.click(screen.view(R.id.textViewStops));
        screen.click(screen.sheet("STOPS_BOTTOM_SHEET").findViewById(R.id.buttonAddStops));
        screen.pick("Maiden");
        assertEquals("Stops: 2", screen.text(R.id.textViewStops));
        String econom = price(screen);

        screen.click(screen.view(R.id.textViewStops));
        View stops = screen.sheet("STOPS_BOTTOM_SHEET");
        screen.click(((RecyclerView) stops.findViewById(R.id.recyclerViewStops)).getChildAt(1));
        View waiting = screen.root.getChildFragmentManager().findFragmentByTag("STOPS_BOTTOM_SHEET")
                .getChildFragmentManager().findFragmentByTag("WAITING_TIME").requireView();
        screen.click(((RecyclerView) waiting.findViewById(R.id.recyclerView)).getChildAt(2));
        assertEquals(10, DestinationsHolder.INSTANCE.getWaypoints().get(1).getLatency());
        screen.waitDrawn(() -> !price(screen).isEmpty() && !price(screen).equals(econom), 10_000);
        assertEquals(Double.parseDouble(econom) + 1.00, Double.parseDouble(price(screen)), 0.001);

        screen.frames(2500); // the stops sheet comes back after a waiting time is chosen; the user closes it
        ((DialogFragment) screen.root.getChildFragmentManager().findFragmentByTag("STOPS_BOTTOM_SHEET")).requireDialog().cancel();
        screen.click(screen.view(R.id.textViewOrderTime));
        View time = screen.sheet("ORDER_WAITING_TIME_DIALOG");
        screen.click(time.findViewById(R.id.editText));
        Dialog date = ShadowDialog.getLatestDialog();
        screen.click(((DatePickerDialog) date).getButton(Dialog.BUTTON_POSITIVE));
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 2);
        clock.updateTime(soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE));
        screen.click(clock.getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("The order time must be more than 5 minutes from now", ShadowToast.getTextOfLatestToast());

        // A pre-order time that has passed while the sheet stayed open is refused at ordering.
        DestinationsHolder.INSTANCE.setOrderDate(new Date(System.currentTimeMillis() - 60_000));
        screen.click(screen.view(R.id.buttonSelect));
        screen.waitDrawn(() -> AppDriver.describe(screen.app.get().getWindow().getDecorView())
                .contains("The order time must be more than 5 minutes from now"), 10_000);
        // The refusal ends the publish: the order button is back in place of its spinner.
        assertEquals(View.VISIBLE, screen.view(R.id.buttonSelect).getVisibility());
    }

    @Test
    public void clearsAStopInTheTopSheetAndLeavesBeforeTheStopsSheetComesBack() {
        DestinationsHolder.resetWaypoints();
        DestinationsHolder holder = DestinationsHolder.INSTANCE;
        RootScreen screen = new RootScreen("994771234569", "Elvin");
        screen.addDestination("Fountain");
        screen.click(screen.view(R.id.textViewStops));
        screen.click(screen.sheet("STOPS_BOTTOM_SHEET").findViewById(R.id.buttonAddStops));
        screen.pick("Maiden");
        // The user clears the first stop in the top sheet; the next refresh drops it with its marker.
        screen.click(screen.view(R.id.textViewStops));
        screen.click(screen.sheet("STOPS_BOTTOM_SHEET").findViewById(R.id.buttonAddStops));
        screen.waitDrawn(() -> ((MotionLayout) screen.view(R.id.motionLayout)).getCurrentState() == R.id.end, 5000);
        screen.click(((RecyclerView) screen.view(R.id.recyclerViewWaypoints)).getChildAt(0).findViewById(R.id.buttonClear));
        screen.root.onWaypointsUpdated(holder.getWaypoints(), "refresh");
        assertEquals(1, holder.getLocationMarkers().size());
        assertEquals(holder.getWaypoint(0).getLatitude(), holder.getMarker(0).getPosition().latitude, 1e-9);

        // A waiting time is chosen, and the user leaves for the order history at once, before the stops sheet comes back.
        screen.click(screen.view(R.id.buttonDone));
        screen.click(screen.view(R.id.textViewStops));
        screen.click(((RecyclerView) screen.sheet("STOPS_BOTTOM_SHEET").findViewById(R.id.recyclerViewStops)).getChildAt(0));
        View waiting = screen.root.getChildFragmentManager().findFragmentByTag("STOPS_BOTTOM_SHEET")
                .getChildFragmentManager().findFragmentByTag("WAITING_TIME").requireView();
        ((RecyclerView) waiting.findViewById(R.id.recyclerView)).getChildAt(2).performClick();
        MainActivity activity = screen.app.get();
        activity.drawer.openDrawer(GravityCompat.START);
        activity.findViewById(R.id.navHistory).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(AppDriver.current(activity) instanceof OrderHistoryParentFragment);
        DestinationsHolder.resetWaypoints();
    }

    @Test
    public void refusesAnOrderWhileTheUserHasAnActiveOne() {
        DestinationsHolder.resetWaypoints(); // the first test leaves its stops and past order time in this holder
        RootScreen screen = new RootScreen("994771234568", "Rashad");
        screen.addDestination("Fountain");
        // The user's active order, as placed from another phone: the drafted order published through the app's call.
        Map<String, Object> options = new HashMap<>();
        options.put("order_id", DestinationsHolder.INSTANCE.getOrderId());
        options.put("taxi_id", DestinationsHolder.INSTANCE.getSelectedTariffId());
        options.put("paymentmethod_id", 1);
        options.put("card_id", 0);
        Toothpick.openScope("SERVER_SCOPE").getInstance(MainInteractor.class).publishOrder(options).blockingGet();
        screen.click(screen.view(R.id.buttonSelect));
        screen.waitDrawn(() -> AppDriver.describe(screen.app.get().getWindow().getDecorView())
                .contains("You already have an active order"), 10_000);
    }

    private static String price(RootScreen screen) {
        View econom = ((RecyclerView) screen.view(R.id.recyclerViewTaxiTypes)).getChildAt(0);
        return econom == null ? "" : ((TextView) econom.findViewById(R.id.textViewAmount)).getText().toString();
    }
}
