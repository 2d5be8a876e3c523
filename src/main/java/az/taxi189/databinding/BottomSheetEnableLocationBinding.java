/*
 * Holds the two MaterialButtons of the bottom_sheet_enable_location layout, dismiss and enable,
 * together with its LinearLayout root. Both inflate overloads end in bind. bind finds each button
 * by id under the root and throws NullPointerException naming the first id it cannot find.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetEnableLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonDismiss;

  @NonNull
  public final MaterialButton buttonEnable;

  private BottomSheetEnableLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonDismiss, @NonNull MaterialButton buttonEnable) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.buttonEnable = buttonEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEnableLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller has to add getRoot to a container
    // itself, such as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_enable_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnableLocationBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that the throw after it can still read the id that
    // failed.
    int id;
    missingId: {
      id = R.id.buttonDismiss;
      MaterialButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.buttonEnable;
      MaterialButton buttonEnable = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnable == null) {
        break missingId;
      }

      return new BottomSheetEnableLocationBinding((LinearLayout) rootView, buttonDismiss,
          buttonEnable);
    }
    // Reached only through a break, since the block returns when every lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
