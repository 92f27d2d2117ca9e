package app.ui.binding;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_holder_in_faq_question (one FAQ question row). FaqQuestionAdapter looks the
 * views up inline and calls this constructor; the first commit names it VariantRowBinding, whose
 * fields belong to a variant row and do not fit this layout.
 */
public final class FaqQuestionBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootGroup;
    public final ImageView image;
    public final TextView description;
    public final TextView label;

    public FaqQuestionBinding(ViewGroup rootGroup, ImageView image, TextView description, TextView label, int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.image = image;
        this.description = description;
        this.label = label;
    }

    @Override
    public ViewGroup getRoot() {
        return rootGroup;
    }
}
