/*
 * Keeps the search screens' launch values and screen state in public fields that outlive the
 * activity's recreation, and starts their network loads. Each loader builds a Retrofit call on
 * repository.shopApi and wraps it in a callback from ApiCallHelper. It then posts a loading
 * Resource to that callback's LiveData, enqueues the call and returns that same LiveData, so every
 * load gets its own stream. The recent-search methods go straight to the local database's search
 * DAO and return nothing.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ResourceCallback;
import app.repository.BuyerRepository;
import app.timestamp.ApiCallHelper;

import com.jalroza.centrailized.model.response.CategoryData;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.centrailized.model.response.RecentData;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.centrailized.model.response.SearchItem;
import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.centrailized.network.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * State and loaders shared by SearchActivity and its screens (intro, results, categories, a
 * category's products, search with category). SearchActivity fills the launch values from its
 * Intent extras; the screens read them back and load through BuyerRepository's ShopApi client.
 */
public final class SearchViewModel extends AndroidViewModel {

    /**
     * Created once in the constructor from the Application; both the API client and the local
     * database are reached through it.
     */
    public final BuyerRepository repository;

    // Launch values, set by SearchActivity from its extras.
    public int searchType;
    public int categoryId;
    public String name = "";
    public String url = "";
    public boolean isHigh;
    public boolean isLow;
    public boolean isFromHome;
    public boolean isFromProductDetail;
    /**
     * Starts as an empty list rather than null, so it can be read before any extras are copied in.
     */
    public ArrayList<Integer> tagIds = new ArrayList<>();

    // Screen state.
    public boolean isSearching;
    public boolean searchCleared;
    public int selectedCategoryId;
    public int selectedMainCategoryId;
    public int selectedProductCategoryId;
    public int subCategoryId;
    public ArrayList<SearchCategoryData> categoryList = new ArrayList<>();
    /**
     * A raw list, so it can hold elements of any type and readers must cast what they take out.
     */
    public ArrayList productList = new ArrayList();

    public SearchViewModel(Application application) {
        super(application);
        repository = new BuyerRepository(application);
    }

    /** Product names that match the typed text, first page of ten. */
    public final MutableLiveData<Resource<ProductSuggestionResponse[]>> fetchSuggestions(String keyword) {
        // Page 1 with a page size of 10 is fixed here, so callers cannot ask for later pages of
        // suggestions.
        retrofit2.Call<ProductSuggestionResponse[]> service = repository.shopApi.searchProductNameSuggestion(keyword, 1, 10);
        ResourceCallback callback = ApiCallHelper.createCallback(service, "call");
        MutableLiveData liveData = callback.liveData;
        // The loading value is posted before the request is enqueued, so it is set before any
        // answer can arrive.
        liveData.postValue(Resource.Companion.loading());
        service.enqueue(callback);
        // A new LiveData is returned on every call, so an observer of an earlier call never sees
        // this request's result.
        return callback.liveData;
    }

    /** Keeps a searched keyword in the device's recent searches (a keyword searched again moves up). */
    public final void saveRecentSearch(RecentData record) {
        // Runs on the caller's thread and reports nothing back; the DAO's insert decides what
        // happens to a repeated keyword.
        repository.database.searchDao().insert(record);
    }

    /** Empties the device's recent searches. */
    public final void clearRecentSearches() {
        repository.database.searchDao().deleteAll();
    }

    /** One page of products: by name, category, tags, with the sort code the screen chose. */
    public final MutableLiveData<Resource<SearchItem>> searchProducts(int type, String keyword, int categoryId, ArrayList<Integer> tagIds, int sort, int page, int pageSize) {
        // The type, keyword, category, tags, sort, page and page size pass straight through, so
        // paging and filtering are decided entirely by the caller.
        retrofit2.Call<SearchItem> service = repository.shopApi.searchProducts(type, keyword, "", categoryId, tagIds, sort, page, pageSize);
        ResourceCallback callback = ApiCallHelper.createCallback(service, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        service.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<List<TagData>>> loadTags() {
        retrofit2.Call<List<TagData>> service = repository.shopApi.getTags();
        ResourceCallback callback = ApiCallHelper.createCallback(service, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        service.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<List<CategoryItem>>> loadMainCategories() {
        retrofit2.Call<List<CategoryItem>> service = repository.shopApi.getMainCategory();
        ResourceCallback callback = ApiCallHelper.createCallback(service, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        service.enqueue(callback);
        return callback.liveData;
    }

    public final MutableLiveData<Resource<CategoryData>> loadSubCategories(int mainCategoryId) {
        retrofit2.Call<CategoryData> service = repository.shopApi.getMainCategoryById(mainCategoryId);
        ResourceCallback callback = ApiCallHelper.createCallback(service, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        service.enqueue(callback);
        return callback.liveData;
    }

    /**
     * Unlike loadSubCategories this takes no id, and its result is not copied into categoryList
     * here, so the screen must fill that list itself.
     */
    public final MutableLiveData<Resource<List<SearchCategoryData>>> loadSearchCategories() {
        retrofit2.Call<List<SearchCategoryData>> service = repository.shopApi.getMainCategoryForDetail();
        ResourceCallback callback = ApiCallHelper.createCallback(service, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        service.enqueue(callback);
        return callback.liveData;
    }
    // The search-with-category screen's accessors; the depth is the launch searchType.
    public final List<SearchCategoryData> getCategoryList() {
        // Returns the field itself, not a copy, so changes the caller makes are seen by every
        // screen sharing this model.
        return categoryList;
    }

    public final int getDepth() {
        // There is no separate depth field, so changing searchType changes the depth the category
        // screen sees.
        return searchType;
    }

    public final int getSelectedCategoryId() {
        return selectedCategoryId;
    }

    public final void setSelectedCategoryId(int id) {
        selectedCategoryId = id;
    }

    public final int getSelectedMainCategoryId() {
        return selectedMainCategoryId;
    }

    public final void setSelectedMainCategoryId(int id) {
        selectedMainCategoryId = id;
    }

    public final int getSelectedProductCategoryId() {
        return selectedProductCategoryId;
    }

    public final void setSelectedProductCategoryId(int id) {
        selectedProductCategoryId = id;
    }

    /** Keeps the shown category's product link (the screen does not read an answer). */
    public final void loadProducts(String url) {
        // Only overwrites the launch value in url; no request is started.
        this.url = url;
    }
}
