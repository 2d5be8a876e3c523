package az.taxi189.root;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.R;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.ui.root.DestinationsHolder;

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

/** The rules of the order sheet: stops with waiting time, the pre-order time checks, one active order. */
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
    public void refusesAnOrderWhileTheUserHasAnActiveOne() {
        DestinationsHolder.resetWaypoints(); // the test above leaves its stops and past order time in this holder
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
