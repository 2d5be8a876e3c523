/*
 * Binds the promo-details screen by inflating fragment_promo_details and holding fourteen child
 * views in public final fields. These are a delete image button, an OK button, an image, value
 * text views paired with label text views for expiry date, ride area and rides left, plus name and
 * info text and three separators. Both inflate overloads pass the inflated root to bind. bind
 * looks the views up in a fixed order and only constructs the binding when all are present. The
 * first missing one stops the lookup and is reported by resource name.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentPromoDetailsBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewExpiryDate;

  @NonNull
  public final TextView textViewExpiryDateLabel;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewRideArea;

  @NonNull
  public final TextView textViewRideAreaLabel;

  @NonNull
  public final TextView textViewRidesLeft;

  @NonNull
  public final TextView textViewRidesLeftLabel;

  /**
   * The three separators are typed as plain View, so whatever view class the layout places under
   * these ids is accepted without a cast.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewSeparator3;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentPromoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDelete, @NonNull MaterialButton buttonOk,
      @NonNull ImageView imageView, @NonNull TextView textViewExpiryDate,
      @NonNull TextView textViewExpiryDateLabel, @NonNull TextView textViewInfo,
      @NonNull TextView textViewName, @NonNull TextView textViewRideArea,
      @NonNull TextView textViewRideAreaLabel, @NonNull TextView textViewRidesLeft,
      @NonNull TextView textViewRidesLeftLabel, @NonNull View viewSeparator,
      @NonNull View viewSeparator2, @NonNull View viewSeparator3) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonOk = buttonOk;
    this.imageView = imageView;
    this.textViewExpiryDate = textViewExpiryDate;
    this.textViewExpiryDateLabel = textViewExpiryDateLabel;
    this.textViewInfo = textViewInfo;
    this.textViewName = textViewName;
    this.textViewRideArea = textViewRideArea;
    this.textViewRideAreaLabel = textViewRideAreaLabel;
    this.textViewRidesLeft = textViewRidesLeft;
    this.textViewRidesLeftLabel = textViewRidesLeftLabel;
    this.viewSeparator = viewSeparator;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while attachToRoot false
    // keeps the returned view as the layout root for bind. When attachToParent is true, parent
    // must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_promo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break from this labeled block, it names
    // the view that was missing. Views found earlier are simply discarded.
    missingId: {
      id = R.id.buttonDelete;
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Value and label views are looked up as separate ids. If textViewExpiryDate exists but its
      // label does not, the failure names textViewExpiryDateLabel.
      id = R.id.textViewExpiryDate;
      TextView textViewExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiryDate == null) {
        break missingId;
      }

      id = R.id.textViewExpiryDateLabel;
      TextView textViewExpiryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiryDateLabel == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewRideArea;
      TextView textViewRideArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewRideArea == null) {
        break missingId;
      }

      id = R.id.textViewRideAreaLabel;
      TextView textViewRideAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRideAreaLabel == null) {
        break missingId;
      }

      id = R.id.textViewRidesLeft;
      TextView textViewRidesLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewRidesLeft == null) {
        break missingId;
      }

      id = R.id.textViewRidesLeftLabel;
      TextView textViewRidesLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRidesLeftLabel == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewSeparator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.viewSeparator3;
      View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator3 == null) {
        break missingId;
      }

      // Constructed only once all fourteen lookups have passed. The cast fails with
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentPromoDetailsBinding((ConstraintLayout) rootView, buttonDelete, buttonOk,
          imageView, textViewExpiryDate, textViewExpiryDateLabel, textViewInfo, textViewName,
          textViewRideArea, textViewRideAreaLabel, textViewRidesLeft, textViewRidesLeftLabel,
          viewSeparator, viewSeparator2, viewSeparator3);
    }
    // Only a break reaches this point. The resource name from getResourceName gives the message a
    // readable package:type/entry id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
