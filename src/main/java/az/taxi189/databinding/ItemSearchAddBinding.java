/*
 * Binds item_search_add, a LinearLayout root holding a CardView, an inner LinearLayout container,
 * a text field, a progress bar and three images. bind resolves all seven children in a fixed order
 * and builds the holder only when every one exists; otherwise it throws naming the first absent
 * id. The inflate overloads create the tree and route it through bind, so both entry points
 * enforce the same requirements.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemSearchAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addField2;

  @NonNull
  public final ImageView deleteAddress;

  @NonNull
  public final ProgressBar progress;

  /**
   * Held as a CardView, and searchContainer as a LinearLayout; the lookups cast to these types, so
   * a view of another type under the same id throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CardView searchAddField;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView searchField;

  @NonNull
  public final ImageView secondMarker;

  private ItemSearchAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView addField2,
      @NonNull ImageView deleteAddress, @NonNull ProgressBar progress,
      @NonNull CardView searchAddField, @NonNull LinearLayout searchContainer,
      @NonNull TextView searchField, @NonNull ImageView secondMarker) {
    this.rootView = rootView;
    this.addField2 = addField2;
    this.deleteAddress = deleteAddress;
    this.progress = progress;
    this.searchAddField = searchAddField;
    this.searchContainer = searchContainer;
    this.searchField = searchField;
    this.secondMarker = secondMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params, but attachToParent is fixed at false; the
    // addView below attaches instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // ViewBindings.findChildViewById searches below rootView, not rootView itself. The seven
    // lookups run in field order, and id keeps whichever one failed. Example: with addField2 and
    // deleteAddress present but progress absent, the exception names progress, and the four later
    // children are never looked up.
    missingId: {
      id = R.id.addField2;
      ImageView addField2 = ViewBindings.findChildViewById(rootView, id);
      if (addField2 == null) {
        break missingId;
      }

      id = R.id.deleteAddress;
      ImageView deleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.searchAddField;
      CardView searchAddField = ViewBindings.findChildViewById(rootView, id);
      if (searchAddField == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchField;
      TextView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.secondMarker;
      ImageView secondMarker = ViewBindings.findChildViewById(rootView, id);
      if (secondMarker == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new ItemSearchAddBinding((LinearLayout) rootView, addField2, deleteAddress, progress,
          searchAddField, searchContainer, searchField, secondMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
