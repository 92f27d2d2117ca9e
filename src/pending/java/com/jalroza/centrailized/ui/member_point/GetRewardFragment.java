package com.jalroza.centrailized.ui.member_point;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.appcompat.widget.z;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.q;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.u0_2;

import app.coroutines2.ApiCall;

import app.callbacks2.ClickRouter;

import com.jalroza.centrailized.model.response.MemberInfo;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import app.ui.binding.CardBinding;
import app.ui.binding.GetRewardBinding;

import g3.b_2;

import app.timestamp.ApiCallHelper;
import app.timestamp.DispatchingClickListener;

import app.ui.listeners.ViewClickListener;

import app.observers.ResourceObserver;

import qe.t_2;

import utils.LoadingDialog;
import utils.SharedPrefs;

import app.order2.MemberViewModel;

/**
 * Shows the member's reward details and a QR area. Member info is fetched using the user id stored
 * in shared preferences.
 */
public final class GetRewardFragment extends q {
    public static final int DEFAULT_INDEX = 0;
    public GetRewardBinding binding;
    public SharedPrefs sharedPreference;
    public LoadingDialog qrHelper;
    public final u0_2 viewModel;

    /**
     * Uses the same MemberViewModel class as BenefitsFragment, built through this file's own three
     * providers.
     */
    public GetRewardFragment() {
        RewardStoreProvider rewardStoreProvider = new RewardStoreProvider(this);
        RewardActivityProvider activityProvider = new RewardActivityProvider(this);
        RewardFactoryProvider factoryProvider = new RewardFactoryProvider(this);
        this.viewModel = (u0_2) v0_2.c(this, t_2.a(MemberViewModel.class), rewardStoreProvider, activityProvider, factoryProvider);
    }

    @Override
    public final View b1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        b_2.i(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_get_reward, viewGroup, false);
        // Id of the view being looked up, reported if it is missing
        int i = R.id.acceptPt;
        // Each lookup first stores its id in i, so the exception after the chain names the first
        // missing view. acceptPt, dividerToolbar, layoutMemberLevelAndRewardPoint,
        // layoutToolbarGetRewardPoint and tvToAcceptPointLabel are only checked for presence.
        if ((TextView) o_2.g(view, R.id.acceptPt) != null) {
            i = R.id.btn_ok;
            TextView textView2 = (TextView) o_2.g(view, R.id.btn_ok);
            if (textView2 != null) {
                i = R.id.btnSaveQr;
                RelativeLayout relativeLayout = (RelativeLayout) o_2.g(view, R.id.btnSaveQr);
                if (relativeLayout != null) {
                    i = R.id.dividerToolbar;
                    if (o_2.g(view, R.id.dividerToolbar) != null) {
                        i = R.id.includeBack;
                        View includeBackView = o_2.g(view, R.id.includeBack);
                        if (includeBackView != null) {
                            ImageView imageView = (ImageView) includeBackView;
                            CardBinding includeBack = new CardBinding(imageView, imageView, 0);
                            i = R.id.ivQR;
                            ImageView imageView2 = (ImageView) o_2.g(view, R.id.ivQR);
                            if (imageView2 != null) {
                                i = R.id.layoutMemberLevelAndRewardPoint;
                                if ((RelativeLayout) o_2.g(view, R.id.layoutMemberLevelAndRewardPoint) != null) {
                                    i = R.id.layoutRewardQR;
                                    FrameLayout frameLayout = (FrameLayout) o_2.g(view, R.id.layoutRewardQR);
                                    if (frameLayout != null) {
                                        i = R.id.layoutToolbarGetRewardPoint;
                                        if ((RelativeLayout) o_2.g(view, R.id.layoutToolbarGetRewardPoint) != null) {
                                            i = R.id.tvAccountName;
                                            TextView textView3 = (TextView) o_2.g(view, R.id.tvAccountName);
                                            if (textView3 != null) {
                                                i = R.id.tvMemberLevel;
                                                TextView textView4 = (TextView) o_2.g(view, R.id.tvMemberLevel);
                                                if (textView4 != null) {
                                                    i = R.id.tvToAcceptPointLabel;
                                                    if ((TextView) o_2.g(view, R.id.tvToAcceptPointLabel) != null) {
                                                        i = R.id.tvTotalRewardPoints;
                                                        TextView textView6 = (TextView) o_2.g(view, R.id.tvTotalRewardPoints);
                                                        if (textView6 != null) {
                                                            // The inflated root must be a ConstraintLayout,
                                                            // otherwise this cast throws.
                                                            this.binding = new GetRewardBinding((ConstraintLayout) view, textView2, relativeLayout, includeBack, imageView2, frameLayout, textView3, textView4, textView6);
                                                            // Both helpers are created only after every view was
                                                            // found, and o1 relies on sharedPreference already
                                                            // being set.
                                                            this.qrHelper = new LoadingDialog(s1());
                                                            this.sharedPreference = new SharedPrefs(u1());
                                                            GetRewardBinding getRewardBinding = this.binding;
                                                            if (getRewardBinding == null) {
                                                                b_2.q("binding");
                                                                throw null;
                                                            }
                                                            ConstraintLayout constraintLayout = getRewardBinding.root;
                                                            b_2.g(constraintLayout, "binding.root");
                                                            return constraintLayout;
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
            }
        }
        // Reached only when a lookup returned null, and i then holds that view's id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void o1(View view, Bundle savedInstanceState) {
        b_2.i(view, "view");
        SharedPrefs sharedPrefs = this.sharedPreference;
        if (sharedPrefs == null) {
            b_2.q("sharedPreference");
            throw null;
        }
        String userIdKey = O0(R.string.key_user_id);
        b_2.g(userIdKey, "getString(R.string.key_user_id)");
        // Falls back to 0 when no user id is stored, and the request below is still sent with that
        // 0.
        int userId = sharedPrefs.preferences.getInt(userIdKey, 0);
        GetRewardBinding getRewardBinding = this.binding;
        if (getRewardBinding == null) {
            b_2.q("binding");
            throw null;
        }
        ((ImageView) getRewardBinding.includeBack.cardView).setOnClickListener(new DispatchingClickListener(this, 15));
        GetRewardBinding getRewardBinding2 = this.binding;
        if (getRewardBinding2 == null) {
            b_2.q("binding");
            throw null;
        }
        getRewardBinding2.btnOk.setOnClickListener(new ClickRouter(this, 11));
        GetRewardBinding getRewardBinding3 = this.binding;
        if (getRewardBinding3 == null) {
            b_2.q("binding");
            throw null;
        }
        getRewardBinding3.btnSaveQr.setOnClickListener(new ViewClickListener(this, 15));
        // Member info is requested straight from the repository's api client rather than through a
        // MemberViewModel method, with 42 as the second argument.
        xf.b_2<MemberInfo> call = ((MemberViewModel) this.viewModel.getValue()).repository.apiClient.fetchMemberInfo(userId, 42);
        ApiCall apiCall = ApiCallHelper.callApi(call, "call");
        e0_2 liveData = apiCall.liveData;
        // Runs before the observer is attached below. That observer listens on apiCall.liveData
        // with Q0() as owner.
        z.c(Resource.Companion, liveData, call, apiCall);
        apiCall.liveData.f(Q0(), new ResourceObserver(this, 13));
    }
}
