/*
 * Connects AboutFragment's layout to its fields and click handlers. The version TextView is both
 * stored in the fragment and made clickable, and eight more views get click listeners that call
 * the matching fragment method. The short number and the email each have two views, a label and a
 * value, routed to the same handler. Every view is kept in a field so that unbind can remove its
 * listener. A required view missing from the layout makes the constructor throw.
 */
package az.taxi189.ui.about;

import android.view.View;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; this also serves as the guard against a second unbind.
   */
  private AboutFragment target;

  private View versionView;
  private View backButtonView;
  private View logoView;
  private View shortNumberView;
  private View shortNumberLabelView;
  private View emailView;
  private View emailLabelView;
  private View privacyPolicyView;
  private View termsView;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both roles: findRequiredView fetches the view, castView checks that it is
    // a TextView before assigning the field, and the same view then receives the click listener.
    target.textViewVersion = Utils.castView(view = Utils.findRequiredView(source, R.id.textViewVersion, "field 'textViewVersion' and method 'onVersionClicked'"), R.id.textViewVersion, "field 'textViewVersion'", TextView.class);
    versionView = view;
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVersionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonBackTop, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewLogo, "method 'onLogoClicked'");
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewShortNumber, "method 'onShortNumberClick'");
    shortNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShortNumberClick();
      }
    });
    // The label and the number share onShortNumberClick, so tapping either opens the dialer.
    view = Utils.findRequiredView(source, R.id.textViewShortNumberLabel, "method 'onShortNumberClick'");
    shortNumberLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShortNumberClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewEmail, "method 'onEmailClicked'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    // This is the second view for onEmailClicked, so tapping the label or the address behaves
    // alike.
    view = Utils.findRequiredView(source, R.id.textViewEmailLabel, "method 'onEmailClicked'");
    emailLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewPrivacyPolicy, "method 'onPrivacyPolicyClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewTermsAndConditions, "method 'onTermsClicked'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewVersion = null;

    // Each anonymous listener holds the fragment, so the listener is removed before the view
    // reference is dropped.
    versionView.setOnClickListener(null);
    versionView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    shortNumberView.setOnClickListener(null);
    shortNumberView = null;
    shortNumberLabelView.setOnClickListener(null);
    shortNumberLabelView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    emailLabelView.setOnClickListener(null);
    emailLabelView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
