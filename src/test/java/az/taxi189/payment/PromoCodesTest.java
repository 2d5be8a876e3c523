/*
 * Drives the promo code screens reached from the drawer and checks the chosen code through the
 * "promo code" key of the SharedPreferences in the "SERVER_SCOPE" scope. add goes from the list to
 * PromoCodeFragment and back to the list. typeAndAdd types a code, taps add, then waits for the
 * screen to close or its field's error to change, and returns that error. The first test adds two
 * codes, switches the chosen one, opens details and deletes one code, then deletes the last one
 * after an activity recreation. The second test checks the errors for an unknown code and a
 * repeated one.
 */
package az.taxi189.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.ui.promoCode.PromoCodeFragment;
import az.taxi189.ui.promoCode.selectPromoCode.SelectPromoCodeFragment;
import az.taxi189.ui.promo_details.PromoDetailsFragment;
import az.taxi189.ui.root.NewRootFragment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import toothpick.Toothpick;

/** Promo codes from the drawer: adding, choosing one for the next order, details and deleting. */
@RunWith(AppTestRunner.class)
public class PromoCodesTest {

    @Test
    public void addChooseAndDeleteCodes() {
        AppDriver.signIn("994502223344", "Nigar");
        ActivityController<MainActivity> app = AppDriver.launch(NewRootFragment.class);
        MainActivity activity = app.get();
        PaymentMethodsTest.openFromDrawer(activity, R.id.navPromoCode, SelectPromoCodeFragment.class);
        add(activity, "welcome");
        add(activity, "baku10");
        RecyclerView list = AppDriver.current(activity).requireView().findViewById(R.id.recyclerViewPromo);
        AppDriver.waitFor(() -> list.getChildCount() == 2, 5_000);
        // The count view shows the number of codes in the list.
        assertEquals("2", text(activity, R.id.textViewPromocodeCount));
        // The last added code becomes the chosen one, stored in upper case though typed in lower
        // case.
        assertEquals("BAKU10", preferences().getString("promo code", ""));

        // The checkbox chooses a code, while a tap on the row itself, below, opens its details.
        AppDriver.click(row(list, "WELCOME").findViewById(R.id.checkBox));
        assertEquals("WELCOME", preferences().getString("promo code", ""));
        assertTrue(row(list, "WELCOME").findViewById(R.id.checkBox).isSelected());
        assertFalse(row(list, "BAKU10").findViewById(R.id.checkBox).isSelected());

        AppDriver.click(row(list, "WELCOME"));
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof PromoDetailsFragment, 5_000);
        assertEquals("20% off your first three rides", text(activity, R.id.textViewInfo));
        assertEquals("3", text(activity, R.id.textViewRidesLeft));
        assertEquals("Baku", text(activity, R.id.textViewRideArea));
        AppDriver.click(AppDriver.current(activity).requireView().findViewById(R.id.buttonDelete));
        View dialog = AppDriver.current(activity).getChildFragmentManager()
                .findFragmentByTag("DIALOG_CONFIRM_DELETE_PROMO").requireView();
        AppDriver.click(dialog.findViewById(R.id.buttonPositive));
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof SelectPromoCodeFragment, 5_000);
        assertEquals(activity.getString(R.string.promo_code_deleted), ShadowToast.getTextOfLatestToast());
        RecyclerView left = AppDriver.current(activity).requireView().findViewById(R.id.recyclerViewPromo);
        AppDriver.waitFor(() -> left.getChildCount() == 1, 5_000);
        assertEquals("BAKU10", ((TextView) left.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        // Deleting the chosen code leaves an empty string in the key; the null default keeps a
        // removed key from passing.
        assertEquals("", preferences().getString("promo code", null));

        // The details outlive the activity being recreated, as on a rotation, and delete from there.
        AppDriver.click(left.getChildAt(0));
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof PromoDetailsFragment, 5_000);
        MainActivity recreated = app.recreate().get();
        AppDriver.idle(300);
        // The recreated activity still shows the details of the same code.
        assertEquals("BAKU10", text(recreated, R.id.textViewName));
        // Deleting the last code leaves an empty list: the list and its count are hidden.
        AppDriver.click(AppDriver.current(recreated).requireView().findViewById(R.id.buttonDelete));
        AppDriver.click(AppDriver.current(recreated).getChildFragmentManager()
                .findFragmentByTag("DIALOG_CONFIRM_DELETE_PROMO").requireView().findViewById(R.id.buttonPositive));
        AppDriver.waitFor(() -> AppDriver.current(recreated) instanceof SelectPromoCodeFragment, 5_000);
        // The longer idle gives the list time to update its visibility after the empty result.
        AppDriver.idle(1_000);
        assertEquals(View.GONE, AppDriver.current(recreated).requireView().findViewById(R.id.recyclerViewPromo).getVisibility());
    }

    @Test
    public void unknownAndRepeatedCodesAreRefused() {
        AppDriver.signIn("994502223355", "Rauf");
        MainActivity activity = AppDriver.launch(NewRootFragment.class).get();
        PaymentMethodsTest.openFromDrawer(activity, R.id.navPromoCode, SelectPromoCodeFragment.class);
        // This code is added first so that typing it again below counts as a repeat.
        add(activity, "NIGHT15");
        AppDriver.click(AppDriver.current(activity).requireView().findViewById(R.id.textViewPromocodes));
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof PromoCodeFragment, 5_000);
        assertEquals(activity.getString(R.string.promo_card_not_found), typeAndAdd(activity, "NOSUCH"));
        assertEquals(activity.getString(R.string.this_promo_added), typeAndAdd(activity, "NIGHT15"));
        // A refused code keeps the add screen open.
        assertTrue(AppDriver.current(activity) instanceof PromoCodeFragment);
    }

    /** From the list, adds a code on the add screen and waits for the list to come back. */
    private static void add(MainActivity activity, String code) {
        AppDriver.click(AppDriver.current(activity).requireView().findViewById(R.id.textViewPromocodes));
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof PromoCodeFragment, 5_000);
        typeAndAdd(activity, code);
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof SelectPromoCodeFragment, 5_000);
    }

    /** Types the code, taps add and returns the field's new error, or null once the screen has closed. */
    private static String typeAndAdd(MainActivity activity, String code) {
        View screen = AppDriver.current(activity).requireView();
        TextInputLayout field = screen.findViewById(R.id.textInputLayout);
        // The error is captured before the tap so a leftover one does not end the wait: after
        // "NOSUCH" gives the not-found error, adding "NIGHT15" waits until it changes to the
        // repeat error.
        CharSequence before = field.getError();
        ((EditText) screen.findViewById(R.id.editText)).setText(code);
        AppDriver.click(screen.findViewById(R.id.buttonAdd));
        // && binds tighter than ||, so the wait ends when the screen has closed or a new error is
        // set.
        AppDriver.waitFor(() -> !(AppDriver.current(activity) instanceof PromoCodeFragment)
                || field.getError() != null && !field.getError().equals(before), 5_000);
        // null means the screen has closed; add ignores the result.
        return AppDriver.current(activity) instanceof PromoCodeFragment ? field.getError().toString() : null;
    }

    private static View row(RecyclerView list, String name) {
        // Rows match on their exact text, and a missing row fails the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.textView)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) AppDriver.current(activity).requireView().findViewById(id)).getText().toString();
    }

    private static SharedPreferences preferences() {
        return Toothpick.openScope("SERVER_SCOPE").getInstance(SharedPreferences.class);
    }
}
