/*
 * Looks up the dialog's toolbar and RecyclerView by id in the given root view, assigns them to its
 * fields, and clears them again on unbind.
 */
package az.taxi189.dialog.fragment.waitingTime;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WaitingTimeDialog_ViewBinding implements Unbinder {
  private WaitingTimeDialog target;

  public WaitingTimeDialog_ViewBinding(WaitingTimeDialog target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.waitingTimeRV, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitingTimeDialog target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
