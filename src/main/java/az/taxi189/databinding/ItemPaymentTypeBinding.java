/*
 * Binds the item_payment_type layout, a ConstraintLayout holding a check box and an image, to
 * typed fields. Either inflate overload inflates the layout and passes the new root to bind. bind
 * finds both children by id and builds one immutable holder. A caller then reads paymentTypeCheck,
 * paymentTypeImage or getRoot.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox paymentTypeCheck;

  @NonNull
  public final ImageView paymentTypeImage;

  private ItemPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox paymentTypeCheck, @NonNull ImageView paymentTypeImage) {
    this.rootView = rootView;
    this.paymentTypeCheck = paymentTypeCheck;
    this.paymentTypeImage = paymentTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is
    // always done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Lookups run in field order, and id is left holding the one that failed: if the check box is
    // found but the image is not, the exception message names paymentTypeImage.
    missingId: {
      id = R.id.paymentTypeCheck;
      CheckBox paymentTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeCheck == null) {
        break missingId;
      }

      id = R.id.paymentTypeImage;
      ImageView paymentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeImage == null) {
        break missingId;
      }

      return new ItemPaymentTypeBinding((ConstraintLayout) rootView, paymentTypeCheck,
          paymentTypeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
