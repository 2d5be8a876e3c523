/*
 * About screen. It shows the app version and turns taps on the logo, short number, email, policy,
 * terms and version views into external intents, while the back button asks the presenter to reset
 * navigation to the root screen. The presenter comes from the "SERVER_SCOPE" Toothpick scope
 * through aboutPresenter, which Moxy calls when it needs an instance. Views and click handlers are
 * wired by BaseFragment's ButterKnife bind, so they exist from onCreateView until onDestroyView.
 */
package az.taxi189.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.ui.BaseFragment;
import az.taxi189.utils.KUtils;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import timber.log.Timber;

import toothpick.Toothpick;

public class AboutFragment extends BaseFragment implements AboutView {

    @BindView(R.id.textViewVersion)
    TextView textViewVersion;

    @InjectPresenter
    AboutPresenter presenter;

    @OnClick(R.id.buttonBackTop)
    public void onBackClicked() {
        presenter.goToRoot();
    }

    @OnClick(R.id.imageViewLogo)
    public void onLogoClicked() {
        KUtils.openUrl(getContext(), "https://www.cab-service.example/");
    }

    @OnClick({R.id.textViewShortNumber, R.id.textViewShortNumberLabel})
    public void onShortNumberClick() {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        Intent in = new Intent(Intent.ACTION_DIAL);
        in.setData(Uri.parse("tel:5550100"));
        startActivity(in);
    }

    @OnClick({R.id.textViewEmail, R.id.textViewEmailLabel})
    public void onEmailClicked() {
        // startActivity throws when no app handles the intent; the error is only logged.
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // A bare mailto: URI limits the choice to email apps, and the recipient travels in
            // EXTRA_EMAIL.
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@cab-service.example"});
            startActivity(emailIntent);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @OnClick(R.id.textViewPrivacyPolicy)
    public void onPrivacyPolicyClicked() {
        KUtils.openUrl(getContext(), "https://cab-service.example/az/policy.html");
    }

    @OnClick(R.id.textViewTermsAndConditions)
    public void onTermsClicked() {
        KUtils.openUrl(getContext(), "https://cab-service.example/az/terms.html");
    }

    @OnClick(R.id.textViewVersion)
    public void onVersionClicked() {
        // The store link may have no handler; any failure is swallowed silently.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=APP_ID_PLACEHOLDER"));
            startActivity(intent);
        } catch (Exception e) {
            //ignore
        }
    }

    @ProvidePresenter
    AboutPresenter aboutPresenter() {
        return Toothpick.openScope("SERVER_SCOPE").getInstance(AboutPresenter.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // configureUI needs the bound version TextView, which exists by this point.
        configureUI();
        EventLogger.logViewedAbout();
    }

    private void configureUI() {
        // Fills the version template with a version name and a build number.
        textViewVersion.setText(getString(R.string.template_version, "4.0.9", String.valueOf(206)));
    }
}
