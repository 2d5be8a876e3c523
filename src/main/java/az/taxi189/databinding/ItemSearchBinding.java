/*
 * Binds item_search, a LinearLayout row with a delete image, a progress bar, a search text field
 * and a marker image. bind requires all four children, resolves them in field order, and builds
 * the holder only if none is missing. The inflate overloads route a freshly inflated root through
 * bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the private constructor, so a binding always points
   * at views of the one tree it was bound to.
   */
  @NonNull
  public final ImageView deleteAddress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView searchField;

  @NonNull
  public final ImageView secondMarker;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteAddress,
      @NonNull ProgressBar progress, @NonNull TextView searchField,
      @NonNull ImageView secondMarker) {
    this.rootView = rootView;
    this.deleteAddress = deleteAddress;
    this.progress = progress;
    this.searchField = searchField;
    this.secondMarker = secondMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Lookups skip rootView itself and search its descendants, and a null result breaks out with
    // id set to that child. Example: if searchField is absent, deleteAddress and progress pass,
    // the break fires with id at searchField, and secondMarker is never searched.
    missingId: {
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

      return new ItemSearchBinding((LinearLayout) rootView, deleteAddress, progress, searchField,
          secondMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
