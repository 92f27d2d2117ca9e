/*
 * Handles clicks for two buttons of an IntroSearchFragment, and the mode given at construction
 * picks the branch. Mode 0 calls clearRecentSearches on the fragment's SearchViewModel and changes
 * nothing on screen itself. The other mode wraps the fragment's tag list in a new TagAdapter and
 * shows it in the viewEleven RecyclerView as a four-column vertical grid. It then hides viewEight.
 * That mode needs tagList and binding set on the fragment beforehand, or the click throws.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FormScreenBinding;
import app.order2.SearchViewModel;

import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.centrailized.ui.search.IntroSearchFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class IntroSearchTagClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; one listener instance serves one button.
     */
    public final int mode;
    public final IntroSearchFragment fragment;

    public IntroSearchTagClickListener(IntroSearchFragment introSearchFragment, int i) {
        this.mode = i;
        this.fragment = introSearchFragment;
    }

    // Mode 0 starts a view-model coroutine; any other mode shows the tag grid.
    @Override
    public final void onClick(View view) {
        int i = this.mode;
        IntroSearchFragment introSearchFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = IntroSearchFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(introSearchFragment, "this$0");
                SearchViewModel searchViewModel = introSearchFragment.getSearchViewModel();
                searchViewModel.clearRecentSearches();
                return;
            default:
                int i3 = IntroSearchFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(introSearchFragment, "this$0");
                // Throws when the tag list has not been assigned, so the fragment must fill
                // tagList before this button can act.
                ArrayList<TagData> arrayList = introSearchFragment.tagList;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTagData");
                    throw null;
                }
                // Rebuilt on every click, so repeated clicks replace the adapter with one over the
                // list's current contents.
                introSearchFragment.tagAdapter = new TagAdapter(arrayList, introSearchFragment);
                FormScreenBinding binding2 = introSearchFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding2.viewEleven).setHasFixedSize(true);
                FormScreenBinding binding3 = introSearchFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) binding3.viewEleven;
                Context context = introSearchFragment.getContext();
                // Four spans with the default vertical orientation: 10 tags fill three rows
                // holding 4, 4 and 2.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                FormScreenBinding binding4 = introSearchFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = (RecyclerView) binding4.viewEleven;
                // Read back from the fragment field just assigned, so this null branch is only
                // reached if that assignment was skipped.
                TagAdapter tagAdapter = introSearchFragment.tagAdapter;
                if (tagAdapter != null) {
                    recyclerView2.setAdapter(tagAdapter);
                    FormScreenBinding binding5 = introSearchFragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RelativeLayout) binding5.viewEight).setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tagAdapter");
                throw null;
        }
    }
}
