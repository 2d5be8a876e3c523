/*
 * Gives typed access to activity_main, whose root is a DrawerLayout containing a FrameLayout named
 * main_container. inflate inflates without attaching, adds the view to the parent only on request,
 * and then calls bind. bind checks the one required child and throws a NullPointerException naming
 * it if it is absent.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout mainContainer;

    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull FrameLayout mainContainer) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.mainContainer = mainContainer;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The root itself is the drawer, so drawerLayout and rootView hold the same object. A root
        // of any other type throws ClassCastException here, before the lookup.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        int id = R.id.main_container;
        FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
        // With a single required view no labeled block is needed, so the check throws directly.
        if (mainContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, mainContainer);
    }
}
