/*
 * Exposes the views of the bottom_sheet_payment_method layout as final fields: an arrow
 * ImageButton, a RecyclerView and an add TextView inside a LinearLayout root. inflate creates the
 * tree and calls bind. bind looks up the three ids in field order under the root. It either
 * returns a complete binding or throws a NullPointerException carrying the resource name of the id
 * it could not find.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class BottomSheetPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewAdd;

  private BottomSheetPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonArrow, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewAdd) {
    this.rootView = rootView;
    this.buttonArrow = buttonArrow;
    this.recyclerView = recyclerView;
    this.textViewAdd = textViewAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView, so callers can attach it or
    // reach its children.
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_payment_method, parent, false);
    if (attachToParent) {
      // Runs after inflation, so the view is added fully built; with attachToParent true, parent
      // must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup share the single throw below through break.
    missingId: {
      id = R.id.buttonArrow;
      ImageButton buttonArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewAdd;
      TextView textViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdd == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new BottomSheetPaymentMethodBinding((LinearLayout) rootView, buttonArrow, recyclerView,
          textViewAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
