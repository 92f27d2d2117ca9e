/*
 * Runs the language-choice screen with one object per handler kind. The int type chosen at
 * construction decides what onClick, onCheckedChanged and onSuccess do, so one class can be
 * registered as a card click listener, a radio checked-change listener or an update-task success
 * listener. Clicks and checks keep radZawGyi, radUnicode and radEng exclusive and put the matching
 * continue caption in tvChangeLanguage. onSuccess passes the AppUpdateInfo to the activity's
 * appUpdateManager. All UI state lives in the activity's binding, which is read again on each
 * event, so events must arrive only after the activity has assigned it.
 */
package app.listeners;

import android.app.Activity;
import android.content.IntentSender;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.futuremall.R;

import app.ui.binding.ChooseLanguageBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for ChooseLanguageActivity. Type 0 selects the Zawgyi option; any other type
 * closes the activity.
 * The screen's other lambdas were merged by the shrinker into groups shared with some thirty other
 * screens; they are moved here, so the screen does not wait for all of those: the English card
 * (type 3) and Unicode card (type 2), the three radio buttons' checked-change handlers (types 0,
 * 2, 3: Zawgyi, Unicode, English) and the two update-check listeners (onSuccess).
 */
public final class ChooseLanguageClickListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        OnSuccessListener<Object> {

    /**
     * Activity whose binding, strings, appUpdateManager and updateRequestCode every branch uses;
     * it is also the Activity handed to the update flow.
     */
    public final ChooseLanguageActivity activity;
    /**
     * Fixed handler kind, and the same number means different things in each callback: 0 is the
     * Zawgyi card in onClick and the Zawgyi radio in onCheckedChanged, while onSuccess only tells
     * 6 apart from every other value.
     */
    public final int type;


    /**
     * Reacts to one radio changing state. For types 0, 2 and 3, a button becoming checked clears
     * the other two and swaps the caption. A button becoming unchecked does nothing, and so does
     * any other type.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (type) {
            case 0: { // Zawgyi button (first commit: MultiTargetCheckedListener kind 0)
                ChooseLanguageActivity chooseLanguageActivity = (ChooseLanguageActivity) this.activity;
                ChooseLanguageActivity.Companion companion = ChooseLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(chooseLanguageActivity, "this$0");
                // This guard ends the chain. If the other radios carry listeners of this class,
                // the setChecked(false) calls below reach them with false and they return at once,
                // so clearing them cannot clear this button back.
                if (isChecked) {
                    // Each binding read throws UninitializedPropertyAccessException when the
                    // activity has not assigned binding yet; the throw null after it is never
                    // reached, because that call always throws.
                    ChooseLanguageBinding binding = chooseLanguageActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) binding.radUnicode).setChecked(false);
                    ChooseLanguageBinding binding2 = chooseLanguageActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) binding2.radEng).setChecked(false);
                    ChooseLanguageBinding binding3 = chooseLanguageActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The caption follows the radio that is now checked and is resolved through
                    // the activity's own string resources.
                    binding3.tvChangeLanguage.setText(chooseLanguageActivity.getString(R.string.continueTxt_zg));
                    return;
                }
                return;
            }
            // Same steps as type 0 with the roles swapped: Zawgyi and English are cleared and the
            // Unicode caption is shown.
            case 2: { // Unicode button (first commit: LanguageSelectionCheckedListener kind 0)
                ChooseLanguageActivity chooseLanguageActivity = (ChooseLanguageActivity) this.activity;
                ChooseLanguageActivity.Companion companion = ChooseLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(chooseLanguageActivity, "this$0");
                if (isChecked) {
                    ChooseLanguageBinding binding = chooseLanguageActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) binding.radZawGyi).setChecked(false);
                    ChooseLanguageBinding binding2 = chooseLanguageActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) binding2.radEng).setChecked(false);
                    ChooseLanguageBinding binding3 = chooseLanguageActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.tvChangeLanguage.setText(chooseLanguageActivity.getString(R.string.continueTxt_uni));
                    return;
                }
                return;
            }
            // Same steps again for English: Zawgyi and Unicode are cleared and the English caption
            // is shown.
            case 3: { // English button (first commit: LanguagePasswordCheckedListener kind 0)
                ChooseLanguageActivity chooseLanguageActivity = (ChooseLanguageActivity) this.activity;
                ChooseLanguageActivity.Companion companion = ChooseLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(chooseLanguageActivity, "this$0");
                if (isChecked) {
                    ChooseLanguageBinding binding = chooseLanguageActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) binding.radZawGyi).setChecked(false);
                    ChooseLanguageBinding binding2 = chooseLanguageActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) binding2.radUnicode).setChecked(false);
                    ChooseLanguageBinding binding3 = chooseLanguageActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.tvChangeLanguage.setText(chooseLanguageActivity.getString(R.string.continueTxt_eng));
                    return;
                }
                return;
            }
            // Any other type, such as 6 used for onSuccess, ignores check changes.
            default:
                return;
        }
    }

    /**
     * Update checks. Kind 6 (first commit: ResourceDispatcher.onSuccess) starts an immediate update
     * when one is available; any other kind (first commit: ResultObserver2 kind 3, on resume)
     * resumes an immediate update already in progress, as the splash screen does.
     */
    @Override
    public final void onSuccess(Object result) {
        ChooseLanguageActivity activity = this.activity;
        // The cast assumes this listener was added to a task that yields AppUpdateInfo; any other
        // result type throws ClassCastException here.
        AppUpdateInfo info = (AppUpdateInfo) result;
        // Worked cases: type 6 with UPDATE_AVAILABLE and IMMEDIATE allowed gives true; type 6
        // where only a flexible update is allowed gives false; any other type gives true only for
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, so an update already under way is shown again
        // and no new one is offered.
        boolean start = type == 6
                ? info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                : info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        if (start) {
            try {
                // The outcome of the flow comes back through the activity's activity-result
                // callback, tagged with updateRequestCode.
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, activity.updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                // SendIntentException is checked and onSuccess cannot declare it, so it is
                // rethrown unchecked and leaves the callback.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Only stores references and reads nothing, so the listener can be built before binding is
     * assigned, as long as no event fires before then.
     */
    public ChooseLanguageClickListener(ChooseLanguageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Card clicks: types 0, 2 and 3 select their radio and show its caption; every other type
     * closes the screen.
     */
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ChooseLanguageActivity chooseLanguageActivity = this.activity;
                ChooseLanguageActivity.Companion companion = ChooseLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(chooseLanguageActivity, "this$0");
                // The other two buttons are cleared before radZawGyi is checked, so the three stay
                // mutually exclusive by hand. Each setChecked call also fires any checked listener
                // set on that button.
                ChooseLanguageBinding binding = chooseLanguageActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) binding.radUnicode).setChecked(false);
                ChooseLanguageBinding binding2 = chooseLanguageActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) binding2.radEng).setChecked(false);
                ChooseLanguageBinding binding3 = chooseLanguageActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) binding3.radZawGyi).setChecked(true);
                // Checking radZawGyi above may already have run its own listener, which writes
                // this same caption; writing it here as well keeps the caption right when no
                // listener is attached to that radio.
                ChooseLanguageBinding binding4 = chooseLanguageActivity.binding;
                if (binding4 != null) {
                    binding4.tvChangeLanguage.setText(chooseLanguageActivity.getString(R.string.continueTxt_zg));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // The order differs from type 0, because English is checked between the two clears,
            // but the end state matches: exactly one of the three radios is checked.
            case 3: { // English card (first commit: ViewClickListener kind 3)
                ChooseLanguageActivity languageActivity = (ChooseLanguageActivity) this.activity;
                ChooseLanguageActivity.Companion companion2 = ChooseLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // Radio state is set by hand: radEng checked, the other two cleared. Every
                // binding read rechecks that binding has been assigned.
                ChooseLanguageBinding chooseLanguageBinding = languageActivity.binding;
                if (chooseLanguageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) chooseLanguageBinding.radZawGyi).setChecked(false);
                ChooseLanguageBinding chooseLanguageBinding2 = languageActivity.binding;
                if (chooseLanguageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) chooseLanguageBinding2.radEng).setChecked(true);
                ChooseLanguageBinding chooseLanguageBinding3 = languageActivity.binding;
                if (chooseLanguageBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) chooseLanguageBinding3.radUnicode).setChecked(false);
                ChooseLanguageBinding chooseLanguageBinding4 = languageActivity.binding;
                if (chooseLanguageBinding4 != null) {
                    chooseLanguageBinding4.tvChangeLanguage.setText(languageActivity.getString(R.string.continueTxt_eng));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: { // Unicode card (first commit: DispatchingClickListener kind 2)
                ChooseLanguageActivity activity = (ChooseLanguageActivity) this.activity;
                ChooseLanguageActivity.Companion companion3 = ChooseLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ChooseLanguageBinding thirdRadioBinding = activity.binding;
                if (thirdRadioBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) thirdRadioBinding.radZawGyi).setChecked(false);

                ChooseLanguageBinding firstRadioBinding = activity.binding;
                if (firstRadioBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) firstRadioBinding.radEng).setChecked(false);

                // Unicode is checked only after both other radios are cleared, in the same way as
                // type 0.
                ChooseLanguageBinding secondRadioBinding = activity.binding;
                if (secondRadioBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) secondRadioBinding.radUnicode).setChecked(true);

                ChooseLanguageBinding continueBinding = activity.binding;
                if (continueBinding != null) {
                    continueBinding.tvChangeLanguage.setText(activity.getString(R.string.continueTxt_uni));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Any type other than 0, 2 or 3, for example 1, finishes the activity; finish only
            // asks for the screen to close, and the current click handler still returns normally.
            default:
                Activity currentActivity = this.activity;
                ChooseLanguageActivity.Companion companion2 = ChooseLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                currentActivity.finish();
                return;
        }
    }
}
