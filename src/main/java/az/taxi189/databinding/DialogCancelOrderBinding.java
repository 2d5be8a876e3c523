/*
 * Binds the cancel-order dialog layout, exposing its cancel and dismiss buttons together with the
 * LinearLayout root. inflate creates the views and hands them to bind, which fails fast with the
 * resource name of whichever required button is absent.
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

public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancelOrder;

  @NonNull
  public final MaterialButton buttonDismiss;

  private DialogCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancelOrder, @NonNull MaterialButton buttonDismiss) {
    this.rootView = rootView;
    this.buttonCancelOrder = buttonCancelOrder;
    this.buttonDismiss = buttonDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a caller that passes true must supply
    // a parent.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCancelOrder;
      MaterialButton buttonCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrder == null) {
        break missingId;
      }

      id = R.id.buttonDismiss;
      MaterialButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      // Both buttons were found. The root is cast, so a root that is not a LinearLayout throws
      // here.
      return new DialogCancelOrderBinding((LinearLayout) rootView, buttonCancelOrder, buttonDismiss);
    }
    // Reached only through break. getResourceName gives the package:type/entry form, for example
    // naming buttonDismiss when buttonCancelOrder was found but buttonDismiss was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
