/*
 * Finds the two RecyclerViews in the given root view and stores them on the fragment. unbind
 * clears them again and may run only once per binding.
 */
package az.taxi189.ui.aboutList;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutListFragment_ViewBinding implements Unbinder {
  private AboutListFragment target;

  @UiThread
  public AboutListFragment_ViewBinding(AboutListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a broken
    // layout fails at bind time.
    target.services = Utils.findRequiredViewAsType(source, R.id.servicesSection, "field 'services'", RecyclerView.class);
    target.termsOfUse = Utils.findRequiredViewAsType(source, R.id.termsOfUseSection, "field 'termsOfUse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutListFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.services = null;
    target.termsOfUse = null;
  }
}
