/*
 * Binds the single time_text view of TravelTimeAdapter.TravelTimeHolder to its name field, and
 * clears it again. ButterKnife.bind in the holder's constructor finds this class by name, and
 * unbind throws if it is called a second time.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TravelTimeAdapter$TravelTimeHolder_ViewBinding implements Unbinder {
  private TravelTimeAdapter.TravelTimeHolder target;

  @UiThread
  public TravelTimeAdapter$TravelTimeHolder_ViewBinding(
      TravelTimeAdapter.TravelTimeHolder target, View source) {
    this.target = target;

    // The lookup throws if the row has no TextView with the id time_text.
    target.name = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelTimeAdapter.TravelTimeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
