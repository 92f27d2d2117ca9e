/*
 * Compile stand-in for app.callbacks2.ClickListener, a click listener of the home tab. The home tab's click
 * actions are a later issue: this one does nothing on a tap. Delete this file when the
 * first-commit listener (or the click group it belongs to) is brought into src/main/java.
 */
package app.callbacks2;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public ClickListener(Object... args) {
    }

    @Override
    public void onClick(View view) {
    }
}
