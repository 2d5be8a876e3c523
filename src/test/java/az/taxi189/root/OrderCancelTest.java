/*
 * Covers both ways of cancelling an order placed from the root screen. The first cancels while the
 * search for a driver still runs. The second cancels after a driver is assigned, when the
 * rejection reasons sheet follows the confirmation. Each cancellation is checked against the back
 * end's cancelled history (type 3), which grows from one entry to two. Each is also checked by the
 * root screen returning to its initial sheet.
 */
package az.taxi189.root;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Cancelling an order while the driver is searched for, and with a reason once one is assigned. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "xxhdpi") // a phone's density: the screen fits the map's 250 px padding
public class OrderCancelTest {

    @Test
    public void cancelsWhileSearchingAndWithAReasonOnceADriverIsAssigned() {
        RootScreen screen = new RootScreen("994701234567", "Leyla");
        screen.order("Flame");
        screen.click(screen.view(R.id.buttonCancelSearch));
        // The same confirmation sheet follows both cancel buttons; its tag is looked up again each
        // time it opens.
        screen.click(screen.sheet("CANCEL_ORDER").findViewById(R.id.buttonCancelOrder));
        // The back end's record is awaited first, so the layout checks that follow see the screen
        // after the cancel was processed.
        screen.waitDrawn(() -> screen.history(3).size() == 1, 10_000);
        screen.waitDrawn(() -> screen.view(R.id.constraintLayoutSearching).getVisibility() != View.VISIBLE, 10_000);
        screen.waitDrawn(() -> screen.view(R.id.groupBottomSheetInitialContent).getVisibility() == View.VISIBLE, 10_000);

        screen.order("Flame");
        // A longer wait: the driver is assigned by the back end some time after the search starts.
        screen.waitDrawn(() -> screen.view(R.id.constraintLayoutWaitingForDriver).getVisibility() == View.VISIBLE, 15_000);
        screen.click(screen.view(R.id.buttonCancelWaiting));
        screen.click(screen.sheet("CANCEL_ORDER").findViewById(R.id.buttonCancelOrder));
        View reasons = screen.sheet("REJECTION_REASONS");
        RecyclerView list = reasons.findViewById(R.id.recyclerView);
        assertEquals("The driver is taking too long", AppDriver.describe(list.getChildAt(1)));
        // Picking the second reason keeps the sheet open for the free-text comment typed next.
        screen.click(list.getChildAt(1));
        ((EditText) reasons.findViewById(R.id.editText)).setText("Found another ride");
        screen.click(reasons.findViewById(R.id.buttonDone));
        screen.waitDrawn(() -> screen.history(3).size() == 2, 10_000);
        // The newest cancelled order comes first, and its stored comment is the typed text.
        assertEquals("Found another ride", screen.history(3).get(0).getComment());
        screen.waitDrawn(() -> screen.view(R.id.groupBottomSheetInitialContent).getVisibility() == View.VISIBLE, 10_000);
    }
}
