package app.order2;

import android.app.Application;

import androidx.appcompat.widget.z;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.network.Resource;

import app.timestamp.ApiCallHelper;
import app.repository.BuyerRepository;
import app.api.ResourceCallback;
import app.coroutines2.ApiCall;

import java.util.ArrayList;
import java.util.List;

/**
 * NotificationViewModel - Supports notification UI
 */
public final class NotificationViewModel extends AndroidViewModel {

  /**
   * Built eagerly in the constructor and never reassigned.
   */
  public final BuyerRepository repository;

  /**
   * Starts empty. fetchNotifications does not fill it, so callers must copy results in.
   */
  public ArrayList<NotificationResponse> notifications = new ArrayList<>();

  public NotificationViewModel(Application application) {
    super(application);
    BuyerRepository repository = new BuyerRepository(application);
    this.repository = repository;
  }

  public final MutableLiveData<Resource<List<NotificationResponse>>> fetchNotifications(int userId) {
    // The second argument is always null here. Only userId varies between calls.
    ApiCall<List<NotificationResponse>> call = this.repository.shopApi.getNotifications(userId, null);
    ResourceCallback helper = ApiCallHelper.wrap(call, "call");
    MutableLiveData liveData = helper.liveData;
    z.c(Resource.Companion, liveData, call, helper);

    return helper.liveData;
  }

  /**
   * Only rcId is sent. The local notifications list is left untouched, so the caller has to remove
   * the item from it.
   */
  public final MutableLiveData<Resource<MessageResponse>> deleteNotification(int rcId) {
      // call API
      ApiCall<MessageResponse> call3 = repository.shopApi.markSeen(rcId);

      // wrap into observable
      ResourceCallback helper = ApiCallHelper.wrap(call3, "call");
      MutableLiveData liveData2 = helper.liveData;
      z.c(Resource.Companion, liveData2, call3, helper);

      // return result
      return helper.liveData;

  }
}
