/*
 * Finds the RecyclerView and the loading panel in the inflated view and stores them in the
 * fragment's fields. unbind sets both fields back to null and works only once for each binding.
 */
package az.taxi189.ui.history.unsuccessful;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UnsuccessfulHistoryFragment_ViewBinding implements Unbinder {
  private UnsuccessfulHistoryFragment target;

  public UnsuccessfulHistoryFragment_ViewBinding(UnsuccessfulHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, so
    // the layout must contain both views.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnsuccessfulHistoryFragment target = this.target;
    // The first unbind nulls target, so calling unbind again throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.loading = null;
  }
}
