/*
 * Wraps the inflated item_driver_assigned layout, whose root is a ConstraintLayout, and exposes
 * its child views as final fields so callers can reach them without their own lookups. Both
 * inflate overloads load the layout and pass the root to bind. bind finds each required child by
 * id in a fixed order and builds the object only when every one is present; otherwise it throws,
 * naming the first missing id. The object holds no other state, and every field is set once in the
 * private constructor.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;
import az.taxi189.view.TextWithIcon;

/**
 * The constructor is private, so instances come only from bind, which both inflate overloads also
 * call.
 */
public final class ItemDriverAssignedBinding implements ViewBinding {
  /**
   * This is the value getRoot returns and the same object as driverLayout, because bind uses the
   * one rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addresses;

  @NonNull
  public final TextWithIcon arrivalAddresses;

  @NonNull
  public final ImageView arrivalTimeImage;

  @NonNull
  public final ConstraintLayout arrivalTimeLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final AppCompatButton cancelOrder;

  @NonNull
  public final TextView cancelOrder2;

  @NonNull
  public final TextWithIcon departureAddress;

  @NonNull
  public final TextView driverArrivalTime;

  @NonNull
  public final LinearLayout driverButtonLayout;

  @NonNull
  public final TextView driverCall;

  @NonNull
  public final TextView driverCarModel;

  @NonNull
  public final TextView driverCarNum;

  @NonNull
  public final ConstraintLayout driverInfo;

  /**
   * Not looked up by id: bind casts the root itself into this field, so driverLayout and getRoot
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout driverLayout;

  @NonNull
  public final LinearLayout driverLoading;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverSurname;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout orderPrice;

  @NonNull
  public final ImageView paymentTypeIcon;

  @NonNull
  public final TextView paymentTypeName;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View trasparent;

  /**
   * Only stores the views bind has already found and checks nothing itself, so each argument must
   * be a view bind located.
   */
  private ItemDriverAssignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addresses, @NonNull TextWithIcon arrivalAddresses,
      @NonNull ImageView arrivalTimeImage, @NonNull ConstraintLayout arrivalTimeLayout,
      @NonNull LinearLayout cancelLayout, @NonNull AppCompatButton cancelOrder,
      @NonNull TextView cancelOrder2, @NonNull TextWithIcon departureAddress,
      @NonNull TextView driverArrivalTime, @NonNull LinearLayout driverButtonLayout,
      @NonNull TextView driverCall, @NonNull TextView driverCarModel, @NonNull TextView driverCarNum,
      @NonNull ConstraintLayout driverInfo, @NonNull ConstraintLayout driverLayout,
      @NonNull LinearLayout driverLoading, @NonNull TextView driverName,
      @NonNull TextView driverSurname, @NonNull ImageView imageView6,
      @NonNull LinearLayout orderPrice, @NonNull ImageView paymentTypeIcon,
      @NonNull TextView paymentTypeName, @NonNull TextView price, @NonNull ProgressBar progressBar2,
      @NonNull TextView textView3, @NonNull View trasparent) {
    this.rootView = rootView;
    this.addresses = addresses;
    this.arrivalAddresses = arrivalAddresses;
    this.arrivalTimeImage = arrivalTimeImage;
    this.arrivalTimeLayout = arrivalTimeLayout;
    this.cancelLayout = cancelLayout;
    this.cancelOrder = cancelOrder;
    this.cancelOrder2 = cancelOrder2;
    this.departureAddress = departureAddress;
    this.driverArrivalTime = driverArrivalTime;
    this.driverButtonLayout = driverButtonLayout;
    this.driverCall = driverCall;
    this.driverCarModel = driverCarModel;
    this.driverCarNum = driverCarNum;
    this.driverInfo = driverInfo;
    this.driverLayout = driverLayout;
    this.driverLoading = driverLoading;
    this.driverName = driverName;
    this.driverSurname = driverSurname;
    this.imageView6 = imageView6;
    this.orderPrice = orderPrice;
    this.paymentTypeIcon = paymentTypeIcon;
    this.paymentTypeName = paymentTypeName;
    this.price = price;
    this.progressBar2 = progressBar2;
    this.textView3 = textView3;
    this.trasparent = trasparent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, and
   * nothing is attached.
   */
  @NonNull
  public static ItemDriverAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root's layout attributes become params suited to that
   * parent, but the inflater is always told not to attach.
   */
  @NonNull
  public static ItemDriverAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_driver_assigned, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is checked in turn, and the first absent one ends the search, so when
   * several are missing only the earliest in this order is reported. rootView must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemDriverAssignedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addresses;
      // findChildViewById returns null when no view below rootView has the id. Its generic result
      // is cast to LinearLayout on assignment, so a view of another type with this id throws
      // ClassCastException instead of reaching the null check.
      LinearLayout addresses = ViewBindings.findChildViewById(rootView, id);
      if (addresses == null) {
        break missingId;
      }

      id = R.id.arrivalAddresses;
      // Example: if addresses is found but this lookup returns null, id still holds
      // R.id.arrivalAddresses when the break runs, so the message ends with that resource's name
      // in package:id/arrivalAddresses form.
      TextWithIcon arrivalAddresses = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAddresses == null) {
        break missingId;
      }

      id = R.id.arrivalTimeImage;
      ImageView arrivalTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeImage == null) {
        break missingId;
      }

      id = R.id.arrivalTimeLayout;
      ConstraintLayout arrivalTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeLayout == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      AppCompatButton cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cancelOrder2;
      TextView cancelOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder2 == null) {
        break missingId;
      }

      id = R.id.departureAddress;
      TextWithIcon departureAddress = ViewBindings.findChildViewById(rootView, id);
      if (departureAddress == null) {
        break missingId;
      }

      id = R.id.driverArrivalTime;
      TextView driverArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (driverArrivalTime == null) {
        break missingId;
      }

      id = R.id.driverButtonLayout;
      LinearLayout driverButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverButtonLayout == null) {
        break missingId;
      }

      id = R.id.driverCall;
      TextView driverCall = ViewBindings.findChildViewById(rootView, id);
      if (driverCall == null) {
        break missingId;
      }

      id = R.id.driverCarModel;
      TextView driverCarModel = ViewBindings.findChildViewById(rootView, id);
      if (driverCarModel == null) {
        break missingId;
      }

      id = R.id.driverCarNum;
      TextView driverCarNum = ViewBindings.findChildViewById(rootView, id);
      if (driverCarNum == null) {
        break missingId;
      }

      id = R.id.driver_info;
      ConstraintLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      // The root is taken as driverLayout with no lookup and no null check, so it is never the
      // missing view reported below.
      ConstraintLayout driverLayout = (ConstraintLayout) rootView;

      id = R.id.driver_loading;
      LinearLayout driverLoading = ViewBindings.findChildViewById(rootView, id);
      if (driverLoading == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverSurname;
      TextView driverSurname = ViewBindings.findChildViewById(rootView, id);
      if (driverSurname == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      LinearLayout orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.paymentTypeIcon;
      ImageView paymentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeIcon == null) {
        break missingId;
      }

      id = R.id.paymentTypeName;
      TextView paymentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.trasparent;
      // trasparent is typed as plain View, so any view class carrying this id passes the check.
      View trasparent = ViewBindings.findChildViewById(rootView, id);
      if (trasparent == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view. The root cast repeats the one made
      // for driverLayout, so both arguments are the same object.
      return new ItemDriverAssignedBinding((ConstraintLayout) rootView, addresses, arrivalAddresses,
          arrivalTimeImage, arrivalTimeLayout, cancelLayout, cancelOrder, cancelOrder2,
          departureAddress, driverArrivalTime, driverButtonLayout, driverCall, driverCarModel,
          driverCarNum, driverInfo, driverLayout, driverLoading, driverName, driverSurname,
          imageView6, orderPrice, paymentTypeIcon, paymentTypeName, price, progressBar2, textView3,
          trasparent);
    }
    // Reached only through a break, so id holds the id of the lookup that failed. getResourceName
    // turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure shows up as a NullPointerException carrying that name, so a layout without a
    // required view fails at bind time instead of later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
