/*
 * Shows a category browser: a main-category list, a banner, sub-categories and an optional brand
 * grid for the current category. Its view models come from activity-scoped lazies, so the category
 * list and selected ids held in SearchViewModel survive navigation to other fragments of the same
 * activity. onCreateView builds the binding, onViewCreated wires back, cart and view-all actions
 * and starts the main-category request, and onResume re-applies the stored selection. Every
 * selection path ends in showCategory, which loads products through SearchViewModel and rebuilds
 * the sub-category and brand lists.
 */
package com.jalroza.centrailized.ui.search;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.BrandAdapter;
import app.search.MainCategoryAdapter;
import app.search.MainCategoryAdapter2;

import app.api.ResourceCallback;

import databinding.FragmentSearchWithCategoryBinding;

import app.memberpoints.FragmentObserver;

import util.LanguagePrefs;
import util.SharedPrefs;

import app.timestamp.ApiCallHelper;

import app.order2.CheckoutViewModel;
import app.order2.HomeViewModel;
import app.order2.SearchViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import kotlin.jvm.internal.Reflection;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Serves as listener for both main-category clicks and brand picks; the adapters it creates get
 * this instance and call back into onCategorySelected and onBrandSelected.
 */
public final class SearchWithCategoryFragment extends Fragment implements MainCategoryAdapter.OnMainCategoryClickListener, BrandAdapter.BrandSelectionListener {

    /**
     * Created in onViewCreated and read again in onResume; the lifecycle runs onViewCreated first,
     * so onResume finds it set.
     */
    public SharedPrefs sharedPref;
    public LanguagePrefs langSharedPref;
    /**
     * Assigned in onCreateView only after every required child view was found, so later callbacks
     * use its fields without null checks.
     */
    public FragmentSearchWithCategoryBinding binding;
    /**
     * Built in onCategorySelected and null until a category is picked there, which is why the
     * view-all handler checks it.
     */
    public MainCategoryAdapter mainCategoryAdapter;
    public MainCategoryAdapter2 subCategoryOneAdapter;
    public BrandAdapter brandListAdapter;

    /**
     * Uses the activity's store, extras and factory, so this HomeViewModel is the instance other
     * fragments of the activity get; it provides the category API and receives the picked brand
     * id.
     */
    public final ViewModelLazy categoryViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new CategoryViewModelStoreSupplier(this), new CategoryViewModelExtrasSupplier(this), new CategoryViewModelFactorySupplier(this)
    );

    /**
     * Activity-scoped SearchViewModel holding the category list and the selected main-category,
     * category and product-category ids.
     */
    public final ViewModelLazy searchViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SearchViewModel.class),
            new SearchViewModelStoreSupplier(this), new SearchViewModelExtrasSupplier(this), new SearchViewModelFactorySupplier(this)
    );

    /**
     * Resolves the lazy on first use and returns the cached instance afterwards; the first call
     * needs the fragment attached, because the suppliers call requireActivity.
     */
    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) this.searchViewModel$delegate.getValue();
    }

    public final ViewModelLazy brandViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
            new BrandViewModelStoreSupplier(this), new BrandViewModelExtrasSupplier(this), new BrandViewModelFactorySupplier(this)
    );

    /**
     * Read from SharedPrefs with false as default in onViewCreated, and again in onResume so a
     * login made on another screen is picked up.
     */
    public boolean isLogin;

    public boolean isFacebookLogin;

    /**
     * categoryName is the name of the category last passed to showCategory; selectedName is the
     * last picked name, or the first category's name when the adapter passed an empty one.
     */
    public String categoryName = "";
    public String selectedName = "";

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * view, then builds the binding from the children it finds.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        langSharedPref = new LanguagePrefs(requireContext());
        langSharedPref.preferences.getBoolean("unicode", false);
        langSharedPref.preferences.getBoolean("zawgyi", false);
        langSharedPref.preferences.getBoolean("english", false);

        View view = getLayoutInflater().inflate(R.layout.fragment_search_with_category, container, false);
        // Each required child is looked up in turn; the id of the first missing one is reported below.
        int id = R.id.categoryDataLy;
        RelativeLayout categoryDataLy = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.categoryDataLy);
        if (categoryDataLy != null) {
            id = R.id.category_page_holder;
            ShimmerFrameLayout categoryPageHolder = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.category_page_holder);
            if (categoryPageHolder != null) {
                id = R.id.ic_back_search_category;
                ImageView icBackSearchCategory = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_back_search_category);
                if (icBackSearchCategory != null) {
                    id = R.id.imgCartSearchCategory;
                    ImageView imgCartSearchCategory = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCartSearchCategory);
                    if (imgCartSearchCategory != null) {
                        id = R.id.imgMainCategoryBanner;
                        ImageView imgMainCategoryBanner = (ImageView) ViewBindings.findChildViewById(view, R.id.imgMainCategoryBanner);
                        if (imgMainCategoryBanner != null) {
                            id = R.id.layout_byBrand;
                            RelativeLayout layoutByBrand = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_byBrand);
                            if (layoutByBrand != null) {
                                id = R.id.layout_category_search;
                                ConstraintLayout layoutCategorySearch = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_category_search);
                                if (layoutCategorySearch != null) {
                                    id = R.id.layoutToolbarCategory;
                                    RelativeLayout layoutToolbarCategory = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutToolbarCategory);
                                    if (layoutToolbarCategory != null) {
                                        id = R.id.loadingLayout;
                                        LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loadingLayout);
                                        if (loadingLayout != null) {
                                            id = R.id.nsvCategorySearch;
                                            NestedScrollView nsvCategorySearch = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nsvCategorySearch);
                                            if (nsvCategorySearch != null) {
                                                id = R.id.rvBrand;
                                                RecyclerView rvBrand = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvBrand);
                                                if (rvBrand != null) {
                                                    id = R.id.rvMainCategoryCategorySearch;
                                                    RecyclerView rvMainCategoryCategorySearch = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMainCategoryCategorySearch);
                                                    if (rvMainCategoryCategorySearch != null) {
                                                        id = R.id.rvSubCategory;
                                                        RecyclerView rvSubCategory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSubCategory);
                                                        if (rvSubCategory != null) {
                                                            id = R.id.tvByBrand;
                                                            TextView tvByBrand = (TextView) ViewBindings.findChildViewById(view, R.id.tvByBrand);
                                                            if (tvByBrand != null) {
                                                                id = R.id.tvProductCount;
                                                                TextView tvProductCount = (TextView) ViewBindings.findChildViewById(view, R.id.tvProductCount);
                                                                if (tvProductCount != null) {
                                                                    id = R.id.viewAllBtn;
                                                                    MaterialButton viewAllBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.viewAllBtn);
                                                                    if (viewAllBtn != null) {
                                                                        id = R.id.view_bybrand;
                                                                        View viewBybrand = ViewBindings.findChildViewById(view, R.id.view_bybrand);
                                                                        if (viewBybrand != null) {
                                                                            // Reached only when all seventeen lookups succeeded;
                                                                            // the root is cast to ConstraintLayout, the type
                                                                            // getRoot returns.
                                                                            this.binding = new FragmentSearchWithCategoryBinding((ConstraintLayout) view,
                                                                                    categoryDataLy, categoryPageHolder, icBackSearchCategory,
                                                                                    imgCartSearchCategory, imgMainCategoryBanner, layoutByBrand,
                                                                                    layoutCategorySearch, layoutToolbarCategory, loadingLayout,
                                                                                    nsvCategorySearch, rvBrand, rvMainCategoryCategorySearch,
                                                                                    rvSubCategory, tvByBrand, tvProductCount, viewAllBtn,
                                                                                    viewBybrand);
                                                                            ConstraintLayout constraintLayoutRootConstraintLayout = binding.getRoot();
                                                                            return constraintLayoutRootConstraintLayout;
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id, e.g. with
        // rvBrand absent the message ends in its resource name and the later ids are never
        // checked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Refreshes the login flags and re-applies the stored selection: the first category whose id
     * equals the selected category id becomes current, its product-category id is copied into the
     * view model, and it is shown.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPrefs sharedPrefs = this.sharedPref;
        String string = getString(R.string.key_is_login);
        this.isLogin = sharedPrefs.preferences.getBoolean(string, false);
        SharedPrefs sharedPrefs2 = this.sharedPref;
        String string2 = getString(R.string.key_is_facebook_register);
        this.isFacebookLogin = sharedPrefs2.preferences.getBoolean(string2, false);
        int size = getSearchViewModel().getCategoryList().size();
        boolean found = false;
        // Linear search that stops at the first match; e.g. ids [3, 7, 9] with selected id 7 stop
        // at index 1, while no match leaves found false and the screen as it was.
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            } else if (getSearchViewModel().getCategoryList().get(i).getId() == getSearchViewModel().getSelectedCategoryId()) {
                getSearchViewModel().setSelectedProductCategoryId(getSearchViewModel().getCategoryList().get(i).getProductCategoryId());
                showCategory(getSearchViewModel().getCategoryList().get(i));
                found = true;
                break;
            } else {
                i++;
            }
        }
        // A matched category without a product category falls back to the first category.
        if (found && getSearchViewModel().getSelectedProductCategoryId() == 0) {
            SearchViewModel searchViewModel = getSearchViewModel();
            int productCategoryId = 0;
            List<SearchCategoryData> categoryList = getSearchViewModel().getCategoryList();
            if (categoryList != null && !categoryList.isEmpty()) {
                showCategory(getSearchViewModel().getCategoryList().get(0));
                MaterialButton materialButton = binding.viewAllBtn;
                // VISIBLE (0) when the first category has a non-zero product-category id,
                // otherwise GONE (8); e.g. id 12 shows the button, id 0 hides it.
                materialButton.setVisibility((getSearchViewModel().getCategoryList().get(0).getProductCategoryId() != 0) ? 0 : 8);
                productCategoryId = getSearchViewModel().getCategoryList().get(0).getProductCategoryId();
            }
            searchViewModel.setSelectedProductCategoryId(productCategoryId);
        }
    }

    /**
     * Writes the picked brand id into the shared HomeViewModel's totalCount field before
     * navigating, so a destination using the same activity-scoped instance can read it.
     */
    @Override
    public final void onBrandSelected(int id, String name) {
        ((HomeViewModel) this.categoryViewModel$delegate.getValue()).totalCount = id;
        NavHostFragment.findNavController(this).navigate(R.id.action_fragmentCategory_to_fragmentBrand, null);
    }

    /**
     * The back callback and preferences are set up first, then the main-category request starts,
     * then click listeners are attached to the binding made in onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Registered with this fragment as lifecycle owner, so it only takes back presses while
        // the fragment is at least started and is removed when the fragment is destroyed.
        onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Depth 10 finishes the activity; any other depth navigates up first. In both
                // cases the activity is then finished and MainActivity started.
                if (getSearchViewModel().getDepth() != 10) {
                    NavHostFragment.findNavController(SearchWithCategoryFragment.this).navigateUp();
                } else {
                    requireActivity().finish();
                }
                requireActivity().finish();
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        });
        SharedPrefs sharedPrefs = new SharedPrefs(requireContext());
        this.sharedPref = sharedPrefs;
        String string = getString(R.string.key_is_login);
        this.isLogin = sharedPrefs.preferences.getBoolean(string, false);
        SharedPrefs sharedPrefs2 = this.sharedPref;
        String string2 = getString(R.string.key_is_facebook_register);
        this.isFacebookLogin = sharedPrefs2.preferences.getBoolean(string2, false);
        // Retrofit call built from the HomeViewModel's repository API; nothing is sent until
        // enqueue below.
        Call<List<SearchCategoryData>> call = ((HomeViewModel) this.categoryViewModel$delegate.getValue()).repository.shopApi.getMainCategoryForDetail();
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        // Starts the category request; its result is delivered through the callback's live data.
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so a late result does not reach a discarded view.
        callback.liveData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 5));
        // Same branching as the back callback, so the toolbar arrow and system back behave alike.
        binding.icBackSearchCategory.setOnClickListener(v -> {
            if (getSearchViewModel().getDepth() != 10) {
                NavHostFragment.findNavController(SearchWithCategoryFragment.this).navigateUp();
            } else {
                requireActivity().finish();
            }
            requireActivity().finish();
            startActivity(new Intent(getActivity(), MainActivity.class));
        });
        // Resets to the first category and hides the button; needs a non-empty category list,
        // since get(0) on an empty list throws IndexOutOfBoundsException.
        binding.viewAllBtn.setOnClickListener(v -> {
            MaterialButton materialButton = binding.viewAllBtn;
            materialButton.setVisibility(8);
            getSearchViewModel().setSelectedProductCategoryId(getSearchViewModel().getCategoryList().get(0).getProductCategoryId());
            getSearchViewModel().loadProducts(getSearchViewModel().getCategoryList().get(0).getUrl());
            // Null until a category was picked in onCategorySelected; when present it redraws the
            // main list from the view model's updated state.
            if (mainCategoryAdapter != null) {
                mainCategoryAdapter.notifyDataSetChanged();
            }
            // showCategory loads products for the same URL again and rebuilds the sub-category and
            // brand lists.
            showCategory(getSearchViewModel().getCategoryList().get(0));
        });
        binding.imgCartSearchCategory.setOnClickListener(v ->
                NavHostFragment.findNavController(SearchWithCategoryFragment.this).navigate(R.id.action_fragmentSearchCategory_to_depositFragment, null));
    }

    /**
     * MainCategoryAdapter passes the clicked row's position, id and name; position indexes the
     * view model's category list, so the adapter must be built on that same list, as done below.
     */
    @Override
    public final void onCategorySelected(int position, int selectedId, String selectedName) {
        getSearchViewModel().setSelectedMainCategoryId(selectedId);
        getSearchViewModel().setSelectedProductCategoryId(getSearchViewModel().getCategoryList().get(position).getProductCategoryId());
        getSearchViewModel().loadProducts(getSearchViewModel().getCategoryList().get(position).getUrl());
        getSearchViewModel().setSelectedCategoryId(selectedId);
        // An empty name falls back to the first category's name; e.g. "" with a list starting at
        // "Shoes" yields "Shoes".
        this.selectedName = selectedName.equals("") ? getSearchViewModel().getCategoryList().get(0).getName() : selectedName;
        // The cast needs the view model's list to be an ArrayList; any other List type throws
        // ClassCastException.
        ArrayList<SearchCategoryData> categoryList = (ArrayList) getSearchViewModel().getCategoryList();
        int selectedMainCategoryId = getSearchViewModel().getSelectedMainCategoryId();
        // A new adapter carrying the selected main-category id replaces the old one on each click
        // instead of updating it in place.
        this.mainCategoryAdapter = new MainCategoryAdapter(categoryList, this, selectedMainCategoryId);
        RecyclerView recyclerView = binding.rvMainCategoryCategorySearch;
        // Orientation 1 is RecyclerView.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        RecyclerView recyclerView2 = binding.rvMainCategoryCategorySearch;
        recyclerView2.setAdapter(this.mainCategoryAdapter);
        int size = getSearchViewModel().getCategoryList().size();
        // Shows every category whose id equals selectedId; with duplicate ids each match calls
        // showCategory and the last one stays on screen, and with no match the banner and lists
        // stay as they were.
        for (int i = 0; i < size; i++) {
            if (getSearchViewModel().getCategoryList().get(i).getId() == selectedId) {
                showCategory(getSearchViewModel().getCategoryList().get(i));
            }
        }
    }

    /**
     * Makes the category current: sets the banner, records its name, loads its products and
     * rebuilds the sub-category and brand lists; called from onResume, the view-all button and
     * onCategorySelected.
     */
    public final void showCategory(SearchCategoryData category) {
        String backgroundUrl;
        String backgroundUrl2 = category.getBackgroundUrl();
        // A null or empty background URL shows the error cover at once and hands an empty URL to
        // the sub-category adapter; otherwise Glide shows a placeholder while loading and the same
        // error cover if the load fails.
        if (backgroundUrl2 == null || backgroundUrl2.length() == 0) {
            RequestBuilder<Drawable> requestBuilderLoad = Glide.with(requireContext()).load(R.drawable.category_cover_error_img);
            ImageView imageView = binding.imgMainCategoryBanner;
            requestBuilderLoad.into(imageView);
            ImageView imageView2 = binding.imgMainCategoryBanner;
            imageView2.setVisibility(0);
            backgroundUrl = "";
        } else {
            ImageView imageView3 = binding.imgMainCategoryBanner;
            imageView3.setVisibility(0);
            backgroundUrl = category.getBackgroundUrl();
            Glide.with(requireContext()).load(category.getBackgroundUrl()).placeholder(R.drawable.ic_landing_item_background).error(R.drawable.category_cover_error_img).into(binding.imgMainCategoryBanner);
        }
        this.categoryName = category.getName();
        getSearchViewModel().loadProducts(category.getUrl());
        // The sub-category adapter gets the view model plus this category's name and banner URL;
        // the cast needs getSubCategory1 to return an ArrayList.
        this.subCategoryOneAdapter = new MainCategoryAdapter2((ArrayList) category.getSubCategory1(), getSearchViewModel(), this.categoryName, backgroundUrl);
        binding.rvSubCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView = binding.rvSubCategory;
        recyclerView.setAdapter(this.subCategoryOneAdapter);
        Collection brand = category.getBrand();
        // The brand block and its divider appear only for a non-empty brand list; null and empty
        // both hide them (8 is GONE) and leave brandListAdapter at its previous value.
        if (brand != null && !brand.isEmpty()) {
            View viewBybrand = binding.viewBybrand;
            viewBybrand.setVisibility(0);
            RelativeLayout layoutByBrand = binding.layoutByBrand;
            layoutByBrand.setVisibility(0);
            this.brandListAdapter = new BrandAdapter((ArrayList) category.getBrand(), this);
            // Three columns: e.g. seven brands fill rows of 3, 3 and 1.
            binding.rvBrand.setLayoutManager(new GridLayoutManager(getContext(), 3));
            RecyclerView rvBrand = binding.rvBrand;
            rvBrand.setAdapter(this.brandListAdapter);
        } else {
            RelativeLayout layoutByBrand = binding.layoutByBrand;
            layoutByBrand.setVisibility(8);
            View viewBybrand = binding.viewBybrand;
            viewBybrand.setVisibility(8);
        }
    }
}
