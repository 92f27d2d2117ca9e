/*
 * Shows the reward products that can be exchanged for member points. onCreateView checks the
 * layout's required views and binds them. onViewCreated then reads the stored points value, sets
 * click handlers on two bound views and starts the first load. MemberViewModel is scoped to the
 * host activity through the three providers in this package, so the activity shares it rather than
 * this fragment owning it. loadRewardList asks the repository for the page held in page and
 * observes the result with the view lifecycle, so it may only run while the fragment has a view.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListPanelBinding;

import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.futuremall.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickHandler3;

import app.home.RewardListAdapter;

import java.util.ArrayList;

import app.observers.ResultObserver2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import util.SharedPrefs;

import app.order2.MemberViewModel;

public final class ExchangeRewardFragment extends Fragment {
    public static final int DEFAULT_TAB = 0;
    public ListPanelBinding binding;
    public RewardListAdapter adapter;
    /**
     * Default used until onViewCreated replaces it with the stored value.
     */
    public String points = "Points";
    /**
     * Page number sent to getRewardProducts. It starts at 1 and is read fresh on every
     * loadRewardList call.
     */
    public int page = 1;
    /**
     * The store, extras and factory all come from requireActivity(), so resolving this before the
     * fragment is attached throws IllegalStateException. Any other user of the activity's store
     * receives the same MemberViewModel.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemberViewModel.class), new RequireActivityViewModelStoreProvider(this),
            new FragmentActivityExtrasProvider(this), new FragmentViewModelFactoryProvider(this));
    public final ArrayList<ProductRewardList.ProductRewardItem> rewardItems;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_exchange_reward, container, false);
        // Each required view is looked up in turn; missingId names the one that was not found.
        int missingId = R.id.ivBackRewards;
        ImageView ivBackRewards = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBackRewards);
        if (ivBackRewards != null) {
            missingId = R.id.iv_search_background;
            ImageView ivSearchBackground = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_search_background);
            if (ivSearchBackground != null) {
                missingId = R.id.layoutLoading;
                LinearLayout layoutLoading = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutLoading);
                if (layoutLoading != null) {
                    missingId = R.id.materialButton;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.materialButton);
                    if (materialButton != null) {
                        missingId = R.id.rvRewardProductsDeta;
                        RecyclerView rvRewardProducts = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRewardProductsDeta);
                        if (rvRewardProducts != null) {
                            missingId = R.id.tv_error;
                            TextView tvError = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error);
                            if (tvError != null) {
                                missingId = R.id.tv_no_more;
                                TextView tvNoMore = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_more);
                                if (tvNoMore != null) {
                                    missingId = R.id.tvRewardsTitle;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvRewardsTitle) != null) {
                                        ConstraintLayout root;
                                        // The root must be a ConstraintLayout. tvRewardsTitle,
                                        // checked just above, is not passed to the binding.
                                        this.binding = new ListPanelBinding(root = (ConstraintLayout) view, ivBackRewards, ivSearchBackground,
                                                layoutLoading, materialButton, rvRewardProducts, tvError, tvNoMore);
                                        // Fails with a NullPointerException naming binding.root if
                                        // root is null, so the fragment never returns a null view.
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the first missing view for the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final Lazy preferences;

    public ExchangeRewardFragment() {
        new ArrayList<>();
        this.rewardItems = new ArrayList<>();
        final class PreferencesInitializer extends Lambda implements Function0 {
            public PreferencesInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // SharedPrefs is built from requireContext(), so it can only be produced once requireContext() is usable.
                return new SharedPrefs(ExchangeRewardFragment.this.requireContext());
            }
        }
        // Nothing is built until the first preferences.getValue(), which onViewCreated triggers
        // once requireContext() is usable.
        this.preferences = LazyKt.lazy(new PreferencesInitializer());
    }

    public final void loadRewardList() {
        Log.i("TAGFADSSDF", "getRewardList: ");
        // On the first call this resolves the activity-scoped ViewModel, so the fragment must be
        // attached by then.
        MemberViewModel memberViewModel = (MemberViewModel) this.viewModel.getValue();
        // page is read at call time, so any change to it must be made before calling.
        int page = this.page;
        // Results are delivered to ResultObserver2 code 25, with getViewLifecycleOwner() as the owner.
        memberViewModel.repository.getRewardProducts(page, 10).observe(this.getViewLifecycleOwner(), new ResultObserver2(this, 25));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // If no Points entry is stored, getString returns the null default and String.valueOf
        // turns it into the text "null", replacing the "Points" default.
        this.points = String.valueOf(((SharedPrefs) this.preferences.getValue()).sharedPreferences.getString("Points", null));
        Log.i("TASDAFAFA", "onViewCreated: " + this.points);
        // binding is set in onCreateView, which runs before onViewCreated, so in the normal
        // lifecycle both of these checks pass.
        ListPanelBinding listPanelBinding = this.binding;
        if (listPanelBinding != null) {
            // This handler receives the fragment and the code 6.
            listPanelBinding.iconA.setOnClickListener(new ClickHandler(this, 6));
            ListPanelBinding listPanelBinding2 = this.binding;
            if (listPanelBinding2 != null) {
                ((MaterialButton) listPanelBinding2.inputView).setOnClickListener(new ClickHandler3(this, 4));
                // Loading starts only after both listeners are set, at a point where the view
                // lifecycle owner that loadRewardList needs already exists.
                this.loadRewardList();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
