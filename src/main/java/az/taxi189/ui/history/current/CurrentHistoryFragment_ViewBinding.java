/*
 * Binds and clears CurrentHistoryFragment's loading panel and list fields. The constructor finds
 * each view by id under the root and fails, naming the quoted field, if it is missing or has the
 * wrong type. unbind nulls both fields and throws if it is called a second time.
 */
package az.taxi189.ui.history.current;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CurrentHistoryFragment_ViewBinding implements Unbinder {
  private CurrentHistoryFragment target;

  public CurrentHistoryFragment_ViewBinding(CurrentHistoryFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurrentHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.recycler = null;
  }
}
