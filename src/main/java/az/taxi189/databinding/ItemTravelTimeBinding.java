/*
 * Wraps the item_travel_time layout, a LinearLayout root with one TextView found by the time_text
 * id. inflate creates the layout and delegates to bind, which either returns a binding with both
 * references set or throws when the text view is absent.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemTravelTimeBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView timeText;

    private ItemTravelTimeBinding(LinearLayout rootView, TextView timeText) {
        this.rootView = rootView;
        this.timeText = timeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTravelTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTravelTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; addView runs
        // afterwards only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_travel_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTravelTimeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new ItemTravelTimeBinding((LinearLayout) rootView, timeText);
        }
        // Reached only when time_text is absent; the message carries the full resource name of
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
