/*
 * Wires a PromoCodeFragment to its layout. The constructor finds each required view and stores it
 * in the fragment's fields. It also attaches debounced click listeners that call onAddPromoClick
 * and onBackClicked. unbind reverses all of this and may run only once.
 */
package az.taxi189.ui.promoCode;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PromoCodeFragment_ViewBinding implements Unbinder {
  private PromoCodeFragment target;

  /**
   * Keeps the clickable views so unbind can remove their listeners after the fragment's fields are
   * cleared.
   */
  private View view2131361954;

  private View view2131361957;

  @UiThread
  public PromoCodeFragment_ViewBinding(final PromoCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change fails here at bind time.
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextInputEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // One lookup serves both the button field and its click handler.
    view = Utils.findRequiredView(source, R.id.buttonAdd, "field 'button' and method 'onAddPromoClick'");
    target.button = Utils.castView(view, R.id.buttonAdd, "field 'button'", Button.class);
    view2131361954 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap sends one add request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPromoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onBackClicked'");
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoCodeFragment target = this.target;
    // A second unbind call throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.editText = null;
    target.progressBar = null;
    target.button = null;

    // Removing the listeners ends the views' references to the anonymous listeners, and through
    // them to the fragment.
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
  }
}
