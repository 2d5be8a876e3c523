/*
 * Fills the three @BindView fields of SearchAddressAdapter2.SearchAddressHolder2 from a row view
 * by id, and clears them again. ButterKnife.bind in the holder's constructor finds this class by
 * its name. The holder's bind can use the views only after this constructor has run, and unbind
 * may run only once.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchAddressAdapter2$SearchAddressHolder2_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind, which marks the bindings as cleared.
   */
  private SearchAddressAdapter2.SearchAddressHolder2 target;

  @UiThread
  public SearchAddressAdapter2$SearchAddressHolder2_ViewBinding(
      SearchAddressAdapter2.SearchAddressHolder2 target, View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.itemSearchAddressText, "field 'address'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.itemSearchAddressIcon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressAdapter2.SearchAddressHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.description = null;
    target.icon = null;
  }
}
