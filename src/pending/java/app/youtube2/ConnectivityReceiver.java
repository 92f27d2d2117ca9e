/*
 * Checks connectivity on each broadcast it receives. While offline it only requires the listener
 * to be non-null. Once connected it treats the listener as a YouTubePlayerView and restores that
 * view's playback. If the view holds a YouTubeListener, that listener's onOk runs instead.
 * Otherwise the PlayerStateTracker decides whether a play or a pause task is posted to the host's
 * handler.
 */
package app.youtube2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.playback.DialogOkListener;
import app.playback.PauseRunnable;
import app.playback.PlayRunnable;
import app.playback.PlayerHost;
import app.player.PlayerStateTracker;

import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import java.util.Objects;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public ConnectivityListener listener;

    public interface ConnectivityListener {}

    public ConnectivityReceiver(ConnectivityListener connectivityListener) {
        this.listener = connectivityListener;
    }

    // On reconnect, resumes the player in the state it had before the connection dropped
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!ConnectivityChecker.isConnected(context)) {
            Objects.requireNonNull(this.listener);
        } else {
            // The cast needs the listener to be a YouTubePlayerView; any other
            // ConnectivityListener throws ClassCastException.
            YouTubePlayerView youTubePlayerView = (YouTubePlayerView)this.listener;
            YouTubeListener youTubeListener = youTubePlayerView.y;
            if (youTubeListener != null) {
                ((DialogOkListener)youTubeListener).onOk();
            } else {
                PlayerStateTracker tracker = youTubePlayerView.w;
                PlayerHost host = youTubePlayerView.t;
                // Playback is restored only when status equals 1, and the saved video id and
                // second are passed along, so the video resumes where it stopped, either playing
                // or paused as it was.
                if (tracker.playing && tracker.status == 1) {
                    host.handler.post(
                        new PlayRunnable(host, tracker.videoId, tracker.currentSecond));
                } else if (!tracker.playing && tracker.status == 1) {
                    host.handler.post(
                        new PauseRunnable(host, tracker.videoId, tracker.currentSecond));
                }

                // status is reset after each check, so a second connected broadcast posts nothing
                // until status is set to 1 again.
                tracker.status = Integer.MIN_VALUE;
            }
        }
    }
}
