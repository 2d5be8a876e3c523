/*
 * Binds the stops bottom sheet: inflates its layout, finds the add-stops button and the stops list
 * inside the root, and keeps all three views together in one object. Both inflate paths end in
 * bind, so a layout lacking a required id fails at once rather than on first use.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetStopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonAddStops;

  @NonNull
  public final RecyclerView recyclerViewStops;

  private BottomSheetStopsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonAddStops, @NonNull RecyclerView recyclerViewStops) {
    this.rootView = rootView;
    this.buttonAddStops = buttonAddStops;
    this.recyclerViewStops = recyclerViewStops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent still gives the root the
    // parent's layout params, and addView below does the attaching, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_stops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStopsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out leaves the first absent one for the
    // message; a layout with the button but no list reports recyclerViewStops.
    missingId: {
      id = R.id.buttonAddStops;
      MaterialButton buttonAddStops = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddStops == null) {
        break missingId;
      }

      id = R.id.recyclerViewStops;
      RecyclerView recyclerViewStops = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStops == null) {
        break missingId;
      }

      return new BottomSheetStopsBinding((LinearLayout) rootView, buttonAddStops, recyclerViewStops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
