/*
 * Gives typed access to the views of the activity_choose_on_map layout: a root ConstraintLayout
 * holding a nested ConstraintLayout, two buttons, two floating action buttons, a pin image, a
 * progress bar and a location text. Both inflate overloads end in bind. bind looks up each child
 * by id and throws a NullPointerException naming the first absent view, so every public field is
 * non-null once an instance exists. The constructor is private, which makes inflate and bind the
 * only ways to build one.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityChooseOnMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final MaterialButton buttonSelectAddress;

    @NonNull
    public final ConstraintLayout constraintLayoutTop;

    @NonNull
    public final FloatingActionButton fabFavorite;

    @NonNull
    public final FloatingActionButton fabMyLocation;

    @NonNull
    public final ImageView imageViewCenterPin;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textViewLocationName;

    private ActivityChooseOnMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonBack,
            @NonNull MaterialButton buttonSelectAddress, @NonNull ConstraintLayout constraintLayoutTop,
            @NonNull FloatingActionButton fabFavorite, @NonNull FloatingActionButton fabMyLocation,
            @NonNull ImageView imageViewCenterPin, @NonNull ProgressBar progressBar,
            @NonNull TextView textViewLocationName) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonSelectAddress = buttonSelectAddress;
        this.constraintLayoutTop = constraintLayoutTop;
        this.fabFavorite = fabFavorite;
        this.fabMyLocation = fabMyLocation;
        this.imageViewCenterPin = imageViewCenterPin;
        this.progressBar = progressBar;
        this.textViewLocationName = textViewLocationName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseOnMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes from XML are not applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseOnMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply only layout params, and the
        // view is added by hand afterwards. Asking to attach with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_choose_on_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseOnMapBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a lookup fails and break leaves the labeled
        // block, it still holds the missing id. Example: if buttonBack and buttonSelectAddress are
        // found but constraintLayoutTop is not, the lookups stop there and the message names
        // constraintLayoutTop, even if later views are also absent.
        int id;
        missingId: {
            id = R.id.buttonBack;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.buttonSelectAddress;
            MaterialButton buttonSelectAddress = ViewBindings.findChildViewById(rootView, id);
            if (buttonSelectAddress == null) {
                break missingId;
            }

            id = R.id.constraintLayoutTop;
            ConstraintLayout constraintLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTop == null) {
                break missingId;
            }

            id = R.id.fabFavorite;
            FloatingActionButton fabFavorite = ViewBindings.findChildViewById(rootView, id);
            if (fabFavorite == null) {
                break missingId;
            }

            id = R.id.fabMyLocation;
            FloatingActionButton fabMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (fabMyLocation == null) {
                break missingId;
            }

            id = R.id.imageViewCenterPin;
            ImageView imageViewCenterPin = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCenterPin == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textViewLocationName;
            TextView textViewLocationName = ViewBindings.findChildViewById(rootView, id);
            if (textViewLocationName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityChooseOnMapBinding((ConstraintLayout) rootView, buttonBack,
                    buttonSelectAddress, constraintLayoutTop, fabFavorite, fabMyLocation,
                    imageViewCenterPin, progressBar, textViewLocationName);
        }
        // getResourceName turns the numeric id into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
