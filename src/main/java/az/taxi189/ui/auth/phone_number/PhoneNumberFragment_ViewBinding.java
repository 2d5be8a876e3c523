/*
 * Connects a PhoneNumberFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and forwards taps on the flag, continue and back
 * views to the fragment's handlers. The three clickable views are also kept in this object's own
 * fields, because unbind needs them to detach the listeners after the fragment's references have
 * been cleared. The constructor must run before unbind, and unbind may run only once.
 */
package az.taxi189.ui.auth.phone_number;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class PhoneNumberFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as cleared.
     */
    private PhoneNumberFragment target;
    private View view2131362302;
    private View view2131361972;
    private View view2131361957;

    public PhoneNumberFragment_ViewBinding(PhoneNumberFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method if the layout lacks this id, so a
        // missing view shows up at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.imageViewFlag, "field 'countryFlag' and method 'onFlagClicked'");
        target.countryFlag = Utils.castView(view, R.id.imageViewFlag, "field 'countryFlag'", ImageView.class);
        view2131362302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlagClicked();
            }
        });
        target.phone = Utils.findRequiredViewAsType(source, R.id.editTextPhoneNumber, "field 'phone'", EditText.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.buttonContinue, "field 'buttonContinue' and method 'onContinueClicked'");
        target.buttonContinue = Utils.castView(view, R.id.buttonContinue, "field 'buttonContinue'", MaterialButton.class);
        view2131361972 = view;
        // The debouncing listener drops a repeated click that arrives before clicks are re-enabled
        // on the main thread, so a quick double tap on continue starts one sign-in rather than
        // two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClicked();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.textViewAgreement = Utils.findRequiredViewAsType(source, R.id.textViewAgreement, "field 'textViewAgreement'", TextView.class);
        // The back view is bound only for its click handler and has no fragment field, so
        // view2131361957 is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onBackClicked'");
        view2131361957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PhoneNumberFragment target = this.target;
        // Reading target and then clearing it makes a second unbind fail fast instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countryFlag = null;
        target.phone = null;
        target.spinner = null;
        target.buttonContinue = null;
        target.progressBar = null;
        target.textViewAgreement = null;

        view2131362302.setOnClickListener(null);
        view2131362302 = null;
        view2131361972.setOnClickListener(null);
        view2131361972 = null;
        view2131361957.setOnClickListener(null);
        view2131361957 = null;
    }
}
