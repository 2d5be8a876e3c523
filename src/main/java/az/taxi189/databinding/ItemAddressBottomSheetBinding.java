/*
 * Holds typed references to the ImageButton, ImageView and two TextViews of the
 * item_address_bottom_sheet layout, together with its ConstraintLayout root. Instances come only
 * from bind, called directly or through inflate. bind resolves each child by ID and never builds a
 * partial binding.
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

public final class ItemAddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonFavorite;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores the views exactly as bind found them, with no further checks.
   */
  private ItemAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonFavorite, @NonNull ImageView imageView,
      @NonNull TextView textViewBody, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonFavorite = buttonFavorite;
    this.imageView = imageView;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; this is the view to attach when the layout was
    // inflated without a parent.
    return rootView;
  }

  @NonNull
  public static ItemAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root rather than parent, so bind receives
    // the view whose children it searches.
    View root = inflater.inflate(R.layout.item_address_bottom_sheet, parent, false);
    if (attachToParent) {
      // Attaching manually needs a non-null parent; with null and true, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      // If several views are missing, only the first in the order buttonFavorite, imageView,
      // textViewBody, textViewTitle appears in the exception.
      id = R.id.buttonFavorite;
      ImageButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemAddressBottomSheetBinding((ConstraintLayout) rootView, buttonFavorite,
          imageView, textViewBody, textViewTitle);
    }
    // getResourceName gives the qualified package:type/entry name, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
