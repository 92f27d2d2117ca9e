/*
 * Counts down three seconds, then moves MainActivity from its first welcome screen to a second
 * one. onFinish hides the first welcome, the other welcome include and the main layout, then shows
 * and restyles the second welcome. It also records that the welcome screen should not appear
 * again, wires the close and text clicks, and starts a SkipTimer. onTick does nothing, so only the
 * end of the countdown has an effect.
 */
package app.callbacks2;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.timestamp.DispatchingClickListener;
import app.ui.binding.ColorVariantBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.UpdateDialogBinding;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.futuremall.R;

public final class WelcomeTimer extends CountDownTimer {

    public final MainActivity activity;

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Initial UI state handling
        RelativeLayout layoutFirstWelcome = (RelativeLayout) ((ColorVariantBinding) activity.binding.emptyLayout).rootView;
        layoutFirstWelcome.setVisibility(View.GONE);

        View includeWelcome1 = ((NotificationBinding) activity.binding.titleText).getRoot();
        includeWelcome1.setVisibility(View.VISIBLE);

        View includeWelcome = ((UpdateDialogBinding) activity.binding.recyclerView).getConstraintRoot();
        includeWelcome.setVisibility(View.GONE);

        ConstraintLayout layoutMain = (ConstraintLayout) activity.binding.backImage;
        layoutMain.setVisibility(View.GONE);

        // Welcome1 layout adjustments
        ImageView imgLoad = (ImageView) ((NotificationBinding) activity.binding.titleText).imgLoad;
        imgLoad.setVisibility(View.GONE);

        ((NotificationBinding) activity.binding.titleText).messageText.setTextColor(Color.BLACK);

        ConstraintLayout clWelcome1 = (ConstraintLayout) ((NotificationBinding) activity.binding.titleText).rootLayout;
        clWelcome1.setBackground(ContextCompat.getDrawable(activity, R.drawable.wel_shuya));

        // Save welcome screen preference
        activity.sharedPref.putBoolean("showWelcomeScreen", false);

        // Setup click handlers
        ((NotificationBinding) activity.binding.titleText).closeButton.setOnClickListener(new DispatchingClickListener(activity, 1));

        ((TextView) ((UpdateDialogBinding) activity.binding.recyclerView).loadingLayout).setOnClickListener(new PointRedeemFragment(activity, 0));

        // Start skip timer
        (new SkipTimer(activity)).start();
    }

    public WelcomeTimer(MainActivity activity) {
        // Total 3000 ms with a 1000 ms tick interval, so onFinish runs once, about three seconds
        // after start().
        super(3000L, 1000L);
        this.activity = activity;
    }
}
