/*
 * Sends OTP data to the auth API's verifyRegister endpoint and returns the ApiCallHelper wrapper's
 * LiveData, which starts with a loading Resource; the wrapper is passed to enqueue as the
 * callback. The repository is built in the constructor.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.model.response.OtpData;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.Resource;

import app.timestamp.ApiCallHelper;
import app.repository.BuyerRepository;
import app.api.ResourceCallback;
import retrofit2.Call;

public final class OtpViewModel extends AndroidViewModel {

  public final BuyerRepository repository;

  public OtpViewModel(Application application) {
    super(application);
    BuyerRepository repository = new BuyerRepository(application);
    this.repository = repository;
  }

  public final MutableLiveData<Resource<UserTokenResponse>> verifyOtp(OtpData otpData) {
    // API call Resource<UserTokenResponse>
    BuyerRepository repo = repository;
    // otpData goes out with no checks in this class.
    retrofit2.Call<UserTokenResponse> call = repo.authApi.verifyRegister(otpData);

    // wrap into observable
    ResourceCallback helper = ApiCallHelper.wrap(call, "call");
    MutableLiveData liveData2 = helper.liveData;
    // Loading is posted before enqueue, so it precedes anything the callback posts.
    liveData2.postValue(Resource.Companion.loading());
    call.enqueue(helper);

    // return result
    return helper.liveData;
  }
}
