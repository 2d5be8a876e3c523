/*
 * Binds the first search row's text field, edit box, marker icon and progress bar from the row
 * view into a FirstSearchHolder by id, and unbind sets those fields back to null.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchAdapter$FirstSearchHolder_ViewBinding implements Unbinder {
  private SearchAdapter.FirstSearchHolder target;

  public SearchAdapter$FirstSearchHolder_ViewBinding(SearchAdapter.FirstSearchHolder target,
      View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.searchField, "field 'search'", TextView.class);
    // The edit box comes from R.id.searchBlok, and the marker uses R.id.firstMarker rather than
    // the secondMarker id used by the other search rows.
    target.editBlok = Utils.findRequiredViewAsType(source, R.id.searchBlok, "field 'editBlok'", EditText.class);
    target.markerIcon = Utils.findRequiredViewAsType(source, R.id.firstMarker, "field 'markerIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.FirstSearchHolder target = this.target;
    // Fails on a second unbind, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.editBlok = null;
    target.markerIcon = null;
    target.progressBar = null;
  }
}
