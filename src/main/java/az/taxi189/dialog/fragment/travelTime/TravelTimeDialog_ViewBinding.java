/*
 * Binds TravelTimeDialog's list and toolbar fields from its layout and routes clicks on the add
 * view to the dialog's add method. Unbind clears the two fields and the listener, and throws if
 * called twice.
 */
package az.taxi189.dialog.fragment.travelTime;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TravelTimeDialog_ViewBinding implements Unbinder {
  private TravelTimeDialog target;

  /**
   * Kept only so unbind can remove the click listener; the add view has no dialog field.
   */
  private View addView;

  public TravelTimeDialog_ViewBinding(TravelTimeDialog target, View source) {
    this.target = target;

    // Throws at bind time if timesRV or toolbar is missing from the layout or is of another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.timesRV, "field 'recycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    TravelTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.toolbar = null;

    // Removing the listener stops a retained view from calling add on a dialog whose bindings are
    // gone.
    addView.setOnClickListener(null);
    addView = null;
  }
}
