package app.ui.handlers;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.profile.petList.PetListFragment;

/**
 * The pets' case of the first-commit lambda group app.ui.handlers.ClickHandler, which waits whole
 * in src/pending/java (its other ids belong to screens not joined yet):
 * 9, the back arrow of PetListFragment, which goes up the graph.
 */
public final class ClickHandler implements View.OnClickListener {
    public ClickHandler(Object target, int clickId) {
        this.type = clickId;
        this.target = target;
    }

    private final int type;
    private final Object target;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 9:
//                Pet list fragment - navigate up
                NavHostFragment.findNavController((PetListFragment) target).navigateUp();
                break;
        }
    }
}
