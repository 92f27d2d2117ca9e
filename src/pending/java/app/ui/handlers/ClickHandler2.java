/*
 * Serves as one View.OnClickListener for many screens: the kind given at construction picks the
 * switch case, and each case casts the stored target to the type that case expects. Most cases act
 * at once on that target, by finishing its activity, navigating, starting another activity with
 * extras, or changing view visibility. The coupon case starts a network call and leaves its result
 * to a ResourceObserver. The payment slip case builds a photo preview dialog whose next and
 * previous buttons share one index counter with their listeners. A target whose type does not
 * match its kind fails at the cast with a ClassCastException.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.z;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.about.UpdateCheckListener;
import app.about.UpdateCheckSuccessListener;
import app.api.ResourceCallback;
import app.callbacks.NavigationHelper;
import app.coroutines2.ApiCall;
import app.home.DialogActionListener;
import app.observers.ResourceObserver;
import app.order2.AccountViewModel;
import app.order2.AddressSelectViewModel;
import app.order2.MemberViewModel;
import app.preorder.ui.NextImageClickListener;
import app.preorder.ui.OrderItemAdapter;
import app.preorder.ui.PaymentSlipAdapter;
import app.preorder.ui.ProductActionClickListener;
import app.repository.BuyerRepository;
import app.timestamp.ApiCallHelper;
import app.ui.binding.AddressRowBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.MemberPointHistoryBinding;
import app.orderdetail.util.DeliverySelectionDialog;
import app.orderdetail.util.SortDialogFragment;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.FAQQuestionVO;
import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.centrailized.model.response.RedeemPointResponse;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;
import com.jalroza.centrailized.ui.profile.WishListFragment;
import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.CouponMemberPointFragment;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.SuccessCouponCodeFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment;
import com.jalroza.centrailized.ui.recommend.RecommendActivity;
import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.centrailized.ui.search.IntroSearchFragment;
import com.jalroza.centrailized.ui.search.SearchActivity;
import com.jalroza.centrailized.ui.search.SearchWithCategoryFragment;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.ui.ChatFragment;
import com.sangcomz.fishbun.ui.album.ui.AlbumActivity;
import com.sangcomz.fishbun.ui.detail.ui.DetailImageActivity;

import chat.ChatState;
import faq.FaqQuestionViewHolder;
import notification.NotiBoxBinding;
import util.MutableCounter;

import java.util.ArrayList;

public final class ClickHandler2 implements View.OnClickListener {

    // Selects which captured target this listener acts on
    public final int kind;
    /**
     * Must be of the type that the kind's case casts to; it is read on every click, never
     * replaced.
     */
    public final Object target;

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Shared default extra key; only the guest branch of case 6 overrides it.
        String key = "callFor";
        switch (kind) {
            case 0: {
                ProfileSelectedAddressFragment target = (ProfileSelectedAddressFragment) this.target;
                int sourceId = ProfileSelectedAddressFragment.DEFAULT_FLAG;
                AddressSelectViewModel addressViewModel = target.getAddressSelectViewModel();
                // A blank Town and a blank DeliveryAddressResp replace any earlier selection, so
                // the change-address form opens empty; together with "callFor" = "add" in the
                // bundle, this marks the visit as adding a new address.
                Town town = new Town(0, 0, 0, null, 0, 0, null, 0.0, 0, 511, null);
                addressViewModel.selectedTown = town;
                AccountViewModel accountViewModel = target.getAccountViewModel();
                DeliveryAddressResp resp = new DeliveryAddressResp(null, 0, null, 0, null, null, false, 0, null, 511, null);
                accountViewModel.selectedAddress = resp;
                Bundle bundle = androidx.activity.o_2.b(new fe.f<>("callFor", "add"));
                NavigationHelper.findNavController(target).navigate(R.id.changeAddressFragment, bundle);
                return;
            }
            case 1: {
                Fragment target = (WishListFragment) this.target;
                int defaultValue = WishListFragment.DEFAULT_VALUE;
                // getActivity returns null once the fragment is detached; in that case the click
                // does nothing.
                Activity activity = target.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 2: {
                AboutActivity target = (AboutActivity) this.target;
                int defaultFlag = AboutActivity.DEFAULT_FLAG;
                ListScreenBinding binding = target.binding;
                View progressView = (ProgressBar) binding.progress;
                // The progress bar is shown and the refresh icon hidden before the check is
                // started, so the screen shows work in progress while UpdateCheckSuccessListener
                // (kind 1) and UpdateCheckListener wait for the result.
                progressView.setVisibility(0);
                binding = target.binding;
                View refreshView = (ImageView) binding.tvRefresh;
                refreshView.setVisibility(8);
                q7.b_2 appUpdateManager = target.appUpdateManager;
                appUpdateManager.c().e(new UpdateCheckSuccessListener(target, 1)).c(new UpdateCheckListener(target));
                return;
            }
            case 3: {
                CouponMemberPointFragment target = (CouponMemberPointFragment) this.target;
                int defaultFlag = CouponMemberPointFragment.DEFAULT_FLAG;
                {
                    MemberViewModel memberViewModel = target.getViewModel();
                    AddressRowBinding binding = target.binding;
                    EditText editText = (EditText) binding.secondaryView;
                    // The code is sent exactly as typed, with no trimming or empty check, together
                    // with the fragment's userId.
                    String code = editText.getText().toString();
                    int userId = target.userId;
                    BuyerRepository repository = memberViewModel.repository;
                    ApiCall<RedeemPointResponse> apiCall = repository.memberPointApi.redeemCoupon(code, userId, 42);
                    ResourceCallback resourceCallback = ApiCallHelper.createCallback(apiCall, "call");
                    e0_2 liveData = resourceCallback.liveData;
                    z.c(Resource.Companion, liveData, apiCall, resourceCallback);
                    // The result is watched on the callback's live data through ResourceObserver
                    // kind 28, tied to the view lifecycle so that updates stop when the view is
                    // destroyed.
                    resourceCallback.liveData.f(target.getViewLifecycleOwner(), new ResourceObserver(target, 28));
                }
                return;
            }
            case 4: {
                Fragment target = (SuccessCouponCodeFragment) this.target;
                int index = SuccessCouponCodeFragment.DEFAULT_FLAG;
                target.requireActivity().finish();
                return;
            }
            case 5: {
                Fragment target = (MemberLevelsFragment) this.target;
                int noLevel = MemberLevelsFragment.NO_LEVEL;
                target.requireActivity().finish();
                return;
            }
            case 6: {
                RecommendActivity target = (RecommendActivity) this.target;
                we.g_2<Object>[] preferenceProperties = RecommendActivity.preferenceProperties;
                Intent intent;
                String value;
                // A guest is a user who is neither logged in nor signed in with Facebook. A guest
                // goes to LoginActivity with "main" = "recommend"; anyone else goes to
                // CartActivity with "callFor" = "cart".
                if (!target.isLoggedIn() && !target.isFacebookLogin()) {
                    intent = new Intent(target, LoginActivity.class);
                    key = "main";
                    value = "recommend";
                } else {
                    intent = new Intent(target, CartActivity.class);
                    value = "cart";
                }
                intent.putExtra(key, value);
                target.startActivity(intent);
                return;
            }
            case 7: {
                CategoryFragment target = (CategoryFragment) this.target;
                int noValue = CategoryFragment.NO_VALUE;
                // Depth 10 finishes the activity; any other depth goes back through the fragment's
                // nav controller.
                if (target.getSearchViewModel().depth != 10) {
                    NavigationHelper.findNavController(target).h();
                    return;
                } else {
                    target.requireActivity().finish();
                    return;
                }
            }
            case 8: {
                IntroSearchFragment target = (IntroSearchFragment) this.target;
                int initialState = IntroSearchFragment.INITIAL_STATE;
                {
                    FormScreenBinding binding = target.binding;
                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) binding.textSix;
                    // The text, the suggestion list and the adapter are reset together so that the
                    // list view is not left showing removed items; the adapter may still be null
                    // if it was never created.
                    autoCompleteTextView.getText().clear();
                    ArrayList<ProductSuggestionResponse> autoSuggestList = target.autoSuggestList;
                    autoSuggestList.clear();
                    RecyclerView.Adapter autoSuggestAdapter = target.autoSuggestAdapter;
                    if (autoSuggestAdapter != null) {
                        autoSuggestAdapter.notifyDataSetChanged();
                    }
                    binding = target.binding;
                    ConstraintLayout introSearchLayout = (ConstraintLayout) binding.groupOne;
                    // The intro layout is made visible again once the search box is empty.
                    introSearchLayout.setVisibility(0);
                }
                return;
            }
            case 9: {
                SearchWithCategoryFragment target = (SearchWithCategoryFragment) this.target;
                we.g_2<Object>[] propertyDelegates = SearchWithCategoryFragment.propertyDelegates;
                SearchActivity.SearchActivityCompanion companion = SearchActivity.Companion;
                Context context = target.requireContext();
                Intent intent = new Intent(context, SearchActivity.class);
                // Every call opens SearchActivity with searchType 2 and "from" = "home"; the
                // category id and url come from the category view model, and the display name
                // comes from the fragment's selectedName.
                intent.putExtra("searchType", 2);
                intent.putExtra("categoryID", target.getCategoryViewModel().categoryId);
                intent.putExtra("url", target.getCategoryViewModel().url);
                intent.putExtra("Name", target.selectedName);
                intent.putExtra("from", "home");
                target.requireContext().startActivity(intent);
                return;
            }
            case 10: {
                FaqQuestionViewHolder target = (FaqQuestionViewHolder) this.target;
                int viewType = FaqQuestionViewHolder.viewType;
                FAQQuestionVO question = (FAQQuestionVO) target.item;
                // A row with no bound question ignores the click; otherwise the listener decides
                // whether the answer opens or closes.
                if (question != null) {
                    target.listener.onQuestionClick(question);
                    return;
                }
                return;
            }
            case 11: {
                ChatFragment target = (ChatFragment) this.target;
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                // The chat state is given the fragment first, and then the message list is
                // reloaded.
                ChatState.INSTANCE.bind(target);
                target.getMessageList();
                return;
            }
            case 12: {
                OrderItemAdapter.OrderItemViewHolder target = (OrderItemAdapter.OrderItemViewHolder) this.target;
                int viewType = OrderItemAdapter.OrderItemViewHolder.VIEW_TYPE;
                View fullRemarkView = target.binding.tvFullRemark;
                // Collapses the remark: the full remark and "see less" are hidden, while "see
                // more" and the short message are shown.
                fullRemarkView.setVisibility(8);
                View seeMoreView = target.binding.tvSeeMore;
                seeMoreView.setVisibility(0);
                View seeLessView = target.binding.tvSeeLess;
                seeLessView.setVisibility(8);
                View remarkMsgView = target.binding.tvRemarkMsg;
                remarkMsgView.setVisibility(0);
                return;
            }
            case 13: {
                PaymentSlipAdapter.PaymentSlipViewHolder target = (PaymentSlipAdapter.PaymentSlipViewHolder) this.target;
                int viewType = PaymentSlipAdapter.PaymentSlipViewHolder.VIEW_TYPE;
                int position = target.e();
                // Shared with both navigation listeners so that next and previous move from the
                // slip currently shown; it starts at the tapped position.
                MutableCounter counter = new MutableCounter();
                Dialog dialog = new Dialog(target.itemView.getContext());
                // A dialog with no title and a transparent background, laid out at full width (-1)
                // and wrapped height (-2).
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_photo_preview);
                Window it = dialog.getWindow();
                it.setBackgroundDrawable(new ColorDrawable(0));
                Window it2 = dialog.getWindow();
                it2.setLayout(-1, -2);
                PhotoView photoView = dialog.findViewById(R.id.ivPhoto);
                ImageView close = dialog.findViewById(R.id.iv_close);
                ImageButton previous = dialog.findViewById(R.id.img_previous);
                ImageButton next = dialog.findViewById(R.id.img_next);
                // Loads the approved image URL of the slip at position into the zoomable
                // PhotoView.
                Glide.with(target.itemView).load(target.adapter.slips.get(position).getApprovedImgUrl()).into(photoView);
                previous.setVisibility(View.VISIBLE);
                next.setVisibility(View.VISIBLE);
                close.setOnClickListener(new DialogActionListener(dialog, 3));
                counter.value = position;
                // Button visibility for three slips: position 2 hides next and shows previous;
                // position 0 shows next and hides previous; position 1 shows both. With one slip,
                // position 0 fails the first test because position is 0, and the size check then
                // hides both buttons.
                if (position + 1 >= target.adapter.slips.size() && position != 0) {
                    next.setVisibility(View.GONE);
                    previous.setVisibility(View.VISIBLE);
                } else if (target.adapter.slips.size() == 1) {
                    next.setVisibility(View.GONE);
                    previous.setVisibility(View.GONE);
                } else {
                    next.setVisibility(View.VISIBLE);
                    if (position != 0) {
                        previous.setVisibility(0);
                    } else {
                        previous.setVisibility(View.GONE);
                    }
                }
                PaymentSlipAdapter adapter = target.adapter;
                // Both listeners get the same counter, adapter, buttons, holder and PhotoView, so
                // each one can update the image and the other button's visibility after a move.
                next.setOnClickListener(new NextImageClickListener(counter, adapter, next, previous, target, photoView));
                PaymentSlipAdapter adapter2 = target.adapter;
                previous.setOnClickListener(new ProductActionClickListener(counter, previous, next, target, adapter2, photoView, 1));
                dialog.show();
                break;
            }
            case 14: {
                DeliverySelectionDialog target = (DeliverySelectionDialog) this.target;
                int noSelection = DeliverySelectionDialog.NO_SELECTION;
                MemberPointHistoryBinding binding = target.binding;
                TextView confirmButton = (TextView) binding.confirmButton;
                // A disabled confirm button makes the click do nothing; otherwise the listener
                // receives selectedPosition before the dialog call that follows.
                if (confirmButton.isEnabled()) {
                    target.listener.onDeliverySelected(target.selectedPosition);
                    target.F1(false, false);
                }
                return;
            }
            case 15: {
                NotiBoxBinding target = (NotiBoxBinding) this.target;
                View notiBox = target.notiBoxLy;
                // Only the notice box is hidden; the rest of the screen is unchanged.
                notiBox.setVisibility(8);
                return;
            }
            case 16: {
                SortDialogFragment target = (SortDialogFragment) this.target;
                int defaultSort = SortDialogFragment.DEFAULT_FLAG;
                // The listener is told that the sort was cleared before the dialog call that
                // follows.
                target.listener.onSortCleared();
                target.F1(false, false);
                return;
            }
            case 17: {
                AlbumActivity target = (AlbumActivity) this.target;
                int requestCode = AlbumActivity.X;
                target.E0().e();
                return;
            }
            case 18: {
                DetailImageActivity target = (DetailImageActivity) this.target;
                int defaultValue = DetailImageActivity.W;
                Integer currentItem;
                {
                    ViewPager viewPager = target.U;
                    // The pager may not exist yet; then there is no current item and the click
                    // does nothing.
                    if (viewPager == null) {
                        currentItem = null;
                    } else {
                        currentItem = viewPager.getCurrentItem();
                    }
                }
                if (currentItem != null) {
                    int intValue = currentItem;
                    bd.a_2 presenter = target.S;
                    Uri uri = presenter.b.k(intValue);
                    // When no Uri is found for the current item, the method returns without
                    // touching the presenter again.
                    if (uri != null) {
                        // Exactly one of the three branches runs, chosen by the two checks on the
                        // Uri; presenter.a(uri) is called afterwards whichever branch ran.
                        if (presenter.b.o(uri)) {
                            presenter.b.g(uri);
                        } else if (presenter.b.n()) {
                            presenter.a.Z(presenter.b.b());
                        } else {
                            presenter.b.c(uri);
                            if (presenter.b.j()) {
                                presenter.a.l();
                            }
                        }
                        presenter.a(uri);
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                {
                    // Reached by every kind not listed above, so a kind outside the listed ones
                    // must come with a target of this type.
                    cd.b_2 target = (cd.b_2) this.target;
                    target.x.e();
                    return;
                }
        }
    }
}
