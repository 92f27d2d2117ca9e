/*
 * Subclass of ub.a_2 whose overridden callbacks record player state in public fields. It keeps a
 * playing flag, the last reported second, the last id and a status. Callers read these fields
 * directly.
 */
package app.player;

import android.annotation.SuppressLint;

public final class PlayerStateTracker extends ub.a_2 {

    public boolean playing = false;

    public float currentSecond;

    public String videoId;

    /**
     * Starts at Integer.MIN_VALUE and changes only when l receives 1, so any other value passed to
     * l leaves it unchanged.
     */
    public int status = Integer.MIN_VALUE;

    @SuppressLint("SwitchIntDef") @Override public final void c(int state) {
        // 1 sets playing and 0 or 2 clear it; any other state leaves the flag unchanged.
        switch (state) {
            case 1:
                playing = true;
                return;
            case 0:
            case 2:
                playing = false;
                return;
            default:return;
        }
    }

    @Override public final void e(float second) {
        currentSecond = second;
    }

    @Override public final void j(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public final void l(int volume) {

        if (volume == 1) {
            status = volume;
        }
    }
}
