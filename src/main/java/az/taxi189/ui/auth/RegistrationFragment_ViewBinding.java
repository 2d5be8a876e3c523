/*
 * Butter Knife binding for the registration screen. It assigns four required views to the
 * fragment's fields and looks up the continue and back buttons. Each button gets a debounced click
 * listener that calls the matching fragment method. The button views are kept in this object so
 * that unbind can clear the fragment's fields, detach the listeners and drop its own references.
 * Calling unbind twice throws.
 */
package az.taxi189.ui.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegistrationFragment_ViewBinding implements Unbinder {
  private RegistrationFragment target;

  /**
   * Kept only so that unbind can remove the listener installed in the constructor.
   */
  private View buttonContinueView;

  private View buttonBackView;

  @UiThread
  public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.editTextName, "field 'name'", EditText.class);
    target.mail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'mail'", EditText.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.registrationView, "field 'constraintLayout'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    // The continue button is looked up once and serves both the field and the click handler. The
    // description names both, so an error message covers either use.
    view = Utils.findRequiredView(source, R.id.buttonContinue, "field 'button' and method 'onContinuePressed'");
    target.button = Utils.castView(view, R.id.buttonContinue, "field 'button'", Button.class);
    buttonContinueView = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset posted by the
    // previous click has run. A fast double tap therefore calls onContinuePressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinuePressed();
      }
    });
    // The back button is bound only for its click, so no fragment field is set and only the view
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onBackButtonClicked'");
    buttonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.mail = null;
    target.constraintLayout = null;
    target.progressBar = null;
    target.button = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener after unbind.
    buttonContinueView.setOnClickListener(null);
    buttonContinueView = null;
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
  }
}
