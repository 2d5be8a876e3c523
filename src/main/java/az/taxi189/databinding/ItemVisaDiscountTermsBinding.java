/*
 * Wraps the item_visa_discount_terms layout, a FrameLayout root holding one TextView. Inflation
 * always goes through bind, which checks that the text view exists before building the binding, so
 * the field is never null once construction succeeds.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemVisaDiscountTermsBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final TextView textView;

    private ItemVisaDiscountTermsBinding(FrameLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemVisaDiscountTermsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVisaDiscountTermsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Attaching is deferred: inflation never attaches, and addView runs only when asked, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_visa_discount_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVisaDiscountTermsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast assumes a FrameLayout root; a root of another type throws
            // ClassCastException here even though the lookup succeeded.
            return new ItemVisaDiscountTermsBinding((FrameLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
