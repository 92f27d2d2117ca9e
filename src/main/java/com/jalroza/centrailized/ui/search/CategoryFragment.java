/*
 * Shows category search results: a main category list and a related sub-category list, each
 * fetched over the network. Both view models are created lazily from the hosting activity's store,
 * so the search name and category ID read here are activity-wide shared state. onCreateView binds
 * the layout by hand and reads the language flags. onViewCreated must follow it: it starts the
 * main-category request, picks the sub-category title from those flags and starts the sub-category
 * request. Tapping a sub-category navigates to the detail search with a path built from the root
 * ID and the chosen ID and name.
 */
package com.jalroza.centrailized.ui.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.NavigationHelper;
import retrofit2.Call;
import app.observers2.TextViewHelper;
import app.order2.HomeViewModel;
import app.order2.SearchViewModel;
import app.search.CategoryDataObserver;
import app.search.ResultObserver;
import app.search.SubCategoryAdapter;
import app.timestamp.ApiCallHelper;
import app.ui.binding.CardBinding;
import app.ui.binding.FragmentCategoryBinding;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickHandler2;
import util.LanguagePrefs;

import com.google.android.material.chip.ChipGroup;
import com.jalroza.centrailized.model.response.CategoryData;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import retrofit2.Call;

public final class CategoryFragment extends Fragment implements SubCategoryAdapter.OnSubCategoryClickListener {


    /**
     * Assigned in onCreateView only after every required child view is found; onViewCreated and
     * its click handlers reach views through it.
     */
    public FragmentCategoryBinding binding;

    public LanguagePrefs langSharedPref;
    /**
     * Language flags are read in onCreateView and are false when their key is absent.
     * onViewCreated tests English first, then unicode, then zawgyi, so English wins if several are
     * set, and no title is written if none is.
     */
    public boolean unicodeLanguage;
    public boolean zawgyiLanguage;
    public boolean englishLanguage;
    public boolean categoriesLoaded;

    public SubCategoryAdapter subCategoryAdapter;

    /**
     * First segment of the path built in onSubCategoryClick: with the default 6, categoryId 12 and
     * name Shoes give "6/12/Shoes".
     */
    public int rootCategoryId = 6;


    public boolean isResumedFlag;
    public boolean isStoppedFlag;

    /**
     * Resolved on the first getValue in onViewCreated. The three lookups supply the activity's
     * store, creation extras and factory, so the HomeViewModel belongs to the activity and
     * outlives this fragment's view.
     */
    public final ViewModelLazy categoryViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new CategoryStoreLookup(this),
            new CategoryActivityLookup(this),
            new CategoryFactoryLookup(this)
    );

    /**
     * Scoped to the activity like the field above; getSearchViewModel is its only reader and
     * supplies the category ID and name used for the request and the title.
     */
    public final ViewModelLazy searchViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SearchViewModel.class),
            new SearchStoreLookup(this),
            new SearchActivityLookup(this),
            new SearchFactoryLookup(this)
    );

    /**
     * Requests one category by ID through the search view model's repository and hands the result
     * to CategoryDataObserver. It must run while the view exists, because getViewLifecycleOwner
     * throws otherwise. Each call creates a new callback and adds a new observer.
     */
    public final void loadSubCategories(int categoryId) {

        Call<CategoryData> call = getSearchViewModel().repository.shopApi.getMainCategoryById(categoryId);
        app.api.ResourceCallback apiCall = ApiCallHelper.createCallback(call, "call");
        // Loading is posted before the call is enqueued, so that state sits in the LiveData ahead
        // of any response the callback delivers.
        apiCall.liveData.postValue(Resource.Companion.loading());
        call.enqueue(apiCall);

        // Observing after enqueue loses nothing, because LiveData gives a newly active observer
        // its latest value. Binding the observer to the view lifecycle stops updates once the view
        // is destroyed.
        apiCall.liveData.observe(
                getViewLifecycleOwner(),
                new CategoryDataObserver(this)
        );

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category_search, container, false);

        // id always holds the ID being looked up. When a lookup returns null and the nesting falls
        // through, the exception at the end therefore names that exact view.
        int id = R.id.backInclude;
        View include = ViewBindings.findChildViewById(view, R.id.backInclude);
        if (include != null) {
            // The included back view is itself an ImageView, so the same view is passed as both of
            // the first two CardBinding arguments.
            CardBinding cardBinding = new CardBinding((ImageView) include, (ImageView) include, 0);

            id = R.id.chipMainCategory;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipMainCategory);
            if (chipGroup != null) {

                id = R.id.dividerView;
                View divider = ViewBindings.findChildViewById(view, R.id.dividerView);
                if (divider != null) {

                    id = R.id.ivPreview;
                    ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPreview);
                    if (ivPreview != null) {

                        id = R.id.iv_seeMoreAndLessView;
                        ImageView ivMore = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_seeMoreAndLessView);
                        if (ivMore != null) {

                            id = R.id.ivThumbnail;
                            ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.ivThumbnail);
                            if (ivThumbnail != null) {

                                id = R.id.layoutCategorySearch;
                                ConstraintLayout layoutMain = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutCategorySearch);
                                if (layoutMain != null) {

                                    id = R.id.layout_video_view;
                                    RelativeLayout videoLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_video_view);
                                    if (videoLayout != null) {

                                        id = R.id.loadingLayout;
                                        LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loadingLayout);
                                        if (loadingLayout != null) {

                                            id = R.id.rvMainCategory;
                                            RecyclerView rvMain = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMainCategory);
                                            if (rvMain != null) {

                                                id = R.id.rvSubCategory;
                                                RecyclerView rvSub = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSubCategory);
                                                if (rvSub != null) {

                                                    id = R.id.subCategoryTitle;
                                                    TextView subTitle = (TextView) ViewBindings.findChildViewById(view, R.id.subCategoryTitle);
                                                    if (subTitle != null) {

                                                        id = R.id.textLayout;
                                                        LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.textLayout);
                                                        if (textLayout != null) {

                                                            id = R.id.youtubePlayerPD;
                                                            YouTubePlayerView youtube = (YouTubePlayerView) ViewBindings.findChildViewById(view, R.id.youtubePlayerPD);
                                                            if (youtube != null) {

                                                                // The layout root must be a NestedScrollView, or
                                                                // this cast throws ClassCastException.
                                                                binding = new FragmentCategoryBinding(
                                                                        (NestedScrollView) view,
                                                                        cardBinding,
                                                                        chipGroup,
                                                                        ivPreview,
                                                                        ivMore,
                                                                        ivThumbnail,
                                                                        layoutMain,
                                                                        videoLayout,
                                                                        loadingLayout,
                                                                        rvSub,
                                                                        subTitle,
                                                                        youtube
                                                                );

                                                                // The flags are read here, before onViewCreated uses
                                                                // them to choose the title text.
                                                                langSharedPref = new LanguagePrefs(requireContext());
                                                                unicodeLanguage = langSharedPref.preferences.getBoolean("unicode", false);
                                                                zawgyiLanguage = langSharedPref.preferences.getBoolean("zawgyi", false);
                                                                englishLanguage = langSharedPref.preferences.getBoolean("english", false);

                                                                return binding.getRoot();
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

        // Reached only when a lookup above returned null; getResourceName turns the recorded id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The first access creates or fetches the activity-scoped HomeViewModel, which requires
        // the fragment to be attached.
        HomeViewModel categoryResponse = (HomeViewModel) categoryViewModel.getValue();

        // Follows the same pattern as loadSubCategories: wrap the call, post loading, enqueue,
        // then observe with the view lifecycle. Here ResultObserver receives the main category
        // list.
        Call<List<CategoryItem>> call2 = categoryResponse.repository.shopApi.getMainCategory();
        app.api.ResourceCallback apiCall = ApiCallHelper.createCallback(call2, "call");
        apiCall.liveData.postValue(Resource.Companion.loading());
        call2.enqueue(apiCall);

        apiCall.liveData.observe(
                getViewLifecycleOwner(),
                new ResultObserver(this, 0)
        );

        // The English branch puts a fixed phrase before the search name. The other two branches
        // append the name to the builder first and pass a fixed suffix string after it.
        if (englishLanguage) {

            TextView subCategoryTitle = binding.subCategoryTitle;

            StringBuilder builder = new StringBuilder();

            builder.append("Related categories for ");

            TextViewHelper.setText(
                    builder,
                    getSearchViewModel().name,
                    subCategoryTitle
            );

        } else if (unicodeLanguage) {

            StringBuilder sb = new StringBuilder();

            sb.append(getSearchViewModel().name);

            TextViewHelper.setText(
                    sb,
                    " \u1014\u103e\u1004\u1037\u103a\u1015\u1010\u103a\u101e\u1010\u103a\u101e\u1031\u102c \u1021\u1001\u103c\u102c\u1038 Category \u1019\u103b\u102c\u1038",
                    binding.subCategoryTitle
            );

        } else if (zawgyiLanguage) {

            StringBuilder sb = new StringBuilder();

            sb.append(getSearchViewModel().name);

            TextViewHelper.setText(
                    sb,
                    " \u108f\u103d\u1004\u1037\u1039\u1015\u1010\u1039\u101e\u1010\u1039\u1031\u101e\u102c \u1021\u103b\u1001\u102c\u1038 Category \u1019\u103a\u102c\u1038",
                    binding.subCategoryTitle
            );
        }

        // Starts the sub-category request for the category ID held in the shared search view
        // model.
        loadSubCategories(getSearchViewModel().categoryId);

        binding.backInclude.primaryView.setOnClickListener(new ClickHandler2(this, 7));

        binding.ivSeeMoreAndLessView.setOnClickListener(new ClickHandler(this, 12));
    }

    @Override
    public void onStop() {

        super.onStop();
        // Stopping clears both flags, so any later check sees neither set until something sets
        // them again.
        isResumedFlag = false;
        isStoppedFlag = false;
    }

    @Override
    public void onSubCategoryClick(int categoryId, String categoryName) {
        // Segments are joined with "/" and no escaping, so a category name that contains a slash
        // adds an extra segment.
        String categoryPath = rootCategoryId + "/" + categoryId + "/" + categoryName;
        NavController controller = NavigationHelper.findNavController(this);
        // The whole path travels as one string, under the key named by the key_category_id string
        // resource.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair<>(getString(R.string.key_category_id), categoryPath));
        controller.navigate(R.id.fragmentDetailSearch, bundle);
    }


    /**
     * Resolves the lazy value on every call. The first call creates or fetches the view model from
     * the activity store, so it must not run before the fragment is attached.
     */
    public SearchViewModel getSearchViewModel() {
        return (SearchViewModel) searchViewModel.getValue();
    }
}
