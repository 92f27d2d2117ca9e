package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.model.response.MemberInfo;
import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.centrailized.model.response.RewardProductResponse;
import com.jalroza.centrailized.network.Resource;

import app.timestamp.ApiCallHelper;
import app.repository.BuyerRepository;
import app.api.ResourceCallback;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * MemberViewModel – Holds member point state and loads member levels and member information.
 */
public final class MemberViewModel extends AndroidViewModel {

  /**
   * The repository is built once in the constructor and is final. Each instance of this view model
   * has its own BuyerRepository.
   */
  public final BuyerRepository repository;

  /* ---------- Member Data ---------- */
  public MPResponse memberInfo = new MPResponse();
  public MPResponse mpResponse = new MPResponse();
  public List<MemberLevel> memberLevels = new ArrayList<>();
  public List<RewardProductResponse> rewardProducts;

  /* ---------- Member points screens ---------- */
  /** The points home's and the member levels' answer, the member's level id and the level to open. */
  public MPResponse memberPoints = new MPResponse();
  public MPResponse info = new MPResponse();
  public int configLevelId;
  public int idPassedForEdit;
  /** The coin-offer products' level filter (0: every level) and the last coupon code's points. */
  public int queryId;
  public int redeemedPoints;

  /* ---------- Paging ---------- */
  public int pageSize = 13;
  /**
   * Paging starts at page 1, not 0. pageCount and pageIndex start at 0 until a caller sets them.
   */
  public int pageNumber = 1;
  public int pageCount;
  public int pageIndex;
  public String keyword = "";

  /* ---------- Filters ---------- */
  public ArrayList levelFilters = new ArrayList<>();
  public ArrayList rewardFilters = new ArrayList<>();
  public ArrayList cartFilters = new ArrayList<>();
  public ArrayList couponFilters = new ArrayList<>();

  /* ---------- UI state ---------- */
  public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

  /* ---------- Init ---------- */
  public MemberViewModel(Application application) {
    super(application);
    BuyerRepository repository = new BuyerRepository(application);
    this.repository = repository;
    new ArrayList<>();
  }

  /* ---------- API Calls ---------- */

  /**
   * Calls API to fetch member levels
   */
  public final MutableLiveData<Resource<List<MemberLevel>>> fetchMemberLevels() {
    // The fixed 42 is sent as the second argument here and also in fetchMemberInfo. Changing it in
    // one place leaves the other request unchanged.
    retrofit2.Call<List<MemberLevel>> apiCall = this.repository.memberPointApi.getMemberLevels(42);
    ResourceCallback apiCallHelper = ApiCallHelper.wrap(apiCall, "call");
    MutableLiveData store = apiCallHelper.liveData;
    // z.c receives the same liveData that is returned below, so the caller observes the object
    // passed with this call.
    store.postValue(Resource.Companion.loading());
    apiCall.enqueue(apiCallHelper);

    return apiCallHelper.liveData;
  }

  /**
   * Calls API to fetch member information by ID
   */
  public final MutableLiveData<Resource<MPResponse>> fetchMemberInfo(int memberId) {
    // memberId is forwarded as given. No range or zero check happens here. Its callers (the
    // profile tab, the points home) read the answer as an MPResponse.
    retrofit2.Call<MPResponse> apiCall = this.repository.memberPointApi.getMemberPointInfo(memberId, 42);
    ResourceCallback apiCallHelper = ApiCallHelper.wrap(apiCall, "call");
    MutableLiveData store = apiCallHelper.liveData;
    store.postValue(Resource.Companion.loading());
    apiCall.enqueue(apiCallHelper);

    return apiCallHelper.liveData;
  }
}
