/*
 * Binds the views of a TariffDialog layout to its fields and routes clicks on them to its methods.
 * The constructor finds each required view by id in the given root and casts it to the field type.
 * For clickable views it also installs a debouncing listener that calls the matching dialog
 * method. Later, unbind nulls those fields and detaches each listener; it may run only once per
 * binding, since a second call throws.
 */
package az.taxi189.dialog.fragment.tarifDialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.view.OrderButton;
import az.taxi189.view.TextWithIcon;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TariffDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TariffDialog target;

  /**
   * Views that got click listeners are kept here so unbind can still remove the listeners after
   * the dialog fields are cleared.
   */
  private View paymentTypeView;
  private View travelTimeView;
  private View tariffNotesView;
  private View createView;
  private View arrivalAddressesView;
  private View addAddressDialogView;
  private View coefficientView;

  public TariffDialog_ViewBinding(TariffDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time rather than leaving a null field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.tariffRV, "field 'recycler'", RecyclerView.class);
    View view;
    // A view that is both a field and a click target is found once and then cast; the description
    // string only appears in the error thrown when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.paymentType, "field 'paymentType' and method 'pricing'");
    target.paymentType = Utils.castView(view, R.id.paymentType, "field 'paymentType'", TextView.class);
    paymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pricing();
      }
    });
    // Clicks on the travel time view go to cancel_order, not to a method named after the view.
    view = Utils.findRequiredView(source, R.id.travelTime, "field 'travelTime' and method 'cancel_order'");
    target.travelTime = Utils.castView(view, R.id.travelTime, "field 'travelTime'", TextView.class);
    travelTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel_order();
      }
    });
    view = Utils.findRequiredView(source, R.id.tariffNotes, "field 'textWithIcon' and method 'notes'");
    target.textWithIcon = Utils.castView(view, R.id.tariffNotes, "field 'textWithIcon'", TextWithIcon.class);
    tariffNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notes();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.create, "field 'orderButton' and method 'createOrder'");
    target.orderButton = Utils.castView(view, R.id.create, "field 'orderButton'", OrderButton.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createOrder();
      }
    });
    target.tariffLoader = Utils.findRequiredViewAsType(source, R.id.tariffLoader, "field 'tariffLoader'", LinearLayout.class);
    target.departureAddress = Utils.findRequiredViewAsType(source, R.id.departureAddress, "field 'departureAddress'", TextWithIcon.class);
    view = Utils.findRequiredView(source, R.id.arrivalAddresses, "field 'arrivalAddresses' and method 'addressesClick'");
    target.arrivalAddresses = Utils.castView(view, R.id.arrivalAddresses, "field 'arrivalAddresses'", TextWithIcon.class);
    arrivalAddressesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address_dialog, "field 'addAddress' and method 'addAddressClick'");
    target.addAddress = Utils.castView(view, R.id.add_address_dialog, "field 'addAddress'", ImageView.class);
    addAddressDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddressClick();
      }
    });
    // The coefficient view gets only a click handler and no dialog field, so unbind detaches its
    // listener but has nothing to null on the dialog.
    view = Utils.findRequiredView(source, R.id.coefficient, "method 'getCoefficient'");
    coefficientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCoefficient();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the lines below can still
    // clear the dialog's fields.
    TariffDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.paymentType = null;
    target.travelTime = null;
    target.textWithIcon = null;
    target.progress = null;
    target.orderButton = null;
    target.tariffLoader = null;
    target.departureAddress = null;
    target.arrivalAddresses = null;
    target.addAddress = null;

    // Detaching the listeners stops clicks on views that outlive the binding from calling into the
    // dialog after unbind.
    paymentTypeView.setOnClickListener(null);
    paymentTypeView = null;
    travelTimeView.setOnClickListener(null);
    travelTimeView = null;
    tariffNotesView.setOnClickListener(null);
    tariffNotesView = null;
    createView.setOnClickListener(null);
    createView = null;
    arrivalAddressesView.setOnClickListener(null);
    arrivalAddressesView = null;
    addAddressDialogView.setOnClickListener(null);
    addAddressDialogView = null;
    coefficientView.setOnClickListener(null);
    coefficientView = null;
  }
}
