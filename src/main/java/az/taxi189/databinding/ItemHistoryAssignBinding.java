/*
 * Holds typed references to the views of the item_history_assign layout, so callers can fill in
 * one history row without repeated lookups. Both inflate overloads create the layout and pass it
 * to bind, and bind can also be called directly on a view that already holds that layout. bind
 * looks up twenty-seven child views by id in a fixed order and stops at the first one missing with
 * a NullPointerException naming that id. Only when all are found does it cast the root to
 * ConstraintLayout and call the private constructor. Every field is final and set once, so a
 * binding always points at the views it was built from.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemHistoryAssignBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and stored only after every child lookup in bind has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned from the lookup of the id with the same name in bind, so
   * none is null once construction succeeds and callers need no null checks.
   */
  @NonNull
  public final TextView carNumberHistory;

  @NonNull
  public final TextView dateOrder;

  @NonNull
  public final LinearLayout fifthAddressLayoutHistory;

  @NonNull
  public final TextView fifthAddressTextHistory;

  @NonNull
  public final LinearLayout firstAddressLayoutHistory;

  @NonNull
  public final TextView firstAddressTextHistory;

  @NonNull
  public final LinearLayout fourthAddressLayoutHistory;

  @NonNull
  public final TextView fourthAddressTextHistory;

  /**
   * Bound like the other children even though a Guideline only serves as a positioning reference
   * inside a ConstraintLayout; removing it from the layout still makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Found under R.id.history_first_name, whose spelling differs from the field name, so a rename
   * on either side means keeping bind in step.
   */
  @NonNull
  public final TextView historyFirstName;

  /**
   * Found under R.id.history_last_name, with the same naming mismatch as historyFirstName.
   */
  @NonNull
  public final TextView historyLastName;

  /**
   * bind requires all six ImageView ids; a layout variant lacking any one of them makes bind throw
   * instead of leaving the field null.
   */
  @NonNull
  public final ImageView imageView1234;

  @NonNull
  public final ImageView imageView12345;

  @NonNull
  public final ImageView imageView123456;

  @NonNull
  public final ImageView imageView124;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final TextView modelCarHistory;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView paymentHistory;

  @NonNull
  public final TextView priceHistory;

  @NonNull
  public final LinearLayout secondAddressLayoutHistory;

  @NonNull
  public final TextView secondAddressTextHistory;

  @NonNull
  public final TextView tariffHistory;

  @NonNull
  public final LinearLayout thirdAddressLayoutHistory;

  @NonNull
  public final TextView thirdAddressTextHistory;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   * Many parameters share a type, so swapping two arguments in the call from bind would still
   * compile but point fields at the wrong views.
   */
  private ItemHistoryAssignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carNumberHistory, @NonNull TextView dateOrder,
      @NonNull LinearLayout fifthAddressLayoutHistory, @NonNull TextView fifthAddressTextHistory,
      @NonNull LinearLayout firstAddressLayoutHistory, @NonNull TextView firstAddressTextHistory,
      @NonNull LinearLayout fourthAddressLayoutHistory, @NonNull TextView fourthAddressTextHistory,
      @NonNull Guideline guideline, @NonNull TextView historyFirstName,
      @NonNull TextView historyLastName, @NonNull ImageView imageView1234,
      @NonNull ImageView imageView12345, @NonNull ImageView imageView123456,
      @NonNull ImageView imageView124, @NonNull ImageView imageView14, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearlayout1, @NonNull TextView modelCarHistory,
      @NonNull TextView orderState, @NonNull TextView paymentHistory, @NonNull TextView priceHistory,
      @NonNull LinearLayout secondAddressLayoutHistory,
      @NonNull TextView secondAddressTextHistory, @NonNull TextView tariffHistory,
      @NonNull LinearLayout thirdAddressLayoutHistory,
      @NonNull TextView thirdAddressTextHistory) {
    this.rootView = rootView;
    this.carNumberHistory = carNumberHistory;
    this.dateOrder = dateOrder;
    this.fifthAddressLayoutHistory = fifthAddressLayoutHistory;
    this.fifthAddressTextHistory = fifthAddressTextHistory;
    this.firstAddressLayoutHistory = firstAddressLayoutHistory;
    this.firstAddressTextHistory = firstAddressTextHistory;
    this.fourthAddressLayoutHistory = fourthAddressLayoutHistory;
    this.fourthAddressTextHistory = fourthAddressTextHistory;
    this.guideline = guideline;
    this.historyFirstName = historyFirstName;
    this.historyLastName = historyLastName;
    this.imageView1234 = imageView1234;
    this.imageView12345 = imageView12345;
    this.imageView123456 = imageView123456;
    this.imageView124 = imageView124;
    this.imageView14 = imageView14;
    this.imageView4 = imageView4;
    this.linearlayout1 = linearlayout1;
    this.modelCarHistory = modelCarHistory;
    this.orderState = orderState;
    this.paymentHistory = paymentHistory;
    this.priceHistory = priceHistory;
    this.secondAddressLayoutHistory = secondAddressLayoutHistory;
    this.secondAddressTextHistory = secondAddressTextHistory;
    this.tariffHistory = tariffHistory;
    this.thirdAddressLayoutHistory = thirdAddressLayoutHistory;
    this.thirdAddressTextHistory = thirdAddressTextHistory;
  }

  /**
   * The binding is not itself a View; this root is what callers add to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's width
   * and height attributes take effect only once a container adds it.
   */
  @NonNull
  public static ItemHistoryAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only lets the inflater build the root's LayoutParams, because
   * attachToRoot is always passed as false. Attaching is then done here by hand. attachToParent
   * true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ItemHistoryAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_assign, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a child is missing the exception comes after the
      // view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the item_history_assign children. Example: if the
   * layout lacked dateOrder, carNumberHistory is found, id is set to R.id.dateOrder, that lookup
   * returns null, the break skips the constructor, and the message ends with that id's resource
   * name.
   */
  @NonNull
  public static ItemHistoryAssignBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so after any break it holds exactly the id that was not
      // found.
      id = R.id.carNumberHistory;
      TextView carNumberHistory = ViewBindings.findChildViewById(rootView, id);
      if (carNumberHistory == null) {
        break missingId;
      }

      id = R.id.dateOrder;
      TextView dateOrder = ViewBindings.findChildViewById(rootView, id);
      if (dateOrder == null) {
        break missingId;
      }

      id = R.id.fifthAddressLayoutHistory;
      LinearLayout fifthAddressLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (fifthAddressLayoutHistory == null) {
        break missingId;
      }

      id = R.id.fifthAddressTextHistory;
      TextView fifthAddressTextHistory = ViewBindings.findChildViewById(rootView, id);
      if (fifthAddressTextHistory == null) {
        break missingId;
      }

      id = R.id.firstAddressLayoutHistory;
      LinearLayout firstAddressLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (firstAddressLayoutHistory == null) {
        break missingId;
      }

      id = R.id.firstAddressTextHistory;
      TextView firstAddressTextHistory = ViewBindings.findChildViewById(rootView, id);
      if (firstAddressTextHistory == null) {
        break missingId;
      }

      id = R.id.fourthAddressLayoutHistory;
      LinearLayout fourthAddressLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (fourthAddressLayoutHistory == null) {
        break missingId;
      }

      id = R.id.fourthAddressTextHistory;
      TextView fourthAddressTextHistory = ViewBindings.findChildViewById(rootView, id);
      if (fourthAddressTextHistory == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Uses the underscore id form, unlike most lookups in this block.
      id = R.id.history_first_name;
      TextView historyFirstName = ViewBindings.findChildViewById(rootView, id);
      if (historyFirstName == null) {
        break missingId;
      }

      id = R.id.history_last_name;
      TextView historyLastName = ViewBindings.findChildViewById(rootView, id);
      if (historyLastName == null) {
        break missingId;
      }

      id = R.id.imageView1234;
      ImageView imageView1234 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1234 == null) {
        break missingId;
      }

      id = R.id.imageView12345;
      ImageView imageView12345 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12345 == null) {
        break missingId;
      }

      id = R.id.imageView123456;
      ImageView imageView123456 = ViewBindings.findChildViewById(rootView, id);
      if (imageView123456 == null) {
        break missingId;
      }

      id = R.id.imageView124;
      ImageView imageView124 = ViewBindings.findChildViewById(rootView, id);
      if (imageView124 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.modelCarHistory;
      TextView modelCarHistory = ViewBindings.findChildViewById(rootView, id);
      if (modelCarHistory == null) {
        break missingId;
      }

      id = R.id.orderState;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.paymentHistory;
      TextView paymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistory == null) {
        break missingId;
      }

      id = R.id.priceHistory;
      TextView priceHistory = ViewBindings.findChildViewById(rootView, id);
      if (priceHistory == null) {
        break missingId;
      }

      id = R.id.secondAddressLayoutHistory;
      LinearLayout secondAddressLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (secondAddressLayoutHistory == null) {
        break missingId;
      }

      id = R.id.secondAddressTextHistory;
      TextView secondAddressTextHistory = ViewBindings.findChildViewById(rootView, id);
      if (secondAddressTextHistory == null) {
        break missingId;
      }

      id = R.id.tariffHistory;
      TextView tariffHistory = ViewBindings.findChildViewById(rootView, id);
      if (tariffHistory == null) {
        break missingId;
      }

      id = R.id.thirdAddressLayoutHistory;
      LinearLayout thirdAddressLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (thirdAddressLayoutHistory == null) {
        break missingId;
      }

      id = R.id.thirdAddressTextHistory;
      TextView thirdAddressTextHistory = ViewBindings.findChildViewById(rootView, id);
      if (thirdAddressTextHistory == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The cast happens here, so a root that
      // is not a ConstraintLayout passes every check and then fails with ClassCastException.
      return new ItemHistoryAssignBinding((ConstraintLayout) rootView, carNumberHistory, dateOrder,
          fifthAddressLayoutHistory, fifthAddressTextHistory, firstAddressLayoutHistory,
          firstAddressTextHistory, fourthAddressLayoutHistory, fourthAddressTextHistory, guideline,
          historyFirstName, historyLastName, imageView1234, imageView12345, imageView123456,
          imageView124, imageView14, imageView4, linearlayout1, modelCarHistory, orderState,
          paymentHistory, priceHistory, secondAddressLayoutHistory, secondAddressTextHistory,
          tariffHistory, thirdAddressLayoutHistory, thirdAddressTextHistory);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and of both inflate overloads get it without
    // declaring it, and no partly built binding ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
