/*
 * Keeps the account screens' state in public fields (addresses, selected address, cart request,
 * wishlist) and starts network calls that report through LiveData. The BuyerRepository is built
 * lazily by a RepositoryProvider and reached through getRepository. refreshToken and fetchWishlist
 * share one pattern: build a Retrofit call, wrap it with ApiCallHelper, post a loading Resource,
 * enqueue with the wrapper as callback, and return the wrapper's LiveData. removeFromWishlist
 * instead returns the repository's own LiveData.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.model.request.RefreshTokenAccess;
import com.jalroza.centrailized.model.request.UpdateProductCartReq;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.UserToken;
import com.jalroza.centrailized.model.response.WishListItemResponse;
import com.jalroza.centrailized.network.Resource;

import app.timestamp.ApiCallHelper;
import app.repository.BuyerRepository;
import app.api.ResourceCallback;
import retrofit2.Call;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

/**
 * AccountViewModel – Holds delivery address, cart and wishlist state.
 */
public final class AccountViewModel extends AndroidViewModel {

  /**
   * Both start as false and 0, and no method here reads or changes them, so the screens holding
   * this view model maintain them.
   */
  public boolean isRefreshing;
  public int tokenRetryCount;

    // Repository created on first access
    public final Lazy repositoryLazy$delegate;

  /* ---------- Address Data ---------- */
  public List<DeliveryAddressResp> addresses = new ArrayList<>();
  public boolean isEditing;
  public boolean editing;

  /* ---------- Profile tab ---------- */
  public boolean isPhoneVerified;
  public boolean isMemberVisible;
  public boolean wishListEnabled;
  public DeliveryAddressResp selectedAddress = new DeliveryAddressResp();

  /* ---------- Cart ---------- */
  public UpdateProductCartReq cartRequest = new UpdateProductCartReq();
  public ChangeAddressData changeAddressData = new ChangeAddressData();

  /* ---------- Wishlist ---------- */
  public List<WishListItemResponse> wishlistItems = new ArrayList<>();
  public boolean isWishlistLoaded;

  /* ---------- Init ---------- */
  public AccountViewModel(Application application) {
    super(application);
      RepositoryProvider repoValue = new RepositoryProvider(application);
      // Kotlin's lazy runs the provider on the first getValue and caches the result, so at most
      // one BuyerRepository is built per view model, and only once getRepository is called.
      this.repositoryLazy$delegate = LazyKt.lazy(repoValue);
      new String();
  }

    /**
     * Calls API to refresh the access token
     */
    public final MutableLiveData<Resource<UserToken>> refreshToken(RefreshTokenAccess data) {
        // call API
        retrofit2.Call<UserToken> call = getRepository().authApi.refreshAccessToken(data);

        // wrap into observable
        ResourceCallback helper = ApiCallHelper.wrap(call, "call");
        MutableLiveData liveData = helper.liveData;
        // Loading is posted before enqueue, so it is queued ahead of anything the callback posts
        // for this call.
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(helper);

        // return result
        return helper.liveData;
    }


    /**
     * Calls API to fetch current wishlist items
     */
  public final MutableLiveData<Resource<List<WishListItemResponse>>> fetchWishlist() {
    retrofit2.Call<List<WishListItemResponse>> call = getRepository().shopApi.getWishlist();
      ResourceCallback apiCallHelper = ApiCallHelper.wrap(call, "call");
      MutableLiveData store = apiCallHelper.liveData;

      store.postValue(Resource.Companion.loading());

      call.enqueue(apiCallHelper);

      return apiCallHelper.liveData;
  }

    public final BuyerRepository getRepository() {
        // The cast holds because RepositoryProvider.invoke returns a BuyerRepository; the first
        // call here triggers its construction.
        return (BuyerRepository)this.repositoryLazy$delegate.getValue();
    }

  public final MutableLiveData<Resource<MessageResponse>> removeFromWishlist(int btType, boolean markAsDeleted) {
    // Both arguments go unchanged to updateAddressStatus, and no loading value is posted here, so
    // what the LiveData holds comes from the repository.
    return getRepository().updateAddressStatus(btType,markAsDeleted);
  }
}
