/*
 * Binds the four child views of the item_address layout, two TextViews and two ImageViews, to
 * final fields of one object that does not change. The inflate overloads create the tree and pass
 * its root to bind, which finds each child by ID and throws with the name of the first one absent.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView itemSearchAddressIcon;

  @NonNull
  public final TextView itemSearchAddressText;

  @NonNull
  public final ImageView selectView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView itemSearchAddressIcon, @NonNull TextView itemSearchAddressText,
      @NonNull ImageView selectView) {
    this.rootView = rootView;
    this.description = description;
    this.itemSearchAddressIcon = itemSearchAddressIcon;
    this.itemSearchAddressText = itemSearchAddressText;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root is neither added to a parent nor given LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the returned view the
    // layout root, which bind needs, while parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      // Checked first, so a root that has no children or is not a ViewGroup produces an error
      // naming description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.itemSearchAddressIcon;
      ImageView itemSearchAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchAddressIcon == null) {
        break missingId;
      }

      id = R.id.itemSearchAddressText;
      TextView itemSearchAddressText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchAddressText == null) {
        break missingId;
      }

      id = R.id.selectView;
      ImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other type fails at this cast.
      return new ItemAddressBinding((ConstraintLayout) rootView, description, itemSearchAddressIcon,
          itemSearchAddressText, selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
