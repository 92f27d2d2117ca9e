package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Partial copy of the first-commit merged binding app.ui.binding.AddressRowBinding, which waits
 * whole in src/pending/java: only its kind 6 (item_receive_layout, a message from the other side
 * of the order chat), with the field names ChatMessageAdapter reads.
 */
public final class AddressRowBinding implements ViewBinding {
    public final int kind;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View secondaryView;
    @NonNull
    public final View thirdView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView firstView;
    @NonNull
    public final View fourthView;

    public AddressRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView secondaryView, @NonNull ImageView thirdView,
            @NonNull TextView messageView, @NonNull TextView nameView, @NonNull TextView firstView,
            @NonNull TextView fourthView, int kind) {
        this.kind = kind;
        this.root = root;
        this.secondaryView = secondaryView;
        this.thirdView = thirdView;
        this.messageView = messageView;
        this.nameView = nameView;
        this.firstView = firstView;
        this.fourthView = fourthView;
    }

    @NonNull
    public final ConstraintLayout constraintRoot() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
