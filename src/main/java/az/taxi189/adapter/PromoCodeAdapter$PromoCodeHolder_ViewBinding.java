/*
 * Looks up the promo row's four child views by id in the given root view and stores them in the
 * holder's fields, so the holder can use them once its constructor binds; unbind later drops those
 * references.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PromoCodeAdapter$PromoCodeHolder_ViewBinding implements Unbinder {
  private PromoCodeAdapter.PromoCodeHolder target;

  public PromoCodeAdapter$PromoCodeHolder_ViewBinding(PromoCodeAdapter.PromoCodeHolder target,
      View source) {
    this.target = target;

    // Each lookup fails through ButterKnife if the id is absent from source or the view is not of
    // the given class.
    target.name = Utils.findRequiredViewAsType(source, R.id.code_name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code_discount, "field 'code'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.code_check, "field 'checkBox'", CheckBox.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete, "field 'deleteButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromoCodeAdapter.PromoCodeHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.code = null;
    target.checkBox = null;
    target.deleteButton = null;
  }
}
