/*
 * Compile stand-in for app.delivery.HolderClickListener, a click listener of the home tab. The home tab's click
 * actions are a later issue: this one does nothing on a tap. Delete this file when the
 * first-commit listener (or the click group it belongs to) is brought into src/main/java.
 */
package app.delivery;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public static final HolderClickListener DEALS_CLICK = new HolderClickListener();

    public HolderClickListener(Object... args) {
    }

    @Override
    public void onClick(View view) {
    }
}
