/*
 * Binds the item_payment_type_select layout, whose ConstraintLayout root holds a delete image, a
 * check box and a name label. Inflating goes through bind, which must find all three children
 * before it builds the holder. The fields are final, so each binding stays tied to the one view
 * tree it was built from.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemPaymentTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CheckBox paymentTypeCheck;

  @NonNull
  public final TextView paymentTypeName;

  private ItemPaymentTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull CheckBox paymentTypeCheck,
      @NonNull TextView paymentTypeName) {
    this.rootView = rootView;
    this.delete = delete;
    this.paymentTypeCheck = paymentTypeCheck;
    this.paymentTypeName = paymentTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent's layout params but never attaches itself; when attachToParent is
    // true the root is added to parent afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_payment_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each failed lookup jumps past the return with id set to the missing child, and
    // getResourceName turns that number into the resource name for the message. Example: delete
    // and paymentTypeCheck are found but paymentTypeName is absent, so the exception names
    // paymentTypeName.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.paymentTypeCheck;
      CheckBox paymentTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeCheck == null) {
        break missingId;
      }

      id = R.id.paymentTypeName;
      TextView paymentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemPaymentTypeSelectBinding((ConstraintLayout) rootView, delete, paymentTypeCheck,
          paymentTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
