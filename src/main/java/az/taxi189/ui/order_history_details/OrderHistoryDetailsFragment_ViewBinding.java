/*
 * Binds the fragment's views and click handlers for ButterKnife. The constructor looks up each
 * view by id in the inflated layout, assigns it to the matching fragment field, and attaches
 * debounced click listeners that call the fragment's handler methods. unbind reverses all of this,
 * and must be called exactly once after the binding is made.
 */
package az.taxi189.ui.order_history_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderHistoryDetailsFragment_ViewBinding implements Unbinder {
  /**
   * This is cleared by unbind and used to detect a second unbind call.
   */
  private OrderHistoryDetailsFragment target;

  /**
   * The button views are kept so that unbind can remove their click listeners.
   */
  private View view7f0a00a7;

  private View view7f0a00a6;

  private View view7f0a00c0;

  public OrderHistoryDetailsFragment_ViewBinding(final OrderHistoryDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the quoted description appears in that error message.
    target.textViewTripWith = Utils.findRequiredViewAsType(source, R.id.textViewTripWith, "field 'textViewTripWith'", TextView.class);
    target.textViewCarInfo = Utils.findRequiredViewAsType(source, R.id.textViewCarInfo, "field 'textViewCarInfo'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewFromAddress = Utils.findRequiredViewAsType(source, R.id.textViewFromAddress, "field 'textViewFromAddress'", TextView.class);
    target.textViewStops = Utils.findRequiredViewAsType(source, R.id.textViewStops, "field 'textViewStops'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    target.textViewPaymentMethod = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethod, "field 'textViewPaymentMethod'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.imageViewPaymentMethod = Utils.findRequiredViewAsType(source, R.id.imageViewPaymentMethod, "field 'imageViewPaymentMethod'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buttonCall, "method 'onCallClicked'");
    view7f0a00a7 = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // double tap on call or reorder runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonBackTop, "method 'onBackClicked'");
    view7f0a00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonReorder, "method 'onReorderClicked'");
    view7f0a00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReorderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderHistoryDetailsFragment target = this.target;
    // A second call fails here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's view fields to null means the fragment no longer holds the destroyed
    // view hierarchy.
    target.textViewTripWith = null;
    target.textViewCarInfo = null;
    target.textViewDate = null;
    target.textViewFromAddress = null;
    target.textViewStops = null;
    target.textViewTime = null;
    target.textViewPaymentMethod = null;
    target.textViewAmount = null;
    target.imageViewPaymentMethod = null;

    // Removing the listeners breaks the reference from each button back to this binding and the
    // fragment.
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
  }
}
