/*
 * Click listener for WishListFragment whose type picks the action: 0 opens CartActivity and any
 * other value opens MainActivity, then finishes the hosting activity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.profile.WishListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WishListClickListener implements View.OnClickListener {
    public final int type;
    public final WishListFragment fragment;

    public WishListClickListener(WishListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        // Only the type given at construction is read, so one instance always performs the same
        // action.
        switch (type){
            case 0:{
                int defaultValue = WishListFragment.DEFAULT_VALUE;
                // Throws if fragment is null; requireContext also throws if the fragment is not
                // attached.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), CartActivity.class);
                intent.putExtra("callFor", "cart");
                fragment.startActivity(intent);
                return;
            }
            default: {
                int defaultValue = WishListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
                // Finishing the current activity after starting MainActivity removes it from the
                // back stack.
                fragment.requireActivity().finish();
                return;
            }
        }

    }
}
