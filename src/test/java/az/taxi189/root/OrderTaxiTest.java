/*
 * One long walk through ordering from the root screen. An expired promo code stored before launch
 * is cleared, and the top layer opens the card discount screen. Free drivers keep their markers
 * across repeated updates. A destination, the Comfort tariff, cash and another phone number are
 * then chosen. The published order is checked against the back end's active history and the
 * searching layout. A waypoint sync pushed while the publish is under way must not change the
 * order or its fare.
 */
package az.taxi189.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.R;
import az.taxi189.entity.DriverPosition;
import az.taxi189.ui.root.DestinationsHolder;

import az.taxi189.ui.activities.visa_discount.VisaDiscountActivity;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import toothpick.Toothpick;

/** Ordering a taxi from the root screen, from the device position to the search for a driver. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "xxhdpi") // a phone's density: the screen fits the map's 250 px padding
public class OrderTaxiTest {

    @Test
    public void ordersFromTheRootScreenToSearching() {
        SharedPreferences preferences = Toothpick.openScope("SERVER_SCOPE").getInstance(SharedPreferences.class);
        // Stored before the screen is built so its launch sees the code; the wait below expects it
        // to be cleared to an empty string.
        preferences.edit().putString("promo code", "EXPIRED10").apply();
        RootScreen screen = new RootScreen("994501234567", "Aysel");
        // The pickup address comes from the device position.
        assertEquals("Baku White City", screen.text(R.id.editTextFromAddress));
        screen.waitDrawn(() -> preferences.getString("promo code", null).isEmpty(), 5000);
        screen.click(screen.view(R.id.containerBottomSheetTopLayer));
        Intent visa = shadowOf(screen.app.get()).getNextStartedActivity();
        // The discount screen is built from the intent the top layer started, and its window text
        // must contain the 30% offer.
        assertTrue(AppDriver.describe(Robolectric.buildActivity(VisaDiscountActivity.class, visa).setup().get()
                .getWindow().getDecorView()).contains("30%"));
        // oldPosition fills once the first free drivers arrive, so the marker count below starts
        // from a settled map.
        screen.waitDrawn(() -> !((Map<?, ?>) screen.field("oldPosition")).isEmpty(), 10_000);
        // Each free driver keeps one marker through repeated updates, and one who leaves and comes back has it again.
        List<DriverPosition.Data> drivers = Arrays.asList(new Gson().fromJson("[{\"id_driver\": 1, \"latitude\": 40.378, "
                + "\"longitude\": 49.893}, {\"id_driver\": 2, \"latitude\": 40.376, \"longitude\": 49.891}]", DriverPosition.Data[].class));
        screen.root.onAllDriversPositionUpdated(drivers);
        int markers = screen.markers().size();
        screen.root.onAllDriversPositionUpdated(drivers);
        // Driver 1 is absent from this update and back in the next; an unchanged count shows the
        // returning driver's marker was reused, not added.
        screen.root.onAllDriversPositionUpdated(drivers.subList(1, 2));
        screen.root.onAllDriversPositionUpdated(drivers);
        assertEquals(markers, screen.markers().size());

        screen.addDestination("Fountain");
        assertTrue(screen.text(R.id.textViewStops), screen.text(R.id.textViewStops).startsWith("Fountain Square"));
        // The route is drawn before the tariffs are read, so their prices are for this trip.
        screen.waitDrawn(() -> screen.field("drawnRoute") != null, 5000);
        RecyclerView tariffs = screen.view(R.id.recyclerViewTaxiTypes);
        // The Comfort row's text is kept before the click so its fare can be compared with the
        // searching screen's fare.
        String shown = AppDriver.describe(comfort(tariffs));
        screen.click(comfort(tariffs));

        screen.click(screen.view(R.id.textViewPaymentMethod));
        View payment = screen.sheet("PAYMENT_METHOD");
        // With no saved cards, the sheet offers only cash and the add-card entry.
        assertEquals("Payment method\nCash\nAdd card\n[button] Add card", AppDriver.describe(payment));
        RecyclerView methods = payment.findViewById(R.id.recyclerView);
        screen.click(methods.getChildAt(0));

        screen.click(screen.view(R.id.textViewOrderToAnotherNumber));
        View another = screen.sheet("ANOTHER_NUMBER");
        ((EditText) another.findViewById(R.id.editTextPhone)).setText("501112233");
        screen.click(another.findViewById(R.id.buttonOk));
        // The number is shown as typed, without the country code; the back end stores it with 994
        // in front, as the last assert checks.
        assertEquals("501112233", screen.text(R.id.textViewOrderToAnotherNumber));

        screen.waitDrawn(() -> screen.view(R.id.buttonSelect).isEnabled(), 10_000);
        screen.click(screen.view(R.id.buttonSelect));
        // A sync of the screen while it is still INITIAL recalculates the order that is being published.
        screen.waitDrawn(() -> !screen.history(1).isEmpty(), 5000);
        // Sent once the order is already active at the back end while the screen is still INITIAL,
        // which recalculates the order being published.
        screen.root.onWaypointsUpdated(DestinationsHolder.INSTANCE.getWaypoints(), "sync after the publish");
        screen.waitDrawn(() -> screen.view(R.id.constraintLayoutSearching).getVisibility() == View.VISIBLE, 15_000);
        // The active order at the back end is the one the holder kept, so the sync above did not
        // replace it.
        assertEquals(screen.history(1).get(0).getOrder_id(), DestinationsHolder.INSTANCE.getOrderId());
        // The fare shown on the searching layout must appear in the Comfort row's text captured
        // before ordering.
        assertTrue(shown, shown.contains(screen.text(R.id.textViewFareAmountSearching)));
        assertEquals("Fountain Square, Nizami Street", screen.text(R.id.textViewStopsSearching));
        assertEquals("994501112233", screen.history(1).get(0).getPhone_client());
    }

    /**
     * Scans only the attached rows, so a Comfort row scrolled out of the list is not found; the
     * failure then carries the whole list's text.
     */
    private static View comfort(RecyclerView tariffs) {
        for (int i = 0; i < tariffs.getChildCount(); i++) {
            if (AppDriver.describe(tariffs.getChildAt(i)).startsWith("Comfort")) {
                return tariffs.getChildAt(i);
            }
        }
        throw new AssertionError(AppDriver.describe(tariffs));
    }
}
