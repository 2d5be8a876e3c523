/*
 * Finds the fragment's toolbar and text view in its inflated layout and assigns them to its
 * fields; unbind clears both again.
 */
package az.taxi189.ui.faq_info;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;
import az.taxi189.view.TextWithLine;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FaqInfoFragment_ViewBinding implements Unbinder {
  private FaqInfoFragment target;

  public FaqInfoFragment_ViewBinding(FaqInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain both views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textWithLine = Utils.findRequiredViewAsType(source, R.id.faqText, "field 'textWithLine'", TextWithLine.class);
  }

  @Override
  public void unbind() {
    FaqInfoFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textWithLine = null;
  }
}
