package app.callbacks2;

import com.jalroza.centrailized.ui.cart.View_Kbz_QrFragment;
import facebook.unity.AndroidUtils;

import com.jalroza.centrailized.ui.member_point.BenefitsFragment;
import com.jalroza.centrailized.ui.member_point.MemberBenefitsActivity;
import com.jalroza.centrailized.ui.member_point.MemberPointFragment;

import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;

import androidx.appcompat.app.AlertDialog;
import app.util.ToastUtils;
import com.jalroza.centrailized.ui.cart.ChooseTownshipFragment;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.api.ResourceCallback;
import app.observers2.ResourceDispatcher;
import app.order2.ProductDetailViewModel;
import app.repository.BuyerRepository;
import app.timestamp.ApiCallHelper;
import app.ui.binding.ListPanelBinding;

import com.google.gson.JsonObject;
import com.jalroza.centrailized.model.request.SaveQuestionRequest;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;
import com.jalroza.centrailized.ui.productdetailphase2.HighlightFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment;
import com.jalroza.centrailized.ui.productdetailphase2.RatingAndReviewFragment;
import com.jalroza.centrailized.ui.productdetailphase2.WarrantyFragment;

import kotlin.reflect.KProperty;

import retrofit2.Call;

import app.callbacks.NavigationHelper;
import app.productdetail.ProductDetailSheet;

import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment;
import com.jalroza.centrailized.ui.login.OtpFragment;
import com.jalroza.centrailized.ui.payment.KpayFragment;
import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.centrailized.ui.profile.FAQFragment;
import com.jalroza.futuremall.R;

/**
 * The joined cases of the first-commit lambda group app.callbacks2.ClickRouter, which waits whole
 * in src/pending/java (its other kinds belong to screens not joined yet):
 * 3, the letter-search icon of ViewAllBrandFragment, which opens the A-Z brand browser;
 * 9, the OTP screen's back arrow, which goes back to the registration form;
 * 19, KpayFragment's cancel, which goes back to the cart;
 * 22 and 23, the back arrows of GetOneProductDetailFragment and HighlightFragment; 24, the highlight row of ProductRewardDetailV2Fragment,
 * which opens the highlight; 25, the send icon of QandAListFragment, which saves the typed question
 * (login needed); 26 and 27, the back arrows of RatingAndReviewFragment and WarrantyFragment;
 * 28, the back arrow of ChangePasswordFragment, which finishes the activity;
 * any other kind (FAQFragment passes 29), the back arrow of FAQFragment, which finishes the activity.
 * 4, ChooseTownshipFragment's back icon, which goes up and hides the keyboard;
 * 5, the cancel text of ChooseTownshipFragment's dialog, which dismisses it;
 * 2, the back arrow of BrandDetailViewFragment;
 * 10, the back arrow of BenefitsFragment, which finishes the activity;
 * 12, the "view more" of MemberPointFragment, which opens MemberBenefitsActivity;
 * 11, the reward QR's OK button (GetRewardFragment), which finishes the activity;
 * 6, the add icon of the cart's SelectAddressFragment, which blanks the selected town and address
 * and opens DeliveryAddressFragment with callFor=add;
 * 7, the save link of View_Kbz_QrFragment, which saves the merchant's QR code to the gallery (API 29+);
 * 20, the "one less" button of ProductDetailSheet.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: { View_Kbz_QrFragment self = (View_Kbz_QrFragment) target;
                android.widget.ImageView qrImage = (android.widget.ImageView) self.binding.footerView;
                AndroidUtils.saveBitmapToGallery(self.requireActivity(), AndroidUtils.getBitmapFromView(qrImage, self.requireContext()));
                // The toast is shown after either branch.
                ToastUtils.show(self.requireContext(), "Successfully saved.");
                return;
            }
            case 6: { com.jalroza.centrailized.ui.cart.SelectAddressFragment self = (com.jalroza.centrailized.ui.cart.SelectAddressFragment) target;
                app.order2.CheckoutViewModel checkoutViewModel = self.getViewModel();
                // The selected town and address are replaced with blank instances before opening
                // the delivery address screen with callFor=add.
                com.jalroza.centrailized.model.response.Town town = new com.jalroza.centrailized.model.response.Town();
                checkoutViewModel.selectedTown = town;
                app.order2.CheckoutViewModel addressViewModel = self.getViewModel();
                com.jalroza.centrailized.model.response.DeliveryAddressResp resp = new com.jalroza.centrailized.model.response.DeliveryAddressResp();
                addressViewModel.selectedAddress = resp;
                android.os.Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("callFor", "add"));
                NavigationHelper.findNavController(self).navigate(R.id.deliveryAddressFragment, bundle);
                return;
            }
            case 10: { BenefitsFragment self = (BenefitsFragment) target;
                int defaultIndex = BenefitsFragment.DEFAULT_INDEX;
                self.requireActivity().finish();
                return;
            }
            case 11: { com.jalroza.centrailized.ui.member_point.GetRewardFragment self = (com.jalroza.centrailized.ui.member_point.GetRewardFragment) target;
                int defaultIndex = com.jalroza.centrailized.ui.member_point.GetRewardFragment.DEFAULT_INDEX;
                self.requireActivity().finish();
                return;
            }
            case 12: { MemberPointFragment self = (MemberPointFragment) target;
                int startPage = MemberPointFragment.START_PAGE;
                // The Intent uses requireContext, which throws if the fragment is not attached
                // when clicked.
                self.startActivity(new Intent(self.requireContext(), MemberBenefitsActivity.class));
                return;
            }
            case 2: { BrandDetailViewFragment self = (BrandDetailViewFragment) target;
                // Only the exact value "all" (opened from the brand list) navigates up within the graph.
                if (java.util.Objects.equals(self.getHomeViewModel().searchKeyword, "all")) {
                    NavigationHelper.findNavController(self).navigateUp();
                } else {
                    self.requireActivity().finish();
                }
                return;
            }
            case 3: { ViewAllBrandFragment self = (ViewAllBrandFragment) target;
                int idleState = ViewAllBrandFragment.IDLE_STATE;
                // Navigation goes through an action id, so the current destination must be the one
                // that defines that action.
                NavigationHelper.findNavController(self).navigate(R.id.action_fragmentViewAllBrands_to_fragmentBrandChaSearch, null);
                return;
            }
            case 4: { ChooseTownshipFragment self = (ChooseTownshipFragment) target;
                int zero = ChooseTownshipFragment.NONE;
                NavigationHelper.findNavController(self).navigateUp();
                // The keyboard is hidden after navigateUp, using the fragment passed in.
                ToastUtils.hideSoftKeyboard(self.requireActivity());
                return;
            }
            case 5: { AlertDialog dialog = (AlertDialog) target;
                int zero = ChooseTownshipFragment.NONE;
                // Dismissing the dialog is the whole action for this kind.
                dialog.dismiss();
                return;
            }
            case 9: { OtpFragment self = (OtpFragment) target;
                int defaultCode = OtpFragment.defaultCode;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            case 19: { KpayFragment self = (KpayFragment) target;
                int initialState = KpayFragment.INITIAL_STATE;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            case 20: { ProductDetailSheet self = (ProductDetailSheet) target;
                // The "reduce" argument selects the decrease path of the variant quantity check.
                self.checkVariantSelection("reduce");
                return;
            }
            case 22: { GetOneProductDetailFragment self = (GetOneProductDetailFragment) target;
                int defaultPosition = GetOneProductDetailFragment.NONE;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            case 23: { HighlightFragment self = (HighlightFragment) target;
                int defaultIndex = HighlightFragment.defaultIndex;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            case 24: { ProductRewardDetailV2Fragment self = (ProductRewardDetailV2Fragment) target;
                int defaultPosition = ProductRewardDetailV2Fragment.DEFAULT_POSITION;
                // This opens the highlight screen as a new destination rather than going back.
                NavigationHelper.findNavController(self).navigate(R.id.fragmentHighLight, null);
                return;
            }
            case 25: { QandAListFragment self = (QandAListFragment) target;
                KProperty<Object>[] delegatedProperties = QandAListFragment.$$delegatedProperties;
                // The user is sent to LoginActivity only when neither the regular nor the Facebook
                // login state is true.
                if (!((Boolean) self.loginState.getValue(self, delegatedProperties[0])).booleanValue() && !((Boolean) self.facebookLoginState.getValue(self, delegatedProperties[1])).booleanValue()) {
                    self.startActivity(new Intent(self.getContext(), LoginActivity.class));
                } else {
                    ListPanelBinding binding = self.binding;
                    String s = ((EditText) binding.inputView).getText().toString();
                    // Only an empty field is skipped. Whitespace-only text has length above 0 and
                    // is still sent.
                    boolean z = s.length() > 0;
                    if (z) {
                        // The request pairs the view model's maxQty with the typed question text.
                        SaveQuestionRequest request = new SaveQuestionRequest(self.getViewModel().productId, s);
                        ProductDetailViewModel viewModel = self.getViewModel();
                        BuyerRepository repository = viewModel.repository;
                        Call<JsonObject> call = repository.shopApi.saveQuestion(request);
                        ResourceCallback callback = ApiCallHelper.wrap(call, "call");
                        MutableLiveData liveData = callback.liveData;
                        liveData.postValue(Resource.Companion.loading());
                        call.enqueue(callback);
                        // The observer is bound to the view lifecycle, so results that arrive
                        // after the fragment's view is destroyed are not delivered to it.
                        callback.liveData.observe(self.getViewLifecycleOwner(), new ResourceDispatcher(self, 20));
                    }
                }
                return;
            }
            case 26: { RatingAndReviewFragment self = (RatingAndReviewFragment) target;
                int defaultOffset = RatingAndReviewFragment.DEFAULT_STATE;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            case 27: { WarrantyFragment self = (WarrantyFragment) target;
                int defaultOffset = WarrantyFragment.DEFAULT_STATE;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            case 28: { ChangePasswordFragment self = (ChangePasswordFragment) target;
                int defaultValue = ChangePasswordFragment.DEFAULT_VALUE;
                // getActivity returns null when the fragment is not attached; the click is then
                // ignored. The requireActivity calls in other cases throw in that state.
                Activity activity = self.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            // Every kind outside 0 to 28 lands here and casts target to FAQFragment.
            default: { FAQFragment self = (FAQFragment) target;
                int defaultSelectedTitle = FAQFragment.DEFAULT_SELECTED_TITLE;
                self.requireActivity().finish();
                return;
            }
        }
    }
}
