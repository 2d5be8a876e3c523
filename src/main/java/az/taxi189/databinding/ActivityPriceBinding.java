/*
 * Gives typed access to activity_price: a ConstraintLayout root with an AppBarLayout, the
 * pricing_img image, textView6 and a Toolbar. Both inflate overloads end in bind. bind looks up
 * the four children in a fixed order and either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first view it could not find.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView pricingImg;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final Toolbar toolbar;

    private ActivityPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView pricingImg,
            @NonNull TextView textView6, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.pricingImg = pricingImg;
        this.textView6 = textView6;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params at inflation. It receives the view
        // only when attachToParent is true, and a null parent with that flag true fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPriceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run appBarLayout, pricing_img, textView6, then toolbar, and id tracks the
        // current one so the break carries it out. Example: with textView6 removed from the
        // layout, the first two lookups succeed, id holds R.id.textView6 when the break runs, and
        // toolbar is never looked up.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.pricing_img;
            ImageView pricingImg = ViewBindings.findChildViewById(rootView, id);
            if (pricingImg == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
            return new ActivityPriceBinding((ConstraintLayout) rootView, appBarLayout, pricingImg,
                    textView6, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
