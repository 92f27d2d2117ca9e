/*
 * Holds view references for two layouts in one class. One is rooted at a ConstraintLayout with a
 * text input and a shimmer holder; the other is rooted at a LinearLayout with a CardBinding
 * header. Neither constructor records which layout it serves. Fields the other layout lacks are
 * set to null, so callers tell the two apart by null checks. getRoot returns containerLayout for
 * both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Partial copy of the first-commit merged binding app.ui.binding.ShimmerBinding, which waits
 * whole in src/pending/java: only its fragment_chat variant (ChatFragment) and its fragment_benefits
 * variant (BenefitsFragment builds it), with the field names those screens, their listeners and
 * ResourceDispatcher read. backHolder is the benefits screen's back include (a CardBinding); the
 * other variant's fields stay null.
 */
public final class ShimmerBinding implements ViewBinding {
    public final View containerLayout;
    public final EditText etInput;
    public final ShimmerFrameLayout contentHolder;
    /**
     * Typed Object, so readers cast it to CardBinding; the ConstraintLayout-rooted constructor
     * sets it to null.
     */
    public final Object backHolder;
    public final ImageView imageThumb;
    public final ImageView imageIcon;
    public final ImageView imageBanner;
    public final ImageView imagePreview;
    public final GifImageView nextPageLoading;
    /**
     * Besides containerLayout and imageThumb, recyclerList and titleText are the only fields both
     * constructors fill with a view.
     */
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleText;
    /**
     * Holds a TextView set only by the LinearLayout-rooted constructor; it is null otherwise.
     */
    public final TextView loadingGif;

    public ShimmerBinding(@NonNull ConstraintLayout containerLayout, @NonNull EditText etInput,
            @NonNull ShimmerFrameLayout contentHolder, @NonNull ImageView imageThumb,
            @NonNull ImageView imageIcon, @NonNull ImageView imageBanner, @NonNull ImageView imagePreview,
            @NonNull GifImageView nextPageLoading, @NonNull RecyclerView recyclerList, @NonNull TextView titleText) {
        this.containerLayout = containerLayout;
        this.etInput = etInput;
        this.contentHolder = contentHolder;
        this.backHolder = null;
        this.imageThumb = imageThumb;
        this.imageIcon = imageIcon;
        this.imageBanner = imageBanner;
        this.imagePreview = imagePreview;
        this.nextPageLoading = nextPageLoading;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.loadingGif = null;
    }

    /**
     * Sets etInput, contentHolder, imageIcon, imageBanner, imagePreview and nextPageLoading to
     * null, so code reading them must first know which layout was bound.
     */
    public ShimmerBinding(@NonNull LinearLayout containerLayout, @NonNull CardBinding backHolder,
            @NonNull ImageView delivery, @NonNull ImageView discount, @NonNull ImageView exchange,
            @NonNull ImageView imageThumb, @NonNull ConstraintLayout levelRange,
            @NonNull RecyclerView recyclerList, @NonNull TextView titleText, @NonNull TextView loadingGif) {
        this.containerLayout = containerLayout;
        this.etInput = null;
        this.contentHolder = null;
        this.backHolder = backHolder;
        this.imageThumb = imageThumb;
        this.imageIcon = null;
        this.imageBanner = null;
        this.imagePreview = null;
        this.nextPageLoading = null;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.loadingGif = loadingGif;
    }

    @Override
    @NonNull
    public View getRoot() {
        return containerLayout;
    }
}
