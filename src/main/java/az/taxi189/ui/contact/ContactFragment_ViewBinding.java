/*
 * Binds and releases ContactFragment's views. The constructor finds the text view and the toolbar
 * in the inflated root and assigns them to the fragment's fields; it fails if either is missing or
 * has the wrong type. unbind clears both fields.
 */
package az.taxi189.ui.contact;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;
import az.taxi189.view.TextWithLine;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  @UiThread
  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    target.textWithLine = Utils.findRequiredViewAsType(source, R.id.faqText, "field 'textWithLine'", TextWithLine.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textWithLine = null;
    target.toolbar = null;
  }
}
