/*
 * Looks up the plain search row's text, delete icon, marker and progress bar in the row view and
 * stores them in a SearchHolder; unbind clears the four fields and the stored holder.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchAdapter$SearchHolder_ViewBinding implements Unbinder {
  private SearchAdapter.SearchHolder target;

  public SearchAdapter$SearchHolder_ViewBinding(SearchAdapter.SearchHolder target, View source) {
    this.target = target;

    // If any of these ids is missing from source, or names a view of another class, ButterKnife
    // fails here.
    target.search = Utils.findRequiredViewAsType(source, R.id.searchField, "field 'search'", TextView.class);
    target.deleteAddress = Utils.findRequiredViewAsType(source, R.id.deleteAddress, "field 'deleteAddress'", ImageView.class);
    target.markerIcon = Utils.findRequiredViewAsType(source, R.id.secondMarker, "field 'markerIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.SearchHolder target = this.target;
    // unbind may run only once; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.deleteAddress = null;
    target.markerIcon = null;
    target.progressBar = null;
  }
}
