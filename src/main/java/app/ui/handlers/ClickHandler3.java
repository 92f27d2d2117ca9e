package app.ui.handlers;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.search.DetailSearchFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The search screens' cases of the first-commit lambda group app.ui.handlers.ClickHandler3, which
 * waits whole in src/pending/java (its other cases belong to screens not joined yet; a kind
 * without a case here does nothing): 14, the search results' back arrow. The bodies are the first
 * commit's, with library names pointed at the real classes and the view model's launch flags under
 * SearchViewModel's names (isFromHome for a search opened from home or a category).
 */
public final class ClickHandler3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 14:
                DetailSearchFragment detailSearchFragment = (DetailSearchFragment) this.target;
                int searchDefaultZero = DetailSearchFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(detailSearchFragment, "this$0");
                int categoryType = detailSearchFragment.currentCategoryType;
                // The listed category types finish the host activity. Type 6 does so only when the
                // search view model was opened as an activity. Every other type calls h() on the
                // y() result instead.
                if (categoryType == 5 || categoryType == 7 || categoryType == 15 || categoryType == 4 || categoryType == 9 || categoryType == 2 || categoryType == 3 || categoryType == 1 || ((categoryType == 6 && detailSearchFragment.getSearchViewModel().isFromHome) || (detailSearchFragment.currentCategoryType == 1 && detailSearchFragment.getSearchViewModel().isFromHome))) {
                    detailSearchFragment.requireActivity().finish();
                    return;
                } else {
                    NavHostFragment.findNavController(detailSearchFragment).navigateUp();
                    return;
                }
        }
    }

    public ClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
