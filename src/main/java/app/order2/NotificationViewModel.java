/*
 * Loads a user's notifications and sends a notification id to the server, each returning a
 * LiveData of Resource. Both methods build a call on the repository's shopApi, wrap it with
 * ApiCallHelper, post a loading value, then enqueue with the wrapper as callback. The
 * notifications list starts empty and these methods do not fill it, so callers copy results into
 * it.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.network.Resource;

import app.timestamp.ApiCallHelper;
import app.repository.BuyerRepository;
import app.api.ResourceCallback;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * NotificationViewModel - Supports notification UI
 */
public final class NotificationViewModel extends AndroidViewModel {

  public final BuyerRepository repository;

  public ArrayList<NotificationResponse> notifications = new ArrayList<>();

  public NotificationViewModel(Application application) {
    super(application);
    BuyerRepository repository = new BuyerRepository(application);
    this.repository = repository;
  }

  public final MutableLiveData<Resource<List<NotificationResponse>>> fetchNotifications(int userId) {
    // The second argument of getNotifications is passed as null on every call.
    retrofit2.Call<List<NotificationResponse>> call = this.repository.shopApi.getNotifications(userId, null);
    ResourceCallback helper = ApiCallHelper.wrap(call, "call");
    MutableLiveData liveData = helper.liveData;
    // Loading is posted before enqueue, so it precedes anything the callback posts.
    liveData.postValue(Resource.Companion.loading());
    call.enqueue(helper);

    return helper.liveData;
  }

  /**
   * Sends rcId to shopApi.markNotificationSeen and returns the wrapper's LiveData, which starts
   * with a loading value; rcId is not checked here.
   */
  public final MutableLiveData<Resource<MessageResponse>> deleteNotification(int rcId) {
      // call API
      retrofit2.Call<MessageResponse> call3 = repository.shopApi.markNotificationSeen(rcId);

      // wrap into observable
      ResourceCallback helper = ApiCallHelper.wrap(call3, "call");
      MutableLiveData liveData2 = helper.liveData;
      liveData2.postValue(Resource.Companion.loading());
      call3.enqueue(helper);

      // return result
      return helper.liveData;

  }
}
