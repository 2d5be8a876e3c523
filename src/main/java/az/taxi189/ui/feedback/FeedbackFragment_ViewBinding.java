/*
 * Connects FeedbackFragment's fields to the views of its inflated layout and wires the checkIn
 * button to send; unbind reverses both. The constructor needs the already-inflated view, and
 * unbind can succeed only once per binding.
 */
package az.taxi189.ui.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  /**
   * Holds the checkIn view only so that unbind can detach its click listener.
   */
  private View sendButtonView;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain every view listed here. The first missing view stops the binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feedback_lv, "field 'recyclerView'", RecyclerView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", TextView.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", TextView.class);
    target.address3 = Utils.findRequiredViewAsType(source, R.id.address3, "field 'address3'", TextView.class);
    target.address4 = Utils.findRequiredViewAsType(source, R.id.address4, "field 'address4'", TextView.class);
    target.address5 = Utils.findRequiredViewAsType(source, R.id.address5, "field 'address5'", TextView.class);
    target.address3Layout = Utils.findRequiredViewAsType(source, R.id.address3Layout, "field 'address3Layout'", LinearLayout.class);
    target.address4Layout = Utils.findRequiredViewAsType(source, R.id.address4Layout, "field 'address4Layout'", LinearLayout.class);
    target.address5Layout = Utils.findRequiredViewAsType(source, R.id.address5Layout, "field 'address5Layout'", LinearLayout.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
    target.driverSurname = Utils.findRequiredViewAsType(source, R.id.driverSurname, "field 'driverSurname'", TextView.class);
    target.driverCar = Utils.findRequiredViewAsType(source, R.id.driverCar, "field 'driverCar'", TextView.class);
    target.driverNum = Utils.findRequiredViewAsType(source, R.id.driverNum, "field 'driverNum'", TextView.class);
    target.tariff = Utils.findRequiredViewAsType(source, R.id.tariff, "field 'tariff'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", ConstraintLayout.class);
    target.feedbackData = Utils.findRequiredViewAsType(source, R.id.feedback_show, "field 'feedbackData'", ConstraintLayout.class);
    target.paymentIcon = Utils.findRequiredViewAsType(source, R.id.payment_type_icon, "field 'paymentIcon'", ImageView.class);
    target.paymentName = Utils.findRequiredViewAsType(source, R.id.payment_type_name, "field 'paymentName'", TextView.class);
    target.paymentPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'paymentPrice'", TextView.class);
    target.notesEditText = Utils.findRequiredViewAsType(source, R.id.note, "field 'notesEditText'", EditText.class);
    // The checkIn view is both a field and a click target, so it is found once and then cast; the
    // description names both uses, so a failure message covers either.
    view = Utils.findRequiredView(source, R.id.checkIn, "field 'sendButton' and method 'send'");
    target.sendButton = Utils.castView(view, R.id.checkIn, "field 'sendButton'", Button.class);
    sendButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls send once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.button_progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ratingBar = null;
    target.address1 = null;
    target.address2 = null;
    target.address3 = null;
    target.address4 = null;
    target.address5 = null;
    target.address3Layout = null;
    target.address4Layout = null;
    target.address5Layout = null;
    target.driverName = null;
    target.driverSurname = null;
    target.driverCar = null;
    target.driverNum = null;
    target.tariff = null;
    target.loadingView = null;
    target.feedbackData = null;
    target.paymentIcon = null;
    target.paymentName = null;
    target.paymentPrice = null;
    target.notesEditText = null;
    target.sendButton = null;
    target.progressBar = null;

    // Detaching the listener stops a late tap from calling send on a fragment whose view fields
    // are already null.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
