package az.taxi189;

import androidx.core.view.GravityCompat;

import az.taxi189.ui.launch.LaunchFragment;
import az.taxi189.ui.root.NewRootFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the back-end stand-in and then the
 * app from its launcher intent, with the location permission granted as a user would, lets it run
 * through the launch screen to the root screen, and prints what each screen shows; each screen's
 * picture goes to target/screens/.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() {
        ActivityController<MainActivity> app = AppDriver.launch(null);
        show(app.get(), AppDriver.current(app.get()) instanceof LaunchFragment ? "launch" : "first");
        AppDriver.waitFor(() -> AppDriver.current(app.get()) instanceof NewRootFragment, 20_000);
        AppDriver.idle(2000);
        show(app.get(), "root");
        app.get().drawer.openDrawer(GravityCompat.START);
        AppDriver.idle(500);
        show(app.get(), "drawer");
    }

    private static void show(MainActivity activity, String name) {
        boolean drawn = AppDriver.picture(activity, name);
        System.out.println("=== " + name + (drawn ? " (target/screens/" + name + ".png)" : "") + " ===");
        System.out.println(AppDriver.describe(activity.getWindow().getDecorView()));
    }
}
