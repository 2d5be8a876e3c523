/*
 * Binds InviteFragment's views from the inflated layout and routes the back button to
 * onBackClicked through a debouncing click listener. unbind reverses this by nulling the fields
 * and detaching the listener.
 */
package az.taxi189.ui.invite;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;
  /**
   * Keeps the back button so that unbind can remove its listener.
   */
  private View view7f0a00a5;
  public InviteFragment_ViewBinding(InviteFragment target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view has another type; the quoted name is
    // used only in that error message.
    target.textViewCurrentBalance = Utils.findRequiredViewAsType(source, R.id.textViewCurrentBalance, "field 'textViewCurrentBalance'", TextView.class);
    target.textViewUrl = Utils.findRequiredViewAsType(source, R.id.textViewUrl, "field 'textViewUrl'", TextView.class);
    target.buttonInvite = Utils.findRequiredViewAsType(source, R.id.buttonInvite, "field 'buttonInvite'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onBackClicked'");
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InviteFragment target = this.target;
    // Calling unbind a second time fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.textViewCurrentBalance = null;
    target.textViewUrl = null;
    target.buttonInvite = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
