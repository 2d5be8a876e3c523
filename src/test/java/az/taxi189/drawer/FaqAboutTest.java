/*
 * Opens Support (FAQ) and About from the drawer of a logged-out user. It checks their content and
 * the intents their buttons start. Started intents are read from the activity's shadow. opened()
 * consumes the next one and returns its action and data as one string. peekNextStartedActivity
 * reads the mail intent's extras before opened() removes that intent.
 */
package az.taxi189.drawer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.ui.about.AboutFragment;
import az.taxi189.ui.faq.FaqFragment;
import az.taxi189.ui.root.NewRootFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Support (FAQ) and About from the drawer: what they show and what they open. */
@RunWith(AppTestRunner.class)
public class FaqAboutTest {

    @Test
    public void faqExpandsAnswersAndCallsSupport() {
        MainActivity app = AppDriver.launch(NewRootFragment.class).get();
        View screen = open(app, R.id.support, FaqFragment.class);
        RecyclerView questions = screen.findViewById(R.id.recyclerView);
        // The FAQ list holds exactly three questions.
        assertEquals(3, questions.getAdapter().getItemCount());
        View first = questions.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(app.getString(R.string.faq_question_1), text(first, R.id.textViewTitle));
        AppDriver.click(first);
        // The holder is looked up again after the click, so the check reads whatever now shows
        // position 0.
        View body = questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewBody);
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals(app.getString(R.string.faq_answer_1), ((TextView) body).getText().toString());
        // Only the tapped question expands; the second answer stays hidden.
        assertEquals(View.GONE, questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textViewBody).getVisibility());

        AppDriver.click(screen.findViewById(R.id.buttonCall));
        Intent dial = shadowOf(app).getNextStartedActivity();
        // The call button uses ACTION_DIAL, which only opens the dialer with the number and places
        // no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:189", dial.getDataString());
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsLinks() {
        MainActivity app = AppDriver.launch(NewRootFragment.class).get();
        View screen = open(app, R.id.aboutUs, AboutFragment.class);
        assertEquals("Version 4.0.9 (206)", text(screen, R.id.textViewVersion));

        AppDriver.click(screen.findViewById(R.id.textViewShortNumber));
        assertEquals(Intent.ACTION_DIAL + " tel:5550100", opened(app));
        AppDriver.click(screen.findViewById(R.id.textViewEmail));
        // Peeks without removing, so the next opened() call still finds this intent while its
        // EMAIL extra can be read here.
        Intent mail = shadowOf(app).peekNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO + " mailto:", opened(app));
        assertArrayEquals(new String[]{"info@cab-service.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        AppDriver.click(screen.findViewById(R.id.textViewPrivacyPolicy));
        assertEquals(Intent.ACTION_VIEW + " https://cab-service.example/az/policy.html", opened(app));
        AppDriver.click(screen.findViewById(R.id.textViewTermsAndConditions));
        assertEquals(Intent.ACTION_VIEW + " https://cab-service.example/az/terms.html", opened(app));
        AppDriver.click(screen.findViewById(R.id.imageViewLogo));
        assertEquals(Intent.ACTION_VIEW + " https://www.cab-service.example/", opened(app));

        // The back button returns to the root screen.
        AppDriver.click(screen.findViewById(R.id.buttonBackTop));
        AppDriver.waitFor(() -> AppDriver.current(app) instanceof NewRootFragment, 10_000);
    }

    /** Taps a drawer row and waits for its screen. */
    private static View open(MainActivity app, int item, Class<?> screen) {
        AppDriver.click(app.findViewById(item));
        AppDriver.waitFor(() -> screen.isInstance(AppDriver.current(app)), 10_000);
        AppDriver.idle(300);
        return AppDriver.current(app).getView();
    }

    private static String opened(MainActivity app) {
        // Removes the intent it returns, so each call checks the next link that was opened, for
        // example ACTION_DIAL + " tel:5550100".
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
