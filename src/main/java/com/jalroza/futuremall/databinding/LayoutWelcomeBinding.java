/*
 * Binds the welcome page's LinearLayout root and its start button. bind finds the button by id,
 * casts the root and returns the binding, or throws when the button is absent.
 */
package com.jalroza.futuremall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/** View binding of layout_welcome, the welcome page with the start button (in activity_main). */
public final class LayoutWelcomeBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnStart;

    private LayoutWelcomeBinding(LinearLayout root, Button btnStart) {
        this.root = root;
        this.btnStart = btnStart;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutWelcomeBinding bind(View rootView) {
        int id = R.id.btnStart;
        // A null result means the layout has no btnStart. The id is then turned into its resource
        // name so that the thrown message names the missing view.
        Button btnStart = ViewBindings.findChildViewById(rootView, id);
        if (btnStart != null) {
            return new LayoutWelcomeBinding((LinearLayout) rootView, btnStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
