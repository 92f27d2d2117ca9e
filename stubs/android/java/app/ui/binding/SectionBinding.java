/*
 * Compile stand-in for app.ui.binding.SectionBinding, a view binding missing from the first
 * commit. app.ui.binding.PanelBinding's other constructor (not used by the home tab) stores one.
 * Delete this file when the area that uses that constructor writes the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SectionBinding implements ViewBinding {
    private final View root;

    public SectionBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
