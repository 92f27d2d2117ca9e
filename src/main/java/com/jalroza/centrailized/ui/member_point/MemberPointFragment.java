/*
 * Shows a member's points screen: onCreateView binds the layout by hand, and onViewCreated reads
 * language flags and the stored user id, observes member levels and the first page of reward
 * products from MemberViewModel, and watches the reward list for drags that reach its end.
 * MemberViewModel comes from the hosting activity's ViewModelStore through the three supplier
 * classes, so other fragments of the same activity asking for it get the same instance, and it
 * outlives this fragment's view. onCreateView must run first because it sets binding and
 * sharedPreference, which onViewCreated reads and throws on when absent.
 */
package com.jalroza.centrailized.ui.member_point;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ClickRouter;

import com.jalroza.centrailized.model.response.RewardProductResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import app.ui.binding.OtpMyPetBinding;

import app.observers2.ResourceDispatcher;

import java.util.List;

import app.api.ResourceCallback;

import app.observers.ResourceObserver;

import util.LanguagePrefs;
import util.SharedPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.repository.BuyerRepository;

import ui.pointhistory.RewardAdapter;

import app.order2.MemberViewModel;

public final class MemberPointFragment extends Fragment {
    /**
     * Set only in onCreateView; each read goes through a null check that throws
     * UninitializedPropertyAccessException, as a Kotlin lateinit property would.
     */
    public OtpMyPetBinding binding;
    /**
     * Set true by onScrollStateChanged when a drag starts and cleared by onScrolled when the end
     * check matches; while false, onScrolled only refreshes the counters.
     */
    public boolean isLoadingMore;
    /**
     * Created in onViewCreated and read by the scroll listener, which throws if it is still null.
     */
    public LinearLayoutManager layoutManager;
    public LanguagePrefs languageSharedPreference;
    /**
     * Read from language preferences in onViewCreated; each is false when its key is absent.
     */
    public boolean isUnicode, isZawgyi, isEnglish;
    public RewardAdapter rewardAdapter;
    public SharedPrefs sharedPreference;
    /**
     * Counters for the scroll end check: pastVisibleItems holds the laid-out child count,
     * visibleItemCount the first visible position, and totalItemCount the adapter item count.
     */
    public int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * Page index that onViewCreated passes to loadRewards; starts at 1.
     */
    public int pageNumber = 1;
    public static final int START_PAGE = 0;
    /**
     * Read in onViewCreated from the key_user_id preference, 0 when absent.
     */
    public int userId;
    /**
     * Resolved on the first getValue(), not at construction; the suppliers then take store, extras
     * and factory from requireActivity(), so the first access must happen while attached, and
     * later accesses return the cached instance.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemberViewModel.class), new ViewModelStoreSupplier(this), new ActivityViewModelStoreSupplier(this), new DefaultViewModelFactorySupplier(this));

    /**
     * Requests one page of reward products for page index i and observes the result with the owner
     * returned by getViewLifecycleOwner().
     */
    public final void loadRewards(int i) {
        // Going through getViewModel() creates the activity-scoped MemberViewModel here if nothing
        // has accessed it yet.
        BuyerRepository repository = getViewModel().repository;
        // Builds a Retrofit call for page i with 10 as the second argument; nothing is sent until
        // the call is enqueued.
        retrofit2.Call<List<RewardProductResponse>> rewards = repository.shopApi.getRewardProducts(Integer.valueOf(i), 10);
        Intrinsics.checkNotNullParameter(rewards, "call");
        ResourceCallback liveDataCallHelper = new ResourceCallback<>();
        // Loading is posted before the request is enqueued; postValue hands it to the main thread
        // later, and if another value is posted before that dispatch, only the newest is
        // delivered.
        liveDataCallHelper.liveData.postValue(Resource.Companion.loading());
        // Sends the request asynchronously, with ResourceCallback as the Retrofit callback that
        // receives the response or failure.
        rewards.enqueue(liveDataCallHelper);
        // getViewLifecycleOwner() throws when there is no view, so this method works only between
        // onCreateView and onDestroyView; each call creates its own LiveData and observer, and
        // delivery stops when the view is destroyed.
        liveDataCallHelper.liveData.observe(getViewLifecycleOwner(), new ResourceObserver(this, 14));
    }

    public final LanguagePrefs getLanguageSharedPreference() {
        LanguagePrefs languagePrefs = this.languageSharedPreference;
        if (languagePrefs != null) {
            return languagePrefs;
        }
        // Always throws until onViewCreated has assigned the field, so the throw null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("languageSharedPreference");
        throw null;
    }

    public final MemberViewModel getViewModel() {
        return (MemberViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_member_point, viewGroup, false);

        // i always holds the id being looked up, so when a lookup returns null the nesting exits
        // with i naming that view for the error at the end.
        int i = R.id.iv_view_more_reward;

        ImageView iv_view_more_reward = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_view_more_reward);

        if (iv_view_more_reward != null) {

            i = R.id.layout_reward;
            LinearLayout layout_reward = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_reward);
            if (layout_reward != null) {

                i = R.id.loadingLayout;
                LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loadingLayout);

                if (loadingLayout != null) {

                    i = R.id.rvRewardItemList;

                    RecyclerView rvRewardItemList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRewardItemList);
                    if (rvRewardItemList != null) {

                        i = R.id.tvMPExpireDate;

                        TextView tvMPExpireDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvMPExpireDate);
                        if (tvMPExpireDate != null) {

                            i = R.id.tvMemberDescription;
                            TextView tvMemberDescription = (TextView) ViewBindings.findChildViewById(view, R.id.tvMemberDescription);
                            if (tvMemberDescription != null) {

                                i = R.id.tvMemberLevel;
                                TextView tvMemberLevel = (TextView) ViewBindings.findChildViewById(view, R.id.tvMemberLevel);
                                if (tvMemberLevel != null) {

                                    i = R.id.tvPromotion;
                                    TextView tvPromotion = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromotion);
                                    if (tvPromotion != null) {

                                        i = R.id.tvTotalMemberPoint;

                                        TextView tvTotalMemberPoint = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalMemberPoint);
                                        if (tvTotalMemberPoint != null) {

                                            i = R.id.tv_view_more_reward;
                                            TextView tv_view_more_reward = (TextView) ViewBindings.findChildViewById(view, R.id.tv_view_more_reward);
                                            if (tv_view_more_reward != null) {

                                                i = R.id.view_one;
                                                View view_one = ViewBindings.findChildViewById(view, R.id.view_one);
                                                if (view_one != null) {

                                                    // The layout root must be a NestedScrollView; any
                                                    // other root type throws ClassCastException here.
                                                    this.binding = new OtpMyPetBinding((NestedScrollView) view, iv_view_more_reward, layout_reward, loadingLayout, rvRewardItemList, tvMPExpireDate, tvMemberDescription, tvMemberLevel, tvPromotion, tvTotalMemberPoint, tv_view_more_reward, view_one);
                                                    requireActivity();
                                                    // Created here rather than in onViewCreated, which
                                                    // reads it and throws if this step has not run.
                                                    this.sharedPreference = new SharedPrefs(requireContext());

                                                    OtpMyPetBinding otpMyPetBinding;
                                                    otpMyPetBinding = this.binding;

                                                    // binding was assigned just above, so the else
                                                    // branch is not taken.
                                                    if (otpMyPetBinding != null)
                                                        return otpMyPetBinding.getScrollView();

                                                    else

                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if tvPromotion is absent, i was last set to R.id.tvPromotion, and the message
        // carries that id's full resource name in the form package:id/tvPromotion.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));


    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Created before the scroll listener that reads it is registered.
        this.layoutManager = new LinearLayoutManager(getContext());
        this.languageSharedPreference = new LanguagePrefs(requireContext());

        // Each flag defaults to false, so when nothing has been stored all three are false.
        this.isUnicode = getLanguageSharedPreference().prefs.getBoolean("unicode", false);
        this.isZawgyi = getLanguageSharedPreference().prefs.getBoolean("zawgyi", false);
        this.isEnglish = getLanguageSharedPreference().prefs.getBoolean("english", false);
        OtpMyPetBinding otpMyPetBinding = this.binding;
        if (otpMyPetBinding != null) {
            otpMyPetBinding.sendOtpText.setOnClickListener(new ClickRouter(this, 12));


            final SharedPrefs sharedPref = this.sharedPreference;


            // sharedPreference comes from onCreateView; a null here means that step did not
            // complete.
            if (sharedPref == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }

            final String string = getString(R.string.key_user_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.key_user_id)");


            // A missing key yields 0.
            this.userId = sharedPref.prefs.getInt(string, 0);

            MemberViewModel viewModel2 = getViewModel();
            // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
            viewModel2.fetchMemberLevels().observe(getViewLifecycleOwner(), new ResourceDispatcher(this, 13));


            // Requests the first page with pageNumber, which starts at 1.
            loadRewards(this.pageNumber);

            OtpMyPetBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView) binding2.sendButton).addOnScrollListener(new RecyclerView.OnScrollListener() {
                /**
                 * Callback method to be invoked when the RecyclerView has been scrolled. This will be
                 * called after the scroll has completed.
                 * <p>
                 * This callback will also be called if visible item range changes after a layout
                 * calculation. In that case, dx and dy will be 0.
                 *
                 * @param recyclerView The RecyclerView which scrolled.
                 * @param dx           The amount of horizontal scroll.
                 * @param dy           The amount of vertical scroll.
                 */
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

                    MemberPointFragment memberPointFragment = MemberPointFragment.this;
                    // Reads the fragment's LinearLayoutManager field, not
                    // recyclerView.getLayoutManager(), and throws if that field is null.
                    RecyclerView.LayoutManager layoutManager = memberPointFragment.layoutManager;
                    if (layoutManager != null) {
                        memberPointFragment.pastVisibleItems = layoutManager.getChildCount();
                        MemberPointFragment memberPointFragment2 = MemberPointFragment.this;
                        RecyclerView.LayoutManager layoutManager2 = memberPointFragment2.layoutManager;
                        if (layoutManager2 != null) {
                            memberPointFragment2.totalItemCount = layoutManager2.getItemCount();
                            MemberPointFragment memberPointFragment3 = MemberPointFragment.this;
                            LinearLayoutManager linearLayoutManager = memberPointFragment3.layoutManager;
                            if (linearLayoutManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("manager");
                                throw null;
                            }
                            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION, -1,
                            // when nothing is visible.
                            memberPointFragment3.visibleItemCount = linearLayoutManager.findFirstVisibleItemPosition();
                            MemberPointFragment memberPointFragment4 = MemberPointFragment.this;
                            if (memberPointFragment4.isLoadingMore) {
                                // End check: laid-out children plus the first visible position
                                // equal the item count when the last item is on screen, e.g. 4
                                // children from position 16 with 20 items gives 4 + 16 == 20.
                                if ((memberPointFragment4.pastVisibleItems + memberPointFragment4.visibleItemCount) == memberPointFragment4.totalItemCount) {
                                    memberPointFragment4.isLoadingMore = false;
                                    Intrinsics.throwUninitializedPropertyAccessException("resultList");
                                    throw null;
                                }
                                // A drag happened but the end is not reached yet; the flag stays
                                // set for later scroll events.
                                return;
                            }
                            // No drag since the last end match, so only the counters were
                            // refreshed.
                            return;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }

                /**
                 * Callback method to be invoked when RecyclerView's scroll state changes.
                 *
                 * @param recyclerView The RecyclerView whose scroll state has changed.
                 * @param newState     The updated scroll state; 1 means the user is dragging.
                 */
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    // Only the dragging state arms the check; idle and settling leave the flag as
                    // it is, so a fling after a drag still counts.
                    if (newState == 1) {
                        MemberPointFragment.this.isLoadingMore = true;
                    }
                }
            });


            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;

    }

}
