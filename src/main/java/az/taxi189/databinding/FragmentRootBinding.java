/*
 * Binds the main map screen over the fragment_root layout, whose root is a LinearLayout. It holds
 * the map container and overlay, a centre marker, a pulsator, the order button, a toolbar,
 * favourites and search containers, and text views. Two fields are not views but nested bindings:
 * the views found under driver_assigned and search_text_view are passed to
 * ItemDriverAssignedBinding.bind and ItemSearchBlokBinding.bind. bind checks ids in a fixed order
 * and throws a NullPointerException naming the first missing one. Some ids use underscores while
 * their fields use camel case, so a field name is not always its id.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;
import az.taxi189.utils.mapUtils.RouteOverlayView;
import az.taxi189.view.OrderButton;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public final class FragmentRootBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the root cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final ImageView centerMapMarker;

  @NonNull
  public final OrderButton create;

  /**
   * Holds a binding object rather than a view. Its views are reached through this binding's own
   * fields.
   */
  @NonNull
  public final ItemDriverAssignedBinding driverAssigned;

  @NonNull
  public final LinearLayout favouriteView;

  @NonNull
  public final ImageView homeAddress;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final RouteOverlayView mapOverlayView;

  @NonNull
  public final CardView myLocation;

  @NonNull
  public final ImageView otherFavourites;

  @NonNull
  public final PulsatorLayout pulsator;

  /**
   * Like driverAssigned, this is a binding wrapped around the view found under search_text_view,
   * not the view itself.
   */
  @NonNull
  public final ItemSearchBlokBinding searchTextView;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView testStateID;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView workAddress;

  /**
   * Private, so instances are made only by bind once every lookup and both nested binds have
   * completed.
   */
  private FragmentRootBinding(@NonNull LinearLayout rootView, @NonNull TextView arrivalTime,
      @NonNull ImageView centerMapMarker, @NonNull OrderButton create,
      @NonNull ItemDriverAssignedBinding driverAssigned, @NonNull LinearLayout favouriteView,
      @NonNull ImageView homeAddress, @NonNull FrameLayout map,
      @NonNull RouteOverlayView mapOverlayView, @NonNull CardView myLocation,
      @NonNull ImageView otherFavourites, @NonNull PulsatorLayout pulsator,
      @NonNull ItemSearchBlokBinding searchTextView, @NonNull LinearLayout searchView,
      @NonNull TextView testStateID, @NonNull Toolbar toolbar, @NonNull ImageView workAddress) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.centerMapMarker = centerMapMarker;
    this.create = create;
    this.driverAssigned = driverAssigned;
    this.favouriteView = favouriteView;
    this.homeAddress = homeAddress;
    this.map = map;
    this.mapOverlayView = mapOverlayView;
    this.myLocation = myLocation;
    this.otherFavourites = otherFavourites;
    this.pulsator = pulsator;
    this.searchTextView = searchTextView;
    this.searchView = searchView;
    this.testStateID = testStateID;
    this.toolbar = toolbar;
    this.workAddress = workAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs. The parent still
    // supplies layout parameters. If attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break from this block leaves id naming the missing view. For
    // example, if create is found but driver_assigned is not, the error names driver_assigned.
    missingId: {
      id = R.id.arrivalTime;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.centerMapMarker;
      ImageView centerMapMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMapMarker == null) {
        break missingId;
      }

      id = R.id.create;
      OrderButton create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.driver_assigned;
      View driverAssigned = ViewBindings.findChildViewById(rootView, id);
      if (driverAssigned == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, so its inner views are looked
      // up there, within driverAssigned rather than the whole screen.
      ItemDriverAssignedBinding binding_driverAssigned = ItemDriverAssignedBinding.bind(driverAssigned);

      id = R.id.favourite_view;
      LinearLayout favouriteView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteView == null) {
        break missingId;
      }

      id = R.id.home_address;
      ImageView homeAddress = ViewBindings.findChildViewById(rootView, id);
      if (homeAddress == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapOverlayView;
      RouteOverlayView mapOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlayView == null) {
        break missingId;
      }

      id = R.id.myLocation;
      CardView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.other_favourites;
      ImageView otherFavourites = ViewBindings.findChildViewById(rootView, id);
      if (otherFavourites == null) {
        break missingId;
      }

      id = R.id.pulsator;
      PulsatorLayout pulsator = ViewBindings.findChildViewById(rootView, id);
      if (pulsator == null) {
        break missingId;
      }

      id = R.id.search_text_view;
      View searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }
      // Same nesting as driverAssigned. If searchView is missing afterwards, this nested binding
      // is discarded along with the other views already found.
      ItemSearchBlokBinding binding_searchTextView = ItemSearchBlokBinding.bind(searchTextView);

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.testStateID;
      TextView testStateID = ViewBindings.findChildViewById(rootView, id);
      if (testStateID == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.work_address;
      ImageView workAddress = ViewBindings.findChildViewById(rootView, id);
      if (workAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Both nested bindings are passed in place of
      // their raw views.
      return new FragmentRootBinding((LinearLayout) rootView, arrivalTime, centerMapMarker, create,
          binding_driverAssigned, favouriteView, homeAddress, map, mapOverlayView, myLocation,
          otherFavourites, pulsator, binding_searchTextView, searchView, testStateID, toolbar,
          workAddress);
    }
    // Reached only by a break. The id becomes its resource name, so a missing underscore id such
    // as work_address appears by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
