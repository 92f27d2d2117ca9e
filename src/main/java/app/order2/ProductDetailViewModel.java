/*
 * Holds the product page's state in public fields the screens write: the loaded detail, quantity
 * limits, chosen variants and SKU, and question, review and stock counts. fetchProductDetail and
 * fetchProductQa each build a shopApi call, post a loading Resource to the ApiCallHelper wrapper's
 * LiveData, enqueue with the wrapper as callback and return that LiveData. The repository is built
 * in the constructor but, being non-final, can be replaced.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.model.request.VariantValueReq_v2;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.ProductDetailResponse;
import com.jalroza.centrailized.model.response.QAndAResponse;
import com.jalroza.centrailized.model.response.RewardPDResponse;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.network.Resource;

import app.timestamp.ApiCallHelper;
import app.repository.BuyerRepository;
import app.api.ResourceCallback;
import app.api.ShopApi;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * ProductDetailViewModel – Holds product detail, variant and SKU state.
 */
public final class ProductDetailViewModel extends AndroidViewModel {

  /* -------------------------------------------------------------- */
  /* ------------------------ repositorio ------------------------- */
  /* -------------------------------------------------------------- */
  public BuyerRepository repository;

  /* -------------------------------------------------------------- */
  /* -------------------------- detalle --------------------------- */
  /* -------------------------------------------------------------- */
  public String productCode = "";

  /**
   * The setter stores whatever it gets, so passing null replaces the empty-string default with
   * null.
   */
  public final String getProductCode() {
    return productCode;
  }
  public final void setProductCode(String value) {
    productCode = value;
  }

  /**
   * Starts as a freshly constructed object rather than null, so reads before any fetch finishes do
   * not hit a null reference.
   */
  public P2ProductDetailResponse p2ProductDetail = new P2ProductDetailResponse();

  public final P2ProductDetailResponse getP2ProductDetail() {
    return this.p2ProductDetail;
  }

  public ProductDetailResponse productDetail = new ProductDetailResponse();

  public int variantIndex;
  public int questionCount;
  public int reviewCount;
  public int stockCount;

  /**
   * All four start at 0; nothing here keeps selectedQty between minQty and maxQty or on a stepQty
   * multiple.
   */
  public int minQty, maxQty, stepQty, selectedQty;

  /* -------------------------------------------------------------- */
  /* ----------------------- variantes / SKU ---------------------- */
  /* -------------------------------------------------------------- */
  public ArrayList<CheckQtyResponseVO> qtyChecks = new ArrayList<>();

  public String selectedSkuCode = "";
  /**
   * selectedVariants and selectVariantList are separate lists of the same type; writes to one do
   * not show in the other.
   */
  public ArrayList<VariantValueReq_v2.SelectVariant> selectedVariants = new ArrayList<>();

  public String shareLink = "";
  public String warrantyInfo = "";
  public SkuValue skuValue = new SkuValue();

  public String brandName = "";
  public String categoryName = "";

  /* -------------------------------------------------------------- */
  /* ----------- product page state (set by the screens) ---------- */
  /* -------------------------------------------------------------- */
  /** The product on screen (ProductDetailActivity's "productID") and a reward's expiry date. */
  public int productId;
  public String expDate = "";
  /** The chosen SKU text; the variant levels and values of the current choice. */

  public String selectedSkuText = "";
  public int variantId, valueId, nextVariantId, firstVariantId, firstValueId, secondVariantId;
  public String selectedVariantOneId = "", selectedVariantTwoId = "";
  /** The variant-value request of the sheet: next level, chosen value, chosen level. */
  public int variantValueIds, variantIds, variantQty;
  public ArrayList<VariantValueReq_v2.SelectVariant> selectVariantList = new ArrayList<>();

  /* -------------------------------------------------------------- */
  /* ----------------------------- init -------------------------- */
  /* -------------------------------------------------------------- */
  public ProductDetailViewModel(Application application) {
    super(application);
    BuyerRepository repository = new BuyerRepository(application);
    this.repository = repository;
    new RewardPDResponse();
    new ArrayList<>();
    new ArrayList<>();
  }

  /* -------------------------------------------------------------- */
  /* ------------------------ API wrappers ----------------------- */
  /* -------------------------------------------------------------- */

  public final MutableLiveData<Resource<P2ProductDetailResponse>> fetchProductDetail(int shopId) {
    ShopApi shopApi = this.repository.shopApi;
    // The literal "GetProductDetail_v2" is sent together with shopId on every call.
    retrofit2.Call<P2ProductDetailResponse> call = shopApi.getProductDetail("GetProductDetail_v2", shopId);
    ResourceCallback helper = ApiCallHelper.wrap(call, "call");
    MutableLiveData liveData2 = helper.liveData;
    // Loading is posted before enqueue, so it precedes anything the callback posts.
    liveData2.postValue(Resource.Companion.loading());
    call.enqueue(helper);

    return helper.liveData;
  }

  /**
   * The raw MutableLiveData return type means observers get no compile-time check that values hold
   * List<QAndAResponse>.
   */
  public final MutableLiveData fetchProductQa(int productId) {
    retrofit2.Call<List<QAndAResponse>> call = this.repository.shopApi.getQAndA(productId);
    ResourceCallback helper = ApiCallHelper.wrap(call, "call");
    MutableLiveData liveData2 = helper.liveData;
    liveData2.postValue(Resource.Companion.loading());
    call.enqueue(helper);

    return helper.liveData;
  }

  public final void setSelectedSkuCode(String str) {
    // The value is not stored.
  }
    /**
     * Replaces skuValue by reference; unlike setSelectedSkuCode, this setter keeps its argument.
     */
    public final void setSkuValue(SkuValue skuValue) {
      this.skuValue = skuValue;
    }
}
