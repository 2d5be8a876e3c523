/*
 * Connects FreeRideFragment's annotated fields and click handler to the inflated layout for Butter
 * Knife. The constructor finds each required view in the source layout, assigns it to the fragment
 * and puts a listener on the four share buttons that forwards clicks to onViewClicked. unbind
 * later drops every reference and listener. It must run exactly once per binding, since a second
 * call throws.
 */
package az.taxi189.ui.free_ride;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FreeRideFragment_ViewBinding implements Unbinder {
  private FreeRideFragment target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View messengerView;

  private View whatsappView;

  private View facebookView;

  private View otherView;

  public FreeRideFragment_ViewBinding(FreeRideFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error. The same view is then cast to ImageView for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_messenger, "field 'btnMessenger' and method 'onViewClicked'");
    target.btnMessenger = Utils.castView(view, R.id.btn_messenger, "field 'btnMessenger'", ImageView.class);
    messengerView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been processed on
    // the main thread, so a rapid double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_whatsapp, "field 'btnWhatsapp' and method 'onViewClicked'");
    target.btnWhatsapp = Utils.castView(view, R.id.btn_whatsapp, "field 'btnWhatsapp'", ImageView.class);
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_facebook, "field 'btnFacebook' and method 'onViewClicked'");
    target.btnFacebook = Utils.castView(view, R.id.btn_facebook, "field 'btnFacebook'", ImageView.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_other, "field 'btnOther' and method 'onViewClicked'");
    target.btnOther = Utils.castView(view, R.id.btn_other, "field 'btnOther'", ImageView.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.freeRideCode = Utils.findRequiredViewAsType(source, R.id.freeRideCode, "field 'freeRideCode'", TextView.class);
    // contentView and loadView need no cast because the fragment declares them as plain View.
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.loadView = Utils.findRequiredView(source, R.id.progress, "field 'loadView'");
  }

  @Override
  public void unbind() {
    FreeRideFragment target = this.target;
    // target is cleared first, so a second unbind fails with this exception instead of running
    // again on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnMessenger = null;
    target.btnWhatsapp = null;
    target.btnFacebook = null;
    target.btnOther = null;
    target.freeRideCode = null;
    target.contentView = null;
    target.loadView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    messengerView.setOnClickListener(null);
    messengerView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
