/*
 * Wraps a single ConstraintLayout root; layoutType is stored, but every getter returns the same
 * rootView whatever its value.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleRootBinding implements ViewBinding {
    /** Selects which of the layouts sharing this class was bound. */
    public final int layoutType;
    public final ConstraintLayout rootView;

    /** The root under the name PayAgainActivity reads. */
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * All three branches return rootView, so getRoot(), getConstraintRoot() and getRootLayout()
     * give the same object for type 0, type 1 and any other number.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (layoutType) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return getConstraintRoot();
            case 1:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Any type number is accepted as given; no value changes what the getters return.
     */
    public SingleRootBinding(ConstraintLayout rootView2, int layoutType2) {
        this.layoutType = layoutType2;
        this.rootView = rootView2;
    }
}
