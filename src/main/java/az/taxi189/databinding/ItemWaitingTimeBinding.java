/*
 * Wraps the item_waiting_time layout, a ConstraintLayout root with one TextView under the textView
 * id. Both inflate methods funnel into bind, the one place where the lookup is checked and the
 * private constructor is called.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ItemWaitingTimeBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView textView;

    private ItemWaitingTimeBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemWaitingTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWaitingTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent lends layout params during inflation but is joined only when attachToParent
        // is true; passing true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_waiting_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast below ties this binding to a ConstraintLayout root. A missing child makes
     * getResourceName report the full name of the textView id in the thrown NullPointerException.
     */
    public static ItemWaitingTimeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ItemWaitingTimeBinding((ConstraintLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
