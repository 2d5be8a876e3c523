/*
 * Exposes the CheckBox and TextView of the item_feedback layout, rooted in a LinearLayout, as
 * final fields. Callers inflate through either overload, which delegates to bind; bind checks each
 * child by id in order and throws, naming the first one it cannot find.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkFeedback;

  @NonNull
  public final TextView textFeedback;

  private ItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkFeedback,
      @NonNull TextView textFeedback) {
    this.rootView = rootView;
    this.checkFeedback = checkFeedback;
    this.textFeedback = textFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; this method adds the root itself when asked, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // checkFeedback is checked before textFeedback, so when both are absent the message names
      // checkFeedback.
      id = R.id.checkFeedback;
      CheckBox checkFeedback = ViewBindings.findChildViewById(rootView, id);
      if (checkFeedback == null) {
        break missingId;
      }

      id = R.id.textFeedback;
      TextView textFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textFeedback == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemFeedbackBinding((LinearLayout) rootView, checkFeedback, textFeedback);
    }
    // The id left from the failed lookup becomes a package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
