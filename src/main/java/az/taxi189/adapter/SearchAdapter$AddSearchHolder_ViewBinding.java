/*
 * Connects the seven views of the add-search row to an AddSearchHolder by looking each one up by
 * id in the row view: the text, the add icon, the card, its container, the delete icon, the marker
 * and the progress bar. unbind reverses this by nulling every field and forgetting the holder.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchAdapter$AddSearchHolder_ViewBinding implements Unbinder {
  private SearchAdapter.AddSearchHolder target;

  public SearchAdapter$AddSearchHolder_ViewBinding(SearchAdapter.AddSearchHolder target,
      View source) {
    this.target = target;

    // Each lookup goes through ButterKnife's required-view check, so a missing id or a wrong view
    // class stops construction of the binding.
    target.search = Utils.findRequiredViewAsType(source, R.id.searchField, "field 'search'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.addField2, "field 'imageView'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.searchAddField, "field 'cardView'", CardView.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.searchContainer, "field 'searchContainer'", LinearLayout.class);
    target.deleteAddress = Utils.findRequiredViewAsType(source, R.id.deleteAddress, "field 'deleteAddress'", ImageView.class);
    target.markerIcon = Utils.findRequiredViewAsType(source, R.id.secondMarker, "field 'markerIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.AddSearchHolder target = this.target;
    // A repeat call hits this guard because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.imageView = null;
    target.cardView = null;
    target.searchContainer = null;
    target.deleteAddress = null;
    target.markerIcon = null;
    target.progressBar = null;
  }
}
