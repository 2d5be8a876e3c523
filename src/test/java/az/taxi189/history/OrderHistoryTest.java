/*
 * Drives the order history screen reached from the drawer, after creating orders through the app's
 * MainInteractor taken from the "SERVER_SCOPE" scope before the activity launches. openHistory
 * opens the drawer and taps the history row. page taps one segment of the tab control and waits
 * until the child fragment tagged "f" plus that index has a list adapter. ride polls the order
 * detail until its state is complete. The first test checks the cancelled and successful tabs, the
 * ridden order's details and map camera, survival of an activity recreation, the call button and
 * reordering; the second checks an empty tab for a new user.
 */
package az.taxi189.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.entity.OrderDetail;
import az.taxi189.entity.OrderStatus;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.ui.order_history.OrderHistoryParentFragment;
import az.taxi189.ui.order_history_details.OrderHistoryDetailsFragment;
import az.taxi189.ui.root.NewRootFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import toothpick.Toothpick;

/**
 * Order history from the drawer, with orders made through the app's own calls against the back-end
 * stand-in: one ridden to the end, one cancelled.
 */
@RunWith(AppTestRunner.class)
public class OrderHistoryTest {

    @Test
    public void drawerToDetailsCallAndReorder() {
        AppDriver.signIn("994501230012", "Leyla");
        MainInteractor interactor = Toothpick.openScope("SERVER_SCOPE").getInstance(MainInteractor.class);
        // The returned detail is kept so the details screen is compared with what the back end
        // answered, not with fixed strings.
        OrderDetail.Data ridden = ride(interactor, AppDriver.placeOrder("Fountain Square", "Heydar Aliyev Center"));
        // The second order is rejected at once, with blockingGet so it is settled before the
        // activity loads the history.
        interactor.rejectOrder(AppDriver.placeOrder("Maiden Tower", "Ganjlik Mall"), 3, "").blockingGet();
        ActivityController<MainActivity> app = AppDriver.launch(NewRootFragment.class);
        MainActivity activity = app.get();
        OrderHistoryParentFragment history = openHistory(activity);

        String today = activity.getString(R.string.today);
        // Tab 2 holds cancelled orders and tab 1 successful ones; each description starts with the
        // "today" heading followed by the destination of the newest order.
        String cancelled = AppDriver.describe(page(history, 2));
        assertTrue(cancelled, cancelled.startsWith(today + "\nGanjlik Mall"));
        RecyclerView successful = page(history, 1);
        String rows = AppDriver.describe(successful);
        // The successful tab must show the ridden trip and must not contain the cancelled one.
        assertTrue(rows, rows.startsWith(today + "\nHeydar Aliyev Center") && !rows.contains("Ganjlik"));

        // Child 1 is tapped because child 0 is the date heading that leads the list's description.
        AppDriver.click(successful.getChildAt(1));
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof OrderHistoryDetailsFragment, 5000);
        Fragment details = AppDriver.current(activity);
        // The idle gives the details fragment time to bind its data before its text views are
        // read.
        AppDriver.idle(300);
        View screen = details.requireView();
        assertEquals("Trip with " + ridden.getDriver().getName(), text(screen, R.id.textViewTripWith));
        assertTrue(text(screen, R.id.textViewCarInfo), text(screen, R.id.textViewCarInfo).startsWith(ridden.getDriver().getModel()));
        assertEquals(ridden.getRoutes().get(0).getAddress_text(), text(screen, R.id.textViewFromAddress));
        assertEquals(ridden.getRoutes().get(1).getAddress_text(), text(screen, R.id.textViewStops));
        // Method and amount are joined with a space so one assertion checks both views; if
        // getAmmount gives 7, the views must read "Cash" and "7".
        assertEquals("Cash " + ridden.getAmmount(), text(screen, R.id.textViewPaymentMethod) + " " + text(screen, R.id.textViewAmount));
        // A one-element array lets the callback store the map, since a local captured by a lambda
        // must be effectively final.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) details.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        AppDriver.idle(100);
        LatLng camera = map[0].getCameraPosition().target;
        // The expected camera target is the center of the bounds spanning pickup and first stop,
        // so the screen must frame the route, matched to within 1e-6 degrees.
        LatLng route = new LatLngBounds.Builder().include(point(ridden, 0)).include(point(ridden, 1)).build().getCenter();
        assertEquals(route.latitude, camera.latitude, 1e-6);
        assertEquals(route.longitude, camera.longitude, 1e-6);

        // The details outlive the activity being recreated, as on a rotation, and reorder from there.
        MainActivity recreated = app.recreate().get();
        AppDriver.idle(300);
        // The current fragment is looked up again on the recreated activity, because views taken
        // from the old one belong to the destroyed instance.
        View restored = AppDriver.current(recreated).requireView();
        assertEquals(ridden.getRoutes().get(1).getAddress_text(), text(restored, R.id.textViewStops));

        AppDriver.click(restored.findViewById(R.id.buttonCall));
        // Robolectric records the dial intent instead of opening a dialer; its action and data URI
        // are compared as one string.
        Intent dial = shadowOf(recreated).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:189", dial.getAction() + " " + dial.getData());

        AppDriver.click(restored.findViewById(R.id.buttonReorder));
        AppDriver.waitFor(() -> AppDriver.current(recreated) instanceof NewRootFragment, 5000);
        String trip = ridden.getRoutes().get(0).getAddress_text() + "\n" + ridden.getRoutes().get(1).getAddress_text() + "\n";
        // After reorder the root screen's text must show pickup, stop and then the Econom tariff,
        // in that order and joined by newlines.
        AppDriver.waitFor(() -> AppDriver.describe(recreated.getWindow().getDecorView()).contains(trip + "Econom"), 10_000);
    }

    @Test
    public void aNewUserHasAnEmptyTab() {
        AppDriver.signIn("994501230013", "Kamran");
        OrderHistoryParentFragment history = openHistory(AppDriver.launch(NewRootFragment.class).get());
        RecyclerView current = page(history, 0);
        // An empty adapter with the progress bar hidden shows loading has ended with no rows,
        // rather than still running.
        assertEquals(0, current.getAdapter().getItemCount());
        assertFalse(((View) current.getParent()).findViewById(R.id.progressBar).isShown());
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static OrderHistoryParentFragment openHistory(MainActivity activity) {
        // The drawer is opened through the activity's drawer field, and the idle lets it lay out
        // before its history row is tapped.
        activity.drawer.openDrawer(GravityCompat.START);
        AppDriver.idle(300);
        AppDriver.click(activity.findViewById(R.id.navHistory));
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof OrderHistoryParentFragment, 5000);
        return (OrderHistoryParentFragment) AppDriver.current(activity);
    }

    /** Taps the tab's segment and waits for its list to arrive. */
    private static RecyclerView page(OrderHistoryParentFragment history, int index) {
        // The segments are children of the group in tab order, so the child index is the page
        // index.
        AppDriver.click(((ViewGroup) history.requireView().findViewById(R.id.segmentedControlGroup)).getChildAt(index));
        AppDriver.waitFor(() -> {
            Fragment page = history.getChildFragmentManager().findFragmentByTag("f" + index);
            // All four checks are needed: the page exists, its view is created, it is resumed and
            // its list has an adapter; otherwise requireView below could throw or the list could
            // still be empty.
            return page != null && page.getView() != null && page.isResumed()
                    && ((RecyclerView) page.requireView().findViewById(R.id.recyclerView)).getAdapter() != null;
        }, 10_000);
        AppDriver.idle(300);
        // The page is looked up again because the one found inside the lambda is local to it.
        return history.getChildFragmentManager().findFragmentByTag("f" + index).requireView().findViewById(R.id.recyclerView);
    }

    /** Polls the order's detail as the root screen does until the stand-in has finished the ride. */
    private static OrderDetail.Data ride(MainInteractor interactor, int orderId) {
        // At most 30 polls, with no pause besides each blocking request; if the state is complete
        // on the fourth poll, that fourth detail is returned.
        for (int poll = 0; poll < 30; poll++) {
            // Only the first element of the response's data list is read.
            OrderDetail.Data data = interactor.orderDetail(orderId).blockingGet().getData().get(0);
            if (data.getState_id() == OrderStatus.ORDER_COMPLETE) {
                return data;
            }
        }
        throw new AssertionError("the ride did not end");
    }

    private static LatLng point(OrderDetail.Data order, int index) {
        // Route index 0 is the pickup and index 1 the first stop, as the assertions above use
        // them.
        return new LatLng(order.getRoutes().get(index).getLatitude(), order.getRoutes().get(index).getLongitude());
    }
}
