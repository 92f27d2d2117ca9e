/*
 * Turns one view click into a screen action picked by the int kind given at construction, casting
 * the stored target to the screen class that case expects and running that screen's step. Most
 * cases leave the screen by popping the navigation back stack or finishing the activity. The
 * others clear a search field, switch the delivery-date tab, save a view as a gallery image, clear
 * checkout notes or open an external page. Each case first passes the cast target to
 * Intrinsics.checkNotNullParameter, so a null target throws before any work is done. Kind and
 * target are fixed together and never change, so a target of the wrong class for its kind only
 * fails, with a ClassCastException, when the view is clicked.
 */
package app.ui.listeners;

import app.order2.CheckoutViewModel;
import app.order2.RewardViewModel;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import java.util.Objects;

import android.os.Build;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.ui.binding.GetRewardBinding;
import com.jalroza.centrailized.ui.member_point.GetRewardFragment;
import facebook.unity.AndroidUtils;

import android.net.Uri;
import android.content.pm.PackageManager;
import android.content.Intent;
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;

import android.app.Activity;
import com.jalroza.centrailized.ui.login.AddPhoneNumberFragment;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.ui.binding.ChooseLanguageBinding;
import com.jalroza.centrailized.ui.cart.DeliveryDateFragment;
import app.callbacks.NavigationHelper;
import app.ui.binding.MemberPointHistoryBinding;
import app.util.ToastUtils;
import com.jalroza.centrailized.ui.cart.ChooseCityFragment;
import com.jalroza.centrailized.ui.cart.ChooseTownshipFragment;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebView;

import app.ui.binding.FragmentSelectAddressBinding;
import com.jalroza.centrailized.ui.payment.KpayFragment;
import com.jalroza.centrailized.ui.payment.WavePayFragment;

import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.ui.alarm.RingActivity;
import com.jalroza.centrailized.ui.profile.ChangePhoneNumberFragment;
import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment;
import com.jalroza.futuremall.R;
import com.jalroza.centrailized.ui.productdetailphase2.ShippingInfoFragment;

import app.callbacks.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * The joined cases of the first-commit lambda group app.ui.listeners.ViewClickListener,
 * which waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 4, RingActivity's dismiss button, which stops the sound and vibration and closes the screen;
 * the default (29), the back arrow of ChangePhoneNumberFragment, which finishes the activity;
 * 20 and 21, the back arrows of KpayFragment and WavePayFragment (the Wave page steps back too);
 * 24, "view all" of GetOneProductDetailFragment's highlight, which opens the highlight;
 * 25 and 27, the back arrows of QandAListFragment and ShippingInfoFragment;
 * 7, ChooseCityFragment's back icon, which goes back and hides the
 * keyboard; 8, ChooseTownshipFragment's clear icon, which empties the search box;
 * 12, AddPhoneNumberFragment's back arrow, which closes the screen;
 * 5, the Facebook button of BrandDetailViewFragment (the app, else its store page);
 * 15, the reward QR's save button (GetRewardFragment), which saves the QR block to the gallery
 * (below API 29 the first commit's storage branch calls AndroidUtils.saveBitmapToStorage, which it
 * does not have; the app runs on 35, so the gallery branch alone is kept);
 * 9, DeliveryDateFragment's second-week tab, which shows the second week's days and slots (its view
 * model's firstOptionSelected, dates, dateOptions and dateInfo are CheckoutViewModel's isAutoRefresh,
 * secondaryList, sortType and couponCode; the binding's secondOption/thirdOption and text1..text7
 * are firstDateTab/secondDateTab and day1Text..day7Text; updateDateViews is setupSlotList);
 * 6, BankPaymentFragment's back arrow, which goes back and forgets the slip of either cart;
 * 19, the back icon of PayAgainWithKpayFragment, which pops it;
 * 18, the slip of PayAgainWithBankPaymentFragment, which picks an image (checkPermissionsAndPickImage).
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; any value without its own label reaches the default
     * branch, which treats the target as a ChangePhoneNumberFragment.
     */
    public final int kind;
    /**
     * Held as Object because the cases need different types, a RingActivity for kind 4 and
     * fragments elsewhere; each case casts it, so its runtime class must match the kind.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The default label sits mid-switch but still runs only when no listed label matches, and
        // every branch returns or throws, so no case falls through into the next.
        switch (this.kind) {
            case 18:
                com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment payAgainWithBankPaymentFragment = (com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment) this.target;
                Intrinsics.checkNotNullParameter(payAgainWithBankPaymentFragment, "this$0");
                // The whole action is delegated to the fragment's checkPermissionsAndPickImage;
                // nothing else changes on this click.
                payAgainWithBankPaymentFragment.checkPermissionsAndPickImage();
                return;
            case 19:
                com.jalroza.centrailized.ui.orderdetail.PayAgainWithKpayFragment payAgainWithKpayFragment = (com.jalroza.centrailized.ui.orderdetail.PayAgainWithKpayFragment) this.target;
                int kpayAgainDefault = com.jalroza.centrailized.ui.orderdetail.PayAgainWithKpayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(payAgainWithKpayFragment, "this$0");
                // Pops the top destination of this fragment's navigation graph and resets nothing
                // else.
                app.callbacks.NavigationHelper.findNavController(payAgainWithKpayFragment).popBackStack();
                return;
            case 6:
                BankPaymentFragment bankPaymentFragment = (BankPaymentFragment) this.target;
                Intrinsics.checkNotNullParameter(bankPaymentFragment, "this$0");
                // After the pop, landmark on the checkout view model and bankAccountNote on the
                // reward view model are both set to an empty string, so whichever cart led here,
                // the next visit sees no leftover value in either field.
                NavigationHelper.findNavController(bankPaymentFragment).popBackStack();
                CheckoutViewModel cartViewModel = bankPaymentFragment.getCartViewModel();
                // requireNonNull makes a null view model fail at this point with a
                // NullPointerException, before any field is written.
                Objects.requireNonNull(cartViewModel);
                cartViewModel.landmark = "";
                RewardViewModel rewardCartViewModel = bankPaymentFragment.getRewardCartViewModel();
                Objects.requireNonNull(rewardCartViewModel);
                rewardCartViewModel.bankAccountNote = "";
                return;
            case 15:
                GetRewardFragment getRewardFragment = (GetRewardFragment) this.target;
                int rewardIndex = GetRewardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(getRewardFragment, "this$0");
                FragmentActivity fragmentActivity = getRewardFragment.requireActivity();
                GetRewardBinding getRewardBinding = getRewardFragment.binding;
                // An unset binding throws UninitializedPropertyAccessException naming "binding";
                // the throw null after it only satisfies the compiler, since that call never
                // returns.
                if (getRewardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = getRewardBinding.layoutRewardQR;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.layoutRewardQR");
                // The layoutRewardQR frame is drawn into a bitmap with the fragment's context and
                // handed, with the host activity, to saveBitmapToGallery; the success toast
                // follows directly after that call.
                AndroidUtils.saveBitmapToGallery(fragmentActivity, AndroidUtils.getBitmapFromView(frameLayout, getRewardFragment.requireContext()));
                ToastUtils.showToast(getRewardFragment.requireContext(), "Successfully saved.");
                return;
            case 5: {
                BrandDetailViewFragment brandDetailViewFragment = (BrandDetailViewFragment) this.target;
                // flag is reused: first it marks an empty page id, then, once that case has
                // returned, it records whether the package lookup below succeeded.
                boolean flag = false;
                try {
                    String str = brandDetailViewFragment.brandLogoUrl;
                    // A null or empty page id opens the trimmed page URL (brandName) instead.
                    if (str == null || str.length() == 0) {
                        flag = true;
                    }
                    if (flag) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(kotlin.text.StringsKt.trim((CharSequence) brandDetailViewFragment.brandName).toString()));
                        brandDetailViewFragment.startActivity(intent);
                        return;
                    }
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // flag only becomes true if com.facebook.katana is installed; it is still
                    // false here because the empty case has already returned.
                    PackageManager packageManager = brandDetailViewFragment.requireContext().getPackageManager();
                    try {
                        packageManager.getPackageInfo("com.facebook.katana", 0);
                        flag = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        // Facebook app is not installed
                    }
                    if (flag) {
                        brandDetailViewFragment.openFacebookPage(brandDetailViewFragment.brandLogoUrl);
                        return;
                    }
                    brandDetailViewFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.facebook.katana")));
                    return;
                } catch (Exception e) {
                    // Any exception from the steps above, such as startActivity finding no handler
                    // for the market link, falls back to opening the trimmed brandName as a link;
                    // if that fails too, the exception is caught and ignored.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(kotlin.text.StringsKt.trim((CharSequence) brandDetailViewFragment.brandName).toString()));
                    try {
                        brandDetailViewFragment.startActivity(intent2);
                    } catch (Exception e2) {
                        // No activity can open the brand link
                    }
                    return;
                }
            }
            case 7:
                ChooseCityFragment chooseCityFragment = (ChooseCityFragment) this.target;
                int cityDefault = ChooseCityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chooseCityFragment, "this$0");
                // The soft keyboard is hidden through the host activity after the back navigation,
                // so it does not stay open over the screen shown next.
                NavigationHelper.findNavController(chooseCityFragment).popBackStack();
                ToastUtils.hideSoftKeyboard(chooseCityFragment.requireActivity());
                return;
            case 8:
                ChooseTownshipFragment chooseTownshipFragment = (ChooseTownshipFragment) this.target;
                int townshipZero = ChooseTownshipFragment.NONE;
                Intrinsics.checkNotNullParameter(chooseTownshipFragment, "this$0");
                // The EditText's Editable is cleared in place rather than given new text; as with
                // the other binding reads, an unset binding throws before anything changes.
                MemberPointHistoryBinding memberPointHistoryBinding = chooseTownshipFragment.binding;
                if (memberPointHistoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) memberPointHistoryBinding.etTownshipInput).getText().clear();
                return;
            case 9:
                int deliveryDefault = DeliveryDateFragment.defaultIndex;
                DeliveryDateFragment deliveryDateFragment = (DeliveryDateFragment) this.target;
                Intrinsics.checkNotNullParameter(deliveryDateFragment, "this$0");
                // Moves the highlight from the first week's tab to the second's, and the view
                // model records that the first week is no longer shown before the labels are refilled.
                deliveryDateFragment.getViewModel().isAutoRefresh = false;
                ChooseLanguageBinding dateBinding = deliveryDateFragment.binding;
                if (dateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) dateBinding.firstDateTab).setSelected(false);
                ((TextView) dateBinding.secondDateTab).setSelected(true);
                ((TextView) dateBinding.firstDateTab).setTextColor(ContextCompat.getColor(deliveryDateFragment.requireContext(), R.color.default_text_color));
                ((TextView) dateBinding.secondDateTab).setTextColor(ContextCompat.getColor(deliveryDateFragment.requireContext(), R.color.colorBlue));
                // Each day label is the day of dates.get(i) without its leading zero.
                dateBinding.day1Text.setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) deliveryDateFragment.getViewModel().secondaryList.get(0)))));
                // The seven labels need entries at indices 0 to 6 of secondaryList, so a shorter
                // list throws IndexOutOfBoundsException partway, after the earlier labels have
                // already changed; text that is not a whole number after toEnglishDigits throws
                // NumberFormatException. For example "09" parses to 9 and is shown as "9".
                dateBinding.day2Text.setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) deliveryDateFragment.getViewModel().secondaryList.get(1)))));
                dateBinding.day3Text.setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) deliveryDateFragment.getViewModel().secondaryList.get(2)))));
                dateBinding.day4Text.setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) deliveryDateFragment.getViewModel().secondaryList.get(3)))));
                ((TextView) dateBinding.day5Text).setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) deliveryDateFragment.getViewModel().secondaryList.get(4)))));
                ((TextView) dateBinding.day6Text).setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) deliveryDateFragment.getViewModel().secondaryList.get(5)))));
                ((TextView) dateBinding.day7Text).setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) deliveryDateFragment.getViewModel().secondaryList.get(6)))));
                // The slot list is rebuilt from sortType, secondaryList and couponCode with false
                // as the last argument, so it uses the same secondaryList the day labels were just
                // read from.
                deliveryDateFragment.setupSlotList(deliveryDateFragment.getViewModel().sortType, deliveryDateFragment.getViewModel().secondaryList, deliveryDateFragment.getViewModel().couponCode, false);
                return;
            case 12:
                AddPhoneNumberFragment addPhoneNumberFragment = (AddPhoneNumberFragment) this.target;
                int addPhoneDefault = AddPhoneNumberFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addPhoneNumberFragment, "this$0");
                // getActivity returns null when the fragment is not attached; the click then does
                // nothing instead of throwing.
                Activity activity = addPhoneNumberFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            // The alarm is stopped through AlarmReceiver before the vibrator is touched, so if
            // vibrator was never set, checkNotNull throws only after the sound has already
            // stopped; otherwise the vibration is cancelled and the activity finishes.
            case 4:
                RingActivity ringActivity = (RingActivity) this.target;
                RingActivity.IntentFactory intentFactory = RingActivity.factory;
                Intrinsics.checkNotNullParameter(ringActivity, "this$0");
                AlarmReceiver.stopAlarm(ringActivity);
                Vibrator vibrator = ringActivity.vibrator;
                Intrinsics.checkNotNull(vibrator);
                vibrator.cancel();
                ringActivity.finish();
                return;
            default:
                ChangePhoneNumberFragment changePhoneNumberFragment = (ChangePhoneNumberFragment) this.target;
                int changePhoneDefault = ChangePhoneNumberFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(changePhoneNumberFragment, "this$0");
                // Same null-tolerant finish as kind 12, applied to the phone-change screen.
                Activity changePhoneActivity = changePhoneNumberFragment.getActivity();
                if (changePhoneActivity != null) {
                    changePhoneActivity.finish();
                    return;
                }
                return;
            case 20:
                KpayFragment kpayFragment = (KpayFragment) this.target;
                int kpayState = KpayFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(kpayFragment, "this$0");
                NavigationHelper.findNavController(kpayFragment).popBackStack();
                return;
            case 21:
                WavePayFragment wavePayFragment = (WavePayFragment) this.target;
                int waveState = WavePayFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(wavePayFragment, "this$0");
                // The fragment is popped first; then, if the WebView held in addAddressButton has
                // history, it steps back one page. The binding field is read and checked again
                // before goBack.
                NavigationHelper.findNavController(wavePayFragment).popBackStack();
                FragmentSelectAddressBinding fragmentSelectAddressBinding = wavePayFragment.binding;
                if (fragmentSelectAddressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (((WebView) fragmentSelectAddressBinding.addAddressButton).canGoBack()) {
                    FragmentSelectAddressBinding fragmentSelectAddressBinding2 = wavePayFragment.binding;
                    if (fragmentSelectAddressBinding2 != null) {
                        ((WebView) fragmentSelectAddressBinding2.addAddressButton).goBack();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 24:
                GetOneProductDetailFragment getOneProductDetailFragment = (GetOneProductDetailFragment) this.target;
                int productPosition = GetOneProductDetailFragment.NONE;
                Intrinsics.checkNotNullParameter(getOneProductDetailFragment, "this$0");
                // Navigates forward to the fragmentHighLight destination with no arguments, unlike
                // the back-arrow cases around it.
                NavigationHelper.findNavController(getOneProductDetailFragment).navigate(R.id.fragmentHighLight, null);
                return;
            case 25:
                QandAListFragment qandAListFragment = (QandAListFragment) this.target;
                KProperty<Object>[] qandAProperties = QandAListFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(qandAListFragment, "this$0");
                NavigationHelper.findNavController(qandAListFragment).popBackStack();
                return;
            case 27:
                ShippingInfoFragment shippingInfoFragment = (ShippingInfoFragment) this.target;
                int shippingOffset = ShippingInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(shippingInfoFragment, "this$0");
                NavigationHelper.findNavController(shippingInfoFragment).popBackStack();
                return;
        }
    }

    /**
     * Argument order is (target, kind); nothing here checks that the target's class fits the kind.
     */
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
