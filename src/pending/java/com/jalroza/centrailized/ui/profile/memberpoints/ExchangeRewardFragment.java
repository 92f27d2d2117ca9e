package com.jalroza.centrailized.ui.profile.memberpoints;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.q;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListPanelBinding;

import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.futuremall.R;

import fe.i_2;

import g3.b_2;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickHandler3;

import app.home.RewardListAdapter;

import java.util.ArrayList;

import app.observers.ResultObserver2;

import pe.a_2;

import qe.j_2;
import qe.t_2;

import utils.SharedPrefs;

import app.order2.MemberViewModel;

/**
 * Lists reward products one page at a time. page starts at 1 and each request asks for 10 items.
 */
public final class ExchangeRewardFragment extends q {
    public static final int DEFAULT_TAB = 0;
    public ListPanelBinding binding;
    public RewardListAdapter adapter;
    /**
     * Replaced in o1 by the stored "Points" value.
     */
    public String points = "Points";
    public int page = 1;
    /**
     * The providers go in store, extras, factory order here, unlike the u0_2 call in
     * MemberCartActivity.
     */
    public final u0_2 viewModel = (u0_2) v0_2.c(this, t_2.a(MemberViewModel.class), new RequireActivityViewModelStoreProvider(this),
            new FragmentActivityExtrasProvider(this), new FragmentViewModelFactoryProvider(this));
    public final ArrayList<ProductRewardList.ProductRewardItem> rewardItems;

    @Override
    public final View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b_2.i(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_exchange_reward, container, false);
        // Each required view is looked up in turn; missingId names the one that was not found.
        int missingId = R.id.ivBackRewards;
        ImageView ivBackRewards = (ImageView) o_2.g(view, R.id.ivBackRewards);
        if (ivBackRewards != null) {
            missingId = R.id.iv_search_background;
            ImageView ivSearchBackground = (ImageView) o_2.g(view, R.id.iv_search_background);
            if (ivSearchBackground != null) {
                missingId = R.id.layoutLoading;
                LinearLayout layoutLoading = (LinearLayout) o_2.g(view, R.id.layoutLoading);
                if (layoutLoading != null) {
                    missingId = R.id.materialButton;
                    MaterialButton materialButton = (MaterialButton) o_2.g(view, R.id.materialButton);
                    if (materialButton != null) {
                        missingId = R.id.rvRewardProductsDeta;
                        RecyclerView rvRewardProducts = (RecyclerView) o_2.g(view, R.id.rvRewardProductsDeta);
                        if (rvRewardProducts != null) {
                            missingId = R.id.tv_error;
                            TextView tvError = (TextView) o_2.g(view, R.id.tv_error);
                            if (tvError != null) {
                                missingId = R.id.tv_no_more;
                                TextView tvNoMore = (TextView) o_2.g(view, R.id.tv_no_more);
                                if (tvNoMore != null) {
                                    missingId = R.id.tvRewardsTitle;
                                    // tvRewardsTitle only has to exist; it is not kept in the
                                    // binding.
                                    if ((TextView) o_2.g(view, R.id.tvRewardsTitle) != null) {
                                        ConstraintLayout root;
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        this.binding = new ListPanelBinding(root = (ConstraintLayout) view, ivBackRewards, ivSearchBackground,
                                                layoutLoading, materialButton, rvRewardProducts, tvError, tvNoMore);
                                        b_2.g(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. missingId names the first view that was
        // absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final i_2 preferences;

    public ExchangeRewardFragment() {
        new ArrayList<>();
        this.rewardItems = new ArrayList<>();
        final class PreferencesInitializer extends j_2 implements a_2 {
            public PreferencesInitializer() {
                super(0);
            }

            @Override
            public final Object d() {
                // SharedPrefs is built from u1(), so it can only be produced once u1() is usable.
                return new SharedPrefs(ExchangeRewardFragment.this.u1());
            }
        }
        this.preferences = new i_2<>(new PreferencesInitializer());
    }

    /**
     * Requests only the current page. Nothing here advances page, so callers must change it before
     * asking for the next one.
     */
    public final void loadRewardList() {
        Log.i("TAGFADSSDF", "getRewardList: ");
        MemberViewModel memberViewModel = (MemberViewModel) this.viewModel.getValue();
        int page = this.page;
        // Results are delivered to ResultObserver2 code 25, with Q0() as the owner.
        memberViewModel.repository.getRewardProducts(page, 10).f(this.Q0(), new ResultObserver2(this, 25));
    }

    @Override
    public final void o1(View view, Bundle savedInstanceState) {
        b_2.i(view, "view");
        // A missing key makes getString return null, and String.valueOf turns that into the text
        // "null", not a null reference.
        this.points = String.valueOf(((SharedPrefs) this.preferences.getValue()).sharedPreferences.getString("Points", null));
        Log.i("TASDAFAFA", "onViewCreated: " + this.points);
        ListPanelBinding listPanelBinding = this.binding;
        // binding is null only if o1 runs before b1 has set it.
        if (listPanelBinding != null) {
            listPanelBinding.ivBack.setOnClickListener(new ClickHandler(this, 6));
            ListPanelBinding listPanelBinding2 = this.binding;
            if (listPanelBinding2 != null) {
                ((MaterialButton) listPanelBinding2.inputView).setOnClickListener(new ClickHandler3(this, 4));
                // The first load starts only after both click listeners are in place.
                this.loadRewardList();
            } else {
                b_2.q("binding");
                throw null;
            }
        } else {
            b_2.q("binding");
            throw null;
        }
    }
}
