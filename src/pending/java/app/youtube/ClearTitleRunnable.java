/*
 * Runnable that, when run, sets its owning player controller's duration label to an empty string.
 */
package app.youtube;

public final class ClearTitleRunnable implements Runnable {
    public final DefaultPlayerUiController owner;

    public ClearTitleRunnable(DefaultPlayerUiController defaultPlayerUiController) {
        this.owner = defaultPlayerUiController;
    }

    @Override
    public void run() {
        this.owner.durationView.setText("");
    }
}
