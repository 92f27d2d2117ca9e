/*
 * Fetches the banner list for one page through the repository's shop API and hands the result back
 * as LiveData holding Resource values.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ResourceCallback;
import app.repository.BuyerRepository;
import app.timestamp.ApiCallHelper;

import com.jalroza.centrailized.model.response.BannerItem;
import com.jalroza.centrailized.network.Resource;

import java.util.List;

// BannerViewModel.java in order2 package
public final class BannerViewModel extends AndroidViewModel {
    public final BuyerRepository repository;

    public BannerViewModel(Application app) {
        super(app);
        repository = new BuyerRepository(app);
    }

    /**
     * Builds the Retrofit call for targetPage and posts a loading Resource on the callback's
     * LiveData before enqueuing the call with that callback. It then returns that same LiveData,
     * so the caller observes the loading state and then the outcome.
     */
    public final MutableLiveData<Resource<List<BannerItem>>> loadBanners(int targetPage){
        retrofit2.Call<List<BannerItem>> service = repository.shopApi.getBannerList(targetPage);

        ResourceCallback callback = ApiCallHelper.createCallback(service, "call");

        MutableLiveData liveData = callback.liveData;

        liveData.postValue(Resource.Companion.loading());

        service.enqueue(callback);

        return callback.liveData;
    }
}
