/*
 * Shows member-point rate offers: each entry of products carries a product list, an amount and a
 * point value, and selecting an entry fills the detail list with a RateAdapter built from it.
 * onCreateView builds the view binding. onViewCreated reads the points label and language flags
 * from preferences, then starts the seller-rate request, whose result goes to a ResultObserver2
 * bound to this fragment. The MemberViewModel is shared with the host activity, so its queryId
 * comes from activity-held state. ProductListAdapter reports a position through onSelected, which
 * redraws the details; RateAdapter reports a product id through onClick, which opens
 * ProductDetailActivity.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import app.api.ResourceCallback;
import kotlin.jvm.internal.Intrinsics;
import util.LanguagePrefs;
import util.SharedPrefs;
import app.ui.binding.MemberCoinsOfferProductsBinding;
import kotlin.jvm.functions.Function0;
import app.ui.handlers.ClickHandler3;
import app.timestamp.ApiCallHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.observers.ResultObserver2;
import app.memberpoints2.ProductListAdapter;
import app.memberpoints2.RateAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.order2.MemberViewModel;

import com.jalroza.centrailized.model.response.MemberPointProduct;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.futuremall.R;

import java.util.ArrayList;
import java.util.List;

public final class MemberCoinsOfferProductsFragment extends Fragment
        implements ProductListAdapter.OnProductSelectedListener, RateAdapter.OnRateClickListener {

    /**
     * Set in onCreateView; every later read goes through a lateinit-style guard that throws
     * UninitializedPropertyAccessException if the view was never built.
     */
    public MemberCoinsOfferProductsBinding binding;
    /**
     * Replaced with a new adapter each time showProductDetails runs.
     */
    public RateAdapter mMemberCoinProductsDataAdapter;
    public ProductListAdapter titleAdapter;


    /**
     * Read from the "unicode" preference in onViewCreated and, together with englishEnabled, picks
     * the language code handed to RateAdapter.
     */
    public boolean unicodeEnabled;
    public LanguagePrefs langSharedPref;
    public boolean englishEnabled;
    /**
     * Label RateAdapter receives for points; overwritten in onViewCreated from the "Points"
     * preference.
     */
    public String pointsLabel = "Points";

    /**
     * Entries are read by position in showProductDetails, so a position reported by
     * ProductListAdapter must be a valid index here or get throws IndexOutOfBoundsException.
     */
    public ArrayList<MemberPointProduct> products = new ArrayList<>();
    public final ViewModelLazy viewModel;

    /**
     * SharedPrefs is created on first access; that must happen while the fragment is attached,
     * since the supplier calls requireContext.
     */
    public final Lazy sharedPrefsLazy = LazyKt.lazy(new SharedPrefsSupplier());


    /**
     * Lazy initializer for sharedPrefsLazy; as an inner class it reaches the enclosing fragment
     * for its context.
     */
    private class SharedPrefsSupplier extends Lambda implements Function0 {

        SharedPrefsSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SharedPrefs(MemberCoinsOfferProductsFragment.this.requireContext());
        }

    }

    /**
     * All three providers call requireActivity, so the MemberViewModel resolved here is the
     * activity's instance, the same one other fragments of that activity get; touching viewModel
     * before the fragment is attached throws IllegalStateException.
     */
    public MemberCoinsOfferProductsFragment() {
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemberViewModel.class), new ViewModelStoreProvider(this),
                new ActivityOwnerProvider(this), new ViewModelFactoryProvider(this));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the checks below look up each required child and stop at the
        // first one missing.
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_member_coins_offer_products_title, null, false);
        // missingId is updated before every lookup so that, when a lookup returns null, it names
        // exactly that view for the exception below.
        int missingId = R.id.ivBackMemberCoinProducts;
        ImageButton ivBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.ivBackMemberCoinProducts);
        if (ivBack != null) {
            missingId = R.id.layoutLoading;
            LinearLayout layoutLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutLoading);
            if (layoutLoading != null) {
                missingId = R.id.rlToolBar;
                RelativeLayout rlToolBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlToolBar);
                if (rlToolBar != null) {
                    missingId = R.id.rvMemberCoinProductDetail;
                    RecyclerView rvMemberCoinProductDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvMemberCoinProductDetail);
                    if (rvMemberCoinProductDetail != null) {
                        missingId = R.id.rvMemberCoinProductTitle;
                        RecyclerView rvMemberCoinProductTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvMemberCoinProductTitle);
                        if (rvMemberCoinProductTitle != null) {
                            missingId = R.id.tv_error_txt;
                            TextView tvErrorTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error_txt);
                            if (tvErrorTxt != null) {
                                missingId = R.id.tvMemberCoinProductCount;
                                TextView tvMemberCoinProductCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMemberCoinProductCount);
                                if (tvMemberCoinProductCount != null) {
                                    missingId = R.id.tvMemberCoinProductTitle;
                                    TextView tvMemberCoinProductTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMemberCoinProductTitle);
                                    if (tvMemberCoinProductTitle != null) {
                                        // rlToolBar and tvMemberCoinProductTitle are only checked
                                        // for presence; the binding keeps the root, back button,
                                        // loading layout, both lists, error text and count text.
                                        this.binding = new MemberCoinsOfferProductsBinding((RelativeLayout) rootView, ivBack, layoutLoading, rvMemberCoinProductDetail, rvMemberCoinProductTitle, tvErrorTxt, tvMemberCoinProductCount);

                                        // Created here so onViewCreated, which runs after this
                                        // method, can read the language flags from it.
                                        this.langSharedPref = new LanguagePrefs(this.requireContext());

                                        MemberCoinsOfferProductsBinding binding = this.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        RelativeLayout root = binding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; e.g. if rvMemberCoinProductDetail is absent,
        // missingId is R.id.rvMemberCoinProductDetail and its resource name goes into the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int INITIAL_INDEX = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getString returns null when the key is missing, and String.valueOf then yields the text
        // "null", replacing the "Points" default.
        pointsLabel = String.valueOf(((SharedPrefs) sharedPrefsLazy.getValue()).prefs.getString("Points", null));

        //get language
        LanguagePrefs prefs = this.langSharedPref;
        // langSharedPref is set in onCreateView, which runs first, so these guards only throw if
        // that step did not complete.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        } else {
            this.unicodeEnabled = prefs.prefs.getBoolean("unicode", false);
        }


        prefs = this.langSharedPref;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        } else {
            prefs.prefs.getBoolean("zawgyi", false);
        }

        prefs = this.langSharedPref;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        } else {
            this.englishEnabled = prefs.prefs.getBoolean("english", false);
        }

        // Requests the point products and observes the result
        MemberViewModel value = (MemberViewModel) viewModel.getValue();
        // queryId is read from the activity-scoped view model, so it is whatever value that shared
        // instance holds at this moment.
        int queryId = ((MemberViewModel) viewModel.getValue()).queryId;
        // The fixed 42 and true are passed to getSellerRates as given; only queryId varies between
        // requests.
        Call<List<MemberPointProduct>> call = value.repository.memberPointApi.getSellerRates(42, queryId, true);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        // Loading is posted before enqueue so the observer sees a loading state before any result;
        // postValue delivers on the main thread.
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        // Observing with the view lifecycle owner means a response arriving after this view is
        // destroyed is not delivered.
        callback.liveData.observe(getViewLifecycleOwner(), new ResultObserver2(this, 26));

        MemberCoinsOfferProductsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageButton) currentBinding.ivBackMemberCoinProducts).setOnClickListener(new ClickHandler3(this, 6));
    }

    /**
     * Called by RateAdapter with a product id, which travels to ProductDetailActivity under
     * "productID" alongside the "from" marker; requireContext throws if the fragment is detached.
     */
    @Override
    public final void onClick(int productId) {
        Intent intent = ProductDetailActivity.IntentFactory.createIntent(this.requireContext());
        intent.putExtra("from", "productDetail");
        intent.putExtra("productID", productId);
        this.requireContext().startActivity(intent);
    }

    /**
     * Redraws the detail section for entry pos of products: detail list or error text, the count
     * line, then a fresh RateAdapter.
     */
    public final void showProductDetails(int pos) {
        ArrayList<MemberPointProduct.PointRateProductList> productList = products.get(pos).getPointRateProductList();
        boolean isListEmpty = productList.isEmpty();

        MemberCoinsOfferProductsBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView detailList = (RecyclerView) currentBinding.rvMemberCoinProductDetail;
        Intrinsics.checkNotNullExpressionValue(detailList, "binding.rvMemberCoinProductDetail");
        // isListEmpty ^ true is the negation, and 0 and 8 are View.VISIBLE and View.GONE: a
        // non-empty list shows the recycler.
        detailList.setVisibility(isListEmpty ^ true ? 0 : 8);


        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View errorText = currentBinding.tvErrorTxt;
        Intrinsics.checkNotNullExpressionValue(errorText, "binding.tvErrorTxt");
        // Mirror of the line above, so exactly one of the list and the error text is visible.
        errorText.setVisibility(isListEmpty ? 0 : 8);


        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Plain concatenation with no plural handling: 3 entries give "3 Products", 1 gives "1
        // Products", 0 gives "0 Products".
        currentBinding.tvMemberCoinProductCount.setText(productList.size() + " Products");

        // 1 for English, 2 for Unicode, 3 otherwise
        int language = englishEnabled ? 1 : (unicodeEnabled ? 2 : 3);
        // englishEnabled is tested first, so with both english and unicode set the code is 1; with
        // only unicode it is 2. The fragment is passed as the adapter's click listener, which is
        // how onClick gets called.
        mMemberCoinProductsDataAdapter = new RateAdapter(productList, products.get(pos).getAmount(), products.get(pos).getPoint(), language, this, pointsLabel);

        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView detailRecycler = (RecyclerView) currentBinding.rvMemberCoinProductDetail;
        getContext();
        // Orientation 1 is vertical and false means not reversed; the layout manager is replaced
        // on every selection along with the adapter.
        detailRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        detailRecycler = (RecyclerView) currentBinding.rvMemberCoinProductDetail;

        RateAdapter adapter = mMemberCoinProductsDataAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMemberCoinProductsDataAdapter");
            throw null;
        }

        detailRecycler.setAdapter(adapter);
    }

    /**
     * ProductListAdapter calls this with the chosen position; the detail area is rebuilt from
     * scratch each time.
     */
    @Override
    public final void onSelected(int selected) {
        showProductDetails(selected);
    }
}
