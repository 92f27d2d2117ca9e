package app.ui.handlers;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.jalroza.centrailized.ui.profile.WishListFragment;
import com.jalroza.centrailized.model.response.FAQQuestionVO;
import faq.FaqQuestionViewHolder;
import android.widget.AutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.FormScreenBinding;
import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.centrailized.ui.search.IntroSearchFragment;
import java.util.ArrayList;

/**
 * The joined cases of the first-commit lambda group app.ui.handlers.ClickHandler2, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 1, the back arrow of WishListFragment, which finishes the activity;
 * 8, the intro search's clear button;
 * 10, a question row of FAQFragment, which tells the fragment to open or close its answer.
 */
public final class ClickHandler2 implements View.OnClickListener {

    // Selects which captured target this listener acts on
    public final int kind;
    public final Object target;

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 1: {
                Fragment target = (WishListFragment) this.target;
                int defaultValue = WishListFragment.DEFAULT_VALUE;
                Activity activity = target.getActivity();
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 10: {
                FaqQuestionViewHolder target = (FaqQuestionViewHolder) this.target;
                int viewType = FaqQuestionViewHolder.viewType;
                FAQQuestionVO question = (FAQQuestionVO) target.item;
                // A holder with no bound item ignores the click.
                if (question != null) {
                    target.listener.onQuestionClick(question);
                    return;
                }
                return;
            }
            case 8: {
                IntroSearchFragment target = (IntroSearchFragment) this.target;
                int initialState = IntroSearchFragment.INITIAL_STATE;
                {
                    FormScreenBinding binding = target.binding;
                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) binding.textSix;
                    // The text and the suggestions are cleared before the adapter is notified. The
                    // adapter may be null if it has not been created yet.
                    autoCompleteTextView.getText().clear();
                    ArrayList<ProductSuggestionResponse> autoSuggestList = target.autoSuggestList;
                    autoSuggestList.clear();
                    RecyclerView.Adapter autoSuggestAdapter = target.autoSuggestAdapter;
                    if (autoSuggestAdapter != null) {
                        autoSuggestAdapter.notifyDataSetChanged();
                    }
                    binding = target.binding;
                    ConstraintLayout introSearchLayout = (ConstraintLayout) binding.groupOne;
                    introSearchLayout.setVisibility(0);
                }
                return;
            }
        }
    }
}
