/*
 * Maps the bottom_sheet_order_feedback layout to typed fields: a continue MaterialButton, a
 * RatingBar, a RecyclerView, a TextInputLayout, two TextViews and a plain View, all under a
 * LinearLayout root. inflate turns the layout resource into views and hands the root to bind. bind
 * resolves seven ids one after another and constructs the binding only when each one is present.
 * The first absent id ends the search and is named in a NullPointerException, so a partly filled
 * binding never exists.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetOrderFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The field keeps the layout's all-lowercase id recyclerview, unlike the recyclerView fields in
   * the other sheet bindings here.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textViewCommentLabel;

  @NonNull
  public final TextView textViewWhatDisappointed;

  /**
   * Typed as plain View, so a view of any class under this id in the layout is accepted.
   */
  @NonNull
  public final View viewSpace;

  private BottomSheetOrderFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView recyclerview, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textViewCommentLabel, @NonNull TextView textViewWhatDisappointed,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.ratingBar = ratingBar;
    this.recyclerview = recyclerview;
    this.textInputLayout = textInputLayout;
    this.textViewCommentLabel = textViewCommentLabel;
    this.textViewWhatDisappointed = textViewWhatDisappointed;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent, while bind still receives the root itself.
    View root = inflater.inflate(R.layout.bottom_sheet_order_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // TextInputLayout comes from the Material Components library; a different class under this
      // id in the layout makes this assignment throw ClassCastException.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textViewCommentLabel;
      TextView textViewCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommentLabel == null) {
        break missingId;
      }

      id = R.id.textViewWhatDisappointed;
      TextView textViewWhatDisappointed = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhatDisappointed == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every field has a view and the constructor runs.
      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new BottomSheetOrderFeedbackBinding((LinearLayout) rootView, buttonContinue, ratingBar,
          recyclerview, textInputLayout, textViewCommentLabel, textViewWhatDisappointed, viewSpace);
    }
    // For example, a layout that lacks ratingBar fails on the second lookup, and the message names
    // ratingBar even if later ids are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
