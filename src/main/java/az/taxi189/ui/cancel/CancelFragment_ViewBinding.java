/*
 * Connects CancelFragment's view fields to the inflated layout and wires the check-in button to
 * cancelOrder. The constructor looks up each view by id and throws if a required view is missing
 * or has the wrong type. unbind reverses this once, nulling the fragment's fields and detaching
 * the click listener.
 */
package az.taxi189.ui.cancel;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CancelFragment_ViewBinding implements Unbinder {
  private CancelFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same button.
   */
  private View view7f0a00ea;

  public CancelFragment_ViewBinding(final CancelFragment target, View source) {
    this.target = target;

    View view;
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cancel_constraint, "field 'constraintLayout'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cancel_rv, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.checkIn, "field 'sendData' and method 'cancelOrder'");
    target.sendData = Utils.castView(view, R.id.checkIn, "field 'sendData'", Button.class);
    view7f0a00ea = view;
    // The debouncing listener ignores clicks that follow another one too closely, so a double tap
    // does not reach cancelOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder();
      }
    });
  }

  @Override
  public void unbind() {
    CancelFragment target = this.target;
    // A second unbind finds no target left and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.sendData = null;

    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
  }
}
