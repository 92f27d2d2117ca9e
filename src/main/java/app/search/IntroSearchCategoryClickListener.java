/*
 * Handles clicks for two buttons of an IntroSearchFragment, and the mode passed at construction
 * picks the branch. The non-zero mode reads the fragment's category list and wraps it in a new
 * CategoryAdapter that has the fragment as its callback. It puts that adapter into the viewNine
 * RecyclerView as a two-row horizontal grid and then hides relativeRoot. The fragment's
 * categoryResults and binding must both be set before such a click, or the handler throws
 * UninitializedPropertyAccessException.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FormScreenBinding;

import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.ui.search.IntroSearchFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class IntroSearchCategoryClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch and stays fixed for the listener's lifetime, so each button needs
     * its own instance.
     */
    public final int mode;
    public final IntroSearchFragment fragment;

    public IntroSearchCategoryClickListener(IntroSearchFragment introSearchFragment, int i) {
        this.mode = i;
        this.fragment = introSearchFragment;
    }

    // Mode 0 closes the hosting activity; any other mode shows the category grid.
    @Override
    public final void onClick(View view) {
        int i = this.mode;
        IntroSearchFragment introSearchFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = IntroSearchFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(introSearchFragment, "this$0");
                introSearchFragment.requireActivity().finish();
                return;
            default:
                int i3 = IntroSearchFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(introSearchFragment, "this$0");
                // Throws if the category list has not been assigned yet, so this click only works
                // after the fragment has filled categoryResults.
                ArrayList<CategoryItem> arrayList = introSearchFragment.categoryResults;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCategoryItem");
                    throw null;
                }
                // A fresh adapter is built on every click and replaces any earlier one, so the
                // grid shows the list as it stands at click time.
                introSearchFragment.categoryAdapter = new CategoryAdapter(arrayList, introSearchFragment);
                FormScreenBinding binding2 = introSearchFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) binding2.viewNine;
                androidx.fragment.app.FragmentActivity activity = introSearchFragment.getActivity();
                // Two spans with orientation 0 (horizontal) lay the categories out in two rows
                // that scroll sideways; for example, 7 categories fill four columns, the last
                // holding one.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2, 0, false));
                FormScreenBinding binding3 = introSearchFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding3.viewNine).setHasFixedSize(true);
                FormScreenBinding binding4 = introSearchFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = (RecyclerView) binding4.viewNine;
                // Reads back the field assigned above instead of a local, so this check only fails
                // if that assignment did not run.
                CategoryAdapter categoryAdapter = introSearchFragment.categoryAdapter;
                if (categoryAdapter != null) {
                    recyclerView2.setAdapter(categoryAdapter);
                    FormScreenBinding binding5 = introSearchFragment.binding;
                    if (binding5 != null) {
                        // GONE drops relativeRoot from the layout once the grid has been filled,
                        // so the grid takes its space.
                        binding5.relativeRoot.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
                    throw null;
                }
        }
    }
}
