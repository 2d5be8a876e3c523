/*
 * Drives the payment-method list and the card screen's WebView, with the test doing the browser's
 * work. browse fetches with Jsoup the URL the WebView was asked to load, calls the screen's
 * WebViewClient.onPageFinished and hands the page's HTML, JSON-encoded, to the last script
 * callback, so the app judges the result from real page content. drag sends synthetic touch
 * sequences for the pull to refresh and for the swipe that shows a row's delete button.
 * openFromDrawer and rows are package-private; openFromDrawer is reused by CorporateModeTest and
 * PromoCodesTest.
 */
package az.taxi189.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.ui.paymentType.CardFragment;
import az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeFragment;
import az.taxi189.ui.root.NewRootFragment;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import toothpick.Toothpick;

/** Payment methods from the drawer: the list, adding a card through its page, choosing, refreshing, deleting. */
@RunWith(AppTestRunner.class)
public class PaymentMethodsTest {

    @Test
    public void addChooseRefreshAndDeleteACard() {
        AppDriver.signIn("994501112233", "Leyla");
        MainActivity activity = AppDriver.launch(NewRootFragment.class).get();
        openFromDrawer(activity, R.id.navPayment, SelectPaymentTypeFragment.class);
        View screen = AppDriver.current(activity).requireView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppDriver.waitFor(() -> rows(list).size() == 1, 10_000);
        // A new user starts with only the Cash row, and it is selected.
        assertEquals("Cash", rows(list).get(0));
        assertTrue(row(list, 0).findViewById(R.id.checkBox).isSelected());

        AppDriver.click(screen.findViewById(R.id.textViewAdd));
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof CardFragment, 5_000);
        String shown = browse(activity);
        assertTrue(shown, shown.contains("Payment was successful"));
        assertEquals(activity.getString(R.string.msg_card_add_success), ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof SelectPaymentTypeFragment, 8_000);
        View back = AppDriver.current(activity).requireView();
        RecyclerView cards = back.findViewById(R.id.recyclerView);
        AppDriver.waitFor(() -> rows(cards).size() == 2, 5_000);
        // The added card shows with a masked number; only its start is checked.
        assertTrue(rows(cards).get(1), rows(cards).get(1).startsWith("4169 73** ****"));

        // Tapping a card's text selects it, clears Cash and shows the info text.
        AppDriver.click(row(cards, 1).findViewById(R.id.textView));
        assertTrue(row(cards, 1).findViewById(R.id.checkBox).isSelected());
        assertFalse(row(cards, 0).findViewById(R.id.checkBox).isSelected());
        assertEquals(View.VISIBLE, back.findViewById(R.id.textViewInfo).getVisibility());

        registrationPage(); // a second card, added from another device, shows after a pull to refresh
        SwipeRefreshLayout refresh = back.findViewById(R.id.swipeRefreshLayout);
        // A downward drag of two thirds of the height is used to start the refresh; for a height
        // of 900 that is 600 pixels.
        drag(refresh, 0, refresh.getHeight() * 2 / 3);
        assertTrue(refresh.isRefreshing());
        // The layout hands the pull on at the end of its spinner's view animation, which Robolectric never runs.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // Three rows means Cash plus the card added in the app and the one added by
        // registrationPage.
        AppDriver.waitFor(() -> !refresh.isRefreshing() && rows(cards).size() == 3, 5_000);
        // The chosen card stays selected across the refresh.
        assertTrue(row(cards, 1).findViewById(R.id.checkBox).isSelected());

        // A leftward swipe of two thirds of the row's width shows the delete button; for a width
        // of 1080 that is -720 pixels.
        drag(row(cards, 1), -row(cards, 1).getWidth() * 2 / 3, 0);
        AppDriver.click(row(cards, 1).findViewById(R.id.buttonDelete));
        View dialog = AppDriver.current(activity).getChildFragmentManager()
                .findFragmentByTag("CONFIRMATION_DIALOG").requireView();
        AppDriver.click(dialog.findViewById(R.id.buttonPositive));
        AppDriver.waitFor(() -> rows(cards).size() == 2, 5_000);
        // Deleting the chosen card moves the selection back to Cash in row 0.
        assertTrue(row(cards, 0).findViewById(R.id.checkBox).isSelected());
    }

    @Test
    public void aSpentRegistrationLinkShowsThePagesErrorAndCloses() {
        AppDriver.signIn("994501112244", "Kamal");
        MainActivity activity = AppDriver.launch(NewRootFragment.class).get();
        openFromDrawer(activity, R.id.navPayment, SelectPaymentTypeFragment.class);
        AppDriver.click(AppDriver.current(activity).requireView().findViewById(R.id.textViewAdd));
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof CardFragment, 5_000);
        WebView webView = AppDriver.current(activity).requireView().findViewById(R.id.myWebView);
        AppDriver.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null, 5_000);
        // Loading the URL here first means the load inside browse is the second one for the same
        // link.
        load(shadowOf(webView).getLastLoadedUrl()); // the link was opened once before, as by a reload
        assertTrue(browse(activity).contains("Payment was unsuccessful"));
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof SelectPaymentTypeFragment, 5_000);
        assertEquals("The card registration link is not valid", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the drawer with the root screen's button and taps its row. */
    static void openFromDrawer(MainActivity activity, int item, Class<?> screen) {
        // The hamburger button is found on the current fragment, so the root screen must be
        // showing; the idle lets the drawer open before its row is tapped.
        AppDriver.click(AppDriver.current(activity).requireView().findViewById(R.id.imageViewHamburger));
        AppDriver.idle(500);
        AppDriver.click(activity.findViewById(item));
        // isInstance also accepts subclasses, and when the target is NewRootFragment, as for the
        // user189 row, the wait is met at once because that screen stays current.
        AppDriver.waitFor(() -> screen.isInstance(AppDriver.current(activity)), 5_000);
        AppDriver.idle(300);
    }

    /**
     * Plays the browser's part for the card screen's WebView: loads the page that the code asked for, tells the
     * code's WebViewClient it has finished and answers the code's script with the page's HTML. Returns the page.
     */
    private static String browse(MainActivity activity) {
        WebView webView = AppDriver.current(activity).requireView().findViewById(R.id.myWebView);
        ShadowWebView browser = shadowOf(webView);
        // The URL arrives only after the card screen has asked for its page, so it is awaited
        // before being read.
        AppDriver.waitFor(() -> browser.getLastLoadedUrl() != null, 5_000);
        String url = browser.getLastLoadedUrl();
        Document page = load(url);
        // onPageFinished runs before the callback is read, so the client's script has been
        // evaluated and its callback recorded by then.
        browser.getWebViewClient().onPageFinished(webView, url);
        // Jsoup's html() gives only the inner HTML, so the root tag is added back around it.
        String html = "<html>" + page.selectFirst("html").html() + "</html>";
        // Gson turns the HTML into a quoted, escaped JSON string, the form in which
        // evaluateJavascript hands string results to its callback.
        browser.getLastEvaluatedJavascriptCallback().onReceiveValue(new Gson().toJson(html));
        AppDriver.idle(100);
        return html;
    }

    private static Document load(String url) {
        try {
            return Jsoup.connect(url).get();
        } catch (IOException e) {
            // An IOException from the fetch fails the test as an AssertionError instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Asks card registration for a page through the app's own call and loads it, as another device would. */
    private static void registrationPage() {
        // Card registration is asked for with an empty parameter map and its page is loaded so the
        // back end records a card.
        load(Toothpick.openScope("SERVER_SCOPE").getInstance(MainInteractor.class)
                .getCardReg(new HashMap<>()).blockingGet().getCard().getRegistrationUrl());
    }

    static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Only attached children are read, which are the rows laid out on screen, in layout order.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        return texts;
    }

    private static View row(RecyclerView list, int index) {
        return list.getChildAt(index);
    }

    /** A finger drag across the view from its middle by (dx, dy), in small steps. */
    private static void drag(View view, int dx, int dy) {
        float x = view.getWidth() / 2f;
        // The drag starts at the horizontal middle and a third of the way down.
        float y = view.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, each adding a tenth of the offset; with dx = -720, x moves by
            // -72 per step.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16L, MotionEvent.ACTION_MOVE,
                    x + dx * i / 10f, y + dy * i / 10f, 0));
        }
        // The finger lifts at 200 ms at the full offset, and the idle lets settle animations
        // finish.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        AppDriver.idle(500);
    }
}
