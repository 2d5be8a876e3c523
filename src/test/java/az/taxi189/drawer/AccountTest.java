/*
 * Drives the account screen reached by tapping the user's name in the drawer, once for each
 * signed-in user created with AppDriver.signIn. Each test uses a different phone number, so
 * accounts on the server do not collide. openAccount waits until the scroll view is visible,
 * meaning the account has loaded, before the fields are read or edited. Saved edits are checked by
 * reopening the screen. Deletion is checked through the stored "user" value, the restart intent,
 * and a new id on the next sign-in with the same number.
 */
package az.taxi189.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.ui.account.AccountFragment;
import az.taxi189.ui.root.NewRootFragment;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import toothpick.Toothpick;

/** The account screen from the drawer: the server's account shown, edited and saved, refused edits, deletion. */
@RunWith(AppTestRunner.class)
public class AccountTest {

    @Test
    public void editsAndSavesTheAccount() {
        AppDriver.signIn("994505556677", "Nigar");
        MainActivity app = AppDriver.launch(NewRootFragment.class).get();
        View screen = openAccount(app);
        assertEquals("Nigar", text(screen, R.id.editTextName));
        assertEquals("505556677", text(screen, R.id.editTextPhone));
        ((EditText) screen.findViewById(R.id.editTextName)).setText("Nigar Aliyeva");
        ((EditText) screen.findViewById(R.id.editTextMail)).setText("nigar@mail.example");
        // Expands the spinner and clicks position 0 in its list, which the reopened screen shows
        // as R.string.famale.
        MaterialSpinner gender = screen.findViewById(R.id.spinnerGender);
        gender.expand();
        gender.getListView().performItemClick(null, 0, 0);
        // Tapping the birth date shows the DatePicker. Its month is zero-based, so (1994, 4, 17)
        // reads back as "17.05.1994".
        AppDriver.click(screen.findViewById(R.id.textViewBirthDate));
        ((DatePicker) screen.findViewById(R.id.datePicker)).updateDate(1994, 4, 17);
        AppDriver.click(screen.findViewById(R.id.buttonSave));
        // A successful save returns to the root screen, and the drawer header shows the new name
        // at once.
        AppDriver.waitFor(() -> AppDriver.current(app) instanceof NewRootFragment, 10_000);
        assertEquals("Nigar Aliyeva", text(app.findViewById(R.id.navigationFragment), R.id.userName));

        // Reopening loads the account again, so the values below prove that the server stored the
        // edit.
        View again = openAccount(app);
        assertEquals("nigar@mail.example", text(again, R.id.editTextMail));
        assertEquals(app.getString(R.string.famale), text(again, R.id.spinnerGender));
        assertEquals("17.05.1994", text(again, R.id.textViewBirthDate));
    }

    @Test
    public void anInvalidEmailOrBirthDateIsRefused() {
        AppDriver.signIn("994505556688", "Kamran");
        MainActivity app = AppDriver.launch(NewRootFragment.class).get();
        View screen = openAccount(app);
        EditText mail = screen.findViewById(R.id.editTextMail);
        // "kamran@" has no domain, so save sets the field's error and the screen stays open.
        mail.setText("kamran@");
        AppDriver.click(screen.findViewById(R.id.buttonSave));
        assertEquals(app.getString(R.string.incorrect_mail), String.valueOf(mail.getError()));
        assertTrue(AppDriver.current(app) instanceof AccountFragment);

        AppDriver.click(screen.findViewById(R.id.textViewBirthDate));
        ((DatePicker) screen.findViewById(R.id.datePicker)).updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 1);
        AppDriver.idle(100);
        assertEquals(app.getString(R.string.birth_dialog_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.textViewBirthDate));
    }

    @Test
    public void deletingTheAccountLogsOut() {
        int userId = AppDriver.signIn("994505556699", "Rauf");
        MainActivity app = AppDriver.launch(NewRootFragment.class).get();
        openAccount(app);
        AccountFragment account = (AccountFragment) AppDriver.current(app);
        AppDriver.click(account.getView().findViewById(R.id.containerDeleteAccount));
        // The confirmation dialog lives in the account fragment's child fragment manager under the
        // tag "CONFIRMATION_DIALOG".
        DialogFragment confirmation = (DialogFragment) account.getChildFragmentManager().findFragmentByTag("CONFIRMATION_DIALOG");
        AppDriver.click(confirmation.getView().findViewById(R.id.buttonPositive));
        AppDriver.waitFor(app::isFinishing, 10_000);
        assertEquals(app.getString(R.string.msg_account_deleted_success), ShadowToast.getTextOfLatestToast());
        SharedPreferences preferences = Toothpick.openScope("SERVER_SCOPE").getInstance(SharedPreferences.class);
        // On logout the stored user becomes "" rather than being removed, so the null default is
        // not returned.
        assertEquals("", preferences.getString("user", null));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertTrue(restart.getBooleanExtra(MainActivity.SKIP_SPLASH_SCREEN, false));
        // Signing in again with the same number yields a new user id, showing that the server
        // deleted the old account.
        assertNotEquals(userId, AppDriver.signIn("994505556699", "Rauf"));
    }

    /** Taps the user's name in the drawer and waits for the server's account on the screen. */
    private static View openAccount(MainActivity app) {
        // The drawer's views exist while it is closed, so the name can be clicked without opening
        // the drawer.
        AppDriver.click(app.findViewById(R.id.userName));
        AppDriver.waitFor(() -> AppDriver.current(app) instanceof AccountFragment
                && AppDriver.current(app).getView().findViewById(R.id.scrollView).getVisibility() == View.VISIBLE, 10_000);
        AppDriver.idle(300);
        return AppDriver.current(app).getView();
    }

    /**
     * Also reads the gender spinner, whose selected label is read the same way as other text
     * views.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
