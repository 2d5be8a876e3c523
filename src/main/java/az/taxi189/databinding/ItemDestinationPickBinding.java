/*
 * Binds the six child views of the item_destination_pick layout to final fields on an object that
 * does not change: two ImageButtons, an EditText, an ImageView, a TextView and a plain View. The
 * inflate overloads produce the view tree and pass its root to bind. bind finds each child by ID
 * and builds the binding only if all six exist; otherwise it throws with the name of the first
 * missing ID.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemDestinationPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClear;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final ImageView imageViewYellowDot;

  @NonNull
  public final TextView textViewChooseOnMap;

  /**
   * Declared as plain View, so bind matches any view type that carries this ID.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Reachable only from bind, so each argument has already passed its null check.
   */
  private ItemDestinationPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClear, @NonNull ImageButton buttonDelete,
      @NonNull EditText editTextAddress, @NonNull ImageView imageViewYellowDot,
      @NonNull TextView textViewChooseOnMap, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonDelete = buttonDelete;
    this.editTextAddress = editTextAddress;
    this.imageViewYellowDot = imageViewYellowDot;
    this.textViewChooseOnMap = textViewChooseOnMap;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestinationPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no LayoutParams taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestinationPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent; attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.item_destination_pick, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestinationPickBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null and the error names
      // buttonClear, the first ID checked.
      id = R.id.buttonClear;
      ImageButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.imageViewYellowDot;
      ImageView imageViewYellowDot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewYellowDot == null) {
        break missingId;
      }

      id = R.id.textViewChooseOnMap;
      TextView textViewChooseOnMap = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseOnMap == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, the cast throws ClassCastException rather
      // than the missing-view error.
      return new ItemDestinationPickBinding((ConstraintLayout) rootView, buttonClear, buttonDelete,
          editTextAddress, imageViewYellowDot, textViewChooseOnMap, viewSeparator);
    }
    // id holds the value from the lookup that broke out of the block, for example
    // R.id.editTextAddress when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
