package app.ui.listeners;

import android.os.Vibrator;
import android.view.View;

import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.ui.alarm.RingActivity;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.ui.binding.GetRewardBinding;
import app.util.ToastUtils;
import com.jalroza.centrailized.ui.member_point.GetRewardFragment;
import facebook.unity.AndroidUtils;

/**
 * The reminder area's case of the first-commit lambda group app.ui.listeners.ViewClickListener,
 * which waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 4, RingActivity's dismiss button, which stops the sound and vibration and closes the screen;
 * 15, the reward QR's save button (GetRewardFragment), which saves the QR block to the gallery
 * (below API 29 the first commit's storage branch calls AndroidUtils.saveBitmapToStorage, which it
 * does not have; the app runs on 35, so the gallery branch alone is kept).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 15:
                GetRewardFragment getRewardFragment = (GetRewardFragment) this.target;
                int rewardIndex = GetRewardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(getRewardFragment, "this$0");
                FragmentActivity fragmentActivity = getRewardFragment.requireActivity();
                GetRewardBinding getRewardBinding = getRewardFragment.binding;
                if (getRewardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = getRewardBinding.layoutRewardQR;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.layoutRewardQR");
                AndroidUtils.saveBitmapToGallery(fragmentActivity, AndroidUtils.getBitmapFromView(frameLayout, getRewardFragment.requireContext()));
                // Shown whenever the save call returns without throwing. No result is checked
                // first.
                ToastUtils.showToast(getRewardFragment.requireContext(), "Successfully saved.");
                return;
            case 4:
                RingActivity ringActivity = (RingActivity) this.target;
                RingActivity.IntentFactory intentFactory = RingActivity.factory;
                Intrinsics.checkNotNullParameter(ringActivity, "this$0");
                // The alarm is stopped before the vibrator is checked, so a null vibrator throws
                // only after the alarm has already stopped.
                AlarmReceiver.stopAlarm(ringActivity);
                Vibrator vibrator = ringActivity.vibrator;
                Intrinsics.checkNotNull(vibrator);
                vibrator.cancel();
                ringActivity.finish();
                return;
        }
    }

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
