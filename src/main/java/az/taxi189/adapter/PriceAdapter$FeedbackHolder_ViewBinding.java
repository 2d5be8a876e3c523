/*
 * Connects a price row holder to its text view and check box by id, and nulls both on unbind. A
 * lookup throws, naming the field, when a view is absent or of another class. A repeated unbind
 * throws because the holder reference is already null.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PriceAdapter$FeedbackHolder_ViewBinding implements Unbinder {
  private PriceAdapter.FeedbackHolder target;

  public PriceAdapter$FeedbackHolder_ViewBinding(PriceAdapter.FeedbackHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.textFeedback, "field 'name'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkFeedback, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PriceAdapter.FeedbackHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.checkBox = null;
  }
}
