/*
 * Drives two address-picking flows under Robolectric. The first is choosing a destination on the
 * map screen, which the root screen starts for a result. The test moves the map by hand, marks the
 * place as a favourite and hands the chooser's result back to the root screen itself. It then
 * checks that the favourite appears in the reset sheet and can be removed there. The second flow
 * types into the address search screen, opened on its own. The helper field reads the chooser's
 * private map and presenter by reflection, which is how the test drives the camera and reads the
 * favourite state.
 */
package az.taxi189.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.R;
import az.taxi189.ui.activity.SearchAddressActivity;
import az.taxi189.ui.activity_choose_on_map.ChooseOnMapActivity;
import az.taxi189.ui.activity_choose_on_map.ChooseOnMapPresenter;
import az.taxi189.ui.activity_choose_on_map.FavoriteFabStatus;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A destination chosen on the map, kept as a favourite, then removed from the favourites; an address
 * found by the search screen.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "xxhdpi") // a phone's density: the screen fits the map's 250 px padding
public class ChooseOnMapTest {

    @Test
    public void choosesADestinationOnTheMapAndKeepsItAsAFavourite() throws Exception {
        // Signs in with this phone and name, opens the root screen and waits until its pickup
        // address is filled.
        RootScreen screen = new RootScreen("994991234567", "Kamran");
        screen.click(screen.view(R.id.textViewChooseOnMapNewAddress));
        // The same intent is used to build the chooser and, later, to route its result back to the
        // root activity.
        ShadowActivity.IntentForResult started = shadowOf(screen.app.get()).getNextStartedActivityForResult();
        // setup() runs create, start and resume, so the chooser's map and presenter exist before
        // they are read.
        ActivityController<ChooseOnMapActivity> chooser = Robolectric.buildActivity(ChooseOnMapActivity.class, started.intent).setup();
        TextView name = chooser.get().findViewById(R.id.textViewLocationName);
        // A first location name means the chooser has resolved its starting pin, so the camera
        // move below is not overwritten by it.
        AppDriver.waitFor(() -> name.length() > 0, 10_000);
        // The user drags the map until the pin is on Fountain Square.
        ((GoogleMap) field(chooser.get(), "map")).moveCamera(CameraUpdateFactory.newLatLng(new LatLng(40.3707, 49.8373)));
        AppDriver.waitFor(() -> name.getText().toString().equals("Fountain Square, Nizami Street"), 10_000);
        AppDriver.click(chooser.get().findViewById(R.id.fabFavorite));
        // The favourite toggle completes asynchronously, so the test waits for the presenter's
        // status instead of asserting right after the click.
        ChooseOnMapPresenter presenter = (ChooseOnMapPresenter) field(chooser.get(), "presenter");
        AppDriver.waitFor(() -> presenter.getFavoriteFabStatus() == FavoriteFabStatus.Selected, 10_000);
        AppDriver.click(chooser.get().findViewById(R.id.buttonSelectAddress));
        ShadowActivity shadow = shadowOf(chooser.get());
        assertTrue(chooser.get().isFinishing());
        // The finished chooser's result does not reach the root activity by itself here;
        // receiveResult delivers its code and data under the original intent, as onActivityResult
        // would receive them.
        shadowOf(screen.app.get()).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        // The tariff list gets rows only after the destination is accepted and priced; the view is
        // null-checked because it may not be inflated yet.
        screen.waitDrawn(() -> screen.view(R.id.recyclerViewTaxiTypes) != null
                && ((RecyclerView) screen.view(R.id.recyclerViewTaxiTypes)).getChildCount() > 0, 10_000);
        assertEquals("Fountain Square, Nizami Street", screen.text(R.id.textViewStops));

        // Reset brings the root screen back to its initial sheet, whose list holds the saved
        // favourites.
        screen.click(screen.view(R.id.fabReset));
        RecyclerView favourites = screen.view(R.id.recyclerViewInitial);
        screen.waitDrawn(() -> favourites.getChildCount() == 1, 10_000);
        assertEquals("Fountain Square\nNizami Street\n[button] Favourite address", AppDriver.describe(favourites.getChildAt(0)));
        // The row's favourite button removes the place, so the list must drop to zero rows.
        screen.click(favourites.getChildAt(0).findViewById(R.id.buttonFavorite));
        screen.waitDrawn(() -> favourites.getChildCount() == 0, 10_000);
    }

    @Test
    public void searchesAnAddressAsTheUserTypes() {
        AppDriver.signIn("994991234568", "Samir");
        // The search screen is built straight from its getInstance intent, without the root
        // screen; only the sign-in is shared.
        ActivityController<SearchAddressActivity> search = Robolectric.buildActivity(SearchAddressActivity.class,
                SearchAddressActivity.getInstance(RuntimeEnvironment.getApplication(), 1, null)).setup();
        ((EditText) search.get().findViewById(R.id.searchAddress_text)).setText("Fountain");
        RecyclerView found = search.get().findViewById(R.id.searchAddress_rv2);
        AppDriver.waitFor(() -> found.getChildCount() > 0, 10_000);
        // The whole list's description is the failure message, so a mismatch shows what the search
        // returned.
        assertTrue(AppDriver.describe(found), AppDriver.describe(found.getChildAt(0)).startsWith("Fountain Square"));
        assertEquals(View.GONE, search.get().findViewById(R.id.progress).getVisibility());
    }

    /**
     * getDeclaredField looks only at ChooseOnMapActivity itself, so a field inherited from a
     * superclass would throw NoSuchFieldException.
     */
    private static Object field(ChooseOnMapActivity activity, String name) throws ReflectiveOperationException {
        Field field = ChooseOnMapActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }
}
