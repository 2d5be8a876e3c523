/*
 * Binds the two TextViews and two ImageViews of the item_addresses_dialog layout to final fields.
 * inflate builds the tree and passes it to bind. bind resolves each child by ID in declaration
 * order and either returns a complete binding or throws with the name of the first ID it could not
 * find.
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

public final class ItemAddressesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView waitingTime;

  @NonNull
  public final ImageView waitingTimeImage;

  private ItemAddressesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressName, @NonNull ImageView deleteImage, @NonNull TextView waitingTime,
      @NonNull ImageView waitingTimeImage) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.deleteImage = deleteImage;
    this.waitingTime = waitingTime;
    this.waitingTimeImage = waitingTimeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is this layout's root; attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_addresses_dialog, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.addressName;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      // These resource IDs are snake_case, such as delete_image, while the Java fields are
      // camelCase; renaming the ID in the layout changes this R.id constant too.
      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.waiting_time;
      TextView waitingTime = ViewBindings.findChildViewById(rootView, id);
      if (waitingTime == null) {
        break missingId;
      }

      id = R.id.waiting_time_image;
      ImageView waitingTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeImage == null) {
        break missingId;
      }

      // Built only when all four lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemAddressesDialogBinding((ConstraintLayout) rootView, addressName, deleteImage,
          waitingTime, waitingTimeImage);
    }
    // Raised as a NullPointerException that carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
