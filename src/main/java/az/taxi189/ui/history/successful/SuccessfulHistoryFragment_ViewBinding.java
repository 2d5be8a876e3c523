/*
 * Finds the loading panel and the RecyclerView in the inflated view and assigns them to the
 * fragment's fields. unbind clears both fields and can succeed only once per binding.
 */
package az.taxi189.ui.history.successful;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SuccessfulHistoryFragment_ViewBinding implements Unbinder {
  private SuccessfulHistoryFragment target;

  public SuccessfulHistoryFragment_ViewBinding(SuccessfulHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another view type, so the layout
    // has to supply both views.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SuccessfulHistoryFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.recycler = null;
  }
}
