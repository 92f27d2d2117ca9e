/*
 * Shows a list of new items: onCreateView binds the layout by hand, and onViewCreated sets a click
 * listener on the binding's imageView, registers a back-press handler that finishes the activity,
 * stores login flags in notNull delegates and loads the items, which onResume loads again on each
 * resume. Items come from HomeViewModel in the activity's ViewModelStore, while wishlist changes
 * go through AccountViewModel, whose store is this fragment's own, reached through
 * FragmentSupplier and OwnerSupplier. Item clicks open ProductDetailActivity; favorite clicks need
 * a stored login or Facebook-register flag, or LoginActivity opens instead.
 */
package com.jalroza.centrailized.ui.newpuppy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.futuremall.R;

import app.ui.binding.RecyclerLayoutBinding;

import app.observers2.ResourceDispatcher;

import java.util.Objects;

import app.timestamp.DispatchingClickListener;

import app.landing.NewItemAdapter;

import app.observers.ResultObserver2;

import util.LanguagePrefs;
import util.SharedPrefs;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;

import app.order2.AccountViewModel;
import app.order2.HomeViewModel;

import kotlin.reflect.KProperty;

import app.home.WishlistUpdater;

public final class NewPuppyFragment extends Fragment implements NewItemAdapter.ItemClickListener, WishlistUpdater {
    /**
     * Property references handed to the notNull delegates' setValue, index 0 for IS_LOGIN and 1
     * for IS_FACEBOOK_LOGIN.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * notNull delegates: reading either one before onViewCreated assigns it throws
     * IllegalStateException naming the property.
     */
    public final ReadWriteProperty facebookLoginState;
    public final ReadWriteProperty loginState;
    public LanguagePrefs langSharedPreference;
    public SharedPrefs sharedPreference;
    public NewItemAdapter adapter;
    public RecyclerLayoutBinding binding;
    /**
     * AccountViewModel, kept in this fragment's own store as set up in the constructor, unlike
     * viewModel.
     */
    public final ViewModelLazy productViewModel;
    /**
     * HomeViewModel, taken from the hosting activity's store and factory on the first getValue(),
     * so it outlives this fragment and is shared within the activity.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreSupplier(this), new ActivityViewModelStoreSupplier(this), new DefaultViewModelFactorySupplier(this));

    static {
        // The order here must match the indexes onViewCreated uses when assigning the delegates.
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl loginProperty = new MutablePropertyReference1Impl(NewPuppyFragment.class, "IS_LOGIN", "getIS_LOGIN()Z", 0);
        properties[0] = loginProperty;
        properties[1] = new MutablePropertyReference1Impl(NewPuppyFragment.class, "IS_FACEBOOK_LOGIN", "getIS_FACEBOOK_LOGIN()Z", 0);
        delegatedProperties = properties;
    }

    public NewPuppyFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The owner lazy resolves to this fragment; NONE skips locking, which holds only while
        // each access stays on one thread, as fragment callbacks do on the main thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(fragmentSupplier));
        // Store, extras and factory all come from that owner, so AccountViewModel is created in
        // this fragment's store and cleared with the fragment rather than the activity.
        this.productViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new OwnerViewModelStoreSupplier(owner), new OwnerCreationExtrasSupplier(owner), new OwnerViewModelFactorySupplier(this, owner));
        this.loginState = Delegates.INSTANCE.notNull();
        this.facebookLoginState = Delegates.INSTANCE.notNull();
    }

    /**
     * Always asks for 6 items; results go to a ResourceDispatcher bound to getViewLifecycleOwner().
     */
    public final void loadNewPuppies() {
        ((HomeViewModel) this.viewModel.getValue()).loadNewItems(6).observe(getViewLifecycleOwner(), new ResourceDispatcher(this, 14));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view.
        View inflate = inflater.inflate(R.layout.fragment_new_puppy, container, false);
        // id tracks the view being looked up, so the error at the end names the first one that is
        // missing.
        int id = R.id.ivBackNewPuppyList;
        ImageView ivBackNewPuppyList = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBackNewPuppyList);
        if (ivBackNewPuppyList != null) {
            id = R.id.ivNewPuppyBanner;
            ImageView ivNewPuppyBanner = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivNewPuppyBanner);
            if (ivNewPuppyBanner != null) {
                id = R.id.loadingLayout;
                LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.loadingLayout);
                if (loadingLayout != null) {
                    id = R.id.rlNewPuppy;
                    RelativeLayout rlNewPuppy = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlNewPuppy);
                    if (rlNewPuppy != null) {
                        id = R.id.rvNewPuppy;
                        RecyclerView rvNewPuppy = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvNewPuppy);
                        if (rvNewPuppy != null) {
                            // The layout root must be a LinearLayout, or the cast throws
                            // ClassCastException.
                            this.binding = new RecyclerLayoutBinding((LinearLayout) inflate, ivBackNewPuppyList, loadingLayout, rlNewPuppy, rvNewPuppy);
                            return binding.getRootLayout();
                        }
                    }
                }
            }
        }
        // Example: without rlNewPuppy, id is R.id.rlNewPuppy and the message carries that
        // resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Requests the list again on each resume; on first display this call comes after the one
        // made in onViewCreated.
        loadNewPuppies();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        RecyclerLayoutBinding binding = this.binding;
        // binding is set by onCreateView; this throws when that step has not run.
        if(binding != null){
            binding.imageView.setOnClickListener(new DispatchingClickListener(this, 16));
        } else{
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }


        // Dispatcher of the hosting activity; requireActivity() throws if the fragment is
        // detached.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        // Closes the hosting activity when back is pressed
        final class BackPressedHandler extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
            @Override
            public final Unit invoke(OnBackPressedCallback addCallback) {

                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");

                // Finishes the whole hosting activity, not just this fragment, on each back press
                // while the callback is enabled.
                NewPuppyFragment.this.requireActivity().finish();
                return kotlin.Unit.INSTANCE;
            }
            BackPressedHandler() {
                super(1);
            }
        }
        // A null lifecycle owner leaves the callback bound to no lifecycle, and true enables it at
        // once, so it stays registered until it is removed explicitly.
        OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, new BackPressedHandler());
        this.langSharedPreference = new LanguagePrefs(requireContext());
        // SharedPrefs is created here, so onFavoriteClick throws until onViewCreated has run.
        SharedPrefs sharedPref = this.sharedPreference = new SharedPrefs(requireContext());

        String string = getString(R.string.key_is_login);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.key_is_login)");


        // A missing key stores false; after this the IS_LOGIN delegate can be read.
        loginState.setValue(this, delegatedProperties[0], sharedPref.prefs.getBoolean(string, false));

        sharedPref = this.sharedPreference;

        if (sharedPref != null) {

            String string2 = getString(R.string.key_is_facebook_register);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.key_is_facebook_register)");

            // Facebook-register flag, false when the key is absent.
            facebookLoginState.setValue(this, delegatedProperties[1], sharedPref.prefs.getBoolean(string2, false));
            final SharedPrefs sharedPref2 = this.sharedPreference;

            if (sharedPref2 == null) {

                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            String string3 = getString(R.string.key_user_id);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.key_user_id)");

            sharedPref2.prefs.getInt(string3, 0);
            LanguagePrefs langSharedPref = this.langSharedPreference;
            if (langSharedPref == null) {

                Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
                throw null;
            }
            langSharedPref.prefs.getBoolean("english", false);
            LanguagePrefs langSharedPref2 = this.langSharedPreference;

            if (langSharedPref2 == null) {

                Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
                throw null;
            }
            langSharedPref2.prefs.getBoolean("unicode", false);

            LanguagePrefs langSharedPref3 = this.langSharedPreference;
            if (langSharedPref3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
                throw null;
            }
            langSharedPref3.prefs.getBoolean("zawgyi", false);
            // Loads the items once the view is set up.
            loadNewPuppies();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;

    }

    @Override
    public final void onFavoriteClick(int productId, boolean isWishlist, String path, int i, int i2) {
        Intrinsics.checkNotNullParameter(path, "path");
        SharedPrefs sharedPref = this.sharedPreference;
        if (sharedPref != null) {
            String string = getString(R.string.key_is_login);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.key_is_login)");
            // Flags are read fresh from preferences here, not from the delegates, so a login
            // stored after onViewCreated still counts.
            boolean z = sharedPref.prefs.getBoolean(string, false);
            SharedPrefs sharedPref2 = this.sharedPreference;
            if (sharedPref2 != null) {
                String string2 = getString(R.string.key_is_facebook_register);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.key_is_facebook_register)");
                boolean z2 = sharedPref2.prefs.getBoolean(string2, false);
                // Either flag is enough: key_is_login false with key_is_facebook_register true
                // still reaches the wishlist call.
                if (z || z2) {
                    ((AccountViewModel) this.productViewModel.getValue()).removeFromWishlist(productId, isWishlist).observe(getViewLifecycleOwner(), new ResultObserver2(this, 12));
                    return;
                } else {
                    // With neither flag set, LoginActivity opens and the wishlist is not touched.
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");

            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");

        }
        // Reached only after a throwUninitializedPropertyAccessException call, which always
        // throws, so this line never runs.
        throw null;
    }

    @Override
    public final void onItemClick(int id) {
        // requireContext() throws if the fragment is detached.
        Intent createIntent = ProductDetailActivity.IntentFactory.createIntent(requireContext());
        createIntent.putExtra("from", "productDetail");
        createIntent.putExtra("productID", id);
        requireContext().startActivity(createIntent);
    }
}
