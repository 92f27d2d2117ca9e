/*
 * Compile stand-in for app.timestamp.DispatchingClickListener, a click listener of the home tab. The home tab's click
 * actions are a later issue: this one does nothing on a tap. Delete this file when the
 * first-commit listener (or the click group it belongs to) is brought into src/main/java.
 */
package app.timestamp;

import android.view.View;

public final class DispatchingClickListener implements View.OnClickListener {

    public DispatchingClickListener(Object... args) {
    }

    @Override
    public void onClick(View view) {
    }
}
