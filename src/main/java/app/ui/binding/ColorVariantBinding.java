/*
 * Inflates the color variant row and keeps references to its root, image, frame and value text
 * views. inflate looks up the three children in a fixed order and stops at the first one that is
 * missing, throwing with that view's resource name. When all three are found it returns a binding
 * tagged as variant 2. getRoot casts the shared root field according to the variant. The field can
 * therefore stay a plain ViewGroup, and each layout's root type is recovered when asked for.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalroza.futuremall.R;

public final class ColorVariantBinding implements ViewBinding {
    // Selects which layout this binding was built from.
    public final int variant;
    public final ViewGroup rootView;

    public final ImageView ivVariantImage;

    /**
     * Declared as ViewGroup although inflate supplies a FrameLayout, so callers that need
     * frame-specific methods must cast.
     */
    public final ViewGroup layoutFrame;

    /**
     * Typed as View; inflate always stores a TextView here.
     */
    public final View tvVariantValue;

    @Override
    public final View getRoot() {
        // Variant 0 expects a ConstraintLayout root, 1 a RelativeLayout, and any other value a
        // LinearLayout. inflate passes 2 with a LinearLayout root, so it lands in the default
        // branch.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    public ColorVariantBinding(ViewGroup rootView, ImageView ivVariantImage, ViewGroup layoutFrame, View tvVariantValue, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.ivVariantImage = ivVariantImage;
        this.layoutFrame = layoutFrame;
        this.tvVariantValue = tvVariantValue;
    }

    public static ColorVariantBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Records the id of the first missing child so that the single throw at the end can name
        // it. For example, if the image is found but the frame is not, viewId holds the frame's id
        // and the tvVariantValue lookup is never made.
        int viewId;
        View rootView = inflater.inflate(R.layout.row_color_variant, parent, false);
        int id = R.id.ivVariantImage;
        ImageView ivVariantImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivVariantImage == null) {
            viewId = id;
        } else {
            int id2 = R.id.layoutFrame;
            FrameLayout layoutFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id2);
            if (layoutFrame == null) {
                viewId = id2;
            } else {
                int id3 = R.id.tvVariantValue;
                TextView tvVariantValue = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (tvVariantValue == null) {
                    viewId = id3;
                } else {
                    return new ColorVariantBinding((LinearLayout) rootView, ivVariantImage, layoutFrame, tvVariantValue, 2);
                }
            }
        }
        // Reached only after a lookup returned null; the path where every view is found returns
        // from inside the nested branches.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
