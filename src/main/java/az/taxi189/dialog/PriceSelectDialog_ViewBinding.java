/*
 * Binds PriceSelectDialog's list and toolbar fields to views found by id under the given root
 * view, and clears them again on unbind.
 */
package az.taxi189.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PriceSelectDialog_ViewBinding implements Unbinder {
  private PriceSelectDialog target;

  @UiThread
  public PriceSelectDialog_ViewBinding(PriceSelectDialog target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if no view with this id exists or if it is
    // not a RecyclerView.
    target.list = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'list'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PriceSelectDialog target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.toolbar = null;
  }
}
