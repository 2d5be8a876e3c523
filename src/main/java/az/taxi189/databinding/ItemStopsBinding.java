/*
 * Binds item_stops, a ConstraintLayout row with a remove button, a waiting icon, and three labels
 * for name, position and waiting. bind requires all five children: it looks them up in constructor
 * order and throws for the first one missing. The inflate overloads create the tree and pass it to
 * bind, so a binding exists only for a complete layout. Callers reach the widgets through the
 * final public fields and the root through getRoot.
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

public final class ItemStopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton; a view of a different type under this id throws ClassCastException in
   * bind.
   */
  @NonNull
  public final ImageButton buttonRemove;

  @NonNull
  public final ImageView imageViewWaiting;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPosition;

  @NonNull
  public final TextView textViewWaiting;

  private ItemStopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonRemove, @NonNull ImageView imageViewWaiting,
      @NonNull TextView textViewName, @NonNull TextView textViewPosition,
      @NonNull TextView textViewWaiting) {
    this.rootView = rootView;
    this.buttonRemove = buttonRemove;
    this.imageViewWaiting = imageViewWaiting;
    this.textViewName = textViewName;
    this.textViewPosition = textViewPosition;
    this.textViewWaiting = textViewWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params with attaching disabled; the addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is rewritten before each lookup, so after a break it holds the failed one. Example: if
    // buttonRemove, imageViewWaiting and textViewName are found but textViewPosition is absent,
    // the message names textViewPosition.
    missingId: {
      id = R.id.buttonRemove;
      ImageButton buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.imageViewWaiting;
      ImageView imageViewWaiting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWaiting == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPosition;
      TextView textViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewPosition == null) {
        break missingId;
      }

      id = R.id.textViewWaiting;
      TextView textViewWaiting = ViewBindings.findChildViewById(rootView, id);
      if (textViewWaiting == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have succeeded.
      return new ItemStopsBinding((ConstraintLayout) rootView, buttonRemove, imageViewWaiting,
          textViewName, textViewPosition, textViewWaiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
