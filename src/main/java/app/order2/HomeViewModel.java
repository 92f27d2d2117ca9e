/*
 * Holds the home screen's state and loads its sections from the repository's shop API: brands,
 * brand search by letter, main categories, the latest products and the products of one brand. Each
 * loader builds a Retrofit call and posts a loading Resource on the LiveData of a ResourceCallback
 * from ApiCallHelper. It then enqueues the call with that callback and returns the LiveData for
 * observers. The list and paging fields are plain public state that callers fill and read, because
 * no method here writes them. homeState and mainLayoutVisible name one shared LiveData.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ResourceCallback;
import app.repository.BuyerRepository;
import app.timestamp.ApiCallHelper;

import com.jalroza.centrailized.model.response.BannerItem;
import com.jalroza.centrailized.model.response.Brand;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.model.response.GetRecommendList;
import com.jalroza.centrailized.model.response.MainCategory;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.model.response.PopularItems;
import com.jalroza.centrailized.model.response.ProductListByBrand;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.model.response.PromotionItems;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.network.Resource;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class HomeViewModel extends AndroidViewModel {

    public final BuyerRepository repository;
    /** The quick-buy sheet's choice: the SKU and the variant levels and value of the last request. */
    public int skuId, firstVariantId, secondVariantId, valueId;

    // Tab and Loading States
    public int selectedTab;
    public boolean isInitialized;

    // Welcome overlay (MainActivity): shown while set. MainActivity sets mainLayoutVisible true once
    // its main layout shows; HomeFragment observes the same LiveData as homeState.
    public boolean isWelcomeShowing;
    /**
     * mainLayoutVisible below is this same object, so a value posted through either name reaches
     * observers of both.
     */
    public final MutableLiveData<Boolean> homeState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mainLayoutVisible = homeState;

    // Category Data
    public ArrayList<CategoryItem> categoryItems;
    public List<CategoryItem> categories;
    /**
     * Created empty in the constructor, so getValue returns null until a value is set;
     * brandsLoading works the same way.
     */
    public MutableLiveData<Boolean> categoriesLoading;

    // Brand Data
    public ArrayList<Brand> brands;
    public MutableLiveData<Boolean> brandsLoading;

    // Product Data
    public ArrayList<NewItems> newItems;
    public ArrayList<PopularItems> popularItems;
    public ArrayList<ProductRewardList.ProductRewardItem> rewardItems;
    public boolean isLoadingMore;

    // Promotion and Banner Data
    public ArrayList<MainCategory> mainCategories;
    public ArrayList<PromotionItems> promotionItems;
    public ArrayList<BannerItem> adsBannerList;
    public String title;

    // Recommended and Search
    public ArrayList<GetRecommendList.RecommendedList> recommendedItems;
    public String searchKeyword;

    // Pagination
    public int brandPage;
    public int newItemsPage;
    public int categoryPage;

    // Other Data
    public int totalCount;
    public boolean isFirstLoad;

    // Home tab: HomeFragment reloads its sections on resume while shouldRefresh is set.
    public boolean shouldRefresh = true;


    /**
     * Fetches the full brand list. Like every loader here, it posts loading on the callback's
     * LiveData before enqueuing the call and returns that LiveData.
     */
    public final MutableLiveData<Resource<ArrayList<Brand>>> loadBrands(){
        retrofit2.Call<ArrayList<Brand>> service = repository.shopApi.getBrands();

        ResourceCallback callback =
                ApiCallHelper.createCallback(service, "call");

        MutableLiveData liveData = callback.liveData;

        liveData.postValue(Resource.Companion.loading());

        service.enqueue(callback);

        return callback.liveData;
    }

    // ===== BRAND SEARCH =====

    @NotNull
    public final MutableLiveData searchBrandAlphabet(
        @NotNull String query, 
        int page
    ) {
        // Ten brands per page for the given query; the page number comes from the caller.
        int pageSize = 10;
        retrofit2.Call<BrandSearchAlphabetResponseVO> service = repository.shopApi.getBrandByAlphabet(query, page, pageSize);

        ResourceCallback callback =
                ApiCallHelper.createCallback(service, "call");

        MutableLiveData liveData = callback.liveData;

        liveData.postValue(Resource.Companion.loading());

        service.enqueue(callback);

        return callback.liveData;
    }


    @NotNull
    public final MutableLiveData<Resource<List<CategoryItem>>> loadCategories() {
        retrofit2.Call<List<CategoryItem>> service  = repository.shopApi.getMainCategoryForHomePage();

        ResourceCallback callback =
                ApiCallHelper.createCallback(service, "call");

        MutableLiveData liveData = callback.liveData;

        liveData.postValue(Resource.Companion.loading());

        service.enqueue(callback);

        return callback.liveData;
    }

    
    @NotNull
    public final MutableLiveData loadNewItems(int pageIndex) {
        // The first argument is fixed at 1, and only the page index varies between calls.
        retrofit2.Call<List<NewItems>> service = repository.shopApi.getLandingProductLatest(1, pageIndex);

        ResourceCallback callback =
                ApiCallHelper.createCallback(service, "call");

        MutableLiveData liveData = callback.liveData;

        liveData.postValue(Resource.Companion.loading());

        service.enqueue(callback);

        return callback.liveData;
    }

    @NotNull
    public final MutableLiveData loadBrandProducts(int pageIndex, int brandId) {
        // Ten products per page for the given brand id.
        int pageSize = 10;
        retrofit2.Call<ProductListByBrand> service = repository.shopApi.getProductsByBrand(pageIndex, brandId, pageSize);

        ResourceCallback callback =
                ApiCallHelper.createCallback(service, "call");

        MutableLiveData liveData = callback.liveData;

        liveData.postValue(Resource.Companion.loading());

        service.enqueue(callback);

        return callback.liveData;
    }

    /**
     * The field initializers for homeState, mainLayoutVisible and shouldRefresh run before this
     * body. The repository must be created here, before any loader runs. categories is never
     * assigned and stays null, while isInitialized and isFirstLoad start true.
     */
    public HomeViewModel(Application application) {
        super(application);
        repository = new BuyerRepository(application);

        // Initialize states
        selectedTab = 0;
        isInitialized = true;

        // Initialize data collections
        new ArrayList<>();
        categoryItems = new ArrayList();
        new MainCategory();
        new SkuValue();
        new ArrayList<>();
        categoriesLoading = new MutableLiveData<>();

        brands = new ArrayList();
        brandsLoading = new MutableLiveData<>();

        newItems = new ArrayList();
        popularItems = new ArrayList();
        rewardItems = new ArrayList();
        isLoadingMore = false;

        mainCategories = new ArrayList();
        promotionItems = new ArrayList();
        adsBannerList = new ArrayList();
        title = "";
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        recommendedItems = new ArrayList();
        searchKeyword = "";

        totalCount = 0;
        isFirstLoad = true;
    }

}
