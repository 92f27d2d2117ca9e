/*
 * Typed references to the views of activity_main, each looked up once by id when bind runs.
 * inflate creates the layout without attaching it, adds it to the parent if asked, and then calls
 * bind. bind checks each required child in a fixed order and throws NullPointerException naming
 * the first missing id. The three included layouts are wrapped in their own binding objects, and
 * includeFirstWelcome and includeWelcome1 are both bound with LayoutFirstWelcomeBinding.
 */
package com.jalroza.futuremall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalroza.futuremall.R;

/** View binding of activity_main (MainActivity): tabs, nav host and the three welcome overlays. */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The layout's root view. getRoot returns it, and bind casts the inflated view to FrameLayout
     * to fill it.
     */
    public final FrameLayout root;
    public final BottomNavigationView bottomNavBar;
    /**
     * These two fields share one binding class but point at different included views, so a change
     * made through one does not affect the other.
     */
    public final LayoutFirstWelcomeBinding includeFirstWelcome;
    public final LayoutWelcomeBinding includeWelcome;
    public final LayoutFirstWelcomeBinding includeWelcome1;
    public final LinearLayout layoutMain;
    public final FragmentContainerView navHostFragment;

    /**
     * Private, so bind is the only way an instance is made, and every field is non-null once
     * construction finishes.
     */
    private ActivityMainBinding(FrameLayout root, BottomNavigationView bottomNavBar,
            LayoutFirstWelcomeBinding includeFirstWelcome, LayoutWelcomeBinding includeWelcome,
            LayoutFirstWelcomeBinding includeWelcome1, LinearLayout layoutMain,
            FragmentContainerView navHostFragment) {
        this.root = root;
        this.bottomNavBar = bottomNavBar;
        this.includeFirstWelcome = includeFirstWelcome;
        this.includeWelcome = includeWelcome;
        this.includeWelcome1 = includeWelcome1;
        this.layoutMain = layoutMain;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root to a window or
     * container itself.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attach, so the parent only supplies layout params.
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // id always holds the lookup being tried, so when a check fails the code after the nested
        // ifs knows which view was missing.
        int id = R.id.bottomNavBar;
        BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavBar != null) {
            id = R.id.includeFirstWelcome;
            View includeFirstWelcome = ViewBindings.findChildViewById(rootView, id);
            if (includeFirstWelcome != null) {
                id = R.id.includeWelcome;
                View includeWelcome = ViewBindings.findChildViewById(rootView, id);
                if (includeWelcome != null) {
                    id = R.id.includeWelcome1;
                    View includeWelcome1 = ViewBindings.findChildViewById(rootView, id);
                    if (includeWelcome1 != null) {
                        id = R.id.layoutMain;
                        LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
                        if (layoutMain != null) {
                            id = R.id.navHostFragment;
                            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
                            if (navHostFragment != null) {
                                // The root must be a FrameLayout or this cast throws
                                // ClassCastException. Each included view is handed to its
                                // binding's bind, which runs that layout's own required-view
                                // checks.
                                return new ActivityMainBinding((FrameLayout) rootView, bottomNavBar,
                                        LayoutFirstWelcomeBinding.bind(includeFirstWelcome),
                                        LayoutWelcomeBinding.bind(includeWelcome),
                                        LayoutFirstWelcomeBinding.bind(includeWelcome1), layoutMain,
                                        navHostFragment);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, which makes the exception
        // message point straight at the layout id that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
