/*
 * Binds the item_payment_method_swipable layout, whose root is a SwipeRevealLayout rather than a
 * ConstraintLayout. Besides the checkBox, imageView and textView children, it also holds a
 * MaterialButton named buttonDelete. bind looks up buttonDelete first, then the other three, and
 * throws a NullPointerException naming the first id it cannot find. Only when all four exist does
 * it cast the root and build the binding.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;

public final class ItemPaymentMethodSwipableBinding implements ViewBinding {
  /**
   * getRoot returns this field as a SwipeRevealLayout, so callers can reach the swipe container's
   * own methods without a cast.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final MaterialButton buttonDelete;

  /**
   * Plain View type, so bind accepts any widget under R.id.checkBox.
   */
  @NonNull
  public final View checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ItemPaymentMethodSwipableBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull MaterialButton buttonDelete, @NonNull View checkBox, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodSwipableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodSwipableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_payment_method_swipable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodSwipableBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // buttonDelete is checked first, so a layout lacking it and other children reports
      // buttonDelete.
      id = R.id.buttonDelete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.checkBox;
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a SwipeRevealLayout passes all four lookups and then fails here with
      // ClassCastException.
      return new ItemPaymentMethodSwipableBinding((SwipeRevealLayout) rootView, buttonDelete,
          checkBox, imageView, textView);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
