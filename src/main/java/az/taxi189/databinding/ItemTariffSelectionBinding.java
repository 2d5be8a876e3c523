/*
 * Holds typed references to the views of the item_tariff_selection layout, whose root is a
 * CardView. Both inflate methods end in bind, which takes the root itself as the card, looks up
 * five child views by id and passes them to the private constructor. Once built, every field is
 * non-null and never changes.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;
import az.taxi189.view.DiscountText;

public final class ItemTariffSelectionBinding implements ViewBinding {

    /**
     * Same object as rootView: bind casts the root to CardView instead of looking up a child, so
     * this public field gives callers direct access to the root card.
     */
    public final CardView cardView;

    private final CardView rootView;

    public final ImageView tariffImg;

    public final RelativeLayout tariffLayout;

    public final TextView tariffName;

    public final DiscountText tariffOldPrice;

    public final TextView tariffPrice;

    private ItemTariffSelectionBinding(CardView rootView, CardView cardView, ImageView tariffImg,
                                       RelativeLayout tariffLayout, TextView tariffName,
                                       DiscountText tariffOldPrice, TextView tariffPrice) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tariffImg = tariffImg;
        this.tariffLayout = tariffLayout;
        this.tariffName = tariffName;
        this.tariffOldPrice = tariffOldPrice;
        this.tariffPrice = tariffPrice;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemTariffSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTariffSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is always false at inflate time so a parent can lend layout params; the root is
        // added afterwards only on request, and true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_tariff_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTariffSelectionBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type fails with
            // ClassCastException rather than with a missing-view error.
            CardView cardView = (CardView) rootView;

            // Each failed lookup leaves id set to the view that was missing, for the message built
            // after the block.
            id = R.id.tariffImg;
            ImageView tariffImg = ViewBindings.findChildViewById(rootView, id);
            if (tariffImg == null) {
                break missingId;
            }

            id = R.id.tariffLayout;
            RelativeLayout tariffLayout = ViewBindings.findChildViewById(rootView, id);
            if (tariffLayout == null) {
                break missingId;
            }

            id = R.id.tariffName;
            TextView tariffName = ViewBindings.findChildViewById(rootView, id);
            if (tariffName == null) {
                break missingId;
            }

            id = R.id.tariffOldPrice;
            DiscountText tariffOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tariffOldPrice == null) {
                break missingId;
            }

            id = R.id.tariffPrice;
            TextView tariffPrice = ViewBindings.findChildViewById(rootView, id);
            if (tariffPrice == null) {
                break missingId;
            }

            return new ItemTariffSelectionBinding((CardView) rootView, cardView, tariffImg,
                    tariffLayout, tariffName, tariffOldPrice, tariffPrice);
        }
        // Reached only via break; for a missing tariffPrice the message ends in the full resource
        // name, such as package:id/tariffPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
