/*
 * Holds typed references to the views of the activity_visa_discount layout: a close ImageButton,
 * an OK MaterialButton, a terms RecyclerView and a discount TextView under a LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only if all of them are found. Otherwise it throws
 * NullPointerException naming the first id it could not find.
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

import com.google.android.material.button.MaterialButton;

public final class ActivityVisaDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final RecyclerView recyclerViewTerms;

  @NonNull
  public final TextView textViewDiscount;

  private ActivityVisaDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull MaterialButton buttonOk,
      @NonNull RecyclerView recyclerViewTerms, @NonNull TextView textViewDiscount) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonOk = buttonOk;
    this.recyclerViewTerms = recyclerViewTerms;
    this.textViewDiscount = textViewDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisaDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the caller places the
    // view, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than parent, while parent still supplies layout params. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_visa_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisaDiscountBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.recyclerViewTerms;
      RecyclerView recyclerViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTerms == null) {
        break missingId;
      }

      id = R.id.textViewDiscount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      return new ActivityVisaDiscountBinding((LinearLayout) rootView, buttonClose, buttonOk,
          recyclerViewTerms, textViewDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
