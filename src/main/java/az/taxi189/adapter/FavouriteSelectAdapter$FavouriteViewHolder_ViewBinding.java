/*
 * Finds the favourite_name text view under a FavouriteSelectAdapter row, checks that it is a
 * TextView and stores it in the holder. unbind nulls it and throws IllegalStateException if the
 * binding was already released.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FavouriteSelectAdapter$FavouriteViewHolder_ViewBinding implements Unbinder {
  private FavouriteSelectAdapter.FavouriteViewHolder target;

  public FavouriteSelectAdapter$FavouriteViewHolder_ViewBinding(FavouriteSelectAdapter.FavouriteViewHolder target,
      View source) {
    this.target = target;

    target.favouriteName = Utils.findRequiredViewAsType(source, R.id.favourite_name, "field 'favouriteName'", TextView.class);
  }

  @Override
  public void unbind() {
    FavouriteSelectAdapter.FavouriteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favouriteName = null;
  }
}
