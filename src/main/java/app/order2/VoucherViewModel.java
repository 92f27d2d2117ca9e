/*
 * Loads an order's voucher in two layouts through the buyer repository. Each fetch builds a
 * Retrofit call, wraps it in an ApiCallHelper callback, posts a loading state, enqueues the call
 * and returns the callback's LiveData. Each call therefore yields its own stream. The enabled,
 * count and loading fields are plain public state that neither fetch method reads or writes.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.model.response.POSVoucher;
import com.jalroza.centrailized.model.response.VoucherResponse;
import com.jalroza.centrailized.network.Resource;

import app.api.ResourceCallback;
import app.repository.BuyerRepository;
import app.timestamp.ApiCallHelper;

public final class VoucherViewModel extends AndroidViewModel {

    public final BuyerRepository repository;
    public boolean enabled;

    public int count;
    public boolean loading;

    /**
     * Each view model creates its own BuyerRepository from the application context.
     */
    public VoucherViewModel(Application application) {
        super(application);
        this.repository = new BuyerRepository(application);
    }

    public final int getCount() {
        return count;
    }

    public final boolean getLoading() {
        return loading;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The order's voucher as the point-of-sale layout shows it (Order/GetPOSVoucher). */
    public final MutableLiveData<Resource<POSVoucher>> getPosVoucher(int orderId) {
        retrofit2.Call<POSVoucher> call = repository.shopApi.getPosVoucher(orderId);
        ResourceCallback helper = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = helper.liveData;
        // Posting loading before enqueue lets observers show progress before the result arrives.
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(helper);
        return helper.liveData;
    }

    /** The order's voucher as the printed (A4) layout shows it (Order/GetVoucher). */
    public final MutableLiveData<Resource<VoucherResponse>> getVoucher(int orderId) {
        retrofit2.Call<VoucherResponse> call = repository.shopApi.getVoucher(orderId);
        ResourceCallback helper = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = helper.liveData;
        // Same sequence as getPosVoucher, differing only in the endpoint and response type.
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(helper);
        return helper.liveData;
    }
}
