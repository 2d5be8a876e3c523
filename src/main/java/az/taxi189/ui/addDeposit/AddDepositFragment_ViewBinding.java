/*
 * Connects AddDepositFragment's annotated fields and click handlers to views in the inflated
 * layout. The constructor looks up each view by id, casts it to the field's type, assigns it to
 * the fragment, and attaches debounced listeners that call selectPrice, selectCountry, createCard,
 * increaseCount and decreaseCount. The clickable views are kept in fields, so unbind can remove
 * their listeners and clear every reference.
 */
package az.taxi189.ui.addDeposit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddDepositFragment_ViewBinding implements Unbinder {
  private AddDepositFragment target;

  /**
   * Each view… field holds one clickable view, kept only so unbind can detach its listener.
   */
  private View view7f0a0057;

  private View view7f0a0324;

  private View view7f0a0054;

  private View view7f0a0216;

  private View view7f0a0138;

  @UiThread
  public AddDepositFragment_ViewBinding(final AddDepositFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.add_deposite_name, "field 'name'", AppCompatEditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.add_deposite_address, "field 'address'", AppCompatEditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.add_deposite_phone, "field 'phone'", AppCompatEditText.class);
    // price is both a field and a click target, so the view is looked up once, cast to TextView
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.add_deposite_price, "field 'price' and method 'selectPrice'");
    target.price = Utils.castView(view, R.id.add_deposite_price, "field 'price'", TextView.class);
    view7f0a0057 = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has handled, so a fast
    // double tap calls selectPrice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPrice();
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'countryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectCountry, "field 'countryName' and method 'selectCountry'");
    target.countryName = Utils.castView(view, R.id.selectCountry, "field 'countryName'", TextView.class);
    view7f0a0324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountry();
      }
    });
    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.countryFlag, "field 'countryFlag'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.add_deposite_create, "field 'add' and method 'createCard'");
    target.add = Utils.castView(view, R.id.add_deposite_create, "field 'add'", Button.class);
    view7f0a0054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createCard();
      }
    });
    // increase and decrease have no fields. They are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.increase, "method 'increaseCount'");
    view7f0a0216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.decrease, "method 'decreaseCount'");
    view7f0a0138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseCount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDepositFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.name = null;
    target.address = null;
    target.phone = null;
    target.price = null;
    target.count = null;
    target.countryCode = null;
    target.countryName = null;
    target.countryFlag = null;
    target.loading = null;
    target.add = null;

    // The listeners are removed so the views no longer hold callbacks into the fragment.
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
    view7f0a0324.setOnClickListener(null);
    view7f0a0324 = null;
    view7f0a0054.setOnClickListener(null);
    view7f0a0054 = null;
    view7f0a0216.setOnClickListener(null);
    view7f0a0216 = null;
    view7f0a0138.setOnClickListener(null);
    view7f0a0138 = null;
  }
}
