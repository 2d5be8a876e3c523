/*
 * Switches the language twice, first from the drawer and then from the account screen. Each choice
 * starts a new MainActivity, which the test builds from the intent the old one started. It then
 * checks the drawer's labels and language code in the new language. choose() finds the language
 * sheet by tag in the host fragment's child fragment manager, taps a row by position (0 AZ, 2 RU)
 * and returns the new activity once its root screen shows.
 */
package az.taxi189.drawer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.ui.account.AccountFragment;
import az.taxi189.ui.root.NewRootFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Choosing a language in the drawer or on the account screen restarts the app in it. */
@RunWith(AppTestRunner.class)
public class LanguageTest {

    @Test
    public void russianFromTheDrawerThenAzerbaijaniFromTheAccount() {
        AppDriver.signIn("994507778899", "Aysel");
        MainActivity app = AppDriver.launch(NewRootFragment.class).get();
        Fragment drawer = app.getSupportFragmentManager().findFragmentById(R.id.navigationFragment);
        AppDriver.click(drawer.getView().findViewById(R.id.lang_code));
        app = choose(app, drawer, 2);
        View menu = app.findViewById(R.id.navigationFragment);
        assertEquals("Заказать такси", text(menu, R.id.navOrder));
        assertEquals("Поддержка", text(menu, R.id.support));
        assertEquals("RU", text(menu, R.id.lang_code));

        AppDriver.click(menu.findViewById(R.id.userName));
        // The lambda below needs an effectively final variable, because app is reassigned by
        // choose.
        MainActivity russian = app;
        AppDriver.waitFor(() -> AppDriver.current(russian) instanceof AccountFragment, 10_000);
        // The account screen's language row is already in Russian, which shows that the restart
        // applied the choice there as well.
        Fragment account = AppDriver.current(app);
        assertEquals("Язык", text(account.getView(), R.id.textViewLanguage));
        AppDriver.click(account.getView().findViewById(R.id.textViewLanguage));
        app = choose(app, account, 0);
        menu = app.findViewById(R.id.navigationFragment);
        assertEquals("Taksi sifariş et", text(menu, R.id.navOrder));
        assertEquals("Dəstək", text(menu, R.id.support));
        assertEquals("AZ", text(menu, R.id.lang_code));
    }

    /** Taps a row of the language sheet (AZ, EN, RU) and starts the activity that the app restarts with. */
    private static MainActivity choose(MainActivity app, Fragment host, int row) {
        // The drawer and the account screen both put the sheet under the same tag,
        // "LANGUAGE_DIALOG", in their own child fragment manager.
        DialogFragment sheet = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("LANGUAGE_DIALOG");
        RecyclerView rows = sheet.getDialog().findViewById(R.id.recyclerView);
        AppDriver.click(rows.findViewHolderForAdapterPosition(row).itemView);
        // The app starts the restart activity but Robolectric does not create it, so the test
        // builds it from that intent and waits for its root screen.
        Intent restart = shadowOf(app).getNextStartedActivity();
        MainActivity next = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        AppDriver.waitFor(() -> AppDriver.current(next) instanceof NewRootFragment, 20_000);
        return next;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
