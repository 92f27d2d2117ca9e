package com.jalroza.centrailized.ui.member_point;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.q;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MemberLevelAdapter;

import app.callbacks2.ClickRouter;

import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.futuremall.R;

import app.ui.binding.CardBinding;
import app.ui.binding.ShimmerBinding;

import app.observers2.ResourceDispatcher;

import g3.b_2;

import qe.t_2;

import app.order2.MemberViewModel;

import java.util.List;

/**
 * Shows member levels in a list. Picking a level calls showMemberLevel, which rebuilds the list
 * around that level's id and fills the header views from it.
 */
public final class BenefitsFragment extends q implements MemberLevelAdapter.Listener {
    public static final int DEFAULT_INDEX = 0;
    public ShimmerBinding binding;
    public MemberLevelAdapter memberLevelAdapter;
    /**
     * Id of the level last passed to showMemberLevel, given to each new adapter as the selected
     * id. It stays 0 until a level has been shown.
     */
    public int memberId;
    public final u0_2 viewModel;

    /**
     * Builds the view model from three providers that each hold this fragment. GetRewardFragment
     * uses the same MemberViewModel class.
     */
    public BenefitsFragment() {
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        ActivityProvider activityProvider = new ActivityProvider(this);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel = (u0_2) v0_2.c(this, t_2.a(MemberViewModel.class), viewModelStoreProvider, activityProvider, viewModelFactoryProvider);
    }

    public final MemberViewModel getViewModel() {
        return (MemberViewModel) this.viewModel.getValue();
    }

    /**
     * A new adapter is built on every call instead of updating the old one. It takes memberId as
     * it is at call time, so set memberId before calling.
     */
    public final void setupMemberLevelList(List<MemberLevel> memberLevels, int defaultIndex) {
        int selectedId = this.memberId;
        this.memberLevelAdapter = new MemberLevelAdapter(memberLevels, selectedId, this);
        u1();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0, false);
        ShimmerBinding shimmerBinding = this.binding;
        // binding is only assigned in b1, so calling this before the view exists ends in throw.
        if (shimmerBinding == null) {
            b_2.q("binding");
            throw null;
        }
        shimmerBinding.recyclerList.setLayoutManager(linearLayoutManager);
        ShimmerBinding shimmerBinding2 = this.binding;
        if (shimmerBinding2 == null) {
            b_2.q("binding");
            throw null;
        }
        RecyclerView recyclerView = shimmerBinding2.recyclerList;
        MemberLevelAdapter memberLevelAdapter = this.memberLevelAdapter;
        if (memberLevelAdapter != null) {
            recyclerView.setAdapter(memberLevelAdapter);
            linearLayoutManager.x0(defaultIndex);
        } else {
            b_2.q("memberLevelAdapter");
            throw null;
        }
    }

    @Override
    public final View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b_2.i(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_benefits, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.includeBack;
        // Each lookup first stores its id in missingId, so the exception after the chain names the
        // first view that was absent. Every lookup in this chain is required.
        View includeBackView = o_2.g(inflate, R.id.includeBack);
        if (includeBackView != null) {
            ImageView imageView = (ImageView) includeBackView;
            // The back include is a single ImageView, passed as both the first and second argument
            // of CardBinding.
            CardBinding includeBack = new CardBinding(imageView, imageView, 0);
            missingId = R.id.ivDelivery;
            ImageView imageView2 = (ImageView) o_2.g(inflate, R.id.ivDelivery);
            if (imageView2 != null) {
                missingId = R.id.ivDiscount;
                ImageView imageView3 = (ImageView) o_2.g(inflate, R.id.ivDiscount);
                if (imageView3 != null) {
                    missingId = R.id.ivExchange;
                    ImageView imageView4 = (ImageView) o_2.g(inflate, R.id.ivExchange);
                    if (imageView4 != null) {
                        missingId = R.id.ivMemberLevel;
                        ImageView imageView5 = (ImageView) o_2.g(inflate, R.id.ivMemberLevel);
                        if (imageView5 != null) {
                            missingId = R.id.layoutBgGrey;
                            // layoutBgGrey and topLayout are only checked for presence and are not
                            // kept in the binding.
                            if ((FrameLayout) o_2.g(inflate, R.id.layoutBgGrey) != null) {
                                missingId = R.id.layoutMLevelRange;
                                ConstraintLayout constraintLayout = (ConstraintLayout) o_2.g(inflate, R.id.layoutMLevelRange);
                                if (constraintLayout != null) {
                                    missingId = R.id.rvMemberLevelList;
                                    RecyclerView recyclerView = (RecyclerView) o_2.g(inflate, R.id.rvMemberLevelList);
                                    if (recyclerView != null) {
                                        missingId = R.id.topLayout;
                                        if ((RelativeLayout) o_2.g(inflate, R.id.topLayout) != null) {
                                            missingId = R.id.tvMemberLevel;
                                            TextView textView = (TextView) o_2.g(inflate, R.id.tvMemberLevel);
                                            if (textView != null) {
                                                missingId = R.id.tvPointLevelRange;
                                                TextView textView2 = (TextView) o_2.g(inflate, R.id.tvPointLevelRange);
                                                if (textView2 != null) {
                                                    // The layout root must be a LinearLayout. Any other
                                                    // root type fails here with ClassCastException, not
                                                    // the missing-view error.
                                                    LinearLayout root = (LinearLayout) inflate;
                                                    this.binding = new ShimmerBinding(root, includeBack, imageView2, imageView3, imageView4, imageView5, constraintLayout, recyclerView, textView, textView2);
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
                }
            }
        }
        // Reached only when a lookup returned null. For example, if ivDelivery was found but
        // ivDiscount was not, missingId is R.id.ivDiscount.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void o1(View view, Bundle savedInstanceState) {
        b_2.i(view, "view");
        ShimmerBinding shimmerBinding = this.binding;
        if (shimmerBinding == null) {
            b_2.q("binding");
            throw null;
        }
        ((ImageView) ((CardBinding) shimmerBinding.contentHolder).cardView).setOnClickListener(new ClickRouter(this, 10));
        // Member levels are observed with Q0() as owner. Results go to ResourceDispatcher with
        // this fragment and code 12.
        getViewModel().fetchMemberLevels().f(Q0(), new ResourceDispatcher(this, 12));
    }

    @Override
    public final void showMemberLevel(MemberLevel member, int position) {
        b_2.i(member, "member");
        this.memberId = member.getId();
        setupMemberLevelList(getViewModel().memberLevels, position);
        ShimmerBinding shimmerBinding = this.binding;
        if (shimmerBinding == null) {
            b_2.q("binding");
            throw null;
        }
        shimmerBinding.titleText.setText(member.getName());
        ShimmerBinding shimmerBinding2 = this.binding;
        if (shimmerBinding2 == null) {
            b_2.q("binding");
            throw null;
        }
        ((TextView) shimmerBinding2.loadingGif).setText(member.getMinPoint() + " - " + member.getMaxPoint());
        Context applicationContext = u1();
        // Glide request for the level's URL, built from the context returned by u1().
        // R.drawable.loading_animation is set on the request before it is applied to imageThumb.
        com.bumptech.glide.h_2<Drawable> request = (com.bumptech.glide.h_2) com.bumptech.glide.b_2.c(applicationContext).f(applicationContext)
                .q(member.getUrl()).n(R.drawable.loading_animation);
        ShimmerBinding shimmerBinding3 = this.binding;
        if (shimmerBinding3 != null) {
            request.F(shimmerBinding3.imageThumb);
        } else {
            b_2.q("binding");
            throw null;
        }
    }
}
