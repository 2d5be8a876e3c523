/*
 * Binds the two TextViews of the item_coefficent layout to final fields of an object that does not
 * change. inflate creates the tree, and bind looks up both IDs and builds the object, or throws
 * with the name of whichever ID is missing first.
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

public final class ItemCoefficentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coefficentText1;

  @NonNull
  public final TextView coefficentText2;

  /**
   * Private: callers get instances only from bind or inflate.
   */
  private ItemCoefficentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coefficentText1, @NonNull TextView coefficentText2) {
    this.rootView = rootView;
    this.coefficentText1 = coefficentText1;
    this.coefficentText2 = coefficentText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoefficentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoefficentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coefficent, parent, false);
    // The root is added to parent here rather than by the inflater, which keeps the inflated root
    // as the value passed to bind; parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefficentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      // coefficentText1 is checked before coefficentText2, so when both are absent the message
      // names coefficentText1.
      id = R.id.coefficentText1;
      TextView coefficentText1 = ViewBindings.findChildViewById(rootView, id);
      if (coefficentText1 == null) {
        break missingId;
      }

      id = R.id.coefficentText2;
      TextView coefficentText2 = ViewBindings.findChildViewById(rootView, id);
      if (coefficentText2 == null) {
        break missingId;
      }

      return new ItemCoefficentBinding((ConstraintLayout) rootView, coefficentText1,
          coefficentText2);
    }
    // getResourceName turns the saved ID of the failing lookup into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
