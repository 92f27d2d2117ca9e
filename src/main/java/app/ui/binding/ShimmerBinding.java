package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Partial copy of the first-commit merged binding app.ui.binding.ShimmerBinding, which waits
 * whole in src/pending/java: only its fragment_benefits variant (BenefitsFragment builds it), with
 * the field names BenefitsFragment and ResourceDispatcher read. contentHolder is the back include
 * (a CardBinding), typed Object as the shared field is in the first commit.
 */
public final class ShimmerBinding implements ViewBinding {
    @NonNull
    public final View containerLayout;
    @NonNull
    public final Object contentHolder;
    @NonNull
    public final ImageView imageThumb;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView loadingGif;

    public ShimmerBinding(@NonNull LinearLayout containerLayout, @NonNull CardBinding contentHolder,
            @NonNull ImageView delivery, @NonNull ImageView discount, @NonNull ImageView exchange,
            @NonNull ImageView imageThumb, @NonNull ConstraintLayout levelRange,
            @NonNull RecyclerView recyclerList, @NonNull TextView titleText, @NonNull TextView loadingGif) {
        this.containerLayout = containerLayout;
        this.contentHolder = contentHolder;
        this.imageThumb = imageThumb;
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
