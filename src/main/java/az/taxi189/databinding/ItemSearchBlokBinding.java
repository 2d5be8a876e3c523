/*
 * Binds item_search_blok, a LinearLayout row with a marker image, a progress bar, an EditText
 * named searchBlok and a TextView named searchField. bind finds all four children in constructor
 * order and builds the holder only when each is present. inflate routes a newly inflated root into
 * bind, so both paths share the same checks.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemSearchBlokBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstMarker;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as EditText, so a view with this id that is not an EditText throws ClassCastException
   * during bind.
   */
  @NonNull
  public final EditText searchBlok;

  @NonNull
  public final TextView searchField;

  private ItemSearchBlokBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstMarker,
      @NonNull ProgressBar progress, @NonNull EditText searchBlok, @NonNull TextView searchField) {
    this.rootView = rootView;
    this.firstMarker = firstMarker;
    this.progress = progress;
    this.searchBlok = searchBlok;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBlokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBlokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView below attaches when asked and needs
    // a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_search_blok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBlokBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // If several children are missing, the message names only the first in lookup order. With
    // firstMarker present and both searchBlok and searchField absent, it reports searchBlok.
    missingId: {
      id = R.id.firstMarker;
      ImageView firstMarker = ViewBindings.findChildViewById(rootView, id);
      if (firstMarker == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.searchBlok;
      EditText searchBlok = ViewBindings.findChildViewById(rootView, id);
      if (searchBlok == null) {
        break missingId;
      }

      id = R.id.searchField;
      TextView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      return new ItemSearchBlokBinding((LinearLayout) rootView, firstMarker, progress, searchBlok,
          searchField);
    }
    // getResourceName converts the failing id into its resource name, giving a readable message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
