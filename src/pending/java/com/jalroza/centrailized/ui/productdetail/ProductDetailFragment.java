/*
 * Inflates the product detail layout and prepares a lazily created ProductDetailViewModel through
 * this package's store, extras and factory providers. A static array holds two property
 * references, each built from the fragment class, a property name and its getter signature.
 */
package com.jalroza.centrailized.ui.productdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.e0_2;

import com.jalroza.futuremall.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import qe.l_2;

import app.order2.ProductDetailViewModel;

public final class ProductDetailFragment extends Fragment {
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Nothing is resolved until getValue is first called, after the fragment has an activity.
     */
    public final ViewModelLazy viewModel;

    // Property references for the delegated login flags.
    static {
        // Each reference pairs a property name with the JVM signature of its boolean getter, where
        // "()Z" means no arguments and a boolean result.
        l_2 isLoginProperty = new l_2(ProductDetailFragment.class, "IS_LOGIN", "getIS_LOGIN()Z");
        delegatedProperties = new KProperty[]{
                isLoginProperty,
                new l_2(ProductDetailFragment.class, "IS_FACEBOOK_LOGIN", "getIS_FACEBOOK_LOGIN()Z")
        };
    }

    public ProductDetailFragment() {
        new e0_2();
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class),
                new ViewModelStoreProvider(this),
                new CreationExtrasProvider(this),
                new ViewModelFactoryProvider(this));
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // requireActivity throws IllegalStateException if the fragment is not attached when its
        // view is created.
        requireActivity();
        return layoutInflater.inflate(R.layout.fragment_product_detail, viewGroup, false);
    }
}
