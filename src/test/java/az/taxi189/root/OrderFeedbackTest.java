/*
 * Follows one ride from waiting for the driver, through the driver waiting, to travelling. Along
 * the way it checks the driver's details, the dial intent and that the car marker moves. It then
 * leaves feedback and checks that the comment and the completed-orders counter are stored. The
 * second test bypasses the back end and calls the root fragment's status callback with order
 * details built from JSON that hold only routes. It checks that the waiting layout still shows
 * without any driver data.
 */
package az.taxi189.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RatingBar;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.R;
import az.taxi189.entity.History;
import az.taxi189.entity.OrderDetail;
import az.taxi189.ui.root.OrderStage;
import az.taxi189.ui.root.OrderStatus;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import toothpick.Toothpick;

/** A ride followed from the search to its end, the driver called, and feedback left; a waiting order without a driver. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "xxhdpi") // a phone's density: the screen fits the map's 250 px padding
public class OrderFeedbackTest {

    @Test
    public void followsTheRideToCompletionAndLeavesFeedback() {
        RootScreen screen = new RootScreen("994551234567", "Murad");
        // These are the same preferences the app reads; the counter is set to 1 so this ride
        // becomes the second completed order.
        SharedPreferences preferences = Toothpick.openScope("SERVER_SCOPE").getInstance(SharedPreferences.class);
        preferences.edit().putInt("COMPLETED_ORDERS", 1).apply();
        screen.order("Maiden");

        screen.waitDrawn(() -> screen.view(R.id.constraintLayoutWaitingForDriver).getVisibility() == View.VISIBLE, 15_000);
        String driver = screen.text(R.id.textViewDriverName);
        // The expected car line is a word, the model, then a plate of the form 10-AB-123.
        assertTrue(screen.text(R.id.textViewDriverCarModel), screen.text(R.id.textViewDriverCarModel).matches("\\w+ .+ \\d\\d-[A-Z]{2}-\\d{3}"));
        assertTrue(screen.text(R.id.textViewArrivalTimeRemaining).matches("\\d+ min"));
        // The car marker's position while the driver is coming, kept to compare with its position
        // once the driver waits.
        LatLng coming = car(screen);
        screen.click(screen.view(R.id.buttonCallDriver));
        // The call button starts a dial intent, not a call; the number must be 994 followed by
        // nine digits.
        Intent dial = shadowOf(screen.app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString(), dial.getDataString().matches("tel:994\\d{9}"));

        screen.waitDrawn(() -> screen.view(R.id.textViewDriverIsWaiting).getVisibility() == View.VISIBLE, 15_000);
        // The marker has moved between the approach and the arrival, by more than 1e-6 in
        // latitude.
        assertNotEquals(coming.latitude, car(screen).latitude, 1e-6);
        screen.waitDrawn(() -> screen.view(R.id.constraintLayoutTravelling).getVisibility() == View.VISIBLE, 15_000);
        assertEquals(driver, screen.text(R.id.textViewDriverNameTravelling));

        View feedback = screen.sheet("FEEDBACK");
        ((RatingBar) feedback.findViewById(R.id.ratingBar)).setRating(4);
        ((TextInputLayout) feedback.findViewById(R.id.textInputLayout)).getEditText().setText("Music too loud");
        screen.click(feedback.findViewById(R.id.buttonContinue));
        // After feedback the root fragment is replaced, so the current fragment differs from the
        // one the screen holds.
        screen.waitDrawn(() -> AppDriver.current(screen.app.get()) != screen.root, 10_000);
        // The second completed order asks for the in-app review; the served ReviewManager answers
        // PLAY_STORE_NOT_FOUND under Robolectric, which the screen only logs.
        assertEquals(2, preferences.getInt("COMPLETED_ORDERS", 0));
        // The stored comment is matched by its end, so text the app adds before the typed words
        // does not fail the check.
        assertTrue(screen.history(2).get(0).getComment().endsWith("Music too loud"));
    }

    @Test
    public void showsAWaitingOrderWhoseDetailsHaveNoDriver() {
        RootScreen screen = new RootScreen("994551234568", "Gunel");
        // The history entry has routes only and no driver fields; its last route is the
        // destination the layout should show.
        History entry = new Gson().fromJson("{\"routes\": [{\"address_text\": \"Baku White City\", \"latitude\": 40.3777, "
                + "\"longitude\": 49.892}, {\"address_text\": \"Fountain Square\", \"latitude\": 40.3707, \"longitude\": 49.8373}]}", History.class);
        screen.root.onOrderStatusFetched(new OrderStatus(OrderStage.WAITING_FOR_DRIVER, new OrderDetail.Data(entry)));
        assertEquals(View.VISIBLE, screen.view(R.id.constraintLayoutWaitingForDriver).getVisibility());
        // Only the last route is shown as the stop, not the pickup.
        assertEquals("Fountain Square", screen.text(R.id.textViewStopsWaiting));
    }

    private static LatLng car(RootScreen screen) {
        // Takes the first value of assignedDriver; with more than one entry, which marker is
        // returned depends on the map's iteration order.
        return ((Marker) ((Map<?, ?>) screen.field("assignedDriver")).values().iterator().next()).getPosition();
    }
}
