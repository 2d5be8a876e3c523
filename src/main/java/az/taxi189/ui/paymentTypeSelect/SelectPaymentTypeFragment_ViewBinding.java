/*
 * Butter Knife binding for the fragment. The constructor looks up the three views in the inflated
 * layout and wires click listeners to the back and add handlers, and unbind undoes all of it. Each
 * id is looked up as required, so a layout missing one fails at bind time rather than later.
 */
package az.taxi189.ui.paymentTypeSelect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectPaymentTypeFragment_ViewBinding implements Unbinder {
  private SelectPaymentTypeFragment target;

  /**
   * This field is kept so unbind can detach the listener from the back button; the two fields
   * below do the same for textViewAdd and buttonArrow.
   */
  private View view2131361958;

  private View view2131362696;

  private View view2131361956;

  @UiThread
  public SelectPaymentTypeFragment_ViewBinding(final SelectPaymentTypeFragment target, View source) {
    this.target = target;

    View view;
    target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.textViewInfo, "field 'textViewInfo'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonBackTop, "method 'onBackClicked'");
    view2131361958 = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so one tap triggers one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewAdd, "method 'onAddClicked'");
    view2131362696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddClicked();
      }
    });
    // The arrow button runs onAddClicked just like the add text.
    view = Utils.findRequiredView(source, R.id.buttonArrow, "method 'onAddClicked'");
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentTypeFragment target = this.target;
    // Unbinding twice is an error; the target reference is cleared first to mark the bindings as
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewInfo = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' references back to the fragment once they are
    // unbound.
    view2131361958.setOnClickListener(null);
    view2131361958 = null;
    view2131362696.setOnClickListener(null);
    view2131362696 = null;
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
  }
}
