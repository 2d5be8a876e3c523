/*
 * Signs in, places an order through AppDriver, and saves a StateUI for that order with
 * DRIVER_SEARCH status through the FileManager of the "SERVER_SCOPE" scope. It then collects the
 * Timber messages tagged "orderDetails" and starts OrderServices, and it passes once two such
 * messages arrive and the first names the order id.
 */
package az.taxi189.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.entity.OrderStatus;
import az.taxi189.managers.FileManager;
import az.taxi189.state.StateUI;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import timber.log.Timber;

import toothpick.Scope;
import toothpick.Toothpick;

/** OrderServices, started, polls the details of the saved active order every five seconds and logs them. */
@RunWith(AppTestRunner.class)
public class OrderServicesTest {

    @Test
    public void startedServicePollsTheSavedOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.signIn("994502223344", "Nigar");
        Scope scope = Toothpick.openScope("SERVER_SCOPE");
        int orderId = AppDriver.placeOrder("Fountain Square", "Flame Towers");
        StateUI state = new StateUI();
        // The last assertion depends on the service finding this id in the saved state.
        state.setOrderId(orderId);
        state.setOrderStatus(OrderStatus.DRIVER_SEARCH);
        scope.getInstance(FileManager.class).writeFile(state, StateUI.FILE_NAME_UI_STATE);
        List<String> logged = new ArrayList<>();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if ("orderDetails".equals(tag)) {
                    logged.add(message);
                }
            }
        });

        Intent start = OrderServices.getInit(app);
        // Checks that the intent from getInit resolves through the package manager to
        // OrderServices.
        assertEquals(OrderServices.class.getName(), app.getPackageManager().resolveService(start, 0).serviceInfo.name);
        ServiceController<OrderServices> service = Robolectric.buildService(OrderServices.class, start).create();
        // create() runs only onCreate, so onStartCommand is called directly.
        assertEquals(Service.START_STICKY, service.get().onStartCommand(start, 0, 1));
        // Two messages five seconds apart fit well inside the 15 000 ms limit.
        AppDriver.waitFor(() -> logged.size() >= 2, 15_000);
        // The logged text is also the failure message, so a mismatch shows what was polled.
        assertTrue(logged.get(0), logged.get(0).contains("\"order_id\":" + orderId));
        service.destroy();
    }
}
