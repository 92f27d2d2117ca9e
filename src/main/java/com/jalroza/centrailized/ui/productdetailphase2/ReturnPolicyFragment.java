/*
 * Shows a product's return policy. onCreateView inflates the layout, checks that four views exist
 * and stores a LinearItemBinding over them. onViewCreated wires the back icon and, when the
 * product detail has a return policy, copies its title and description into the two text views.
 * The ProductDetailViewModel comes from a lazy whose three nested producers point at the hosting
 * activity's store, extras and factory, so the fragment reads the activity-scoped instance rather
 * than one of its own.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.brand.scroll.AdapterUtils;
import app.order2.ProductDetailViewModel;
import app.timestamp.DispatchingClickListener;
import app.ui.binding.LinearItemBinding;

import com.jalroza.centrailized.model.response.ReturnPolicy;
import com.jalroza.futuremall.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReturnPolicyFragment extends Fragment {
    public LinearItemBinding binding;
    /**
     * The lazy resolves nothing until getValue is first called; since every producer calls
     * requireActivity, that first call must come while the fragment is attached.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class),
            new ActivityStoreProducer(this), new ActivityExtrasProducer(this), new ActivityFactoryProducer(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to container here; the fragment manager adds the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_return_policy, container, false);

        int id = R.id.ivBackReturnPolicy;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {

            id = R.id.ivReturnPolicy;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView2 != null) {

                id = R.id.tvDescReturnPolicy;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView != null) {

                    id = R.id.tvTitleReturnPolicy;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView2 != null) {
                        // The cast needs the layout's top element to be a LinearLayout, else a
                        // ClassCastException is thrown.
                        this.binding = new LinearItemBinding((LinearLayout) inflate, imageView, textView, textView2,   0);
                        LinearLayout linearRoot = this.binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(linearRoot, "binding.root");
                        return linearRoot;
                    }
                }
            }
        }

        // id holds the view that was not found. For example, if tvDescReturnPolicy is absent, both
        // image lookups pass, id becomes R.id.tvDescReturnPolicy, and its resource name goes into
        // the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Fails with Kotlin's uninitialized-property exception if onCreateView did not set
        // binding; the throw null after it is never reached.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.ivBack.setOnClickListener(new DispatchingClickListener(this,26));

        // With no return policy, both text views keep their layout text. The policy is read again
        // for each field, and checkNotNull throws a NullPointerException if a later read returns
        // null after this check passed.
        if (getViewModel().p2ProductDetail.getReturnPolicy() != null) {
            TextView textView = this.binding.tvTitle;
            ReturnPolicy returnPolicy = getViewModel().p2ProductDetail.getReturnPolicy();
            Intrinsics.checkNotNull(returnPolicy);
            // String.valueOf writes the text null when getTitle returns null, instead of throwing.
            textView.setText(String.valueOf(returnPolicy.getTitle()));

            TextView textView2 = this.binding.tvDescription;
            ReturnPolicy returnPolicy2 = getViewModel().p2ProductDetail.getReturnPolicy();
            Intrinsics.checkNotNull(returnPolicy2);
            textView2.setText(String.valueOf(returnPolicy2.getDescription()));
        }
    }

    /**
     * Each call goes through the lazy, so after the first call it returns the same view model
     * instance.
     */
    public final ProductDetailViewModel getViewModel() {
        return (ProductDetailViewModel) this.viewModelLazy.getValue();
    }

    /** Supplies the hosting activity's view model store. */
    public final static class ActivityStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityStoreProducer(Fragment fragment) {
            // super(0) gives the Kotlin Lambda an arity of zero, matching invoke's empty parameter
            // list.
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getViewModelStore();
        }
    }

    /** Supplies the hosting activity's creation extras. */
    public final static class ActivityExtrasProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /** Supplies the hosting activity's view model factory. */
    public final static class ActivityFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return AdapterUtils.obtainViewModelByKey(fragment,
                    "requireActivity().defaultViewModelProviderFactory");
        }
    }
}
