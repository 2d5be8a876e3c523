/*
 * Looks up the address text, the icon and the selection image of one favourite row by id. It
 * type-checks each view and stores it in a FavoriteAdapter.FavoriteHolder. unbind later nulls the
 * same three fields and rejects a second call with IllegalStateException.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FavoriteAdapter$FavoriteHolder_ViewBinding implements Unbinder {
  private FavoriteAdapter.FavoriteHolder target;

  public FavoriteAdapter$FavoriteHolder_ViewBinding(FavoriteAdapter.FavoriteHolder target, View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.itemSearchAddressText, "field 'address'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.itemSearchAddressIcon, "field 'icon'", ImageView.class);
    target.selectImageView = Utils.findRequiredViewAsType(source, R.id.selectView, "field 'selectImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavoriteAdapter.FavoriteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.address = null;
    target.icon = null;
    target.selectImageView = null;
  }
}
