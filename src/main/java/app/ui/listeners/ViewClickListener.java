package app.ui.listeners;

import android.app.Activity;
import com.jalroza.centrailized.ui.login.AddPhoneNumberFragment;
import android.widget.EditText;
import app.callbacks.NavigationHelper;
import app.ui.binding.MemberPointHistoryBinding;
import app.util.ToastUtils;
import com.jalroza.centrailized.ui.cart.ChooseCityFragment;
import com.jalroza.centrailized.ui.cart.ChooseTownshipFragment;
import android.os.Vibrator;
import android.view.View;

import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.ui.alarm.RingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The reminder area's case of the first-commit lambda group app.ui.listeners.ViewClickListener,
 * which waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 4, RingActivity's dismiss button, which stops the sound and vibration and closes the screen.
 * The address pickers' cases: 7, ChooseCityFragment's back icon, which goes back and hides the
 * keyboard; 8, ChooseTownshipFragment's clear icon, which empties the search box.
 * 12, AddPhoneNumberFragment's back arrow, which closes the screen.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7:
                ChooseCityFragment chooseCityFragment = (ChooseCityFragment) this.target;
                int cityDefault = ChooseCityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chooseCityFragment, "this$0");
                NavigationHelper.findNavController(chooseCityFragment).popBackStack();
                // The keyboard is hidden after the pop, using this fragment.
                ToastUtils.hideSoftKeyboard(chooseCityFragment.requireActivity());
                return;
            case 8:
                ChooseTownshipFragment chooseTownshipFragment = (ChooseTownshipFragment) this.target;
                int townshipZero = ChooseTownshipFragment.NONE;
                Intrinsics.checkNotNullParameter(chooseTownshipFragment, "this$0");
                MemberPointHistoryBinding memberPointHistoryBinding = chooseTownshipFragment.binding;
                if (memberPointHistoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) memberPointHistoryBinding.etTownshipInput).getText().clear();
                return;
            case 12:
                AddPhoneNumberFragment addPhoneNumberFragment = (AddPhoneNumberFragment) this.target;
                int addPhoneDefault = AddPhoneNumberFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addPhoneNumberFragment, "this$0");
                Activity activity = addPhoneNumberFragment.getActivity();
                // getActivity is null once the fragment is detached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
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
