/*
 * Reads the stored user id, requests that member's info through the repository of a
 * MemberViewModel scoped to the hosting activity, and hands the loading and result states to
 * ResourceObserver with code 13. onCreateView inflates the layout, checks each required child
 * view, builds the GetRewardBinding and creates the LoadingDialog and SharedPrefs helpers.
 * onViewCreated relies on those helpers being set, wires the back, OK and save-QR clicks to
 * listener objects that receive this fragment and a code, and then starts the network call. Each
 * new view issues a fresh request with its own LiveData.
 */
package com.jalroza.centrailized.ui.member_point;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import retrofit2.Call;

import app.callbacks2.ClickRouter;

import com.jalroza.centrailized.model.response.MemberInfo;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import app.ui.binding.CardBinding;
import app.ui.binding.GetRewardBinding;

import kotlin.jvm.internal.Intrinsics;

import app.timestamp.ApiCallHelper;
import app.timestamp.DispatchingClickListener;

import app.ui.listeners.ViewClickListener;

import app.observers.ResourceObserver;

import kotlin.jvm.internal.Reflection;

import utils.LoadingDialog;
import util.SharedPrefs;

import app.order2.MemberViewModel;

public final class GetRewardFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreateView; each later use checks it for null and throws through Intrinsics if
     * unset.
     */
    public GetRewardBinding binding;
    /**
     * Created in onCreateView and read in onViewCreated to get the stored user id.
     */
    public SharedPrefs sharedPreference;
    /**
     * Created in onCreateView with requireActivity(), so it is tied to the hosting activity rather
     * than the fragment's context.
     */
    public LoadingDialog qrHelper;
    public final ViewModelLazy viewModel;

    public GetRewardFragment() {
        RewardStoreProvider rewardStoreProvider = new RewardStoreProvider(this);
        RewardActivityProvider activityProvider = new RewardActivityProvider(this);
        RewardFactoryProvider factoryProvider = new RewardFactoryProvider(this);
        // Nothing is created here; the providers run on the first viewModel.getValue(), which
        // happens in onViewCreated.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemberViewModel.class), rewardStoreProvider, activityProvider, factoryProvider);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated unattached; the fragment manager adds the returned root to container.
        View view = layoutInflater.inflate(R.layout.fragment_get_reward, viewGroup, false);
        // Id of the view being looked up, reported if it is missing
        int i = R.id.acceptPt;
        // Variable i holds the id being searched, so a missing view stops the chain and its
        // resource name goes into the exception; acceptPt, dividerToolbar,
        // layoutMemberLevelAndRewardPoint, layoutToolbarGetRewardPoint and tvToAcceptPointLabel
        // are only checked for presence.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.acceptPt) != null) {
            i = R.id.btn_ok;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btn_ok);
            if (textView2 != null) {
                i = R.id.btnSaveQr;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btnSaveQr);
                if (relativeLayout != null) {
                    i = R.id.dividerToolbar;
                    if (ViewBindings.findChildViewById(view, R.id.dividerToolbar) != null) {
                        i = R.id.includeBack;
                        View includeBackView = ViewBindings.findChildViewById(view, R.id.includeBack);
                        if (includeBackView != null) {
                            ImageView imageView = (ImageView) includeBackView;
                            // The included back view is the ImageView itself, so it is passed for
                            // both view arguments.
                            CardBinding includeBack = new CardBinding(imageView, imageView, 0);
                            i = R.id.ivQR;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivQR);
                            if (imageView2 != null) {
                                i = R.id.layoutMemberLevelAndRewardPoint;
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutMemberLevelAndRewardPoint) != null) {
                                    i = R.id.layoutRewardQR;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutRewardQR);
                                    if (frameLayout != null) {
                                        i = R.id.layoutToolbarGetRewardPoint;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutToolbarGetRewardPoint) != null) {
                                            i = R.id.tvAccountName;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAccountName);
                                            if (textView3 != null) {
                                                i = R.id.tvMemberLevel;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMemberLevel);
                                                if (textView4 != null) {
                                                    i = R.id.tvToAcceptPointLabel;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvToAcceptPointLabel) != null) {
                                                        i = R.id.tvTotalRewardPoints;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalRewardPoints);
                                                        if (textView6 != null) {
                                                            // The root must be a ConstraintLayout or this cast
                                                            // fails.
                                                            this.binding = new GetRewardBinding((ConstraintLayout) view, textView2, relativeLayout, includeBack, imageView2, frameLayout, textView3, textView4, textView6);
                                                            // Both helpers are built here rather than in
                                                            // onViewCreated, which reads sharedPreference and
                                                            // throws if it is still unset.
                                                            this.qrHelper = new LoadingDialog(requireActivity());
                                                            this.sharedPreference = new SharedPrefs(requireContext());
                                                            GetRewardBinding getRewardBinding = this.binding;
                                                            if (getRewardBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ConstraintLayout constraintLayout = getRewardBinding.root;
                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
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
        // Reached when any of the thirteen lookups returns null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SharedPrefs sharedPrefs = this.sharedPreference;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        String userIdKey = getString(R.string.key_user_id);
        Intrinsics.checkNotNullExpressionValue(userIdKey, "getString(R.string.key_user_id)");
        // A missing key yields 0, and that 0 is then sent as the user id in the request below.
        int userId = sharedPrefs.preferences.getInt(userIdKey, 0);
        GetRewardBinding getRewardBinding = this.binding;
        if (getRewardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) getRewardBinding.includeBack.cardView).setOnClickListener(new DispatchingClickListener(this, 15));
        GetRewardBinding getRewardBinding2 = this.binding;
        if (getRewardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        getRewardBinding2.btnOk.setOnClickListener(new ClickRouter(this, 11));
        GetRewardBinding getRewardBinding3 = this.binding;
        if (getRewardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        getRewardBinding3.btnSaveQr.setOnClickListener(new ViewClickListener(this, 15));
        // Calls the repository's API directly rather than a view-model method; this getValue() is
        // the fragment's first use of the lazy and resolves the view model from the activity's
        // store.
        retrofit2.Call<MemberInfo> call = ((MemberViewModel) this.viewModel.getValue()).repository.memberPointApi.getMemberInfo(userId, 42);
        // The helper wraps the Retrofit call in a ResourceCallback whose liveData carries this
        // request's states.
        app.api.ResourceCallback apiCall = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = apiCall.liveData;
        // Runs before the observer is attached below. That observer listens on apiCall.liveData
        // with getViewLifecycleOwner() as owner.
        liveData.postValue(Resource.Companion.loading());
        // Retrofit runs the request asynchronously and hands the response or failure to apiCall.
        call.enqueue(apiCall);
        // Attaching after enqueue loses nothing, because LiveData delivers its latest value to an
        // observer once it becomes active, so whichever of loading or the result is current
        // reaches ResourceObserver.
        apiCall.liveData.observe(getViewLifecycleOwner(), new ResourceObserver(this, 13));
    }
}
