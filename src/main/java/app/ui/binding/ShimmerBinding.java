package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Partial copy of the first-commit merged binding app.ui.binding.ShimmerBinding, which waits
 * whole in src/pending/java: only its fragment_chat variant (ChatFragment), with the field names
 * ChatFragment and its listeners read.
 */
public final class ShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ShimmerFrameLayout contentHolder;
    @NonNull
    public final ImageButton imageThumb;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView imageBanner;
    @NonNull
    public final ImageView imagePreview;
    @NonNull
    public final GifImageView nextPageLoading;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleText;

    public ShimmerBinding(@NonNull ConstraintLayout containerLayout, @NonNull EditText etInput,
            @NonNull ShimmerFrameLayout contentHolder, @NonNull ImageButton imageThumb,
            @NonNull ImageView imageIcon, @NonNull ImageView imageBanner, @NonNull ImageView imagePreview,
            @NonNull GifImageView nextPageLoading, @NonNull RecyclerView recyclerList, @NonNull TextView titleText) {
        this.containerLayout = containerLayout;
        this.etInput = etInput;
        this.contentHolder = contentHolder;
        this.imageThumb = imageThumb;
        this.imageIcon = imageIcon;
        this.imageBanner = imageBanner;
        this.imagePreview = imagePreview;
        this.nextPageLoading = nextPageLoading;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return containerLayout;
    }
}
