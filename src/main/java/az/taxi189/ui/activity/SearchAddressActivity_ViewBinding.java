/*
 * Connects SearchAddressActivity's @BindView fields and @OnClick methods to views in the
 * activity's window. The constructor looks up each required view by id, casts it to the field's
 * type, and puts debouncing click listeners on the clear and choose-on-map buttons, calling
 * clearText and selectOnTheMap. It keeps both clicked views so that unbind can remove their
 * listeners, and unbind also nulls every bound field. Unbinding a second time throws.
 */
package az.taxi189.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchAddressActivity_ViewBinding implements Unbinder {
  private SearchAddressActivity target;

  /**
   * Holds the clear button's view so unbind can remove its listener.
   */
  private View view7f0a013b;

  /**
   * Holds the choose-on-map button's view for the same reason.
   */
  private View view7f0a00ed;

  @UiThread
  public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
    // Uses the window's decor view as the root to search for the activity's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.searchAddress_rv2, "field 'recycler'", RecyclerView.class);
    target.favoritRecycler = Utils.findRequiredViewAsType(source, R.id.searchAddress_rv1, "field 'favoritRecycler'", RecyclerView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchAddress_text, "field 'searchText'", EditText.class);
    // One lookup serves both the clearText field and the clearText click method, and the error
    // text names both in case the view is missing.
    view = Utils.findRequiredView(source, R.id.deleteAddress, "field 'clearText' and method 'clearText'");
    target.clearText = Utils.castView(view, R.id.deleteAddress, "field 'clearText'", ImageView.class);
    view7f0a013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearText();
      }
    });
    target.onTheMap = Utils.findRequiredView(source, R.id.on_the_map, "field 'onTheMap'");
    target.view = Utils.findRequiredView(source, R.id.searchViewLayout, "field 'view'");
    target.loadingView = Utils.findRequiredView(source, R.id.progress, "field 'loadingView'");
    view = Utils.findRequiredView(source, R.id.choose_on_map_button, "method 'selectOnTheMap'");
    view7f0a00ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOnTheMap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressActivity target = this.target;
    // The target is nulled on the first call, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler = null;
    target.favoritRecycler = null;
    target.searchText = null;
    target.clearText = null;
    target.onTheMap = null;
    target.view = null;
    target.loadingView = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call back
    // into the activity.
    view7f0a013b.setOnClickListener(null);
    view7f0a013b = null;
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
  }
}
