/*
 * Turns one integer kind and one target object into a single click action, so the same listener
 * class serves many screens: activities, fragments, a cart view holder and an image preview
 * adapter. onClick switches on kind, casts target to the type that branch expects, checks it is
 * non-null, and then runs that branch's steps and returns. No state carries between clicks except
 * the two final fields set by the constructor. Many branches pop the navigation back stack, finish
 * an activity or start another one. The others update views through the target's binding, save or
 * print a rendered bitmap, or open an external link. Branches that read an unset binding or
 * webView field throw UninitializedPropertyAccessException.
 */
package app.ui.listeners;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ChooseLanguageBinding;
import app.ui.binding.FragmentSelectAddressBinding;
import app.ui.binding.GetRewardBinding;
import app.ui.binding.MemberPointHistoryBinding;
import app.ui.binding.VoucherBinding;
import app.order2.CheckoutViewModel;
import app.order2.RedeemOrderViewModel;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.indicator.IntroSliderActivity;
import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.centrailized.ui.alarm.RingActivity;
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import com.jalroza.centrailized.ui.cart.ChooseCityFragment;
import com.jalroza.centrailized.ui.cart.ChooseTownshipFragment;
import com.jalroza.centrailized.ui.cart.DeliveryDateFragment;
import com.jalroza.centrailized.ui.cart.tctp.WebViewTcTpActivity;
import com.jalroza.centrailized.ui.login.AddPhoneNumberFragment;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordActivity;
import com.jalroza.centrailized.ui.login.reset.ResetPasswordFragment;
import com.jalroza.centrailized.ui.member_point.GetRewardFragment;
import com.jalroza.centrailized.ui.member_point.MemberPointHistoryFragment;
import com.jalroza.centrailized.ui.orderdetail.POSVoucherFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithKpayFragment;
import com.jalroza.centrailized.ui.payment.KpayFragment;
import com.jalroza.centrailized.ui.payment.WavePayFragment;
import com.jalroza.centrailized.ui.productdetail.ProductImageListActivity;
import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment;
import com.jalroza.centrailized.ui.productdetailphase2.RatingAndReviewFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ShippingInfoFragment;
import com.jalroza.centrailized.ui.productdetailphase2.WriteReviewFragment;
import com.jalroza.centrailized.ui.profile.ChangePhoneNumberFragment;
import com.jalroza.futuremall.R;
import app.delivery.CartItemAdapter;
import facebook.unity.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import listutil.PermissionUtil;
import app.callbacks.NavigationHelper;
import app.products.ImagePreviewAdapter;
import strings.BrandUrlUtils;
import util.ToastUtils;

import java.util.Objects;

/** View click handler shared by several screens; {@code kind} selects the action. */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own cases, and any other value
     * falls to the ChangePhoneNumberFragment branch. target must be the type that branch casts to,
     * or the cast throws ClassCastException.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on, fixed for the life of the listener because the field
     * is final. Casting null succeeds in Java, so a null target gets past the cast and is stopped
     * by the null check that follows it. A target of the wrong type fails at the cast, before that
     * check.
     */
    public final Object target;

    /**
     * The clicked view is not read. The action depends only on kind and target.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind is copied to a local and switched on once. Every case ends in a return or a throw,
        // so no branch falls through into the next one.
        int kind = this.kind;
        // Only kind 5 reads or writes flag. It is a local, so it starts as false on every click
        // and never carries over from an earlier one.
        boolean flag = false;
        // No case label exists for 3. A listener built with kind 3 therefore runs the default
        // branch and casts target to ChangePhoneNumberFragment.
        switch (kind) {
            case 0:
                ContentDialogFragment contentDialogFragment = (ContentDialogFragment) this.target;
                ContentDialogFragment.Companion companion = ContentDialogFragment.Companion;
                // checkNotNullParameter throws NullPointerException for a null target before any
                // side effect. Every branch starts with this check.
                Intrinsics.checkNotNullParameter(contentDialogFragment, "this$0");
                // The whole action is the dialog fragment's own onActionClicked. This listener
                // adds nothing before or after that call.
                contentDialogFragment.onActionClicked();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                KProperty<Object>[] mainProperties = MainActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The package name is read from the activity itself, so the store request names
                // whatever package this build is installed under.
                String packageName = mainActivity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                // Opens the store listing for this app's own package, then closes the activity.
                AndroidUtils.openPlayStore(mainActivity, packageName);
                // finish runs straight after the store request, whether or not an app handled it.
                // It is skipped only if openPlayStore throws.
                mainActivity.finish();
                return;
            case 2:
                IntroSliderActivity introSliderActivity = (IntroSliderActivity) this.target;
                int introDefault = IntroSliderActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(introSliderActivity, "this$0");
                // The pager is looked up by id at the moment of the click rather than held, so
                // currentItem is the page on screen now. Trace: with a lastIndex of 2, a click on
                // page 0 moves to 1, a click on page 1 moves to 2, and a click on page 2 opens
                // MainActivity.
                int currentItem = ((ViewPager2) introSliderActivity.findViewById(R.id.vpIntroSlider)).getCurrentItem();
                // Advances one page while the current page is below
                // PermissionUtil.lastIndex(slides). Otherwise it opens MainActivity and finishes,
                // so back does not return to the slider.
                if (currentItem < PermissionUtil.lastIndex(introSliderActivity.slides)) {
                    ((ViewPager2) introSliderActivity.findViewById(R.id.vpIntroSlider)).setCurrentItem(currentItem + 1);
                    return;
                }
                introSliderActivity.startActivity(new Intent(introSliderActivity, MainActivity.class));
                introSliderActivity.finish();
                return;
            // case 3 (ChooseLanguageActivity, English card) moved to app.listeners.ChooseLanguageClickListener kind 3.
            case 4:
                RingActivity ringActivity = (RingActivity) this.target;
                RingActivity.IntentFactory intentFactory = RingActivity.Companion;
                Intrinsics.checkNotNullParameter(ringActivity, "this$0");
                // The alarm is stopped before the vibrator is checked, so a null vibrator throws
                // only after the alarm has already stopped.
                AlarmReceiver.stopAlarm(ringActivity);
                Vibrator vibrator = ringActivity.vibrator;
                Intrinsics.checkNotNull(vibrator);
                // cancel turns off the vibration on that Vibrator instance. finish follows it, so
                // the activity closes only once both stop steps have run.
                vibrator.cancel();
                ringActivity.finish();
                return;
            case 5:
                BrandDetailViewFragment brandDetailViewFragment = (BrandDetailViewFragment) this.target;
                KProperty<Object>[] brandProperties = BrandDetailViewFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(brandDetailViewFragment, "this$0");
                // Any exception in this block falls to the catch at the end, which tries the brand
                // link instead. That includes an error from startActivity when no app can handle
                // the intent, or from requireContext when the fragment is detached.
                try {
                    // Trace: a brandLogoUrl of null or "" opens the brandName link. A non-empty
                    // value with the hard-coded package installed calls openFacebookPage with that
                    // value. A non-empty value with the package missing opens the store page for
                    // that package.
                    String str = brandDetailViewFragment.brandLogoUrl;
                    // A null or empty brandLogoUrl sends the user to the trimmed brandName, opened
                    // as a URL with a VIEW intent, instead of the Facebook path.
                    if (str == null || str.length() == 0) {
                        flag = true;
                    }
                    if (flag) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // The result of BrandUrlUtils.trim is turned into a String before
                        // Uri.parse, so the intent data is exactly that trimmed text.
                        intent.setData(Uri.parse(BrandUrlUtils.trim(brandDetailViewFragment.brandName).toString()));
                        brandDetailViewFragment.startActivity(intent);
                        return;
                    }
                    PackageManager packageManager = brandDetailViewFragment.requireContext().getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "requireContext().packageManager");
                    // flag is still false here, because a non-empty brandLogoUrl skipped the
                    // earlier assignment. It becomes true only when the package lookup succeeds.
                    // NameNotFoundException leaves it false, which leads to the store page for
                    // that package.
                    try {
                        // getPackageInfo with flags 0 is used only as an existence test. Its
                        // return value is ignored, and only the absence of an exception matters.
                        packageManager.getPackageInfo("com.facebook.katana", 0);
                        flag = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        // Facebook app is not installed
                    }
                    if (flag) {
                        brandDetailViewFragment.openFacebookPage(brandDetailViewFragment.brandLogoUrl);
                        return;
                    }
                    Context context = brandDetailViewFragment.requireContext();
                    // The store call receives the same hard-coded package name as the lookup, so
                    // the user lands on the listing for the app that was not found.
                    AndroidUtils.openPlayStore(context, "com.facebook.katana");
                    return;
                } catch (Exception e) {
                    // This fallback builds the same brandName VIEW intent as the empty-URL branch.
                    // If that branch is what threw, the same intent is tried a second time here.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(BrandUrlUtils.trim(brandDetailViewFragment.brandName).toString()));
                    try {
                        // A second failure is caught and dropped, so the click then does nothing
                        // instead of ending the fragment with an uncaught exception.
                        brandDetailViewFragment.startActivity(intent2);
                    } catch (Exception e2) {
                        // No activity can open the brand link
                    }
                    return;
                }
            case 6:
                int bankDefault = BankPaymentFragment.DEFAULT_VALUE;
                BankPaymentFragment bankPaymentFragment = (BankPaymentFragment) this.target;
                Intrinsics.checkNotNullParameter(bankPaymentFragment, "this$0");
                // Pops first, then resets landmark and bankAccountNote to empty strings rather
                // than null. requireNonNull throws if either view model is null.
                NavigationHelper.findNavController(bankPaymentFragment).popBackStack();
                // The two resets go to different view models: landmark on the checkout model and
                // bankAccountNote on the reward model. Both run after the pop, so they write to
                // models that are still referenced by this fragment.
                CheckoutViewModel cartViewModel = bankPaymentFragment.getCartViewModel();
                Objects.requireNonNull(cartViewModel);
                cartViewModel.landmark = "";
                RedeemOrderViewModel rewardCartViewModel = bankPaymentFragment.getRewardCartViewModel();
                Objects.requireNonNull(rewardCartViewModel);
                rewardCartViewModel.bankAccountNote = "";
                return;
            case 7:
                ChooseCityFragment chooseCityFragment = (ChooseCityFragment) this.target;
                int cityDefault = ChooseCityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chooseCityFragment, "this$0");
                // The pop comes before the keyboard call, and the fragment reference is still held
                // here, so it can be passed to hideKeyboardFromFragment afterwards.
                NavigationHelper.findNavController(chooseCityFragment).popBackStack();
                // The keyboard is hidden after the pop, using this fragment.
                AndroidUtils.hideKeyboardFromFragment(chooseCityFragment);
                return;
            case 8:
                ChooseTownshipFragment chooseTownshipFragment = (ChooseTownshipFragment) this.target;
                int townshipZero = ChooseTownshipFragment.zero;
                Intrinsics.checkNotNullParameter(chooseTownshipFragment, "this$0");
                // binding is a late-initialised field, where null means not yet set.
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached. Every binding check in this switch has the same shape.
                MemberPointHistoryBinding memberPointHistoryBinding = chooseTownshipFragment.binding;
                if (memberPointHistoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) memberPointHistoryBinding.searchInput).getText().clear();
                return;
            case 9:
                int deliveryDefault = DeliveryDateFragment.DEFAULT_VALUE;
                DeliveryDateFragment deliveryDateFragment = (DeliveryDateFragment) this.target;
                Intrinsics.checkNotNullParameter(deliveryDateFragment, "this$0");
                // Moves the highlight from secondOption to thirdOption: selection and text colour
                // are swapped by hand, and the view model records firstOptionSelected as false
                // before the labels are refilled.
                deliveryDateFragment.getDeliveryViewModel().firstOptionSelected = false;
                // binding is read again before every access, and each read repeats the null check.
                // An unset binding therefore throws at the first access, after firstOptionSelected
                // has already been written to the view model.
                ChooseLanguageBinding chooseLanguageBinding5 = deliveryDateFragment.binding;
                if (chooseLanguageBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) chooseLanguageBinding5.secondOption).setSelected(false);
                ChooseLanguageBinding chooseLanguageBinding6 = deliveryDateFragment.binding;
                if (chooseLanguageBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) chooseLanguageBinding6.thirdOption).setSelected(true);
                ChooseLanguageBinding chooseLanguageBinding7 = deliveryDateFragment.binding;
                if (chooseLanguageBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) chooseLanguageBinding7.secondOption).setTextColor(ContextCompat.getColor(deliveryDateFragment.requireContext(), R.color.default_text_color));
                ChooseLanguageBinding chooseLanguageBinding8 = deliveryDateFragment.binding;
                if (chooseLanguageBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) chooseLanguageBinding8.thirdOption).setTextColor(ContextCompat.getColor(deliveryDateFragment.requireContext(), R.color.colorBlue));
                ChooseLanguageBinding chooseLanguageBinding9 = deliveryDateFragment.binding;
                if (chooseLanguageBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each day label is dates.get(i) passed through ToastUtils.extractDigits, then
                // through Integer.parseInt and back to a string, so a result such as "07" is shown
                // as "7". A result that is empty or not a plain int throws NumberFormatException.
                // dates needs at least seven entries, because the labels read indices 0 to 6.
                chooseLanguageBinding9.text1.setText(String.valueOf(Integer.parseInt(ToastUtils.extractDigits((String) deliveryDateFragment.getDeliveryViewModel().dates.get(0)))));
                ChooseLanguageBinding chooseLanguageBinding10 = deliveryDateFragment.binding;
                if (chooseLanguageBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Indices 1 to 6 repeat the same parse chain in order, one per label from text2 to
                // text7. A failure at any index leaves the earlier labels already updated and
                // skips the redraw.
                chooseLanguageBinding10.text2.setText(String.valueOf(Integer.parseInt(ToastUtils.extractDigits((String) deliveryDateFragment.getDeliveryViewModel().dates.get(1)))));
                ChooseLanguageBinding chooseLanguageBinding11 = deliveryDateFragment.binding;
                if (chooseLanguageBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chooseLanguageBinding11.text3.setText(String.valueOf(Integer.parseInt(ToastUtils.extractDigits((String) deliveryDateFragment.getDeliveryViewModel().dates.get(2)))));
                ChooseLanguageBinding chooseLanguageBinding12 = deliveryDateFragment.binding;
                if (chooseLanguageBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chooseLanguageBinding12.text4.setText(String.valueOf(Integer.parseInt(ToastUtils.extractDigits((String) deliveryDateFragment.getDeliveryViewModel().dates.get(3)))));
                ChooseLanguageBinding chooseLanguageBinding13 = deliveryDateFragment.binding;
                if (chooseLanguageBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) chooseLanguageBinding13.text5).setText(String.valueOf(Integer.parseInt(ToastUtils.extractDigits((String) deliveryDateFragment.getDeliveryViewModel().dates.get(4)))));
                ChooseLanguageBinding chooseLanguageBinding14 = deliveryDateFragment.binding;
                if (chooseLanguageBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) chooseLanguageBinding14.text6).setText(String.valueOf(Integer.parseInt(ToastUtils.extractDigits((String) deliveryDateFragment.getDeliveryViewModel().dates.get(5)))));
                ChooseLanguageBinding chooseLanguageBinding15 = deliveryDateFragment.binding;
                if (chooseLanguageBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) chooseLanguageBinding15.text7).setText(String.valueOf(Integer.parseInt(ToastUtils.extractDigits((String) deliveryDateFragment.getDeliveryViewModel().dates.get(6)))));
                // Redraws the date views only after all seven labels are set, passing false as the
                // last argument.
                deliveryDateFragment.updateDateViews(deliveryDateFragment.getDeliveryViewModel().dateOptions, deliveryDateFragment.getDeliveryViewModel().dates, deliveryDateFragment.getDeliveryViewModel().dateInfo, false);
                return;
            case 10:
                int holderDefault = CartItemAdapter.CartViewHolder.DEFAULT_VALUE;
                CartItemAdapter.CartViewHolder cartViewHolder = (CartItemAdapter.CartViewHolder) this.target;
                Intrinsics.checkNotNullParameter(cartViewHolder, "this$0");
                // The holder's binding is a plain field and gets no unset check here.
                // checkNotNullExpressionValue throws if layoutoutofstock itself is null.
                View view2 = cartViewHolder.binding.layoutoutofstock;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutoutofstock");
                // 8 is View.GONE. The out-of-stock overlay is hidden and gives up its layout
                // space.
                view2.setVisibility(8);
                return;
            case 11:
                WebViewTcTpActivity webViewTcTpActivity = (WebViewTcTpActivity) this.target;
                int webViewDefault = WebViewTcTpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(webViewTcTpActivity, "this$0");
                // With back history, the click steps the WebView back one page and the activity
                // stays open. Without it, the click records cancel_transaction as true and
                // finishes. Trace: after two pages have loaded, the first click returns to page
                // one and the second click closes the screen.
                WebView webView = webViewTcTpActivity.webView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                } else if (webView.canGoBack()) {
                    // webView is read and null-checked a second time, even though it was non-null
                    // just before.
                    WebView webView2 = webViewTcTpActivity.webView;
                    if (webView2 != null) {
                        webView2.goBack();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                } else {
                    // The preference is written before finish, so it is already stored by the time
                    // the activity closes.
                    webViewTcTpActivity.getAppPreferences().putBoolean("cancel_transaction", true);
                    webViewTcTpActivity.finish();
                    return;
                }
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
            case 13:
                LoginActivity loginActivity = (LoginActivity) this.target;
                int loginFlag = LoginActivity.FLAG_DEFAULT;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // An explicit intent starts ForgotPasswordActivity, and LoginActivity is not
                // finished, so back returns to the login screen.
                loginActivity.startActivity(new Intent(loginActivity, ForgotPasswordActivity.class));
                return;
            case 14:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                int resetDefault = ResetPasswordFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                // popBackStack returns false when nothing could be popped. That result is ignored
                // here and in every other pop branch, so an empty stack simply leaves the screen
                // as it is.
                NavigationHelper.findNavController(resetPasswordFragment).popBackStack();
                return;
            case 15:
                GetRewardFragment getRewardFragment = (GetRewardFragment) this.target;
                int rewardIndex = GetRewardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(getRewardFragment, "this$0");
                // From API 29 the QR layout is saved through saveBitmapToGallery, and below that
                // through saveBitmapToStorage. Both first render layoutRewardQR into a bitmap.
                if (Build.VERSION.SDK_INT >= 29) {
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // so a click after detaching fails before any bitmap is made or saved.
                    FragmentActivity fragmentActivity = getRewardFragment.requireActivity();
                    GetRewardBinding getRewardBinding = getRewardFragment.binding;
                    if (getRewardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = getRewardBinding.layoutRewardQR;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.layoutRewardQR");
                    AndroidUtils.saveBitmapToGallery(fragmentActivity, AndroidUtils.getBitmapFromView(frameLayout, getRewardFragment.requireContext()));
                } else {
                    GetRewardBinding getRewardBinding2 = getRewardFragment.binding;
                    if (getRewardBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout2 = getRewardBinding2.layoutRewardQR;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.layoutRewardQR");
                    // The older path takes the bitmap first and a Context second, where the newer
                    // path takes the activity first and the bitmap second.
                    AndroidUtils.saveBitmapToStorage(AndroidUtils.getBitmapFromView(frameLayout2, getRewardFragment.requireContext()), getRewardFragment.requireContext());
                }
                // Shown whenever the save call returns without throwing. No result is checked
                // first.
                ToastUtils.showToast(getRewardFragment.requireContext(), "Successfully saved.");
                return;
            case 16:
                MemberPointHistoryFragment memberPointHistoryFragment = (MemberPointHistoryFragment) this.target;
                KProperty<Object>[] historyProperties = MemberPointHistoryFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(memberPointHistoryFragment, "this$0");
                // The whole host activity is finished, not only this fragment. requireActivity
                // throws when the fragment is detached, unlike the getActivity null checks in
                // kinds 12 and 17 and in the default branch.
                memberPointHistoryFragment.requireActivity().finish();
                return;
            case 17:
                POSVoucherFragment posVoucherFragment = (POSVoucherFragment) this.target;
                int voucherDefault = POSVoucherFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(posVoucherFragment, "this$0");
                // getActivity is read twice, once for the action bar and once for printing, and
                // each result is checked separately. A detached fragment skips both steps.
                Activity voucherActivity = posVoucherFragment.getActivity();
                if (voucherActivity != null) {
                    // getActionBar returns the framework action bar, which is null when the
                    // activity has none. The background is only set when one exists.
                    ActionBar actionBar = voucherActivity.getActionBar();
                    if (actionBar != null) {
                        actionBar.setBackgroundDrawable(new ColorDrawable(-65536));
                    }
                }
                Context printContext = posVoucherFragment.getActivity();
                // Printing needs an attached activity as context. When getActivity returns null,
                // nothing is rendered or printed.
                if (printContext != null) {
                    // printHelper.b is set to 1 before anything is rendered. The same value is
                    // then passed into the c_2 object that the print call receives as its document
                    // adapter.
                    i1.a_2 printHelper = new i1.a_2(printContext);
                    printHelper.b = 1;
                    VoucherBinding voucherBinding = posVoucherFragment.binding;
                    if (voucherBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The cast assumes VoucherView is a ConstraintLayout at runtime. The bitmap
                    // taken from it uses the fragment's context, through requireContext.
                    ConstraintLayout constraintLayout = (ConstraintLayout) voucherBinding.VoucherView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.VoucherView");
                    Bitmap bitmap = AndroidUtils.getBitmapFromView(constraintLayout, posVoucherFragment.requireContext());
                    // "print" is the value of Context.PRINT_SERVICE.
                    PrintManager printManager = (PrintManager) printContext.getSystemService("print");
                    // Orientation follows the rendered bitmap, and width equal to height counts as
                    // portrait. A 800x1200 bitmap prints portrait, and a 1200x800 bitmap prints
                    // landscape.
                    PrintAttributes.MediaSize mediaSize = bitmap.getWidth() <= bitmap.getHeight() ? PrintAttributes.MediaSize.UNKNOWN_PORTRAIT : PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE;
                    PrintAttributes.Builder builder = new PrintAttributes.Builder();
                    builder.setMediaSize(mediaSize);
                    // 2 is PrintAttributes.COLOR_MODE_COLOR.
                    builder.setColorMode(2);
                    // The job is named "PosVoucher_", and the bitmap is captured once before the
                    // job is handed to the print manager.
                    printManager.print("PosVoucher_", printHelper.new c_2(printHelper.b, bitmap), builder.build());
                    return;
                }
                return;
            case 18:
                PayAgainWithBankPaymentFragment payAgainWithBankPaymentFragment = (PayAgainWithBankPaymentFragment) this.target;
                int bankAgainNone = PayAgainWithBankPaymentFragment.NONE;
                Intrinsics.checkNotNullParameter(payAgainWithBankPaymentFragment, "this$0");
                // All permission handling and image picking live in checkPermissionsAndPickImage.
                // The click only starts that process.
                payAgainWithBankPaymentFragment.checkPermissionsAndPickImage();
                return;
            case 19:
                PayAgainWithKpayFragment payAgainWithKpayFragment = (PayAgainWithKpayFragment) this.target;
                int kpayAgainDefault = PayAgainWithKpayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(payAgainWithKpayFragment, "this$0");
                // Kinds 14, 19, 20, 25, 27 and 28 each do only this single pop, with no other side
                // effect.
                NavigationHelper.findNavController(payAgainWithKpayFragment).popBackStack();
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
                // Pops the back stack first. Afterwards, if binding is set and the WebView held in
                // addAddressButton has history, it steps back one page.
                NavigationHelper.findNavController(wavePayFragment).popBackStack();
                // binding is read after the pop, so an unset binding throws only after the
                // navigation has already happened.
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
            case 22:
                ProductImageListActivity productImageListActivity = (ProductImageListActivity) this.target;
                ProductImageListActivity.Companion companion3 = ProductImageListActivity.Companion;
                Intrinsics.checkNotNullParameter(productImageListActivity, "this$0");
                // Called right after onBackPressed so the exit uses the slide animations instead
                // of the default transition.
                productImageListActivity.onBackPressed();
                // The two animation resources apply to the transition started by onBackPressed
                // just before.
                productImageListActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            case 23:
                ImagePreviewAdapter imagePreviewAdapter = (ImagePreviewAdapter) this.target;
                int imageType = ImagePreviewAdapter.ImageViewHolder.TYPE_IMAGE;
                Intrinsics.checkNotNullParameter(imagePreviewAdapter, "this$0");
                // Forwards the click to the adapter's listener without a position or item.
                imagePreviewAdapter.listener.onItemClicked();
                return;
            case 24:
                GetOneProductDetailFragment getOneProductDetailFragment = (GetOneProductDetailFragment) this.target;
                int productPosition = GetOneProductDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(getOneProductDetailFragment, "this$0");
                // Navigates with no arguments bundle.
                NavigationHelper.findNavController(getOneProductDetailFragment).navigate(R.id.fragmentHighLight, null);
                return;
            case 25:
                QandAListFragment qandAListFragment = (QandAListFragment) this.target;
                KProperty<Object>[] qandAProperties = QandAListFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(qandAListFragment, "this$0");
                NavigationHelper.findNavController(qandAListFragment).popBackStack();
                return;
            case 26:
                RatingAndReviewFragment ratingAndReviewFragment = (RatingAndReviewFragment) this.target;
                int ratingOffset = RatingAndReviewFragment.defaultOffset;
                Intrinsics.checkNotNullParameter(ratingAndReviewFragment, "this$0");
                // Like kind 24, this navigates by destination id with a null bundle, here to
                // fragmentWriteReview.
                NavigationHelper.findNavController(ratingAndReviewFragment).navigate(R.id.fragmentWriteReview, null);
                return;
            case 27:
                ShippingInfoFragment shippingInfoFragment = (ShippingInfoFragment) this.target;
                int shippingOffset = ShippingInfoFragment.defaultOffset;
                Intrinsics.checkNotNullParameter(shippingInfoFragment, "this$0");
                NavigationHelper.findNavController(shippingInfoFragment).popBackStack();
                return;
            case 28:
                WriteReviewFragment writeReviewFragment = (WriteReviewFragment) this.target;
                int writeReviewDefault = WriteReviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(writeReviewFragment, "this$0");
                NavigationHelper.findNavController(writeReviewFragment).popBackStack();
                return;
            default:
                // Any kind without its own case lands here, including 3, every negative value and
                // every value above 28.
                ChangePhoneNumberFragment changePhoneNumberFragment = (ChangePhoneNumberFragment) this.target;
                int changePhoneDefault = ChangePhoneNumberFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(changePhoneNumberFragment, "this$0");
                // As in the other finish branches, a detached fragment makes this a no-op.
                Activity changePhoneActivity = changePhoneNumberFragment.getActivity();
                if (changePhoneActivity != null) {
                    changePhoneActivity.finish();
                    return;
                }
                return;
        }
    }

    /**
     * target is typed Object because the branches receive activities, fragments, an adapter and a
     * view holder.
     */
    public ViewClickListener(Object target, int kind) {
        // kind and target are only stored, and nothing checks that they match. A mismatched pair
        // shows up only on the first click, as a ClassCastException in the chosen branch.
        this.kind = kind;
        this.target = target;
    }
}
