/*
 * Shows a product's warranty. onCreateView inflates the layout, verifies four views by id and
 * stores a LinearItemBinding over them. onViewCreated wires the back icon with a ClickRouter and,
 * when the product detail carries a warranty, writes its title and description into the two text
 * views. The ProductDetailViewModel comes from a lazy whose nested producers supply the hosting
 * activity's store, extras and factory, so the instance is scoped to that activity.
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
import app.callbacks2.ClickRouter;
import app.order2.ProductDetailViewModel;
import app.ui.binding.LinearItemBinding;

import com.jalroza.centrailized.model.response.Warranty;
import com.jalroza.futuremall.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WarrantyFragment extends Fragment {
    public LinearItemBinding binding;
    /**
     * Built with the fragment and resolved on the first getValue; the producers' requireActivity
     * calls make that first read fail if the fragment is not attached.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class),
            new ActivityStoreProducer(this), new ActivityExtrasProducer(this), new ActivityFactoryProducer(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the fragment manager places the returned view into container.
        View inflate = inflater.inflate(R.layout.fragment_warranty, container, false);

        int id = R.id.ivBackWarranty;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {

            id = R.id.ivWarranty;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView2 != null) {

                id = R.id.tvDescWarranty;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView != null) {

                    id = R.id.tvTitleWarranty;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView2 != null) {
                        // Requires the layout's root to be a LinearLayout, else a
                        // ClassCastException is thrown.
                        this.binding = new LinearItemBinding((LinearLayout) inflate, imageView, textView, textView2, 1);
                        LinearLayout root = this.binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        // Reports the view whose lookup failed. If ivWarranty is missing, the back icon is found,
        // id is set to R.id.ivWarranty, that lookup returns null, and its resource name is put
        // into the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Raises Kotlin's uninitialized-property exception when binding is null; the throw null is
        // never reached.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ClickRouter gets this fragment and code 27; what the click does is decided there.
        this.binding.ivBack.setOnClickListener(new ClickRouter(this, 27));

        // Without a warranty, both texts keep their inflated content. Each field reads the
        // warranty anew, and checkNotNull throws a NullPointerException if a later read is null.
        if (getViewModel().p2ProductDetail.getWarranty() != null) {
            TextView textView = this.binding.tvTitle;
            Warranty returnPolicy = getViewModel().p2ProductDetail.getWarranty();
            Intrinsics.checkNotNull(returnPolicy);
            textView.setText(String.valueOf(returnPolicy.getTitle()));

            TextView textView2 = this.binding.tvDescription;
            Warranty returnPolicy2 = getViewModel().p2ProductDetail.getWarranty();
            Intrinsics.checkNotNull(returnPolicy2);
            // A null description shows as the text null through String.valueOf.
            textView2.setText(String.valueOf(returnPolicy2.getDescription()));
        }
    }

    /**
     * Goes through the lazy, so only the first call creates or fetches the view model.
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
