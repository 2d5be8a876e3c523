package az.taxi189;

import static org.junit.Assert.assertTrue;

import az.taxi189.ui.root.NewRootFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/** The app starts from its launcher intent, runs through the launch screen and lands on the root screen. */
@RunWith(AppTestRunner.class)
public class AppStartTest {

    @Test
    public void landsOnTheRootScreen() {
        ActivityController<MainActivity> app = AppDriver.launch(NewRootFragment.class);
        String shown = AppDriver.describe(app.get().getWindow().getDecorView());
        System.out.println(shown);
        assertTrue(shown, AppDriver.current(app.get()) instanceof NewRootFragment);
    }
}
