/*
 * Wraps a row with an image, a value text and a selection view under one ViewBinding, with variant
 * choosing the root container type in getRoot. inflate builds variant 1 from row_other_variant and
 * stores the root itself as cbVariant. The three constructors otherwise let callers build any
 * variant from the views they pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalroza.futuremall.R;

public final class VariantRowBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the instance wraps
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View cbVariant;

    @NonNull
    public final View ivVariantImage;

    @NonNull
    public final TextView tvVariantValue;

    /**
     * General constructor. inflate reaches this one because its first argument is a LinearLayout,
     * which the ConstraintLayout overload cannot take.
     */
    public VariantRowBinding(
        @NonNull ViewGroup rootView,
        @NonNull ImageView ivVariantImage,
        @NonNull TextView tvVariantValue,
        @NonNull View cbVariant,
        int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.ivVariantImage = ivVariantImage;
        this.tvVariantValue = tvVariantValue;
        this.cbVariant = cbVariant;
    }

    @NonNull
    public LinearLayout getLinearRoot() {
        // Both branches cast to LinearLayout, so the result is the same for every variant and
        // throws ClassCastException when the root is another container.
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variants 0 and 1 expect a LinearLayout root, variant 2 and unknown values a
        // ConstraintLayout, and variant 3 a RelativeLayout.
        switch (variant) {
            case 0:
                return getLinearRoot();
            case 1:
                return getLinearRoot();
            case 2:
                return getConstraintRoot();
            case 3:
                return (RelativeLayout) rootView;
            default:
                return getConstraintRoot();
        }
    }

    @NonNull
    public ConstraintLayout getConstraintRoot() {
        switch (variant) {
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Variant 0: cbVariant is a MaterialCardView, and the parameter order puts tvVariantValue
     * before cbVariant and ivVariantImage, unlike the general constructor.
     */
    public VariantRowBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvVariantValue,
        @NonNull MaterialCardView cbVariant,
        @NonNull ImageView ivVariantImage
    ) {
        this.variant = 0;
        this.rootView = rootView;
        this.tvVariantValue = tvVariantValue;
        this.cbVariant = cbVariant;
        this.ivVariantImage = ivVariantImage;
    }

    /**
     * Accepts any variant with a ConstraintLayout root. Passing 0, 1 or 3 here would make getRoot
     * cast that root to LinearLayout or RelativeLayout and throw.
     */
    public VariantRowBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ViewGroup cbVariant,
        @NonNull View ivVariantImage,
        @NonNull TextView tvVariantValue,
        int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.cbVariant = cbVariant;
        this.ivVariantImage = ivVariantImage;
        this.tvVariantValue = tvVariantValue;
    }

    @NonNull
    public static VariantRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.row_other_variant, parent, false);
        int id;
        missingId: {
            id = R.id.ivVariantImage;
            ImageView ivVariantImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ivVariantImage);
            if (ivVariantImage == null) {
                break missingId;
            }

            id = R.id.tvVariantValue;
            TextView tvVariantValue = (TextView) ViewBindings.findChildViewById(root, R.id.tvVariantValue);
            if (tvVariantValue == null) {
                break missingId;
            }

            LinearLayout layout = (LinearLayout) root;
            // The root is passed as both rootView and cbVariant, so cbVariant is the row itself,
            // and variant 1 makes getRoot return it as a LinearLayout.
            return new VariantRowBinding(layout, ivVariantImage, tvVariantValue, layout, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
