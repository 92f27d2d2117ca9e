/*
 * Runs the KBZPay step of checkout for either the regular cart or the reward cart, chosen by the
 * "callFrom" argument that onViewCreated copies into a field. Both view models live in the
 * activity's ViewModelStore, so values such as transactionId or extraNote that were filled
 * elsewhere in the same activity are read here. onCreateView must inflate the binding before
 * onViewCreated wires its buttons and loads the brand image, and onViewCreated must set callFrom
 * before onResume reads it. On each resume, when a payment id is present, the status is requested
 * through the cart view model and the LiveData result goes to an observer.
 */
package com.jalroza.centrailized.ui.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.brand.scroll.AdapterUtils;
import app.callbacks2.ClickRouter;
import app.observers.ResourceObserver;
import app.productdetail.KpayResultObserver;
import app.order2.CheckoutViewModel;
import app.order2.RewardViewModel;
import app.timestamp.DispatchingClickListener;
import app.ui.binding.PaymentServiceBinding;
import app.ui.listeners.ViewClickListener;

import utils.LoadingDialog;
import util.SharedPrefs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.content.Intent;
import android.net.Uri;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@SuppressLint("ResourceType")
public final class KpayFragment extends Fragment {
    public static final int INITIAL_STATE = 0;

    /**
     * Built on the first getPresenter call, which passes requireContext(), so that first call must
     * happen while the fragment is attached.
     */
    public final Lazy<SharedPrefs> presenterLazy = LazyKt.lazy(new PresenterInitializer());
    /**
     * Both view models are resolved on the first getValue from the activity's store, so any
     * fragment of the same activity asking for the same class gets the same instance.
     */
    public final ViewModelLazy cartViewModel;
    public final ViewModelLazy rewardViewModel;
    public LoadingDialog loadingDialog;
    public PaymentServiceBinding binding;
    /**
     * Set only in onViewCreated; "cart" and "rewardCart" pick which view model feeds the screen,
     * and any other value makes both onResume and the image load do nothing.
     */
    public String callFrom;

    public String pendingTitle;
    public String pendingMessage;

    public KpayFragment() {
        cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
            new ViewModelStoreSupplier(this),
            new ActivityDefaultViewModelSupplier(this),
            new ViewModelFactorySupplier(this)
        );
        rewardViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(RewardViewModel.class),
            new ViewModelStoreSupplier2(this),
            new ActivityDefaultViewModelSupplier2(this),
            new ViewModelFactorySupplier2(this)
        );

        pendingMessage = "";
    }

    /**
     * Returns true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException, and in the false case it also opens a store page with ACTION_VIEW, so
     * calling it has a side effect.
     */
    public final boolean isPackageInstalled(String packageName) {
        PackageManager pm = requireContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(pm, "requireContext().packageManager");
        boolean installed;
        try {
            pm.getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        // Sends the user to install the missing app
        if (!installed) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
        return installed;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stored in a field because onViewCreated reads its views afterwards; onViewCreated must
        // not run before this inflation.
        binding = PaymentServiceBinding.inflate(inflater, container);
        RelativeLayout root = (RelativeLayout) binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onResume() {
        boolean z;
        super.onResume();
        if (getCartViewModel().isReady || getRewardViewModel().isDeliveryEnabled) {
            String str = callFrom;
            LiveData call;
            Observer lVar;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                throw null;
            } else if (Intrinsics.areEqual(str, "cart")) {
                // An empty transactionId means no KBZPay transaction is recorded yet, so no status
                // request is made.
                if (getCartViewModel().transactionId.length() == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    call = getCartViewModel().checkKbzPayStatus(getCartViewModel().transactionId);
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    lVar = new KpayResultObserver(getPresenter(), getCartViewModel(), getViewLifecycleOwner(), requireContext());
                    call.observe(viewLifecycleOwner, lVar);
                }
            } else {
                // For the reward cart the id comes from the reward view model's extraNote, but the
                // request still goes through the cart view model's checkKbzPayStatus, and an empty
                // extraNote skips it.
                if (Intrinsics.areEqual(str, "rewardCart") && !(getRewardViewModel().extraNote.length() == 0)) {
                    call = getCartViewModel().checkKbzPayStatus(getRewardViewModel().extraNote);
                    LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                    lVar = new ResourceObserver(this, 20);
                    call.observe(viewLifecycleOwner2, lVar);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        BaseBundle arguments = getArguments();
        String argument;
        if (arguments != null) {
            argument = arguments.getString("callFrom");
        } else {
            argument = null;
        }
        // Throws NullPointerException when the arguments or their "callFrom" string are missing,
        // so the fragment must be created with that argument.
        Intrinsics.checkNotNull(argument);
        callFrom = argument;
        loadingDialog = new LoadingDialog(requireActivity());

        binding.tvPayCancel.setOnClickListener(new ClickRouter(this, 19));
        ((ImageView) binding.iconBackKPay).setOnClickListener(new ViewClickListener(this, 20));

        String from = callFrom;
        Context context;
        RequestBuilder<Drawable> drawableRequestBuilder;
        if (from == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callFrom");
            throw null;
        } else if (Intrinsics.areEqual(from, "cart")) {
            context = requireContext();
            drawableRequestBuilder = Glide.with(context).asDrawable().load(getCartViewModel().newPaymentService.getUrl());
            drawableRequestBuilder.into((ImageView) binding.ivPaymentBrand);
        } else {
            if (Intrinsics.areEqual(from, "rewardCart")) {
                context = requireContext();
                drawableRequestBuilder = Glide.with(context).asDrawable().load(getRewardViewModel().cardPaymentService.getUrl());
                drawableRequestBuilder.into((ImageView) binding.ivPaymentBrand);
            }
        }

        binding.tvPaywithKbz.setOnClickListener(new DispatchingClickListener(this, 23));
    }

    /**
     * Triggers the lazy lookup on first use, so it needs an attached activity the first time it is
     * called.
     */
    public final CheckoutViewModel getCartViewModel() {
        return (CheckoutViewModel) cartViewModel.getValue();
    }

    public final RewardViewModel getRewardViewModel() {
        return (RewardViewModel) rewardViewModel.getValue();
    }

    public final SharedPrefs getPresenter() {
        return (SharedPrefs) presenterLazy.getValue();
    }

    /**
     * Supplies presenterLazy; its invoke runs once, on first access, and uses the outer fragment's
     * context.
     */
    private final class PresenterInitializer extends Lambda implements Function0 {
        PresenterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SharedPrefs(KpayFragment.this.requireContext());
        }
    }

    /**
     * Returns the activity's ViewModelStore, which makes the cart view model outlive this fragment
     * and be shared with the rest of the activity.
     */
    private static final class ViewModelStoreSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getViewModelStore();
        }

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Gives the activity's default creation extras, matching the activity-scoped store.
     */
    private static final class ActivityDefaultViewModelSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public ActivityDefaultViewModelSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Hands the factory lookup to AdapterUtils with this fragment and a fixed key string.
     */
    private static final class ViewModelFactorySupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        @Override
        public final Object invoke() {
            return AdapterUtils.obtainViewModelByKey(fragment, "requireActivity().defaultViewModelProviderFactory");
        }

        public ViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * This supplier and the two after it repeat the first set for RewardViewModel, so both view
     * models share the activity's scope.
     */
    private static final class ViewModelStoreSupplier2 extends Lambda implements Function0 {
        private final Fragment fragment;

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getViewModelStore();
        }

        public ViewModelStoreSupplier2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    private static final class ActivityDefaultViewModelSupplier2 extends Lambda implements Function0 {
        private final Fragment fragment;

        public ActivityDefaultViewModelSupplier2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    private static final class ViewModelFactorySupplier2 extends Lambda implements Function0 {
        private final Fragment fragment;

        @Override
        public final Object invoke() {
            return AdapterUtils.obtainViewModelByKey(fragment, "requireActivity().defaultViewModelProviderFactory");
        }

        public ViewModelFactorySupplier2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
