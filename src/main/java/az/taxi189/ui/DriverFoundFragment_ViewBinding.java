/*
 * Binds DriverFoundFragment's four TextView fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. The constructor throws if any of those views is missing
 * or is not a TextView.
 */
package az.taxi189.ui;

import android.view.View;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DriverFoundFragment_ViewBinding implements Unbinder {
  private DriverFoundFragment target;

  public DriverFoundFragment_ViewBinding(DriverFoundFragment target, View source) {
    this.target = target;

    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
    target.driverSurname = Utils.findRequiredViewAsType(source, R.id.driverSurname, "field 'driverSurname'", TextView.class);
    target.driverCarModel = Utils.findRequiredViewAsType(source, R.id.driverCarModel, "field 'driverCarModel'", TextView.class);
    target.driverCarNum = Utils.findRequiredViewAsType(source, R.id.driverCarNum, "field 'driverCarNum'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverFoundFragment target = this.target;
    // Nulling target marks the bindings as cleared, so a second unbind throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverName = null;
    target.driverSurname = null;
    target.driverCarModel = null;
    target.driverCarNum = null;
  }
}
