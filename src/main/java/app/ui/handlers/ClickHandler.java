package app.ui.handlers;

import android.view.View;

import com.jalroza.centrailized.ui.search.DetailSearchFragment;

/**
 * The search screens' cases of the first-commit lambda group app.ui.handlers.ClickHandler, which
 * waits whole in src/pending/java (its other cases belong to screens not joined yet; a kind
 * without a case here does nothing): 14, the search results' main-category chip closing the
 * screen. The bodies are the first commit's.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(Object target, int clickId) {
        this.type = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 14:
//                Detail Search - finish activity
                ((DetailSearchFragment) target).requireActivity().finish();
                break;
        }
    }
}
