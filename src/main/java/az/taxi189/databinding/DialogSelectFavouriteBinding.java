/*
 * Binds the dialog_select_favourite layout to a RecyclerView and a title TextView under a
 * ConstraintLayout root. Callers either inflate the layout, which then goes through bind, or pass
 * an inflated view to bind directly. bind finds both children by id in turn and builds the binding
 * only when both are present.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class DialogSelectFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favouriteRecycler;

  @NonNull
  public final TextView titleText;

  private DialogSelectFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favouriteRecycler, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.favouriteRecycler = favouriteRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent, if given, only
    // supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFavouriteBinding bind(@NonNull View rootView) {
    // A missing view jumps to the error below with its id.
    int id;
    missingId: {
      // Order matters for the error: with favourite_recycler present but title_text absent, id
      // holds R.id.title_text at the break, so the exception names title_text.
      id = R.id.favourite_recycler;
      RecyclerView favouriteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favouriteRecycler == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogSelectFavouriteBinding((ConstraintLayout) rootView, favouriteRecycler,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
