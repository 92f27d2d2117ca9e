/*
 * Shows a product's shipping information. onCreateView inflates the layout, checks four views by
 * id and keeps them in an ItemRowBinding. onViewCreated wires the back icon and, if the product
 * detail holds shipping info, copies its title and description into two text views. The
 * ProductDetailViewModel is taken from the hosting activity through the nested store, extras and
 * factory producers, so it lives in that activity's scope.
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
import app.ui.binding.ItemRowBinding;
import app.ui.listeners.ViewClickListener;

import com.jalroza.centrailized.model.response.ShippingInfo;
import com.jalroza.futuremall.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ShippingInfoFragment extends Fragment {
    public ItemRowBinding binding;
    /**
     * No view model is made until getViewModel first reads the lazy. The producers then call
     * requireActivity, which throws if the fragment is detached.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class),
            new ActivityStoreProducer(this), new ActivityExtrasProducer(this), new ActivityFactoryProducer(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the fragment manager attaches the returned view to container.
        View inflate = inflater.inflate(R.layout.fragment_shipping_info, container, false);

        int id = R.id.ivBackShippingInfo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {

            id = R.id.ivShippingInfo;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView2 != null) {

                id = R.id.tvDescShippingInfo;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView != null) {

                    id = R.id.tvTitleShippingInfo;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView2 != null) {
                        // Both image views and both text views go into the binding; the
                        // LinearLayout cast throws a ClassCastException if the layout's root is
                        // another type.
                        this.binding = new ItemRowBinding((LinearLayout) inflate, imageView, imageView2, textView, textView2, 1);
                        LinearLayout root = this.binding.asLinearLayout();
                        // Kotlin null check on asLinearLayout's result, labelled binding.root.
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        // id names the lookup that failed. For example, if only tvTitleShippingInfo is absent, the
        // first three checks pass, id ends as R.id.tvTitleShippingInfo, and that name goes into
        // the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Kotlin's uninitialized-property exception is raised when binding is null; the throw null
        // after it is unreachable.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) this.binding.bodyView).setOnClickListener(new ViewClickListener(this,27));

        // With no shipping info, the texts stay as inflated. The info is fetched again for each
        // text, and checkNotNull throws a NullPointerException if a later fetch is null. extraView
        // and footerView are cast to TextView, which throws a ClassCastException if they hold
        // other views.
        if (getViewModel().p2ProductDetail.getShippingInfo() != null) {
            TextView textView = (TextView) this.binding.extraView;
            ShippingInfo shippingInfo = getViewModel().p2ProductDetail.getShippingInfo();
            Intrinsics.checkNotNull(shippingInfo);
            // A null title becomes the text null through String.valueOf rather than an exception.
            textView.setText(String.valueOf(shippingInfo.getTitle()));

            TextView textView2 = (TextView) this.binding.footerView;
            ShippingInfo shippingInfo2 = getViewModel().p2ProductDetail.getShippingInfo();
            Intrinsics.checkNotNull(shippingInfo2);
            textView2.setText(String.valueOf(shippingInfo2.getDescription()));
        }
    }

    /**
     * Reads through the lazy, so repeated calls return the same instance.
     */
    public final ProductDetailViewModel getViewModel() {
        return (ProductDetailViewModel) this.viewModelLazy.getValue();
    }

    /** Supplies the hosting activity's view model store. */
    public final static class ActivityStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityStoreProducer(Fragment fragment) {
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
            return AdapterUtils.obtainViewModelByKey(fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }
}
