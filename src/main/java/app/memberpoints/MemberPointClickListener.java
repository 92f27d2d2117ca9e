/*
 * Click handler for the member points home screen, with kind choosing the action: kind 0 closes
 * the hosting activity, and any other kind navigates from the points home destination to the coins
 * offer products destination.
 */
package app.memberpoints;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import com.jalroza.futuremall.R;

public final class MemberPointClickListener implements View.OnClickListener {
    public final int kind;
    public final MPHomeFragment fragment;

    @Override
    public void onClick(View view) {
        // Both branches throw through checkNotNullParameter if the fragment given at construction
        // was null.
        switch (this.kind) {
            case 0:
                Fragment fragment2 = this.fragment;
                int value = MPHomeFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.requireActivity().finish();
                return;
            default:
                MPHomeFragment fragment3 = this.fragment;
                int value2 = MPHomeFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // A null argument bundle is passed, so the target destination receives no
                // arguments.
                NavHostFragment.findNavController(fragment3).navigate(R.id.action_fragmentMemberPointHome_to_memberCoinsOfferProductsFragment, null);
                return;
        }
    }

    public MemberPointClickListener(MPHomeFragment fragment2, int kind2) {
         this.kind = kind2;
        this.fragment = fragment2;
    }
}
