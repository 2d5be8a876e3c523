/*
 * Assigns CoefficentActivity's three bound views by id from a source view, and unbind() clears
 * them again. The one-argument constructor uses the window's decor view as the source.
 * findRequiredViewAsType throws if a view is missing or is of the wrong type.
 */
package az.taxi189.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CoefficentActivity_ViewBinding implements Unbinder {
  private CoefficentActivity target;

  public CoefficentActivity_ViewBinding(CoefficentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoefficentActivity_ViewBinding(CoefficentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.coefficientListView, "field 'listView'", ListView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.coefficient_constaraint, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CoefficentActivity target = this.target;
    // Clearing the stored target on the next line makes a second unbind() call throw here instead
    // of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.constraintLayout = null;
  }
}
