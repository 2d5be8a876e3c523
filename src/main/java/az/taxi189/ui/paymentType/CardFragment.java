/*
 * Shows a card-registration web page in a WebView and returns to the previous screen once the page
 * shows a result. The presenter sends the registration data through loadView. It also calls
 * showLoading to switch between a loading panel and the web view. After each page finishes
 * loading, the fragment reads the page HTML through JavaScript. It then checks the URL and known
 * result phrases to decide whether to show a toast and leave. Leaving is scheduled on a
 * main-thread handler, which keeps at most one pending exit and is cleared in onDestroy.
 */
package az.taxi189.ui.paymentType;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewKt;

import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.entity.CardReg;
import az.taxi189.ui.BaseFragment;
import az.taxi189.utils.KUtils;

import butterknife.BindView;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Scope;
import toothpick.Toothpick;

public class CardFragment extends BaseFragment implements CardView {

    /**
     * Matched as a substring of the lowercased page URL; any URL that contains it ends the flow at
     * once.
     */
    private static final String URL_189_WEBSITE = "www.ride-company.example";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.myWebView)
    WebView webView;
    @BindView(R.id.loading)
    LinearLayout loadingLayout;

    @InjectPresenter
    CardPresenter presenter;

    /**
     * Comes from the rootActive argument: 1 means true, and any other value or a missing key means
     * false.
     */
    private boolean rootAction = false;

    /**
     * Posts to the main looper, so delayed exits run on the UI thread; goBackWithDelay and
     * onDestroy share it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @ProvidePresenter
    CardPresenter paymentPresenter() {
        final Scope scope = Toothpick.openScope("SERVER_SCOPE");
        return scope.getInstance(CardPresenter.class);
    }

    /**
     * The Boolean is stored as an int flag, 1 for true and 0 for false; a null argument throws
     * when unboxed.
     */
    public static CardFragment getInstance(Boolean isAppBar) {
        CardFragment fragment = new CardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rootActive", isAppBar ? 1 : 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(v -> presenter.goToBack());
        // getArguments is non-null only when the fragment was built by getInstance, which always
        // sets a bundle.
        rootAction = getArguments().getInt("rootActive", 0) == 1;
        // Initial scale 1 together with overview mode and wide viewport makes the page fit the
        // screen width.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every finished page hides the loading panel; handleOnPageLoaded may show it
                // again once it has judged the result.
                showLoading(false);
                handleOnPageLoaded(view, url);
            }
        });
    }

    @Override
    public void loadView(CardReg reg) {
        if (reg.getCard() != null) {
            webView.loadUrl(reg.getCard().getRegistrationUrl());
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        if (loadingLayout == null || webView == null) return;
        ViewKt.setVisible(loadingLayout, isShow);
        ViewKt.setVisible(webView, !isShow);
    }

    @Override
    public void onDestroy() {
        // Drops any pending exit, so goToBack is not called after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // The hosting activity must be a MainActivity, or this cast throws.
        MainActivity mainActivity = (MainActivity) requireActivity();
        mainActivity.setLang();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_type;
    }

    /**
     * Runs after every onPageFinished; evaluateJavascript hands back the HTML as a JSON-encoded
     * string, so the phrase checks search that encoded text.
     */
    private void handleOnPageLoaded(WebView view, String url) {
        // Reads the rendered page HTML to detect the payment result
        String script = "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();";

        view.evaluateJavascript(script, result -> {
            // Stays true in the success and failure branches, so the loading panel covers the page
            // until the exit; the site-URL and no-match cases show the web view.
            boolean isLoadingState = true;

            // Checked first: reaching the site URL exits at once without looking at the page text.
            if (url.toLowerCase().contains(URL_189_WEBSITE)) {
                goBackWithDelay(0);
                isLoadingState = false;
            } else if (isFailure(result)) {
                // The message lookup answers through a callback; if the fragment has lost its
                // context by then, no toast is shown and no exit is scheduled.
                KUtils.getPaymentErrorMessageFromUrl(url, message -> {
                    if (getContext() != null) {
                        if (message == null)
                            message = getString(R.string.msg_an__error_occurred);

                        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();

                        goBackWithDelay(0);
                    }

                    return Unit.INSTANCE;
                });
            } else if (isSuccess(result)) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.msg_card_add_success, Toast.LENGTH_LONG).show();
                }

                // The exit waits 5000 ms while the loading panel stays shown.
                goBackWithDelay(5000);
            } else {
                // No site URL and no result phrase: the web view is shown again so the user can go
                // on with the page.
                isLoadingState = false;
            }

            showLoading(isLoadingState);
        });
    }

    /**
     * Any one of the three phrases, in English, Azerbaijani or Russian, anywhere in the HTML
     * counts as success.
     */
    private boolean isSuccess(String result) {
        return result.contains("Payment was successful") ||
                result.contains("Ödənişiniz uğurla tamamlandı") ||
                result.contains("Оплата прошла успешно");
    }

    /**
     * Checked before isSuccess, so a page holding both kinds of phrase is treated as a failure.
     */
    private boolean isFailure(String result) {
        return result.contains("Payment was unsuccessful") ||
                result.contains("Ödənişiniz uğursuzdur") ||
                result.contains("Неуспешная операция");
    }

    /**
     * Removes any exit already pending before posting, so repeated results leave only one goBack
     * queued; a delay of 0 still runs on a later main-loop turn.
     */
    private void goBackWithDelay(long delayInMillis) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            presenter.goToBack();
        }, delayInMillis);
    }
}
