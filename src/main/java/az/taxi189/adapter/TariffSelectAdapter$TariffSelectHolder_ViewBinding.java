/*
 * Connects the six @BindView fields of TariffSelectAdapter.TariffSelectHolder to views inside a
 * tariff row by id, and releases them. ButterKnife.bind in the holder's constructor finds this
 * class by name. Each lookup throws an IllegalStateException naming the field if the layout lacks
 * that id or holds a different view type.
 */
package az.taxi189.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import az.taxi189.R;
import az.taxi189.view.DiscountText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TariffSelectAdapter$TariffSelectHolder_ViewBinding implements Unbinder {
  private TariffSelectAdapter.TariffSelectHolder target;

  @UiThread
  public TariffSelectAdapter$TariffSelectHolder_ViewBinding(
      TariffSelectAdapter.TariffSelectHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.tariffImg, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tariffName, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tariffPrice, "field 'price'", TextView.class);
    // The tariffOldPrice view must be a DiscountText, since the lookup checks its type against
    // that class.
    target.discountText = Utils.findRequiredViewAsType(source, R.id.tariffOldPrice, "field 'discountText'", DiscountText.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.tariffLayout, "field 'layout'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TariffSelectAdapter.TariffSelectHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.price = null;
    target.discountText = null;
    target.layout = null;
    target.cardView = null;
  }
}
