/*
 * Binds the three TextViews and one ImageView of the item_country layout to final fields. Callers
 * either inflate the layout through the overloads or pass an already inflated root to bind. bind
 * resolves every child by ID and stops at the first one missing.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView firstLetter;

  @NonNull
  public final ImageView imgView;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countryCode,
      @NonNull TextView countryName, @NonNull TextView firstLetter, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.firstLetter = firstLetter;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout; this is the view to add to a hierarchy
    // when inflating without a parent.
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout's own root; a non-null parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      // Lookups run countryCode, countryName, firstLetter, imgView; the first null among them
      // decides which ID goes in the exception.
      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.firstLetter;
      TextView firstLetter = ViewBindings.findChildViewById(rootView, id);
      if (firstLetter == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Every field is non-null at this point; the cast requires a ConstraintLayout root.
      return new ItemCountryBinding((ConstraintLayout) rootView, countryCode, countryName,
          firstLetter, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
