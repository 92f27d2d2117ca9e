package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Partial copy of the first-commit merged binding app.ui.binding.AccountActionBinding, which
 * waits whole in src/pending/java: only its variant 2 (item_parent_message_layout, a day of the
 * order chat), with the field names ParentMessageAdapter reads.
 */
public final class AccountActionBinding implements ViewBinding {
    public final int variant;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View emailField;
    @NonNull
    public final View phoneLayout;
    @NonNull
    public final View backIcon;
    @NonNull
    public final View actionView;

    public AccountActionBinding(@NonNull ConstraintLayout rootView, @NonNull View emailField, @NonNull View phoneLayout,
            @NonNull RecyclerView backIcon, @NonNull TextView actionView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.emailField = emailField;
        this.phoneLayout = phoneLayout;
        this.backIcon = backIcon;
        this.actionView = actionView;
    }

    @NonNull
    public final ConstraintLayout constraintRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
