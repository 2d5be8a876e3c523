/*
 * Holds typed references to the views of the item_tariff layout, whose root is a ConstraintLayout.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or call bind on a view they already have. bind looks up nine child views by id and passes
 * them to the private constructor, so every view field of a finished instance is non-null. The
 * fields are final and set once, and the instance keeps no other state.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemTariffBinding implements ViewBinding {

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references in the
     * layout, so callers can show or hide that set of views together.
     */
    public final Group groupWithoutDiscount;

    public final ImageView imageView;

    public final ImageView imageViewCurrency;

    public final ImageView imageViewLightning;

    /**
     * Private and reached through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;

    public final TextView textViewAmount;

    public final TextView textViewAmountWithoutDiscount;

    public final TextView textViewCoefficientBubble;

    public final TextView textViewName;

    public final View viewCross;

    /**
     * Only bind calls this, and only after checking each view, so no argument is null.
     */
    private ItemTariffBinding(ConstraintLayout rootView, Group groupWithoutDiscount,
                              ImageView imageView, ImageView imageViewCurrency, ImageView imageViewLightning,
                              TextView textViewAmount, TextView textViewAmountWithoutDiscount,
                              TextView textViewCoefficientBubble, TextView textViewName, View viewCross) {
        this.rootView = rootView;
        this.groupWithoutDiscount = groupWithoutDiscount;
        this.imageView = imageView;
        this.imageViewCurrency = imageViewCurrency;
        this.imageViewLightning = imageViewLightning;
        this.textViewAmount = textViewAmount;
        this.textViewAmountWithoutDiscount = textViewAmountWithoutDiscount;
        this.textViewCoefficientBubble = textViewCoefficientBubble;
        this.textViewName = textViewName;
        this.viewCross = viewCross;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is left
     * unattached.
     */
    public static ItemTariffBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTariffBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // The layout is always inflated with attach false and then added by hand. A non-null
        // parent still supplies layout params, and attaching stays optional; attachToParent true
        // with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_tariff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and the first missing id ends the labeled block early. id
     * always holds the id of the last lookup tried, so the error names the exact view that was
     * missing.
     */
    public static ItemTariffBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.groupWithoutDiscount;
            Group groupWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
            if (groupWithoutDiscount == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageViewCurrency;
            ImageView imageViewCurrency = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCurrency == null) {
                break missingId;
            }

            id = R.id.imageViewLightning;
            ImageView imageViewLightning = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLightning == null) {
                break missingId;
            }

            id = R.id.textViewAmount;
            TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmount == null) {
                break missingId;
            }

            id = R.id.textViewAmountWithoutDiscount;
            TextView textViewAmountWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmountWithoutDiscount == null) {
                break missingId;
            }

            id = R.id.textViewCoefficientBubble;
            TextView textViewCoefficientBubble = ViewBindings.findChildViewById(rootView, id);
            if (textViewCoefficientBubble == null) {
                break missingId;
            }

            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.viewCross;
            View viewCross = ViewBindings.findChildViewById(rootView, id);
            if (viewCross == null) {
                break missingId;
            }

            // Every lookup succeeded to get here; the ConstraintLayout cast still throws
            // ClassCastException if the root has another type.
            return new ItemTariffBinding((ConstraintLayout) rootView, groupWithoutDiscount,
                    imageView, imageViewCurrency, imageViewLightning, textViewAmount,
                    textViewAmountWithoutDiscount, textViewCoefficientBubble, textViewName,
                    viewCross);
        }
        // Reached only via break; getResourceName turns the int id back into its full name, so a
        // missing viewCross gives a message ending in package:id/viewCross.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
