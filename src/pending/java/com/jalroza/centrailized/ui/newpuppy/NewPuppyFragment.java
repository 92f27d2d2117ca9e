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
import androidx.activity.h_2;
import androidx.activity.o_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.v0_2;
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

import preferences.LanguagePrefs;
import preferences.SharedPrefs;

import qe.j_2;
import qe.l_2;
import qe.t_2;

import app.order2.AccountViewModel;
import app.order2.HomeViewModel;

import we.g_2;

import app.home.WishlistUpdater;

/**
 * Lists up to six new items, with wishlist toggling and product-detail navigation. The list is
 * reloaded every time k1() runs.
 */
public final class NewPuppyFragment extends Fragment implements NewItemAdapter.ItemClickListener, WishlistUpdater {
    /**
     * Property handles for the login flags, in fixed order: index 0 is IS_LOGIN and index 1 is
     * IS_FACEBOOK_LOGIN. onViewCreated relies on these indices.
     */
    public static final g_2<Object>[] delegatedProperties;
    public final se.a_2 facebookLoginState;
    public final se.a_2 loginState;
    public LanguagePrefs langSharedPreference;
    public SharedPrefs sharedPreference;
    public NewItemAdapter adapter;
    public RecyclerLayoutBinding binding;
    /**
     * Scoped to this fragment itself through FragmentSupplier, unlike viewModel, which uses the
     * same suppliers as MemberPointFragment.
     */
    public final ViewModelLazy productViewModel;
    public final ViewModelLazy viewModel = (ViewModelLazy) v0_2.c(this, t_2.a(HomeViewModel.class), new ViewModelStoreSupplier(this), new ActivityViewModelStoreSupplier(this), new DefaultViewModelFactorySupplier(this));

    static {
        g_2[] properties = new g_2[2];
        l_2 loginProperty = new l_2(NewPuppyFragment.class, "IS_LOGIN", "getIS_LOGIN()Z");
        Objects.requireNonNull(t_2.a);
        properties[0] = loginProperty;
        properties[1] = new l_2(NewPuppyFragment.class, "IS_FACEBOOK_LOGIN", "getIS_FACEBOOK_LOGIN()Z");
        delegatedProperties = properties;
    }

    /**
     * One owner lazy is built first and passed to all three suppliers, so they resolve the same
     * owner instance.
     */
    public NewPuppyFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        fe.e_2 owner = v0_2.e(new OwnerSupplier(fragmentSupplier));
        this.productViewModel = (ViewModelLazy) v0_2.c(this, t_2.a(AccountViewModel.class), new OwnerViewModelStoreSupplier(owner), new OwnerCreationExtrasSupplier(owner), new OwnerViewModelFactorySupplier(this, owner));
        this.loginState = new se.a_2<>();
        this.facebookLoginState = new se.a_2<>();
    }

    /**
     * Always asks for 6 items; results go to a ResourceDispatcher bound to Q0().
     */
    public final void loadNewPuppies() {
        ((HomeViewModel) this.viewModel.getValue()).loadNewItems(6).f(Q0(), new ResourceDispatcher(this, 14));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g3.b_2.i(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_new_puppy, container, false);
        int id = R.id.ivBackNewPuppyList;
        ImageView ivBackNewPuppyList = (ImageView) o_2.g(inflate, R.id.ivBackNewPuppyList);
        if (ivBackNewPuppyList != null) {
            id = R.id.ivNewPuppyBanner;
            ImageView ivNewPuppyBanner = (ImageView) o_2.g(inflate, R.id.ivNewPuppyBanner);
            if (ivNewPuppyBanner != null) {
                id = R.id.loadingLayout;
                LinearLayout loadingLayout = (LinearLayout) o_2.g(inflate, R.id.loadingLayout);
                if (loadingLayout != null) {
                    id = R.id.rlNewPuppy;
                    RelativeLayout rlNewPuppy = (RelativeLayout) o_2.g(inflate, R.id.rlNewPuppy);
                    if (rlNewPuppy != null) {
                        id = R.id.rvNewPuppy;
                        RecyclerView rvNewPuppy = (RecyclerView) o_2.g(inflate, R.id.rvNewPuppy);
                        if (rvNewPuppy != null) {
                            this.binding = new RecyclerLayoutBinding((LinearLayout) inflate, ivBackNewPuppyList, loadingLayout, rlNewPuppy, rvNewPuppy);
                            return binding.getRootLayout();
                        }
                    }
                }
            }
        }
        // id is the first view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Reloads the list each time this callback runs, independently of onViewCreated.
     */
    @Override // androidx.fragment.app.Fragment
    public final void k1() {
        this.W = true;
        loadNewPuppies();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        g3.b_2.i(view, "view");

        RecyclerLayoutBinding binding = this.binding;
        if(binding != null){
            binding.imageView.setOnClickListener(new DispatchingClickListener(this, 16));
        } else{
            g3.b_2.q("binding");
            throw null;
        }


        OnBackPressedDispatcher dispatcher = s1().A;
        g3.b_2.g(dispatcher, "requireActivity().onBackPressedDispatcher");
        // Closes the hosting activity when back is pressed
        final class BackPressedHandler extends j_2 implements pe.l_2 {
            @Override
            public final Object n(Object addCallback) {

                g3.b_2.i((h_2) addCallback, "$this$addCallback");

                NewPuppyFragment.this.s1().finish();
                return fe.l_2.a;
            }
            BackPressedHandler() {
                super(1);
            }
        }
        n4.c_2.c(dispatcher, null, new BackPressedHandler(), 3);
        this.langSharedPreference = new LanguagePrefs(u1());
        // Preferences are created here, not in onCreateView, so setFavorite throws if it runs
        // before onViewCreated.
        SharedPrefs sharedPref = this.sharedPreference = new SharedPrefs(u1());

        String string = getString(R.string.key_is_login);
        g3.b_2.g(string, "getString(R.string.key_is_login)");


        // Unset flags default to false.
        loginState.b(delegatedProperties[0], sharedPref.prefs.getBoolean(string, false));

        sharedPref = this.sharedPreference;

        if (sharedPref != null) {

            String string2 = getString(R.string.key_is_facebook_register);
            g3.b_2.g(string2, "getString(R.string.key_is_facebook_register)");

            facebookLoginState.b(delegatedProperties[1], sharedPref.prefs.getBoolean(string2, false));
            final SharedPrefs sharedPref2 = this.sharedPreference;

            if (sharedPref2 == null) {

                g3.b_2.q("sharedPref");
                throw null;
            }
            String string3 = getString(R.string.key_user_id);
            g3.b_2.g(string3, "getString(R.string.key_user_id)");

            sharedPref2.prefs.getInt(string3, 0);
            LanguagePrefs langSharedPref = this.langSharedPreference;
            if (langSharedPref == null) {

                g3.b_2.q("langSharedPref");
                throw null;
            }
            langSharedPref.prefs.getBoolean("english", false);
            LanguagePrefs langSharedPref2 = this.langSharedPreference;

            if (langSharedPref2 == null) {

                g3.b_2.q("langSharedPref");
                throw null;
            }
            langSharedPref2.prefs.getBoolean("unicode", false);

            LanguagePrefs langSharedPref3 = this.langSharedPreference;
            if (langSharedPref3 == null) {
                g3.b_2.q("langSharedPref");
                throw null;
            }
            langSharedPref3.prefs.getBoolean("zawgyi", false);
            // The list is also requested here, on view creation.
            loadNewPuppies();
            return;
        }
        g3.b_2.q("sharedPref");
        throw null;

    }

    /**
     * Login flags are read fresh from preferences on every tap. Either flag allows the wishlist
     * call; with neither set, LoginActivity opens and nothing is changed.
     */
    @Override
    public final void setFavorite(int productId, boolean isWishlist, String path, int i, int i2) {
        g3.b_2.i(path, "path");
        SharedPrefs sharedPref = this.sharedPreference;
        if (sharedPref != null) {
            String string = getString(R.string.key_is_login);
            g3.b_2.g(string, "getString(R.string.key_is_login)");
            boolean z = sharedPref.prefs.getBoolean(string, false);
            SharedPrefs sharedPref2 = this.sharedPreference;
            if (sharedPref2 != null) {
                String string2 = getString(R.string.key_is_facebook_register);
                g3.b_2.g(string2, "getString(R.string.key_is_facebook_register)");
                boolean z2 = sharedPref2.prefs.getBoolean(string2, false);
                if (z || z2) {
                    ((AccountViewModel) this.productViewModel.getValue()).removeFromWishlist(productId, isWishlist).f(Q0(), new ResultObserver2(this, 12));
                    return;
                } else {
                    startActivity(new Intent(F0(), LoginActivity.class));
                    return;
                }
            } else {
                g3.b_2.q("sharedPref");

            }
        } else {
            g3.b_2.q("sharedPref");

        }
        throw null;
    }

    /**
     * Opens product detail for the tapped id, tagged with "from" = "productDetail".
     */
    @Override
    public final void onItemClick(int id) {
        Intent createIntent = ProductDetailActivity.companion.createIntent(u1());
        createIntent.putExtra("from", "productDetail");
        createIntent.putExtra("productID", id);
        u1().startActivity(createIntent);
    }
}
