/*
 * Binds the item_order_history_entry layout, a ConstraintLayout root with two ImageViews and three
 * TextViews. Both inflate overloads end in bind, which looks up imageViewCar, imageViewCurrency,
 * textViewAddress, textViewAmount and textViewDateTime in that order. It builds the binding only
 * if all five exist; otherwise it throws a NullPointerException naming the first missing id. The
 * fields are final, so a binding keeps pointing at the same views it was created for.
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

public final class ItemOrderHistoryEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCar;

  @NonNull
  public final ImageView imageViewCurrency;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDateTime;

  /**
   * Private, so instances come only from bind. Three TextView parameters sit side by side, so
   * swapping arguments in bind would compile yet attach fields to the wrong views.
   */
  private ItemOrderHistoryEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCar, @NonNull ImageView imageViewCurrency,
      @NonNull TextView textViewAddress, @NonNull TextView textViewAmount,
      @NonNull TextView textViewDateTime) {
    this.rootView = rootView;
    this.imageViewCar = imageViewCar;
    this.imageViewCurrency = imageViewCurrency;
    this.textViewAddress = textViewAddress;
    this.textViewAmount = textViewAmount;
    this.textViewDateTime = textViewDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, if requested, happens on the next lines and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_history_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryEntryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The first failed lookup breaks out with id still set to that view's id, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.imageViewCar;
      ImageView imageViewCar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCar == null) {
        break missingId;
      }

      id = R.id.imageViewCurrency;
      ImageView imageViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCurrency == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewDateTime;
      TextView textViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, so any other
      // root type throws ClassCastException here.
      return new ItemOrderHistoryEntryBinding((ConstraintLayout) rootView, imageViewCar,
          imageViewCurrency, textViewAddress, textViewAmount, textViewDateTime);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
