/*
 * Wires up CorporativeFragment's views and clicks. The constructor finds the edit text, the
 * confirm button and the progress bar, then attaches debounced listeners that call
 * onConfirmClicked and onBackClicked. Both clicked views are kept in fields, so unbind can detach
 * their listeners as well as null the fragment's view fields.
 */
package az.taxi189.ui.corporativeMode;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class CorporativeFragment_ViewBinding implements Unbinder {
  private CorporativeFragment target;

  /**
   * Confirm button, held only so unbind can remove its listener.
   */
  private View view7f0a00b2;

  /**
   * Back button; it is bound only for its click and is never stored on the fragment.
   */
  private View view7f0a00a5;

  @UiThread
  public CorporativeFragment_ViewBinding(final CorporativeFragment target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // The same view is both the fragment's button field and the confirm click source, so it is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.buttonConfirm, "field 'button' and method 'onConfirmClicked'");
    target.button = Utils.castView(view, R.id.buttonConfirm, "field 'button'", MaterialButton.class);
    view7f0a00b2 = view;
    // DebouncingOnClickListener makes rapid repeated taps run the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onBackClicked'");
    view7f0a00a5 = view;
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
    CorporativeFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.button = null;
    target.progressBar = null;

    // Removing the listeners drops their references to the fragment held in target.
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
