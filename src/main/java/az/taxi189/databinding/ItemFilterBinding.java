/*
 * Gives field access to the two children of item_filter: a name TextView and a view used as a
 * radio marker, under a ConstraintLayout root. Both inflate overloads pass the inflated root to
 * bind, which finds each child by id or throws, naming the first one absent.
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

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final View viewRadioButton;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewName,
      @NonNull View viewRadioButton) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.viewRadioButton = viewRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call and handled below, where a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // textViewName is checked first, so it is the id reported when both children are missing.
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.viewRadioButton;
      View viewRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRadioButton == null) {
        break missingId;
      }

      // Reached only when both views were found. The root cast needs a ConstraintLayout, or it
      // throws ClassCastException.
      return new ItemFilterBinding((ConstraintLayout) rootView, textViewName, viewRadioButton);
    }
    // id still names the lookup that failed, and getResourceName turns it into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
