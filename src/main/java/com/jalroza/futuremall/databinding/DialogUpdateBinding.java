/*
 * Typed access to dialog_update, a LinearLayout holding one required button. inflate optionally
 * attaches the layout and then calls bind, which throws NullPointerException naming btnUpdate if
 * it is absent.
 */
package com.jalroza.futuremall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/** View binding of dialog_update, MainActivity's "new version" dialog with its download button. */
public final class DialogUpdateBinding implements ViewBinding {
    /**
     * The dialog's root view; bind casts the inflated view to LinearLayout to fill it.
     */
    public final LinearLayout root;
    /**
     * The single required child, so a binding that exists always has a usable button to attach a
     * click listener to.
     */
    public final Button btnUpdate;

    private DialogUpdateBinding(LinearLayout root, Button btnUpdate) {
        this.root = root;
        this.btnUpdate = btnUpdate;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null for addView; the inflater itself is
     * never asked to attach.
     */
    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false means a non-null parent only supplies layout params here.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns as soon as the one lookup succeeds, and otherwise falls through to the exception
     * below.
     */
    public static DialogUpdateBinding bind(View rootView) {
        int id = R.id.btnUpdate;
        Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
        if (btnUpdate != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogUpdateBinding((LinearLayout) rootView, btnUpdate);
        }
        // The resource name in the message identifies which id was absent from the inflated
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
