/*
 * Binds item_promocodes, a ConstraintLayout row with a checkBox view and two labels, textView and
 * textViewDays. Inflation hands the new root to bind. bind must find all three children before it
 * constructs the holder, and otherwise throws naming the first missing one.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemPromocodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the binding; callers must cast
   * it to use widget-specific methods.
   */
  @NonNull
  public final View checkBox;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewDays;

  private ItemPromocodesBinding(@NonNull ConstraintLayout rootView, @NonNull View checkBox,
      @NonNull TextView textView, @NonNull TextView textViewDays) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView = textView;
    this.textViewDays = textViewDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromocodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromocodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only informs layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promocodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromocodesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The block's only normal exit is the return; a break leaves id at the failed lookup, so a
    // layout without textViewDays yields a message naming that id.
    missingId: {
      id = R.id.checkBox;
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewDays;
      TextView textViewDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewDays == null) {
        break missingId;
      }

      return new ItemPromocodesBinding((ConstraintLayout) rootView, checkBox, textView,
          textViewDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
