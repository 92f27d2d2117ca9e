package callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.profile.petList.ViewPetIDFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The first commit's back-press lambda of ViewPetIDFragment, which it names but does not have:
 * back leaves the ID card the way its close button does (ClickHandler3 kind 9), up the graph.
 */
public final class ViewPetIDBackCallback extends Lambda implements Function1 {
    public final ViewPetIDFragment fragment;

    public ViewPetIDBackCallback(ViewPetIDFragment fragment) {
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
