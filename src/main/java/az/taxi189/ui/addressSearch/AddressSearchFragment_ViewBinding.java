/*
 * Looks up the fragment's three required views in the inflated layout and assigns them to its
 * fields. A view that is missing or of the wrong type fails at bind time. unbind clears the fields
 * again.
 */
package az.taxi189.ui.addressSearch;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressSearchFragment_ViewBinding implements Unbinder {
  private AddressSearchFragment target;

  @UiThread
  public AddressSearchFragment_ViewBinding(AddressSearchFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.searchAddress_rv2, "field 'recycler'", RecyclerView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchAddress_text, "field 'searchText'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSearchFragment target = this.target;
    // A second unbind throws. The target is cleared before the fields, so this binding cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.searchText = null;
    target.toolbar = null;
  }
}
