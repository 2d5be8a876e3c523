/*
 * Connects RootFragment2's inflated layout to its fields and click handlers. The constructor looks
 * up each view by id under source, checks its type and writes it into the matching fragment field.
 * Clickable views also get a debouncing listener that calls a fragment method. Those views are
 * kept in private fields so that unbind can later detach their listeners and null every fragment
 * field. Call the constructor first; unbind may then be called once.
 */
package az.taxi189.ui.root;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import az.taxi189.R;
import az.taxi189.utils.mapUtils.RouteOverlayView;
import az.taxi189.view.OrderButton;
import az.taxi189.view.TextWithIcon;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class RootFragment2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone, and a
   * second unbind throws.
   */
  private RootFragment2 target;

  /**
   * This and the following View fields hold each view that received a click listener, so unbind
   * can remove the listener without looking the view up again.
   */
  private View createOrderView;

  private View cancelOrderView;

  private View myLocationView;

  private View cancelOrderDialogView;

  private View homeAddressView;

  private View workAddressView;

  private View otherFavouritesView;

  private View toSearchActivityView;

  private View driverCallView;

  /**
   * Every lookup is a required one, so a layout without any of these ids fails here instead of
   * leaving a null field; the quoted text names the field or method in that error.
   */
  public RootFragment2_ViewBinding(final RootFragment2 target, View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one call, which rejects a view of the wrong class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.centerMapMarker = Utils.findRequiredViewAsType(source, R.id.centerMapMarker, "field 'centerMapMarker'", ImageView.class);
    target.paymentIcon = Utils.findRequiredViewAsType(source, R.id.paymentTypeIcon, "field 'paymentIcon'", ImageView.class);
    target.pulsatorLayout = Utils.findRequiredViewAsType(source, R.id.pulsator, "field 'pulsatorLayout'", PulsatorLayout.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.arrivalTime, "field 'arrivalTime'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'priceView'", LinearLayout.class);
    target.paymetName = Utils.findRequiredViewAsType(source, R.id.paymentTypeName, "field 'paymetName'", TextView.class);
    // For a view that is both a field and a click source, it is fetched once, cast into the field,
    // remembered for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.create, "field 'createOrder' and method 'confirmOrder'");
    target.createOrder = Utils.castView(view, R.id.create, "field 'createOrder'", OrderButton.class);
    createOrderView = view;
    // The debouncing listener ignores further clicks until a posted re-enable runs on the main
    // thread, so a rapid double tap reaches confirmOrder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOrder();
      }
    });
    // Same pattern as above: the cancel button is stored, remembered and routed to cancelOrder().
    view = Utils.findRequiredView(source, R.id.cancelOrder, "field 'cancelOrder' and method 'cancelOrder'");
    target.cancelOrder = Utils.castView(view, R.id.cancelOrder, "field 'cancelOrder'", Button.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
    // The location card is routed to myLocation(), which shares its name with the field.
    view = Utils.findRequiredView(source, R.id.myLocation, "field 'myLocation' and method 'myLocation'");
    target.myLocation = Utils.castView(view, R.id.myLocation, "field 'myLocation'", CardView.class);
    myLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLocation();
      }
    });
    target.mapFrame = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapFrame'", FrameLayout.class);
    target.driver_loading = Utils.findRequiredViewAsType(source, R.id.driver_loading, "field 'driver_loading'", LinearLayout.class);
    target.driverInfo = Utils.findRequiredViewAsType(source, R.id.driver_info, "field 'driverInfo'", ConstraintLayout.class);
    // Only this lookup has no type check; the view is assigned exactly as found.
    target.driverAssigned = Utils.findRequiredView(source, R.id.driver_assigned, "field 'driverAssigned'");
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
    target.driverSurname = Utils.findRequiredViewAsType(source, R.id.driverSurname, "field 'driverSurname'", TextView.class);
    target.driverCarModel = Utils.findRequiredViewAsType(source, R.id.driverCarModel, "field 'driverCarModel'", TextView.class);
    target.driverCarNum = Utils.findRequiredViewAsType(source, R.id.driverCarNum, "field 'driverCarNum'", TextView.class);
    // The id cancelOrder2 is routed to cancelOrder2() but stored in the cancelOrderDialog field,
    // so the field name and the handler name differ here.
    view = Utils.findRequiredView(source, R.id.cancelOrder2, "field 'cancelOrderDialog' and method 'cancelOrder2'");
    target.cancelOrderDialog = Utils.castView(view, R.id.cancelOrder2, "field 'cancelOrderDialog'", TextView.class);
    cancelOrderDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder2();
      }
    });
    target.driverButton = Utils.findRequiredViewAsType(source, R.id.driverButtonLayout, "field 'driverButton'", LinearLayout.class);
    target.routeOverlayView = Utils.findRequiredViewAsType(source, R.id.mapOverlayView, "field 'routeOverlayView'", RouteOverlayView.class);
    target.driverDepAddress = Utils.findRequiredViewAsType(source, R.id.departureAddress, "field 'driverDepAddress'", TextWithIcon.class);
    target.driverArrivalAddress = Utils.findRequiredViewAsType(source, R.id.arrivalAddresses, "field 'driverArrivalAddress'", TextWithIcon.class);
    target.driverArrivalTimeLayout = Utils.findRequiredViewAsType(source, R.id.arrivalTimeLayout, "field 'driverArrivalTimeLayout'", ConstraintLayout.class);
    target.driverArrivalTime = Utils.findRequiredViewAsType(source, R.id.driverArrivalTime, "field 'driverArrivalTime'", TextView.class);
    target.favouritesView = Utils.findRequiredViewAsType(source, R.id.favourite_view, "field 'favouritesView'", LinearLayout.class);
    // The home, work and other-favourites icons each follow the field-plus-listener pattern, each
    // calling its own click method.
    view = Utils.findRequiredView(source, R.id.home_address, "field 'homeAddress' and method 'homeAddressClick'");
    target.homeAddress = Utils.castView(view, R.id.home_address, "field 'homeAddress'", ImageView.class);
    homeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.work_address, "field 'workAddress' and method 'workAddressClick'");
    target.workAddress = Utils.castView(view, R.id.work_address, "field 'workAddress'", ImageView.class);
    workAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.other_favourites, "field 'otherFavourites' and method 'otherAddressesClick'");
    target.otherFavourites = Utils.castView(view, R.id.other_favourites, "field 'otherFavourites'", ImageView.class);
    otherFavouritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherAddressesClick();
      }
    });
    // These last plain fields have no listener, so unbind only nulls them.
    target.searchResultTV = Utils.findRequiredViewAsType(source, R.id.searchField, "field 'searchResultTV'", TextView.class);
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'cancelLayout'", LinearLayout.class);
    target.testStateID = Utils.findRequiredViewAsType(source, R.id.testStateID, "field 'testStateID'", TextView.class);
    // This view binds only a method and no fragment field; the private field is the sole reference
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.search_text_view, "method 'toSearchActivity'");
    toSearchActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchActivity();
      }
    });
    // Like the search text view, the call control has a handler but no fragment field.
    view = Utils.findRequiredView(source, R.id.driverCall, "method 'driverCall'");
    driverCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.driverCall();
      }
    });
  }

  /**
   * Undoes everything the constructor set up.
   */
  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the rest of this method
    // still reaches the fragment.
    RootFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind hit the check above and throw.
    this.target = null;

    // Nulling each view field drops the fragment's references to the layout's views.
    target.toolbar = null;
    target.centerMapMarker = null;
    target.paymentIcon = null;
    target.pulsatorLayout = null;
    target.arrivalTime = null;
    target.price = null;
    target.priceView = null;
    target.paymetName = null;
    target.createOrder = null;
    target.cancelOrder = null;
    target.searchView = null;
    target.myLocation = null;
    target.mapFrame = null;
    target.driver_loading = null;
    target.driverInfo = null;
    target.driverAssigned = null;
    target.driverName = null;
    target.driverSurname = null;
    target.driverCarModel = null;
    target.driverCarNum = null;
    target.cancelOrderDialog = null;
    target.driverButton = null;
    target.routeOverlayView = null;
    target.driverDepAddress = null;
    target.driverArrivalAddress = null;
    target.driverArrivalTimeLayout = null;
    target.driverArrivalTime = null;
    target.favouritesView = null;
    target.homeAddress = null;
    target.workAddress = null;
    target.otherFavourites = null;
    target.searchResultTV = null;
    target.cancelLayout = null;
    target.testStateID = null;

    // Each remembered view was set by the constructor, which would have thrown otherwise, so these
    // calls do not meet null. Removing the listener drops the anonymous listener, which holds the
    // fragment, from the view.
    createOrderView.setOnClickListener(null);
    createOrderView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    myLocationView.setOnClickListener(null);
    myLocationView = null;
    cancelOrderDialogView.setOnClickListener(null);
    cancelOrderDialogView = null;
    homeAddressView.setOnClickListener(null);
    homeAddressView = null;
    workAddressView.setOnClickListener(null);
    workAddressView = null;
    otherFavouritesView.setOnClickListener(null);
    otherFavouritesView = null;
    toSearchActivityView.setOnClickListener(null);
    toSearchActivityView = null;
    // After this last pair, neither side holds the other: the fragment fields are null and no view
    // references a listener.
    driverCallView.setOnClickListener(null);
    driverCallView = null;
  }
}
