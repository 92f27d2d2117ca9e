/*
 * Compile stand-in for app.home.PromotionActionListener, a click listener of the home tab. The home tab's click
 * actions are a later issue: this one does nothing on a tap. Delete this file when the
 * first-commit listener (or the click group it belongs to) is brought into src/main/java.
 */
package app.home;

import android.view.View;

public final class PromotionActionListener implements View.OnClickListener {

    public PromotionActionListener(Object... args) {
    }

    @Override
    public void onClick(View view) {
    }
}
