/*
 * Binds and clears PaymentTypeDialog's two view fields. The constructor looks up timesRV and
 * toolbar in the inflated view and fails, quoting the field name, if either is missing or has the
 * wrong type. unbind sets both fields back to null.
 */
package az.taxi189.dialog.fragment.paymentType;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaymentTypeDialog_ViewBinding implements Unbinder {
  private PaymentTypeDialog target;

  @UiThread
  public PaymentTypeDialog_ViewBinding(PaymentTypeDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.timesRV, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PaymentTypeDialog target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
