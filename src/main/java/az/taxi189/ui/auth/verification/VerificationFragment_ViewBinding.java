/*
 * Connects a VerificationFragment to its layout. The constructor finds each required view by id,
 * fills the fragment's fields, and attaches debouncing click listeners that call
 * onContinueClicked, resendSms and onBackClicked. The three clicked views are held in fields of
 * their own so that unbind can remove their listeners after the fragment's references are nulled.
 * unbind clears target first, so a second call throws IllegalStateException.
 */
package az.taxi189.ui.auth.verification;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class VerificationFragment_ViewBinding implements Unbinder {
    private VerificationFragment target;
    private View view2131361972;
    private View view2131361957;
    private View view2131362788;

    public VerificationFragment_ViewBinding(VerificationFragment target, View source) {
        this.target = target;

        View view;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // A missing id throws at bind time with a message naming the field and method, so layout
        // and fragment must stay in step.
        view = Utils.findRequiredView(source, R.id.buttonContinue, "field 'buttonContinue' and method 'onContinueClicked'");
        target.buttonContinue = Utils.castView(view, R.id.buttonContinue, "field 'buttonContinue'", MaterialButton.class);
        view2131361972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClicked();
            }
        });
        target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.textViewNumber, "field 'textViewPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textViewTimer, "field 'textViewTimer' and method 'resendSms'");
        target.textViewTimer = Utils.castView(view, R.id.textViewTimer, "field 'textViewTimer'", TextView.class);
        view2131362788 = view;
        // This listener stays attached for the fragment's lifetime, and the fragment decides
        // whether taps reach it by toggling the timer's clickability during the countdown.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resendSms();
            }
        });
        target.editTextShadow = Utils.findRequiredViewAsType(source, R.id.editTextShadow, "field 'editTextShadow'", EditText.class);
        // The back view has no fragment field, so view2131361957 is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onBackClicked'");
        view2131361957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        // The cells are listed in cell1 to cell4 order. The fragment relies on this order when it
        // maps typed characters and the selected index to list positions.
        target.cells = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.cell1, "field 'cells'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.cell2, "field 'cells'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.cell3, "field 'cells'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.cell4, "field 'cells'", TextView.class));
    }

    @Override
    public void unbind() {
        VerificationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.buttonContinue = null;
        target.textViewPhone = null;
        target.textViewTimer = null;
        target.editTextShadow = null;
        target.cells = null;

        // Listeners are removed through the retained view references, because the fragment's
        // fields are already null at this point.
        view2131361972.setOnClickListener(null);
        view2131361972 = null;
        view2131362788.setOnClickListener(null);
        view2131362788 = null;
        view2131361957.setOnClickListener(null);
        view2131361957 = null;
    }
}
