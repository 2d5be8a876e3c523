/*
 * Connects the recycler view field of FaqFragment and its two click handlers to views in the
 * inflated layout, and undoes this in unbind. Each button is stored here so that unbind can remove
 * its listener. unbind may run only once.
 */
package az.taxi189.ui.faq;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  private View view7f0a00a6;

  private View view7f0a00a7;

  @UiThread
  public FaqFragment_ViewBinding(final FaqFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only the method is bound for this button, so the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.buttonBackTop, "method 'onBackClicked'");
    view7f0a00a6 = view;
    // Debounced, so a tap that follows another too closely doesn't call onBackClicked a second
    // time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonCall, "method 'onCall189Clicked'");
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCall189Clicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqFragment target = this.target;
    // The first unbind sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The anonymous listeners keep a reference to the fragment, so removing them lets the views
    // stop holding on to it.
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
  }
}
