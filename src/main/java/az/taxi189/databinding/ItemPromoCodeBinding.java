/*
 * Binds item_promo_code, a ConstraintLayout row with a check box, discount and name labels, and a
 * delete image. bind looks up the four children by their snake_case ids (code_check,
 * code_discount, code_name, delete) and stores them in camelCase fields. Each child is required,
 * and the holder is built only after all four are found. The inflate overloads feed a freshly
 * inflated root into the same path.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox codeCheck;

  @NonNull
  public final TextView codeDiscount;

  @NonNull
  public final TextView codeName;

  @NonNull
  public final ImageView delete;

  private ItemPromoCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox codeCheck,
      @NonNull TextView codeDiscount, @NonNull TextView codeName, @NonNull ImageView delete) {
    this.rootView = rootView;
    this.codeCheck = codeCheck;
    this.codeDiscount = codeDiscount;
    this.codeName = codeName;
    this.delete = delete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Lookups run in constructor order, so when several children are missing the message reports
    // the first. If code_discount and delete are both absent, it names code_discount.
    missingId: {
      id = R.id.code_check;
      CheckBox codeCheck = ViewBindings.findChildViewById(rootView, id);
      if (codeCheck == null) {
        break missingId;
      }

      id = R.id.code_discount;
      TextView codeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (codeDiscount == null) {
        break missingId;
      }

      id = R.id.code_name;
      TextView codeName = ViewBindings.findChildViewById(rootView, id);
      if (codeName == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      return new ItemPromoCodeBinding((ConstraintLayout) rootView, codeCheck, codeDiscount, codeName,
          delete);
    }
    // getResourceName maps the numeric id held in id back to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
