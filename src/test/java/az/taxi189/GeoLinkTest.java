/*
 * Starts the app from a geo: VIEW intent, then gives the running activity a second geo: intent.
 * Each time it checks that DestinationsHolder.INSTANCE holds one waypoint named by reverse
 * geocoding. The server and device position are set before the activity is built, because the app
 * reads them while it starts.
 */
package az.taxi189;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import az.taxi189.ui.root.DestinationsHolder;
import az.taxi189.ui.root.NewRootFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A geo: link opens the app, which adds the point as the destination, named by reverse geocoding. */
@RunWith(AppTestRunner.class)
public class GeoLinkTest {

    @Test
    public void geoLinkAddsNamedDestinationAtStartAndWhileRunning() {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.server();
        AppDriver.setDevice(AppDriver.LATITUDE, AppDriver.LONGITUDE);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:40.3661,49.8372?z=16"));
        // Resolves the activity that declares a handler for this geo: URI and targets it by class
        // name, as the system does when a user follows the link.
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        AppDriver.waitFor(() -> AppDriver.current(main.get()) instanceof NewRootFragment
                && DestinationsHolder.INSTANCE.getWaypoints().size() == 1, 20_000);
        assertEquals("Maiden Tower, Neftchilar Avenue", DestinationsHolder.INSTANCE.getWaypoint(0).getText());

        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:40.4675,50.0467")));
        // Waits for the text to change rather than for the count, because the second link replaces
        // the only waypoint instead of adding one, as the next assertion confirms.
        AppDriver.waitFor(() -> !"Maiden Tower, Neftchilar Avenue".equals(DestinationsHolder.INSTANCE.getWaypoint(0).getText()), 10_000);
        assertEquals(1, DestinationsHolder.INSTANCE.getWaypoints().size());
        assertEquals("Heydar Aliyev International Airport, Airport Road", DestinationsHolder.INSTANCE.getWaypoint(0).getText());
    }
}
