/*
 * Wraps the first welcome page's root, a FrameLayout, as a view binding with no child fields. bind
 * only checks the given view for null and casts it.
 */
package com.jalroza.futuremall.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of layout_first_welcome, the first welcome page (included in activity_main). */
public final class LayoutFirstWelcomeBinding implements ViewBinding {
    public final FrameLayout root;

    private LayoutFirstWelcomeBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutFirstWelcomeBinding bind(View rootView) {
        // A null root gives an NPE naming the parameter, and a root that is not a FrameLayout
        // fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutFirstWelcomeBinding((FrameLayout) rootView);
    }
}
