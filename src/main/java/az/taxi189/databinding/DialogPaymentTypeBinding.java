/*
 * Gives typed access to the dialog_payment_type layout: a RecyclerView held as timesRV and a
 * Toolbar, under a ConstraintLayout root. Both inflate overloads funnel into bind. bind requires
 * both ids to resolve before it calls the private constructor.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class DialogPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView timesRV;

  @NonNull
  public final Toolbar toolbar;

  private DialogPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView timesRV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.timesRV = timesRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params; the manual addView keeps the
    // return value the layout root, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentTypeBinding bind(@NonNull View rootView) {
    // A missing view jumps to the error below with its id.
    int id;
    missingId: {
      // timesRV is checked before toolbar, so when both are absent the exception names timesRV.
      id = R.id.timesRV;
      RecyclerView timesRV = ViewBindings.findChildViewById(rootView, id);
      if (timesRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DialogPaymentTypeBinding((ConstraintLayout) rootView, timesRV, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
