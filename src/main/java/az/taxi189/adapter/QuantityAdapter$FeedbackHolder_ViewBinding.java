/*
 * Fills a FeedbackHolder's text and check box fields from the given row view by id, and unbind
 * clears them again so the holder no longer points at the views.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuantityAdapter$FeedbackHolder_ViewBinding implements Unbinder {
  private QuantityAdapter.FeedbackHolder target;

  public QuantityAdapter$FeedbackHolder_ViewBinding(QuantityAdapter.FeedbackHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.textFeedback, "field 'name'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkFeedback, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    QuantityAdapter.FeedbackHolder target = this.target;
    // Calling unbind twice fails here, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.checkBox = null;
  }
}
