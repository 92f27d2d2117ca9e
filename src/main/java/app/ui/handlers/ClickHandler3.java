package app.ui.handlers;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.profile.petList.PetIDActivity;
import com.jalroza.centrailized.ui.profile.petList.ViewPetIDFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The pets' cases of the first-commit lambda group app.ui.handlers.ClickHandler3, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 8, the close button of PetIDActivity, which finishes it;
 * 9, the close button of ViewPetIDFragment, which goes up the graph.
 */
public final class ClickHandler3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 8:
                PetIDActivity petIDActivity = (PetIDActivity) this.target;
                int petInitialValue = PetIDActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(petIDActivity, "this$0");
                petIDActivity.finish();
                return;
            case 9:
                ViewPetIDFragment viewPetIDFragment = (ViewPetIDFragment) this.target;
                int petDefaultIndex = ViewPetIDFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(viewPetIDFragment, "this$0");
                NavHostFragment.findNavController(viewPetIDFragment).navigateUp();
                return;
        }
    }
}
