package app.callbacks2;

import android.view.View;

import app.callbacks.NavigationHelper;

import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment;
import com.jalroza.futuremall.R;

/**
 * The joined cases of the first-commit lambda group app.callbacks2.ClickRouter, which waits whole
 * in src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 3, the letter-search icon of ViewAllBrandFragment, which opens the A-Z brand browser.
 */
public final class ClickRouter implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: { ViewAllBrandFragment self = (ViewAllBrandFragment) target;
                int idleState = ViewAllBrandFragment.IDLE_STATE;
                // Navigation goes through an action id, so the current destination must be the one
                // that defines that action.
                NavigationHelper.findNavController(self).navigate(R.id.action_fragmentViewAllBrands_to_fragmentBrandChaSearch, null);
                return;
            }
        }
    }
}
