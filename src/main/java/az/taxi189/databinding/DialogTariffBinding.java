/*
 * Binds the dialog_tariff layout, whose root is a FrameLayout, to sixteen typed views. Among them
 * are app views of types TextWithIcon and OrderButton, alongside standard buttons, text views, a
 * RecyclerView and loading views. Both inflate overloads funnel into bind, which looks up each id
 * in field-name order and calls the private constructor only after all sixteen resolve. A single
 * absent id aborts the whole binding with an exception that names it. For that reason, any id
 * removed from or renamed in the layout must also change here.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;
import az.taxi189.view.OrderButton;
import az.taxi189.view.TextWithIcon;

public final class DialogTariffBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot returns that type and the cast in bind expects it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addAddressDialog;

  @NonNull
  public final TextWithIcon arrivalAddresses;

  @NonNull
  public final AppCompatButton cancelOrder;

  @NonNull
  public final TextView coefficient;

  @NonNull
  public final OrderButton create;

  @NonNull
  public final TextWithIcon departureAddress;

  @NonNull
  public final AppCompatButton feedback;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final AppCompatButton pricing;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final LinearLayout tariffLoader;

  @NonNull
  public final TextWithIcon tariffNotes;

  @NonNull
  public final RecyclerView tariffRV;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView travelTime;

  private DialogTariffBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addAddressDialog, @NonNull TextWithIcon arrivalAddresses,
      @NonNull AppCompatButton cancelOrder, @NonNull TextView coefficient,
      @NonNull OrderButton create, @NonNull TextWithIcon departureAddress,
      @NonNull AppCompatButton feedback, @NonNull TextView paymentType,
      @NonNull AppCompatButton pricing, @NonNull FrameLayout progress,
      @NonNull ProgressBar progressBar2, @NonNull LinearLayout tariffLoader,
      @NonNull TextWithIcon tariffNotes, @NonNull RecyclerView tariffRV,
      @NonNull TextView textView3, @NonNull TextView travelTime) {
    this.rootView = rootView;
    this.addAddressDialog = addAddressDialog;
    this.arrivalAddresses = arrivalAddresses;
    this.cancelOrder = cancelOrder;
    this.coefficient = coefficient;
    this.create = create;
    this.departureAddress = departureAddress;
    this.feedback = feedback;
    this.paymentType = paymentType;
    this.pricing = pricing;
    this.progress = progress;
    this.progressBar2 = progressBar2;
    this.tariffLoader = tariffLoader;
    this.tariffNotes = tariffNotes;
    this.tariffRV = tariffRV;
    this.textView3 = textView3;
    this.travelTime = travelTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params and the result is the layout
    // root; addView then attaches by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTariffBinding bind(@NonNull View rootView) {
    // A missing view jumps to the error below with its id.
    int id;
    // The sixteen checks run in sequence and stop at the first gap. A layout lacking both pricing
    // and travelTime reports pricing, because the ninth check breaks out before travelTime, the
    // last one, is reached.
    missingId: {
      id = R.id.add_address_dialog;
      ImageView addAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (addAddressDialog == null) {
        break missingId;
      }

      id = R.id.arrivalAddresses;
      TextWithIcon arrivalAddresses = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAddresses == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      AppCompatButton cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.coefficient;
      TextView coefficient = ViewBindings.findChildViewById(rootView, id);
      if (coefficient == null) {
        break missingId;
      }

      id = R.id.create;
      // findChildViewById is generic, so the cast to OrderButton happens at this assignment; a
      // view of another class under this id throws ClassCastException here rather than returning
      // null.
      OrderButton create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.departureAddress;
      TextWithIcon departureAddress = ViewBindings.findChildViewById(rootView, id);
      if (departureAddress == null) {
        break missingId;
      }

      id = R.id.feedback;
      AppCompatButton feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.paymentType;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.pricing;
      AppCompatButton pricing = ViewBindings.findChildViewById(rootView, id);
      if (pricing == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // progressBar2 and textView3 use the same id names as DialogLoadingBinding; each binding
      // searches only its own rootView, so the shared names do not collide.
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tariffLoader;
      LinearLayout tariffLoader = ViewBindings.findChildViewById(rootView, id);
      if (tariffLoader == null) {
        break missingId;
      }

      id = R.id.tariffNotes;
      TextWithIcon tariffNotes = ViewBindings.findChildViewById(rootView, id);
      if (tariffNotes == null) {
        break missingId;
      }

      id = R.id.tariffRV;
      RecyclerView tariffRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffRV == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.travelTime;
      TextView travelTime = ViewBindings.findChildViewById(rootView, id);
      if (travelTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, for instance a view from a
      // ConstraintLayout-rooted dialog.
      return new DialogTariffBinding((FrameLayout) rootView, addAddressDialog, arrivalAddresses,
          cancelOrder, coefficient, create, departureAddress, feedback, paymentType, pricing,
          progress, progressBar2, tariffLoader, tariffNotes, tariffRV, textView3, travelTime);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
