/*
 * Takes a SearchAddressHolder and its row view, finds the address text and the icon by id, and
 * stores them in the holder's fields; unbind nulls both fields and the stored holder, and throws
 * if called a second time.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchAddressAdapter$SearchAddressHolder_ViewBinding implements Unbinder {
  private SearchAddressAdapter.SearchAddressHolder target;

  public SearchAddressAdapter$SearchAddressHolder_ViewBinding(
      SearchAddressAdapter.SearchAddressHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes ButterKnife fail here.
    target.address = Utils.findRequiredViewAsType(source, R.id.itemSearchAddressText, "field 'address'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.itemSearchAddressIcon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchAddressAdapter.SearchAddressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.icon = null;
  }
}
