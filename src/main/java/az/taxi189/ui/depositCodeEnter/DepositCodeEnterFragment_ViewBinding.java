/*
 * Connects the @BindView fields and the submit click handler of DepositCodeEnterFragment to views
 * in the inflated layout, and undoes this in unbind. The constructor looks up each required view
 * and throws, naming the quoted field, if the view is missing or has the wrong type. unbind may
 * run only once. It clears the fragment's fields and removes the listener from the stored submit
 * view.
 */
package az.taxi189.ui.depositCodeEnter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DepositCodeEnterFragment_ViewBinding implements Unbinder {
  private DepositCodeEnterFragment target;

  /**
   * Holds the submit button so that unbind can remove its click listener.
   */
  private View view7f0a0143;

  @UiThread
  public DepositCodeEnterFragment_ViewBinding(final DepositCodeEnterFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.depositCode, "field 'code'", EditText.class);
    // One lookup serves both the submit field and its click handler, so the label names both.
    view = Utils.findRequiredView(source, R.id.depositSubmit, "field 'submit' and method 'onDepositSubmitClick'");
    target.submit = Utils.castView(view, R.id.depositSubmit, "field 'submit'", Button.class);
    view7f0a0143 = view;
    // The debouncing listener ignores a tap that follows another too closely, so a quick double
    // tap calls onDepositSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepositSubmitClick();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositCodeEnterFragment target = this.target;
    // The first unbind sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.code = null;
    target.submit = null;
    target.loading = null;

    view7f0a0143.setOnClickListener(null);
    view7f0a0143 = null;
  }
}
