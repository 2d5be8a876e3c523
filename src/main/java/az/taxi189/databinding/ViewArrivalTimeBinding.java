/*
 * Wraps the view_arrival_time layout, a ConstraintLayout root with one TextView under
 * textViewTime. inflate creates the views and hands off to bind, which checks that child and
 * either builds the binding or throws.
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

public final class ViewArrivalTimeBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView textViewTime;

    private ViewArrivalTimeBinding(ConstraintLayout rootView, TextView textViewTime) {
        this.rootView = rootView;
        this.textViewTime = textViewTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewArrivalTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewArrivalTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflation never attaches; addView runs afterwards only when attachToParent is true, so
        // the parent must be non-null in that case, while a non-null parent still supplies layout
        // params either way.
        View root = inflater.inflate(R.layout.view_arrival_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewArrivalTimeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textViewTime;
            TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime == null) {
                break missingId;
            }

            // The cast ties the binding to a ConstraintLayout root; another root type throws
            // ClassCastException here after the lookup has passed.
            return new ViewArrivalTimeBinding((ConstraintLayout) rootView, textViewTime);
        }
        // Reached only through break; the message ends with the resource name of textViewTime,
        // such as package:id/textViewTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
