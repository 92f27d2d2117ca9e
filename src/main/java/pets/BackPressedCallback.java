package pets;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.profile.petList.PetListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The first commit's back-press lambda of PetListFragment, which it names but does not have: back
 * leaves the pet list the way its back arrow does (ClickHandler kind 9), up MainActivity's graph.
 */
public final class BackPressedCallback extends Lambda implements Function1 {
    public final PetListFragment fragment;

    public BackPressedCallback(PetListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object callback) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
