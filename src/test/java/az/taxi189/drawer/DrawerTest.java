/*
 * Opens the drawer of a signed-in user and checks that its header shows the name and phone. It
 * then taps each item in a fixed order. Before every tap it opens the drawer and waits for the
 * slide to finish with settle, and after the tap it waits for the drawer to close and the expected
 * screen to appear. The last item returns to the root screen, and the back stack must then be
 * empty.
 */
package az.taxi189.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.ui.about.AboutFragment;
import az.taxi189.ui.account.AccountFragment;
import az.taxi189.ui.corporativeMode.CorporativeFragment;
import az.taxi189.ui.faq.FaqFragment;
import az.taxi189.ui.order_history.OrderHistoryParentFragment;
import az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeFragment;
import az.taxi189.ui.promoCode.selectPromoCode.SelectPromoCodeFragment;
import az.taxi189.ui.root.NewRootFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The drawer of a signed-in user: name and phone on top, each item opens its screen and closes the drawer. */
@RunWith(AppTestRunner.class)
public class DrawerTest {

    @Test
    public void showsTheUserAndOpensEachScreen() {
        AppDriver.signIn("994501112233", "Leyla");
        MainActivity app = AppDriver.launch(NewRootFragment.class).get();
        AppDriver.click(AppDriver.current(app).getView().findViewById(R.id.cardViewHamburger));
        View drawer = settle(app, true);
        String shown = AppDriver.describe(drawer);
        // The drawer's text description must begin with the name line and then the full phone
        // number.
        assertTrue(shown, shown.startsWith("Leyla\n994501112233\n"));

        // LinkedHashMap keeps insertion order, so navOrder comes last and the loop ends back on
        // the root screen.
        Map<Integer, Class<? extends Fragment>> screens = new LinkedHashMap<>();
        screens.put(R.id.navHistory, OrderHistoryParentFragment.class);
        screens.put(R.id.navPayment, SelectPaymentTypeFragment.class);
        screens.put(R.id.navPromoCode, SelectPromoCodeFragment.class);
        screens.put(R.id.navCorporative, CorporativeFragment.class);
        screens.put(R.id.support, FaqFragment.class);
        screens.put(R.id.aboutUs, AboutFragment.class);
        screens.put(R.id.userName, AccountFragment.class);
        screens.put(R.id.navOrder, NewRootFragment.class);
        for (Map.Entry<Integer, Class<? extends Fragment>> item : screens.entrySet()) {
            // Screens without the menu button open the drawer by an edge swipe, which is what this call does.
            app.drawer.openDrawer(GravityCompat.START);
            AppDriver.click(settle(app, true).findViewById(item.getKey()));
            settle(app, false);
            AppDriver.waitFor(() -> item.getValue().isInstance(AppDriver.current(app)), 10_000);
        }
        // After eight navigations nothing is stacked, so each drawer item replaces the current
        // screen instead of pushing onto the back stack.
        assertEquals(0, app.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Lets the drawer slide until it is open or closed; Robolectric draws no frames, so they are drawn here. */
    private static View settle(MainActivity app, boolean open) {
        // Each poll draws the whole window into this 320×470 bitmap, which moves the drawer's
        // slide forward one frame.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        AppDriver.waitFor(() -> {
            app.getWindow().getDecorView().draw(canvas);
            // Both flags must match. isDrawerOpen can change before the slide ends, and
            // isDrawerVisible stays true until no part of the drawer shows, so together they mean
            // the slide has fully finished.
            return app.drawer.isDrawerOpen(GravityCompat.START) == open && app.drawer.isDrawerVisible(GravityCompat.START) == open;
        }, 5_000);
        return app.getSupportFragmentManager().findFragmentById(R.id.navigationFragment).getView();
    }
}
