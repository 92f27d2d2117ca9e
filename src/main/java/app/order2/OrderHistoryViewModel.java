package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.network.Resource;

import app.timestamp.ApiCallHelper;
import app.repository.BuyerRepository;
import app.api.ResourceCallback;
import retrofit2.Call;

import java.util.List;

/**
 * OrderHistoryViewModel – Supports order history search with paging
 */
public final class OrderHistoryViewModel extends AndroidViewModel {

  /**
   * Built eagerly in the constructor and never reassigned.
   */
  public final BuyerRepository repository;

  public OrderHistoryViewModel(Application application) {
    super(application);
    BuyerRepository repository = new BuyerRepository(application);
    this.repository = repository;
  }

  /**
   * Fetches order history based on search params
   */
    public final MutableLiveData<Resource<List<OrderHistoryItem>>> searchOrderHistory(int status, String voucherNo, int pageNumber,
                                                   int pageSize, String orderDate, String paymentDate, int dateTypeId, int sortTypeId) {
      // All eight arguments are passed on in the same order without checks. A null voucherNo or
      // null dates, or a zero pageNumber or pageSize, reach the API as given.
      retrofit2.Call<List<OrderHistoryItem>> call = repository.shopApi
              .getOrderHistory(status, voucherNo, pageNumber, pageSize, orderDate, paymentDate, dateTypeId, sortTypeId);
      // wrap into observable
      ResourceCallback helper = ApiCallHelper.wrap(call, "call");
      MutableLiveData liveData2 = helper.liveData;
      // The returned LiveData is the same object passed to z.c with this call.
      liveData2.postValue(Resource.Companion.loading());
      call.enqueue(helper);

      // return result
      return helper.liveData;
    }

  /**
   * Voucher numbers of the user's orders that contain the typed text (the Order tab's suggestions);
   * the first commit calls it by this name, the API names it getVoucherNoSuggestions.
   */
  public final MutableLiveData<Resource<String[]>> searchVoucherwiseOrderList(int userId, String searchText, int pageNumber, int pageSize) {
      retrofit2.Call<String[]> call = repository.shopApi.getVoucherNoSuggestions(userId, searchText, pageNumber, pageSize);
      ResourceCallback helper = ApiCallHelper.wrap(call, "call");
      MutableLiveData liveData = helper.liveData;
      liveData.postValue(Resource.Companion.loading());
      call.enqueue(helper);
      return helper.liveData;
  }
}
