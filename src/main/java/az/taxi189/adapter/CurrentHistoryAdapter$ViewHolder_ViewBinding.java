/*
 * Connects a CurrentHistoryAdapter.ViewHolder to the views of one history row and later releases
 * them. The constructor looks up nineteen views under the row's root by id, checks each against
 * the expected widget class and stores it in the holder's fields. unbind drops the holder
 * reference and nulls those same fields. ButterKnife.bind in the holder finds this class by the
 * holder's binary name plus _ViewBinding, which is why the class name contains a dollar sign.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CurrentHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null once unbind has run, which marks this
   * binding as spent.
   */
  private CurrentHistoryAdapter.ViewHolder target;

  public CurrentHistoryAdapter$ViewHolder_ViewBinding(CurrentHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is absent from
    // source or the view is not of the given class. A layout change that drops or retypes one of
    // these views therefore breaks row creation here rather than later in bind.
    target.address1Layout = Utils.findRequiredViewAsType(source, R.id.firstAddressLayoutHistory, "field 'address1Layout'", LinearLayout.class);
    target.address2Layout = Utils.findRequiredViewAsType(source, R.id.secondAddressLayoutHistory, "field 'address2Layout'", LinearLayout.class);
    target.address3Layout = Utils.findRequiredViewAsType(source, R.id.thirdAddressLayoutHistory, "field 'address3Layout'", LinearLayout.class);
    target.address4Layout = Utils.findRequiredViewAsType(source, R.id.fourthAddressLayoutHistory, "field 'address4Layout'", LinearLayout.class);
    target.address5Layout = Utils.findRequiredViewAsType(source, R.id.fifthAddressLayoutHistory, "field 'address5Layout'", LinearLayout.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.firstAddressTextHistory, "field 'address1'", TextView.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.secondAddressTextHistory, "field 'address2'", TextView.class);
    target.address3 = Utils.findRequiredViewAsType(source, R.id.thirdAddressTextHistory, "field 'address3'", TextView.class);
    target.address4 = Utils.findRequiredViewAsType(source, R.id.fourthAddressTextHistory, "field 'address4'", TextView.class);
    target.address5 = Utils.findRequiredViewAsType(source, R.id.fifthAddressTextHistory, "field 'address5'", TextView.class);
    target.tariff = Utils.findRequiredViewAsType(source, R.id.tariffHistory, "field 'tariff'", TextView.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentHistory, "field 'paymentMethod'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.priceHistory, "field 'price'", TextView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.history_first_name, "field 'firstName'", TextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.history_last_name, "field 'lastName'", TextView.class);
    target.modelCar = Utils.findRequiredViewAsType(source, R.id.modelCarHistory, "field 'modelCar'", TextView.class);
    target.autoNumberCar = Utils.findRequiredViewAsType(source, R.id.carNumberHistory, "field 'autoNumberCar'", TextView.class);
    target.dateOrder = Utils.findRequiredViewAsType(source, R.id.dateOrder, "field 'dateOrder'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.orderState, "field 'orderState'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target before touching any field, so a second unbind call hits the null
    // check and throws instead of clearing twice.
    CurrentHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the nineteen fields the constructor set, so the row's views are no longer
    // reachable through this holder even while the holder object itself lives on.
    target.address1Layout = null;
    target.address2Layout = null;
    target.address3Layout = null;
    target.address4Layout = null;
    target.address5Layout = null;
    target.address1 = null;
    target.address2 = null;
    target.address3 = null;
    target.address4 = null;
    target.address5 = null;
    target.tariff = null;
    target.paymentMethod = null;
    target.price = null;
    target.firstName = null;
    target.lastName = null;
    target.modelCar = null;
    target.autoNumberCar = null;
    target.dateOrder = null;
    target.orderState = null;
  }
}
