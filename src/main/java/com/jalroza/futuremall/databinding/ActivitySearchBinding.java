/*
 * Typed access to activity_search, whose only required child is the nav host container. inflate
 * builds the layout, optionally attaches it, and passes it to bind. bind returns a binding, or
 * throws NullPointerException naming navHostSearchFragment if that id is absent.
 */
package com.jalroza.futuremall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * View binding of R.layout.activity_search, SearchActivity's screen: one nav host
 * (navHostSearchFragment) holding the nav_search graph.
 */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind casts the inflated view to FrameLayout to fill it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView navHostSearchFragment;

    /**
     * Private, so bind is the only way an instance is made.
     */
    private ActivitySearchBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView navHostSearchFragment) {
        this.rootView = rootView;
        this.navHostSearchFragment = navHostSearchFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. When attachToParent is true, parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the root's children, not the root view itself.
        int id = R.id.navHostSearchFragment;
        FragmentContainerView navHostSearchFragment = ViewBindings.findChildViewById(rootView, id);
        // A missing container stops binding at once with the resource name in the message, instead
        // of returning a binding whose field is null.
        if (navHostSearchFragment == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new ActivitySearchBinding((FrameLayout) rootView, navHostSearchFragment);
    }
}
