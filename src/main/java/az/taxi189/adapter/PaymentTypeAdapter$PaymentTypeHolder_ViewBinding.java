/*
 * Connects a payment-type row holder to its name text, check box and delete icon by id, and nulls
 * all three on unbind. Each lookup throws with the field name when the view is absent or of
 * another class. unbind clears its holder reference first, so a second call throws instead of
 * running again.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaymentTypeAdapter$PaymentTypeHolder_ViewBinding implements Unbinder {
  private PaymentTypeAdapter.PaymentTypeHolder target;

  public PaymentTypeAdapter$PaymentTypeHolder_ViewBinding(PaymentTypeAdapter.PaymentTypeHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.paymentTypeName, "field 'name'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.paymentTypeCheck, "field 'checkBox'", CheckBox.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete, "field 'deleteButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentTypeAdapter.PaymentTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.checkBox = null;
    target.deleteButton = null;
  }
}
