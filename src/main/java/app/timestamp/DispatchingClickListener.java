package app.timestamp;

import android.app.Activity;
import android.os.Vibrator;
import android.view.View;

import app.home.BannerAdapter;
import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.ui.alarm.RingActivity;
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordFragment;
import com.jalroza.centrailized.ui.newpuppy.NewPuppyFragment;
import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.futuremall.R;

import androidx.navigation.fragment.NavHostFragment;

import app.order2.FlagViewModel;
import com.jalroza.centrailized.ui.login.OtpFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * The joined cases of the first-commit lambda group app.timestamp.DispatchingClickListener,
 * which waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 3, RingActivity's "got it" button, which stops the sound and vibration and closes the screen;
 * 4, the back arrow of ViewAllBrandFragment, which finishes the activity;
 * 11, a home banner (app.home.BannerAdapter, the BannerViewHolder of the first commit), which
 * hands its slider's type (1 main, 2 ads) to HomeFragment.onBannerClick;
 * 14, the back arrow of ForgotPasswordFragment, which finishes the activity;
 * 15, the back arrow of GetRewardFragment, which finishes the activity;
 * 16, the back arrow of NewPuppyFragment, which finishes the activity;
 * 13, the OTP screen's "change number" text, which goes back to the registration form;
 * 27, the terms link of ChangePasswordFragment, which opens the terms (RuleFragment).
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 15: {// GetRewardFragment
                com.jalroza.centrailized.ui.member_point.GetRewardFragment fragment = (com.jalroza.centrailized.ui.member_point.GetRewardFragment) target;
                int defaultIndex = com.jalroza.centrailized.ui.member_point.GetRewardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().finish();
                return;
            }
            case 3: { // RingActivity
                RingActivity activity = (RingActivity) target;
                RingActivity.IntentFactory intentFactory = RingActivity.factory;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The alarm is stopped before the vibrator is touched. A null vibrator then throws
                // at checkNotNull with the alarm already stopped, and the activity is not
                // finished.
                AlarmReceiver.stopAlarm(activity);
                Vibrator vibrator = activity.vibrator;
                Intrinsics.checkNotNull(vibrator);
                vibrator.cancel();
                activity.finish();
                return;
            }
            case 4: { // ViewAllBrandFragment
                ViewAllBrandFragment fragment = (ViewAllBrandFragment) target;
                int idleState = ViewAllBrandFragment.IDLE_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().finish();
                return;
            }
            case 11: { // BannerViewHolder
                BannerAdapter holder = (BannerAdapter) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // spanCount of the holder is the value passed to the item click listener.
                holder.listener.onBannerClick(holder.bannerType);
                return;
            }
            case 13: { // OtpFragment
                OtpFragment fragment = (OtpFragment) target;
                int defaultCode = OtpFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }

            case 14: { // ForgotPasswordFragment
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                int defaultCode = ForgotPasswordFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                // If getActivity() returns null there is nothing to finish and the click does nothing.
                if (activity == null) return;
                activity.finish();
                return;
            }
            case 16: { // NewPuppyFragment
                NewPuppyFragment fragment = (NewPuppyFragment) target;
                KProperty<Object>[] delegatedProperties = NewPuppyFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().finish();
                return;
            }
            case 27: { // ChangePasswordFragment
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                int defaultValue = ChangePasswordFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((FlagViewModel) fragment.profileViewModel.getValue()).isLoaded = true;
                NavHostFragment.findNavController(fragment).navigate(R.id.action_changePasswordFragment_to_ruleFragment, null);
                return;
            }
        }
    }
}
