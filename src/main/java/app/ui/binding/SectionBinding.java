package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The included section that the first commit's PanelBinding (variant 0) names and lacks; none of
 * the other *SectionBinding classes is it (DetailSectionBinding binds four whole layouts of other
 * shapes). Nothing builds variant 0 or reads its section, so it holds only its root.
 */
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
