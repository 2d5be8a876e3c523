/*
 * Connects AddressesDialog's layout views to its fields. The constructor finds the recycler view
 * and the toolbar in the given root view and assigns them, failing if either is missing or of the
 * wrong type. unbind nulls both fields and drops the dialog reference.
 */
package az.taxi189.dialog.fragment.adressesDialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressesDialog_ViewBinding implements Unbinder {
  private AddressesDialog target;

  @UiThread
  public AddressesDialog_ViewBinding(AddressesDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.addressesRV, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressesDialog target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
