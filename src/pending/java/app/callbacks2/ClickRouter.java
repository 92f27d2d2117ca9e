/*
 * Routes clicks from many screens through one View.OnClickListener: each instance holds a screen
 * object and an integer selector, and onClick casts the object to the class that selector expects,
 * then runs that screen's action. Most actions are navigation (navigate up, open a destination,
 * start or finish an activity). A few change the screen's own state: toggling order filters,
 * expanding notification text, saving or sharing a captured view image, or posting a typed
 * question. Nothing is shared between instances; all behaviour comes from the pair given at
 * construction.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.z;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.e0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.toast.ToastUtils;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.indicator.IntroSliderActivity;
import com.jalroza.centrailized.model.request.SaveQuestionRequest;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment;
import com.jalroza.centrailized.ui.cart.ChooseTownshipFragment;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;
import com.jalroza.centrailized.ui.cart.View_Kbz_QrFragment;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.login.OtpFragment;
import com.jalroza.centrailized.ui.member_point.BenefitsFragment;
import com.jalroza.centrailized.ui.member_point.GetRewardFragment;
import com.jalroza.centrailized.ui.member_point.MemberBenefitsActivity;
import com.jalroza.centrailized.ui.member_point.MemberPointFragment;
import com.jalroza.centrailized.ui.notification.NotificationActivity;
import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.centrailized.ui.orderdetail.POSVoucherFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithKpayFragment;
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity;
import com.jalroza.centrailized.ui.payment.KpayFragment;
import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;
import com.jalroza.centrailized.ui.productdetailphase2.HighlightFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment;
import com.jalroza.centrailized.ui.productdetailphase2.RatingAndReviewFragment;
import com.jalroza.centrailized.ui.productdetailphase2.WarrantyFragment;
import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.centrailized.ui.profile.FAQFragment;
import com.jalroza.futuremall.R;

import app.callbacks.NavigationHelper;
import app.notification.NotificationAdapter;
import app.productdetail.ProductDetailSheet;
import app.productdetail.VariantCheckQtyAdapter;
import app.repository.BuyerRepository;
import app.observers2.ResourceDispatcher;
import app.coroutines2.ApiCall;
import app.timestamp.ApiCallHelper;
import app.api.ResourceCallback;
import app.order2.CheckoutViewModel;
import app.order2.ProductDetailViewModel;
import app.ui.binding.ListPanelBinding;
import app.ui.binding.SearchListBinding;
import app.ui.binding.VoucherBinding;
import app.ui.binding.ItemRowBinding;
import app.compat.ContextColorCompat;
import facebook.unity.AndroidUtils;
import app.permission.PermissionUtil;
import app.brand.BrandUrlUtils;
import app.response.ApiResponse;
import app.reflect.DelegatedProperty;
import app.tuples.KeyValue;

import java.util.Objects;

/** Click listener shared by several screens; {@code kind} selects the action taken on {@code target}. */
public final class ClickRouter implements View.OnClickListener {

    /**
     * Selector read on every click to choose the switch branch; values without their own case fall
     * through to the FAQ default.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the branch for kind casts to, or
     * the click throws ClassCastException.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind; both are final, so one listener serves exactly
     * one screen and one action for its whole life.
     */
    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Branches all end with return, so exactly one action runs per click and none falls
        // through to the next case.
        switch (kind) {
            // The activity handles its own toolbar click; the router only forwards to it.
            case 0: { MainActivity self = (MainActivity) target;
                DelegatedProperty<Object>[] delegatedProperties = MainActivity.delegatedProperties;
                self.handleToolbarClick();
                return;
            }
            case 1: { IntroSliderActivity self = (IntroSliderActivity) target;
                int slideIndex = IntroSliderActivity.SLIDE_INDEX;
                int currentItem = ((ViewPager2) self.findViewById(R.id.vpIntroSlider)).getCurrentItem();
                // Advances the intro pager while the current page index is below the count
                // reported for the slides; once it reaches that count the click leaves instead.
                // For example, with a count of 2, clicks move page 0 to 1 and 1 to 2, and the next
                // click at 2 starts MainActivity.
                if (currentItem < PermissionUtil.getPageCount(self.slides)) {
                    ((ViewPager2) self.findViewById(R.id.vpIntroSlider)).setCurrentItem(currentItem + 1);
                } else {
                    // MainActivity is started before finish so the intro slider is removed from
                    // the back stack and back does not return to it.
                    self.startActivity(new Intent(self, MainActivity.class));
                    self.finish();
                }
                return;
            }
            case 2: { BrandDetailViewFragment self = (BrandDetailViewFragment) target;
                DelegatedProperty<Object>[] delegatedProperties = BrandDetailViewFragment.delegatedProperties;
                // Objects.equals keeps a null brandFilter from throwing and sends it to the finish
                // branch. Only the exact value "all" navigates up within the nav graph.
                if (Objects.equals(self.getCartViewModel().brandFilter, "all")) {
                    NavigationHelper.findNavController(self).navigateUp();
                } else {
                    self.requireActivity().finish();
                }
                return;
            }
            case 3: { ViewAllBrandFragment self = (ViewAllBrandFragment) target;
                int idleState = ViewAllBrandFragment.IDLE_STATE;
                NavigationHelper.findNavController(self).navigate(R.id.action_fragmentViewAllBrands_to_fragmentBrandChaSearch, null);
                return;
            }
            case 4: { ChooseTownshipFragment self = (ChooseTownshipFragment) target;
                int zero = ChooseTownshipFragment.zero;
                NavigationHelper.findNavController(self).navigateUp();
                // The keyboard is hidden after leaving so it does not stay open over the previous
                // screen once the search field's screen is gone.
                AndroidUtils.hideKeyboardFromFragment(self);
                return;
            }
            // Here target is the dialog itself rather than a fragment, so the listener must be
            // built with the dialog instance.
            case 5: { androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) target;
                int zero = ChooseTownshipFragment.zero;
                dialog.dismiss();
                return;
            }
            case 6: { SelectAddressFragment self = (SelectAddressFragment) target;
                int defaultValue = SelectAddressFragment.DEFAULT_VALUE;
                CheckoutViewModel checkoutViewModel = self.getCheckoutViewModel();
                // Fresh empty Town and DeliveryAddressResp objects replace whatever was selected
                // before, so the address form opened next starts blank instead of editing the
                // previous choice.
                Town town = new Town(0, 0, 0, null, 0, 0, null, 0.0, 0, 511, null);
                checkoutViewModel.selectedTown = town;
                CheckoutViewModel addressViewModel = self.getCheckoutViewModel();
                DeliveryAddressResp resp = new DeliveryAddressResp(null, 0, null, 0, null, null, false, 0, null, 511, null);
                addressViewModel.selectedAddress = resp;
                // The callFor=add argument tells the delivery address destination to create an
                // address rather than edit one.
                Bundle bundle = o_2.b(new KeyValue<>("callFor", "add"));
                NavigationHelper.findNavController(self).navigate(R.id.deliveryAddressFragment, bundle);
                return;
            }
            case 7: { View_Kbz_QrFragment self = (View_Kbz_QrFragment) target;
                int defaultCode = View_Kbz_QrFragment.DEFAULT_CODE;
                // On API 29 and later the captured QR view goes through saveBitmapToGallery; older
                // versions use saveScreenshot. The image is always captured from
                // binding.footerView, cast to ImageView.
                if (Build.VERSION.SDK_INT >= 29) {
                    FragmentActivity activity = self.requireActivity();
                    ItemRowBinding binding = self.binding;
                    ImageView qrImage = (ImageView) binding.footerView;
                    AndroidUtils.saveBitmapToGallery(activity, AndroidUtils.captureView(qrImage, self.requireContext()));
                } else {
                    ItemRowBinding binding = self.binding;
                    ImageView qrImage = (ImageView) binding.footerView;
                    AndroidUtils.saveScreenshot(AndroidUtils.captureView(qrImage, self.requireContext()), self.requireContext());
                }
                // The success toast is shown after either branch without checking what the save
                // call returned.
                ToastUtils.show(self.requireContext(), "Successfully saved.");
                return;
            }
            case 8: { LoginActivity self = (LoginActivity) target;
                int flagDefault = LoginActivity.FLAG_DEFAULT;
                // MainActivity is started only when login was entered from the main flow or from
                // the profile. The "isMain" extra carries which of the two it was, and "des" is
                // always "home".
                if (self.isMainFlow || self.isProfile) {
                    Intent intent = new Intent(self, MainActivity.class);
                    intent.putExtra("isMain", self.isMainFlow);
                    intent.putExtra("des", "home");
                    self.startActivity(intent);
                }
                // Finishes in every case, so when neither flag is set the user simply returns to
                // whatever screen started the login.
                self.finish();
                return;
            }
            case 9: { OtpFragment self = (OtpFragment) target;
                int defaultCode = OtpFragment.defaultCode;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            case 10: { BenefitsFragment self = (BenefitsFragment) target;
                int defaultIndex = BenefitsFragment.DEFAULT_INDEX;
                self.requireActivity().finish();
                return;
            }
            case 11: { GetRewardFragment self = (GetRewardFragment) target;
                int defaultIndex = GetRewardFragment.DEFAULT_INDEX;
                self.requireActivity().finish();
                return;
            }
            case 12: { MemberPointFragment self = (MemberPointFragment) target;
                int startPage = MemberPointFragment.START_PAGE;
                self.startActivity(new Intent(self.requireContext(), MemberBenefitsActivity.class));
                return;
            }
            case 13: { NotificationActivity self = (NotificationActivity) target;
                int initialCount = NotificationActivity.INITIAL_COUNT;
                // Starts MainActivity before finishing, so leaving notifications always lands on
                // the main screen even if it was not below on the stack.
                self.startActivity(new Intent(self, MainActivity.class));
                self.finish();
                return;
            }
            case 14: { NotificationAdapter.NotificationViewHolder self = (NotificationAdapter.NotificationViewHolder) target;
                int initialValue = NotificationAdapter.NotificationViewHolder.initialValue;
                // The label text itself stores the expanded or collapsed state. "See Less..." does
                // not contain "See More", so the next click takes the collapse branch; renaming
                // either label breaks the toggle.
                if (BrandUrlUtils.contains(self.binding.seeMoreText.getText().toString(), "See More", false)) {
                    self.binding.seeMoreText.setText("See Less...");
                    // Expands to the holder's maxLines value; collapsing always goes back to a
                    // fixed 3 lines.
                    self.binding.contentText.setMaxLines(self.maxLines);
                } else {
                    self.binding.seeMoreText.setText("See More...");
                    self.binding.contentText.setMaxLines(3);
                }
                return;
            }
            case 15: { OrderFragment self = (OrderFragment) target;
                int defaultStatus = OrderFragment.DEFAULT_STATUS;
                // isFilterVisible is inverted on each click. When it is true, the filter controls
                // are shown with a close icon; when it is false, they are hidden and every filter
                // is reset.
                if (self.isFilterVisible) {
                    self.isFilterVisible = false;
                    SearchListBinding orderBinding = self.binding;
                    orderBinding.filterIcon.setImageResource(R.drawable.ic_close);
                    SearchListBinding orderBinding1 = self.binding;
                    View paymentStatus = (FrameLayout) orderBinding1.spPaymentStatus;
                    // 0 is View.VISIBLE and 8 is View.GONE, so these blocks show or hide the four
                    // filter containers together.
                    paymentStatus.setVisibility(0);
                    SearchListBinding orderBinding3 = self.binding;
                    View orderStatus = orderBinding3.spOrderStatus;
                    orderStatus.setVisibility(0);
                    SearchListBinding orderBinding4 = self.binding;
                    View paymentDateContainer = (ConstraintLayout) orderBinding4.paymentDateContainer;
                    paymentDateContainer.setVisibility(0);
                    SearchListBinding orderBinding5 = self.binding;
                    View orderDateContainer = (ConstraintLayout) orderBinding5.orderDateContainer;
                    orderDateContainer.setVisibility(0);
                } else {
                    self.isFilterVisible = true;
                    SearchListBinding orderBinding = self.binding;
                    View paymentStatus = (FrameLayout) orderBinding.spPaymentStatus;
                    paymentStatus.setVisibility(8);
                    SearchListBinding orderBinding1 = self.binding;
                    View orderStatus = orderBinding1.spOrderStatus;
                    orderStatus.setVisibility(8);
                    SearchListBinding orderBinding3 = self.binding;
                    View paymentDateContainer = (ConstraintLayout) orderBinding3.paymentDateContainer;
                    paymentDateContainer.setVisibility(8);
                    SearchListBinding orderBinding4 = self.binding;
                    View orderDateContainer = (ConstraintLayout) orderBinding4.orderDateContainer;
                    orderDateContainer.setVisibility(8);
                    SearchListBinding orderBinding5 = self.binding;
                    orderBinding5.filterIcon.setImageResource(R.drawable.ic_filter_home);
                    // The date filters are cleared before reloading so the query and the stored
                    // state agree. loadOrders receives zero ids and empty date strings while
                    // keeping the current order and payment status and the start and end dates.
                    self.paymentDateFilter = "";
                    self.orderDateFilter = "";
                    self.paymentDateFilterId = 0;
                    self.orderDateFilterId = 0;
                    self.loadOrders(self.orderStatus, self.paymentStatus, 0, 0, "", "", self.startDate, self.endDate);
                    SearchListBinding orderBinding6 = self.binding;
                    orderBinding6.tvPaymentDate.setTextColor(ContextColorCompat.getColor(self.requireContext(), R.color.default_text_color));
                    SearchListBinding orderBinding7 = self.binding;
                    orderBinding7.tvOrderDate.setTextColor(ContextColorCompat.getColor(self.requireContext(), R.color.default_text_color));
                    // Only the first true language flag picks the label strings. If none of the
                    // three is set, the date labels keep their text and only their colour is
                    // reset.
                    if (self.isEnglish) {
                        SearchListBinding orderBinding8 = self.binding;
                        orderBinding8.tvPaymentDate.setText(self.getResources().getString(R.string.paymentDate_eng));
                        SearchListBinding orderBinding9 = self.binding;
                        orderBinding9.tvOrderDate.setText(self.getResources().getString(R.string.orderDate_eng));
                    } else if (self.isUnicode) {
                        SearchListBinding orderBinding8 = self.binding;
                        orderBinding8.tvPaymentDate.setText(self.getResources().getString(R.string.paymentDate_uni));
                        SearchListBinding orderBinding9 = self.binding;
                        orderBinding9.tvOrderDate.setText(self.getResources().getString(R.string.orderDate_uni));
                    } else if (self.isZawgyi) {
                        SearchListBinding orderBinding8 = self.binding;
                        orderBinding8.tvPaymentDate.setText(self.getResources().getString(R.string.paymentDate_zg));
                        SearchListBinding orderBinding9 = self.binding;
                        orderBinding9.tvOrderDate.setText(self.getResources().getString(R.string.orderDate_zg));
                    }
                    // Both status spinners go back to position 0 and the search box is emptied so
                    // the visible controls match the reset filters.
                    SearchListBinding orderBinding8 = self.binding;
                    ((AppCompatSpinner) orderBinding8.paymentStatusSpinner).setSelection(0);
                    SearchListBinding orderBinding9 = self.binding;
                    ((AppCompatSpinner) orderBinding9.orderStatusSpinner).setSelection(0);
                    SearchListBinding orderBinding10 = self.binding;
                    ((AutoCompleteTextView) orderBinding10.searchInput).setText("");
                }
                return;
            }
            case 16: { POSVoucherFragment self = (POSVoucherFragment) target;
                int defaultInt = POSVoucherFragment.DEFAULT_INT;
                // Builds an ACTION_SEND intent with a JPEG stream whose Uri comes from saving a
                // capture of the voucher view; the save method depends on the API level, as in the
                // QR case.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/jpeg");
                Uri uri;
                if (Build.VERSION.SDK_INT >= 29) {
                    FragmentActivity activity = self.requireActivity();
                    VoucherBinding binding = self.binding;
                    ConstraintLayout voucherView = (ConstraintLayout) binding.voucherView;
                    uri = AndroidUtils.saveBitmapToGallery(activity, AndroidUtils.captureView(voucherView, self.requireContext()));
                } else {
                    intent.addFlags(1);
                    VoucherBinding binding = self.binding;
                    ConstraintLayout voucherView = (ConstraintLayout) binding.voucherView;
                    uri = AndroidUtils.saveScreenshot(AndroidUtils.captureView(voucherView, self.requireContext()), self.requireContext());
                }
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setFlags(268435456);
                intent.putExtra("android.intent.extra.SUBJECT", "Voucher");
                // Opening the chooser is wrapped so that a device with no app able to take the
                // share simply does nothing instead of crashing.
                try {
                    self.requireContext().startActivity(Intent.createChooser(intent, "Share PosVoucher..."));
                } catch (ActivityNotFoundException e) {
                    // No app available to share with.
                }
                return;
            }
            case 17: { PayAgainWithKpayFragment self = (PayAgainWithKpayFragment) target;
                int defaultSelection = PayAgainWithKpayFragment.DEFAULT_SELECTION;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            // Only closes the voucher activity; the Companion read has no effect on the result.
            case 18: { VoucherActivity self = (VoucherActivity) target;
                VoucherActivity.Companion companion = VoucherActivity.Companion;
                self.finish();
                return;
            }
            case 19: { KpayFragment self = (KpayFragment) target;
                int initialState = KpayFragment.INITIAL_STATE;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            // Reports the "reduce" action to the sheet, which runs its own variant check before
            // changing the quantity.
            case 20: { ProductDetailSheet self = (ProductDetailSheet) target;
                int skuNone = ProductDetailSheet.SKU_NONE;
                self.checkVariantSelection("reduce");
                return;
            }
            case 21: { VariantCheckQtyAdapter.VariantViewHolder self = (VariantCheckQtyAdapter.VariantViewHolder) target;
                int viewType = VariantCheckQtyAdapter.VariantViewHolder.viewType;
                // Shows one toast chosen by the first true flag, checked in the order
                // englishEnabled, unicodeEnabled, lowStock; with none set, the click does nothing.
                if (self.englishEnabled) {
                    ToastUtils.show(self.itemView.getContext(), "Out of stock");
                    return;
                } else if (self.unicodeEnabled) {
                    ToastUtils.show(self.itemView.getContext(), "Stock \u101c\u1000\u103a\u1000\u103b\u1014\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
                    return;
                } else if (self.lowStock) {
                    ToastUtils.show(self.itemView.getContext(), "Stock \u101c\u1000\u1039\u1000\u103a\u1014\u1039\u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b");
                    return;
                } else {
                    return;
                }
            }
            case 22: { GetOneProductDetailFragment self = (GetOneProductDetailFragment) target;
                int defaultPosition = GetOneProductDetailFragment.DEFAULT_POSITION;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            case 23: { HighlightFragment self = (HighlightFragment) target;
                int defaultIndex = HighlightFragment.DEFAULT_INDEX;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            case 24: { ProductRewardDetailV2Fragment self = (ProductRewardDetailV2Fragment) target;
                int defaultPosition = ProductRewardDetailV2Fragment.DEFAULT_POSITION;
                NavigationHelper.findNavController(self).navigate(R.id.fragmentHighLight, null);
                return;
            }
            case 25: { QandAListFragment self = (QandAListFragment) target;
                DelegatedProperty<Object>[] delegatedProperties = QandAListFragment.delegatedProperties;
                // Both the app login state and the Facebook login state must be false to send the
                // user to LoginActivity; either one being true allows the question to be posted.
                if (!((Boolean) self.loginState.getValue(delegatedProperties[0])).booleanValue() && !((Boolean) self.facebookLoginState.getValue(delegatedProperties[1])).booleanValue()) {
                    self.startActivity(new Intent(self.getContext(), LoginActivity.class));
                } else {
                    ListPanelBinding binding = self.binding;
                    String s = ((EditText) binding.inputView).getText().toString();
                    // Empty input is ignored without any message, but whitespace-only text has
                    // length above zero and is still sent.
                    boolean z = s.length() > 0;
                    if (z) {
                        SaveQuestionRequest request = new SaveQuestionRequest(self.getViewModel().productId, s);
                        ProductDetailViewModel viewModel = self.getViewModel();
                        BuyerRepository repository = viewModel.repository;
                        // The request pairs the view model's productId with the typed text and
                        // goes through the repository's secondaryApi.
                        ApiCall<ApiResponse> call = repository.secondaryApi.saveQuestion(request);
                        ResourceCallback callback = ApiCallHelper.wrap(call, "call");
                        e0_2 liveData = callback.liveData;
                        androidx.appcompat.widget.z.c(Resource.Companion, liveData, call, callback);
                        // The result is observed with the fragment's view lifecycle owner, so
                        // updates stop once the view is destroyed. ResourceDispatcher with
                        // selector 20 handles the outcome on this fragment.
                        callback.liveData.observe(self.getViewLifecycleOwner(), new ResourceDispatcher(self, 20));
                    }
                }
                return;
            }
            case 26: { RatingAndReviewFragment self = (RatingAndReviewFragment) target;
                int defaultOffset = RatingAndReviewFragment.DEFAULT_OFFSET;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            case 27: { WarrantyFragment self = (WarrantyFragment) target;
                int defaultOffset = WarrantyFragment.DEFAULT_OFFSET;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            case 28: { ChangePasswordFragment self = (ChangePasswordFragment) target;
                int defaultValue = ChangePasswordFragment.DEFAULT_VALUE;
                // getActivity is null-checked rather than required, so a click after the fragment
                // has detached does nothing instead of throwing.
                Activity activity = self.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            // Every kind not matched above, negative values included, lands here and is cast to
            // FAQFragment, so a wrong target type throws ClassCastException.
            default: { FAQFragment self = (FAQFragment) target;
                int defaultSelectedTitle = FAQFragment.DEFAULT_SELECTED_TITLE;
                self.requireActivity().finish();
                return;
            }
        }
    }
}
