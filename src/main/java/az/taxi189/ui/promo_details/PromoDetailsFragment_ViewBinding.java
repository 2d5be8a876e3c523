/*
 * Binds the fragment's views from the inflated layout and wires its two click handlers, then
 * undoes both in unbind. The constructor looks up each view by id and casts it where a field needs
 * a specific type. It keeps the two clickable views in fields so unbind can remove their
 * listeners.
 */
package az.taxi189.ui.promo_details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PromoDetailsFragment_ViewBinding implements Unbinder {
  private PromoDetailsFragment target;

  private View view7f0a00b5;

  private View view7f0a00bc;

  public PromoDetailsFragment_ViewBinding(final PromoDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the layout lacks the id, so a missing
    // view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.buttonDelete, "field 'buttonDelete' and method 'onDeleteClicked'");
    target.buttonDelete = Utils.castView(view, R.id.buttonDelete, "field 'buttonDelete'", ImageButton.class);
    view7f0a00b5 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap does not
    // open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.textViewInfo, "field 'textViewInfo'", TextView.class);
    target.textViewExpiryDate = Utils.findRequiredViewAsType(source, R.id.textViewExpiryDate, "field 'textViewExpiryDate'", TextView.class);
    target.textViewRidesLeft = Utils.findRequiredViewAsType(source, R.id.textViewRidesLeft, "field 'textViewRidesLeft'", TextView.class);
    target.textViewRideArea = Utils.findRequiredViewAsType(source, R.id.textViewRideArea, "field 'textViewRideArea'", TextView.class);
    // buttonOk has no field, only a click handler, so it is never cast.
    view = Utils.findRequiredView(source, R.id.buttonOk, "method 'onOkClicked'");
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromoDetailsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here until the next binding, the fragment's view fields are null.
    target.buttonDelete = null;
    target.textViewName = null;
    target.textViewInfo = null;
    target.textViewExpiryDate = null;
    target.textViewRidesLeft = null;
    target.textViewRideArea = null;

    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
  }
}
