/*
 * Drives a custom control layer over an embedded YouTubePlayerView. It inflates the controls into
 * the player, reacts to player callbacks and forwards taps and seeks to playerActions. State
 * changes arrive through c, which enables or disables the controls and schedules auto-hide.
 * Duration, current time and buffered fraction arrive through d, e and h and drive the seek bar.
 * Taps toggle control visibility, play or pause, switch fullscreen or open a popup menu. While
 * playing, a delayed task on the main-thread handler fades the controls out three seconds after
 * they appear.
 */
package app.youtube;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.futuremall.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import java.util.HashSet;

import ub.d_2;
import ub.e_2;
import ub.f;
import ub.h_2;
import ub.j_2;
import ub.l_2;

import app.youtube.c_2;

public final class DefaultPlayerUiController implements c_2, l_2, j_2, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * While false, fadeControls does nothing, so the controls can be neither shown nor hidden.
     */
    public boolean controlsEnabled;
    /**
     * Set by fadeControls to true for any non-zero alpha; a panel tap uses it to pick the opposite
     * fade.
     */
    public boolean controlsVisible;
    public View controlsRoot;
    public ImageView customLeftButton;
    public ImageView customRightButton;
    public TextView currentTimeView;
    public TextView durationView;
    public ImageView fullscreenButton;
    /**
     * Main-looper handler that schedules and cancels hideControlsRunnable.
     */
    public final Handler handler;
    public final HideControlsRunnable hideControlsRunnable;
    public boolean isPlaying;
    /**
     * True while the user drags the seek bar; during that time e leaves the progress alone.
     */
    public boolean isSeeking;
    public ImageView menuButton;
    public yb.a_2 menuBuilder;
    public View panelView;
    public final YouTubePlayerView player;
    public ImageView playPauseButton;
    public final h_2 playerActions;
    /**
     * Target of the last seek made while playing, or -1 when there is none; e holds back progress
     * updates until playback reaches it.
     */
    public int pendingSeekPosition;
    public ProgressBar progressBar;
    public SeekBar seekBar;
    public ImageView youtubeButton;

    /**
     * Inflates default_player_ui directly into the player view and wires listeners; the YouTube
     * button is wired later, when j supplies its id string.
     */
    public DefaultPlayerUiController(YouTubePlayerView youtubePlayerView, h_2 actions) {
        this.isPlaying = false;
        this.controlsVisible = true;
        this.controlsEnabled = false;
        this.handler = new Handler(Looper.getMainLooper());
        this.hideControlsRunnable = new HideControlsRunnable();
        this.isSeeking = false;
        this.pendingSeekPosition = -1;
        this.player = youtubePlayerView;
        this.playerActions = actions;
        View inflate = View.inflate(youtubePlayerView.getContext(), R.layout.default_player_ui, youtubePlayerView);
        this.panelView = inflate.findViewById(R.id.panel);
        this.controlsRoot = inflate.findViewById(R.id.controls_root);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.extra_views_container);
        TextView textView = (TextView) inflate.findViewById(R.id.video_title);
        this.currentTimeView = (TextView) inflate.findViewById(R.id.video_current_time);
        this.durationView = (TextView) inflate.findViewById(R.id.video_duration);
        TextView textView2 = (TextView) inflate.findViewById(R.id.live_video_indicator);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.progress);
        this.menuButton = (ImageView) inflate.findViewById(R.id.menu_button);
        this.playPauseButton = (ImageView) inflate.findViewById(R.id.play_pause_button);
        this.youtubeButton = (ImageView) inflate.findViewById(R.id.youtube_button);
        this.fullscreenButton = (ImageView) inflate.findViewById(R.id.fullscreen_button);
        this.customLeftButton = (ImageView) inflate.findViewById(R.id.custom_action_left_button);
        this.customRightButton = (ImageView) inflate.findViewById(R.id.custom_action_right_button);
        SeekBar seekBar2 = (SeekBar) inflate.findViewById(R.id.seek_bar);
        this.seekBar = seekBar2;
        seekBar2.setOnSeekBarChangeListener(this);
        this.panelView.setOnClickListener(this);
        this.playPauseButton.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.fullscreenButton.setOnClickListener(this);
        this.menuBuilder = new yb.a_2(youtubePlayerView.getContext());
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        // Shows the enter-fullscreen icon; the fullscreen toggle calls b on each listener in the
        // manager's set when leaving fullscreen.
        this.fullscreenButton.setImageResource(R.drawable.ic_fullscreen_24dp);
    }

    @Override
    public final void c(int i) {
        // Any state change drops a pending seek target. State -1 resets the seek bar to 0 of 0 and
        // clears the duration label through the view's queue. States 0 and 2 mark paused and state
        // 1 marks playing; other values leave isPlaying as it was.
        this.pendingSeekPosition = -1;
        boolean z = false;
        switch (i) {
            case -1:
                this.seekBar.setProgress(0);
                this.seekBar.setMax(0);
                this.durationView.post(new ClearTitleRunnable(this));
                break;
            case 0:
            case 2:
                this.isPlaying = false;
                break;
            case 1:
                this.isPlaying = true;
                break;
        }
        // The icon set here is overwritten later on both paths below.
        updatePlayPauseIcon(!this.isPlaying);
        switch (i) {
            // States 1, 2 and 5 enable the controls and show the pause icon only for state 1.
            // State 1 also starts the three-second auto-hide, and the other two cancel it.
            case 1:
            case 2:
            case 5:
                this.panelView.setBackgroundColor(d0.a_2.b(this.player.getContext(), android.R.color.transparent));
                this.progressBar.setVisibility(8);
                this.playPauseButton.setVisibility(0);
                this.controlsEnabled = true;
                if (i == 1) {
                    z = true;
                }
                updatePlayPauseIcon(z);
                if (z) {
                    this.handler.postDelayed(this.hideControlsRunnable, 3000);
                    return;
                } else {
                    this.handler.removeCallbacks(this.hideControlsRunnable);
                    return;
                }
        }
        // Every other state shows the play icon and fades the controls in. The fade only takes
        // effect if the controls were still enabled, and states 3 and -1 disable them afterwards.
        updatePlayPauseIcon(false);
        fadeControls(1.0f);
        if (i == 3) {
            this.panelView.setBackgroundColor(d0.a_2.b(this.player.getContext(), android.R.color.transparent));
            // State 3 makes the play button invisible but still laid out, and removes both custom
            // buttons from layout.
            this.playPauseButton.setVisibility(4);
            this.customLeftButton.setVisibility(8);
            this.customRightButton.setVisibility(8);
            this.controlsEnabled = false;
        }
        if (i == -1) {
            this.controlsEnabled = false;
            this.progressBar.setVisibility(8);
            this.playPauseButton.setVisibility(0);
        }
    }

    @Override
    public final void d(float f) {
        // The duration label and the seek bar maximum come from the same value, truncated to an
        // int for the bar.
        this.durationView.setText(zb.c_2.a(f));
        this.seekBar.setMax((int) f);
    }

    @Override
    public final void e(float f) {
        // With no pending target (-1 or 0), the bar follows f at once. Otherwise it waits until f
        // formats to the same text as the target, then clears the target. After a seek to 90 while
        // playing, earlier reports are skipped until one formats like 90.
        if (!this.isSeeking) {
            int i = this.pendingSeekPosition;
            if (i <= 0 || zb.c_2.a(f).equals(zb.c_2.a((float) i))) {
                this.pendingSeekPosition = -1;
                this.seekBar.setProgress((int) f);
            }
        }
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
        this.fullscreenButton.setImageResource(R.drawable.ic_fullscreen_exit_24dp);
    }

    @Override
    public final void h(float f) {
        SeekBar seekBar2 = this.seekBar;
        // The buffered fraction is scaled to the bar maximum; for example, 0.25 of a maximum of
        // 200 gives a secondary progress of 50.
        seekBar2.setSecondaryProgress((int) (f * ((float) seekBar2.getMax())));
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j(final String str) {
        // The click opens a VIEW intent for a watch URL built from str, with the seek bar progress
        // as the time fragment; that progress is read at tap time, not when j runs.
        this.youtubeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=" + str + "#t=" + DefaultPlayerUiController.this.seekBar.getProgress()));
                DefaultPlayerUiController.this.controlsRoot.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l(int i) {
    }

    @Override
    public final void onClick(View view) {
        // Tapping the panel fades the controls to the opposite of controlsVisible.
        if (view == this.panelView) {
            fadeControls(this.controlsVisible ? 0.0f : 1.0f);
        } else if (view == this.playPauseButton) {
            // Playing: pause through the actions' c; otherwise a new d_2 built from the actions is
            // posted through their u field.
            if (this.isPlaying) {
                ((e_2) this.playerActions).c();
            } else {
                e_2 actions = (e_2) this.playerActions;
                actions.u.post(new d_2(actions));
            }
        } else if (view == this.fullscreenButton) {
            // Toggle between fullscreen and the normal player size
            YouTubePlayerView player = this.player;
            vb.a_2 fullscreenManager = player.x;
            boolean fullscreen = fullscreenManager.a;
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Leaving fullscreen restores a
            // wrap-content height, and entering makes both dimensions fill the parent. The flag is
            // changed before the manager's listeners are told, with b called on exit and g on
            // entry.
            if (fullscreen) {
                ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
                layoutParams.height = -2;
                layoutParams.width = -1;
                player.setLayoutParams(layoutParams);
                fullscreenManager.a = false;
                for (j_2 listener : (HashSet<j_2>) fullscreenManager.b) {
                    listener.b();
                }
            } else {
                ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
                layoutParams.height = -1;
                layoutParams.width = -1;
                player.setLayoutParams(layoutParams);
                fullscreenManager.a = true;
                for (j_2 listener : (HashSet<j_2>) fullscreenManager.b) {
                    listener.g();
                }
            }
        } else if (view == this.menuButton) {
            // Show the player menu as a popup under the menu button
            yb.a_2 menu = this.menuBuilder;
            // The inflater comes from the menu's context; if it cannot be obtained, the menu
            // cannot be built and a RuntimeException is thrown.
            LayoutInflater inflater = (LayoutInflater) menu.a.getSystemService("layout_inflater");
            if (inflater == null) {
                throw new RuntimeException("can't access LAYOUT_INFLATER_SERVICE");
            }
            View menuView = inflater.inflate(R.layout.player_menu, null);
            RecyclerView recyclerView = (RecyclerView) menuView.findViewById(R.id.recycler_view);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(menu.a));
            recyclerView.setAdapter(new yb.b_2(menu.a, menu.b));
            PopupWindow window = new PopupWindow(menuView, -2, -2);
            window.setFocusable(true);
            window.setWidth(-2);
            window.setHeight(-2);
            window.setContentView(menuView);
            // The popup is focusable and wraps its content; it is anchored under the menu button
            // and shifted up by four times the _8dp dimension.
            window.showAsDropDown(this.menuButton, 0, -menu.a.getResources().getDimensionPixelSize(R.dimen._8dp) * 4);
            // An empty menu is only logged after the popup is shown, so the popup still opens.
            if (menu.b.size() == 0) {
                Log.e(xb.b_2.class.getName(), "The menu is empty");
            }
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar2, int i, boolean z) {
        // Runs for every progress change, whether from the user or from e, so the current time
        // label stays in step with the bar.
        this.currentTimeView.setText(zb.c_2.a((float) i));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar2) {
        this.isSeeking = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar2) {
        // When playing, the released position becomes the pending target, so e skips stale reports
        // until playback catches up. The seek is then posted through u as a new f with that
        // position, and isSeeking is cleared last.
        if (this.isPlaying) {
            this.pendingSeekPosition = seekBar2.getProgress();
        }
        h_2 actions = this.playerActions;
        float position = seekBar2.getProgress();
        e_2 playerImpl = (e_2) actions;
        playerImpl.u.post(new f(playerImpl, position));
        this.isSeeking = false;
    }

    public final void updatePlayPauseIcon(boolean z) {
        // True shows the pause icon, and false shows the play icon.
        this.playPauseButton.setImageResource(z ? R.drawable.ic_pause_36dp : R.drawable.ic_play_36dp);
    }

    /**
     * Posted with a three-second delay to fade the controls out; it is cancelled by any fade other
     * than a full fade-in while playing, and by states 2 and 5.
     */
    public final class HideControlsRunnable implements Runnable {
        @Override
        public final void run() {
            DefaultPlayerUiController.this.fadeControls(0.0f);
        }
    }

    public final void fadeControls(final float f) {
        // Does nothing while the controls are disabled. A fade fully in while playing schedules
        // the auto-hide, and any other call cancels it. Alpha animates over 300 ms. The root
        // becomes VISIBLE when a fade to 1 starts and GONE when a fade to 0 ends; for other alphas
        // its visibility is left unchanged.
        if (this.controlsEnabled) {
            boolean z = false;
            if (f != 0.0f) {
                z = true;
            }
            this.controlsVisible = z;
            if (f == 1.0f && this.isPlaying) {
                this.handler.postDelayed(this.hideControlsRunnable, 3000);
            } else {
                this.handler.removeCallbacks(this.hideControlsRunnable);
            }
            ViewPropertyAnimator duration = this.controlsRoot.animate().alpha(f).setDuration(300);
            duration.setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    if (f == 0.0f) {
                        DefaultPlayerUiController.this.controlsRoot.setVisibility(8);
                    }
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    if (f == 1.0f) {
                        DefaultPlayerUiController.this.controlsRoot.setVisibility(0);
                    }
                }
            }).start();
        }
    }
}
