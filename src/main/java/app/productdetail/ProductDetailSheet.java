/*
 * A bottom sheet that lets the user pick product variants, a quantity, and then add to cart or buy
 * now. onViewCreated requests the product detail and wires the buttons. Each variant adapter
 * reports a pick through a listener callback, which fetches the values for the next variant level.
 * Once every level is chosen, checkVariantSelection calls handleAction. handleAction joins the
 * chosen value names into a key, finds the SKU with that key, sets the stock, SKU id and price,
 * and then carries out the action. The sheet keeps its state in the selection lists, stockQty,
 * cartQty and the view model's skuId.
 */
package app.productdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.VariantValueReq;
import com.jalroza.centrailized.model.response.ProductDetailForHomePage;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import app.api.ResourceCallback;
import app.callbacks2.ClickRouter;
import app.timestamp.DispatchingClickListener;
import retrofit2.Call;
import app.order2.HomeViewModel;
import app.timestamp.ApiCallHelper;
import app.ui.binding.ProductVariantSheetBinding;
import util.LanguagePrefs;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailSheet extends BottomSheetDialogFragment implements VariantImageAdapter.VariantImageListener, VariantSkuAdapter.VariantSkuListener, VariantTextAdapter.VariantTextListener {
  /**
   * productId, price, productName and imageUrl come from the caller and fill the sheet before the
   * detail arrives. price is shown as the original price until a SKU is matched.
   */
  public final int productId, price;
  public final String productName, imageUrl;
  /**
   * Starts as an empty object and is replaced by the loaded detail. Its variant list size (1 to 3
   * here) decides how many selection levels the sheet asks for.
   */
  public ProductDetailForHomePage productDetail = new ProductDetailForHomePage();
  public VariantImageAdapter variantListAdapter;
  public VariantSkuAdapter variant2ListAdapter;
  public VariantTextAdapter variant3ListAdapter;
  /**
   * Values offered for the second and third variant levels. They are cleared when an earlier level
   * changes and are shown by setupVariant2List and setupVariant3List.
   */
  public ArrayList<VariantValue> variant2Values = new ArrayList<>();
  public ArrayList<VariantValue> variant3Values = new ArrayList<>();

  public ProductVariantSheetBinding binding;
  public final int initialQty;
  public final ViewModelLazy viewModel;
  /**
   * stockQty is the quantity of the last matched SKU, and 0 blocks ordering. cartQty is the
   * quantity the user has chosen and is seeded from initialQty.
   */
  public int stockQty, cartQty;
  public String selectedIndex = "";
  public boolean isUnicode, isZawgyi, isEnglish;
  /**
   * Index i holds the value picked at variant level i. Joined with commas, the names form the key
   * matched against SkuValue.getValue().
   */
  public ArrayList<String> selectedValueNames = new ArrayList<>();
  public ArrayList<VariantValue> selectedValues = new ArrayList<>();

  public final OnAddToCartListener listener;

  /**
   * Built on first access, which calls requireContext. The first access is in onCreateView, so the
   * fragment is attached by then.
   */
  public final Lazy prefsLazy = LazyKt.lazy(new PrefsProvider());

    public interface OnAddToCartListener {
        void onAddToCart(AddToCartRequestData request);
    }

    public ProductDetailSheet(String imageUrl, int price, String productName, int productId, int initialQty, OnAddToCartListener listener) {
        this.imageUrl = imageUrl;
        this.price = price;
        this.productName = productName;
        this.productId = productId;
        this.initialQty = initialQty;
        this.listener = listener;

        // The owner lazy resolves to this fragment, so the view model lives in this sheet's own
        // store. The same lazy is shared by the store, extras and factory providers, so the owner
        // is looked up once. The view model itself is created on the first getViewModel call.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(new FragmentProvider(this)));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(owner),
                new DefaultExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner)
        );
    }

    public class PrefsProvider extends Lambda implements Function0 {
        public PrefsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Uses the sheet's context. If the fragment is not attached, requireContext throws an
            // IllegalStateException.
            return new LanguagePrefs(ProductDetailSheet.this.requireContext());
        }
    }

    // Asks for the next missing variant, or runs the action once every variant is chosen.
    public final void checkVariantSelection(String actionId) {
        // Other sizes, such as 0 or 4, fall through with no message and no action.
        switch (productDetail.getVariant().size()) {
            case 1:
                // A single variant named "Default" needs no choice, so the action runs at once.
                if (Objects.equals(productDetail.getVariant().get(0).getName(), "Default")) {
                    handleAction(actionId);
                    return;
                }
                if (selectedValueNames.size() == 1) {
                    binding.variantMsgText.setVisibility(View.GONE);
                    handleAction(actionId);
                    return;
                }
                binding.variantMsgText.setVisibility(View.VISIBLE);
                // For a quantity edit with no selection, resetQtyToOne also puts 1 back in the
                // field, but only while stockQty is 0.
                binding.variantMsgText.setText("Please select " + productDetail.getVariant().get(0).getName());
                if (Objects.equals(actionId, "inputQty")) {
                    resetQtyToOne();
                }
                break;
            case 2:
                if (selectedValueNames.size() == 2) {
                    binding.variantMsgText.setVisibility(View.GONE);
                    handleAction(actionId);
                    return;
                }
                binding.variantMsgText.setVisibility(View.VISIBLE);
                // The message names the first level that has no pick. For example, with two
                // variants and one name chosen, it asks for variant 1.
                if (selectedValueNames.size() == 0) {
                    binding.variantMsgText.setText("Please select " + productDetail.getVariant().get(0).getName());
                } else if (selectedValueNames.size() == 1) {
                    binding.variantMsgText.setText("Please select " + productDetail.getVariant().get(1).getName());
                }
                if (Objects.equals(actionId, "inputQty")) {
                    resetQtyToOne();
                }
                break;
            case 3:
                if (selectedValueNames.size() == 3) {
                    binding.variantMsgText.setVisibility(View.GONE);
                    handleAction(actionId);
                    return;
                }
                binding.variantMsgText.setVisibility(View.VISIBLE);
                // Unlike cases 1 and 2, an incomplete three-level selection does not reset the
                // quantity on "inputQty".
                switch (selectedValueNames.size()) {
                    case 0:
                        binding.variantMsgText.setText("Please select " + productDetail.getVariant().get(0).getName());
                        break;
                    case 1:
                        binding.variantMsgText.setText("Please select " + productDetail.getVariant().get(1).getName());
                        break;
                    case 2:
                        binding.variantMsgText.setText("Please select " + productDetail.getVariant().get(2).getName());
                        break;
                }
                break;
        }
    }

    /**
     * variantSelected names the level just picked. Example: "v1" with position 2 sets
     * firstVariantId to variant 0, secondVariantId to variant 1, and valueId to the third
     * first-level value. The request then asks for values of variant 1 that fit that choice.
     */
    public final void fetchVariantValue(int position, String variantSelected) {
        switch (variantSelected) {
            case "v1":
                getViewModel().firstVariantId = productDetail.getVariant().get(0).getVariantId();
                getViewModel().secondVariantId = productDetail.getVariant().get(1).getVariantId();
                getViewModel().valueId = productDetail.getVariantValues().get(position).getValueId();
                break;
            case "v2":
                getViewModel().firstVariantId = productDetail.getVariant().get(1).getVariantId();
                getViewModel().secondVariantId = productDetail.getVariant().get(2).getVariantId();
                getViewModel().valueId = variant2Values.get(position).getValueId();
                break;
            case "v3":
                getViewModel().firstVariantId = productDetail.getVariant().get(2).getVariantId();
                getViewModel().secondVariantId = productDetail.getVariant().get(3).getVariantId();
                getViewModel().valueId = variant3Values.get(position).getValueId();
                break;
        }
        
        // The request takes its arguments in the order second variant, product, value, first
        // variant. The result is observed with the fragment, not the view lifecycle, as owner. The
        // observer gets the stage tag so it knows which list to fill.
        getViewModel().repository.getVariantValues(
            new VariantValueReq(
                getViewModel().secondVariantId, 
                productDetail.getId(), 
                getViewModel().valueId, 
                getViewModel().firstVariantId
            )
        ).observe(this, new ProductDetailSheetObserver(this, variantSelected, 8));
    }

    /**
     * Builds the SKU key from as many selected names as there are variants. For example, two
     * variants with picks "Red" and "XL" give "Red,XL". It expects selectedValueNames to hold that
     * many entries.
     */
    public final void handleAction(String action) {
        String dataToMatchSkuId = "";
        switch (productDetail.getVariant().size()) {
            case 1:
                dataToMatchSkuId = selectedValueNames.get(0);
                break;
            case 2:
                dataToMatchSkuId = selectedValueNames.get(0) + ','
                        + selectedValueNames.get(1);
                break;
            case 3:
                dataToMatchSkuId = selectedValueNames.get(0) + ','
                        + selectedValueNames.get(1) + ','
                        + selectedValueNames.get(2);
                break;
            case 4:
                dataToMatchSkuId = selectedValueNames.get(0) + ','
                        + selectedValueNames.get(1) + ','
                        + selectedValueNames.get(2) + ','
                        + selectedValueNames.get(3);
                break;
        }

        // Find the SKU of the selected values and show its stock and price
        if (productDetail.getSkuValue() != null && !productDetail.getSkuValue().isEmpty()) {
            // The first SKU whose value equals the key wins. If nothing matches, stockQty and
            // skuId keep their earlier values, which are 0 after onViewCreated.
            for (int i = 0; i < productDetail.getSkuValue().size(); i++) {
                if (Objects.equals(productDetail.getSkuValue().get(i).getValue(), dataToMatchSkuId)) {
                    stockQty = productDetail.getSkuValue().get(i).getQty();
                    
                    getViewModel().skuId = productDetail.getSkuValue().get(i).getSkuId();
                    binding.variantMsgText.setVisibility(stockQty == 0 ? View.VISIBLE : View.GONE);
                    
                    if (stockQty == 0) {
                        binding.variantMsgText.setText("\u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    }
                    
                    // A single "Default" variant keeps the price set in onViewCreated. Otherwise a
                    // non-zero promote percent shows the promo price and strikes through the
                    // original price. With no promotion, only the original price text changes, and
                    // promo visibility is left as it was.
                    if (!Objects.equals(productDetail.getVariant().get(0).getName(), "Default")) {
                        if (productDetail.getSkuValue().get(i).getPromotePercent() != 0) {
                            binding.promoPriceText.setText(new StringBuilder().append(ToastUtils.formatPrice((long) productDetail.getSkuValue().get(i).getPromotePrice())).append(" Ks").toString());
                            binding.promoPriceText.setVisibility(View.VISIBLE);
                            binding.originalPriceText.setText(new StringBuilder().append(ToastUtils.formatPrice((long) productDetail.getSkuValue().get(i).getOriginalPrice())).append(" Ks").toString());
                            binding.originalPriceText.setPaintFlags(binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            binding.originalPriceText.setText(new StringBuilder().append(ToastUtils.formatPrice((long) productDetail.getSkuValue().get(i).getOriginalPrice())).append(" Ks").toString());
                        }
                    }
                    break;
                }
            }
        }

        String errorMessage;
        // An empty action, as sent by the selection callbacks, matches no case. It therefore only
        // updates the SKU, stock and price.
        switch (action) {
            case "addToCartFromBsheet":
                if (stockQty == 0) {
                    binding.variantMsgText.setVisibility(View.VISIBLE);
                    // The message text follows the language flags read in onCreateView. If none is
                    // set, the message view is shown holding its previous text.
                    if (isEnglish) {
                        errorMessage = "you can not ordered because product is out of stock";
                        binding.variantMsgText.setText(errorMessage);
                    } else if (isUnicode) {
                        errorMessage = "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b";
                        binding.variantMsgText.setText(errorMessage);
                    } else if (isZawgyi) {
                        errorMessage = "product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b";
                        binding.variantMsgText.setText(errorMessage);
                    }
                    return;
                }
                binding.variantMsgText.setVisibility(View.GONE);
                addToCart();
                break;
                
            // This case behaves exactly like "addToCartFromBsheet": it blocks on zero stock and
            // otherwise calls addToCart.
            case "addToCart":
                if (stockQty == 0) {
                    binding.variantMsgText.setVisibility(View.VISIBLE);
                    if (isEnglish) {
                        errorMessage = "you can not ordered because product is out of stock";
                        binding.variantMsgText.setText(errorMessage);
                    } else if (isUnicode) {
                        errorMessage = "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b";
                        binding.variantMsgText.setText(errorMessage);
                    } else if (isZawgyi) {
                        errorMessage = "product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b";
                        binding.variantMsgText.setText(errorMessage);
                    }
                    return;
                }
                binding.variantMsgText.setVisibility(View.GONE);
                addToCart();
                break;
                
            case "buyNow":
                if (stockQty == 0) {
                    binding.variantMsgText.setVisibility(View.VISIBLE);
                    if (isEnglish) {
                        binding.variantMsgText.setText("you can not ordered because product is out of stock");
                    } else if (isUnicode) {
                        binding.variantMsgText.setText("product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    } else if (isZawgyi) {
                        binding.variantMsgText.setText("product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                    }
                    return;
                }
                binding.variantMsgText.setVisibility(View.GONE);
                
                // The login and registration flags are read from the private "DATA" preferences.
                // The key names come from string resources.
                SharedPreferences sp = requireContext().getSharedPreferences("DATA", Context.MODE_PRIVATE);
                String isLoginKey = getString(R.string.key_is_login);
                boolean isLogin = sp.getBoolean(isLoginKey, false);
                
                String isFacebookKey = getString(R.string.key_is_facebook_register);
                boolean isRegistered = sp.getBoolean(isFacebookKey, false);
                
                Intent mIntent;
                // The sheet is dismissed before any branch runs, so it is also closed when the
                // quantity toast shows and no activity starts.
                dismiss();
                Log.i("TASDFASAS", "processBuyNow: " + cartQty + " " + getViewModel().skuId);
                
                // A user with neither flag set goes to login. Otherwise the cart activity opens in
                // "cartBuyNow" mode only when both a quantity and a matched SKU are present.
                if (!isLogin && !isRegistered) {
                    mIntent = new Intent().setClassName(getContext(), "com.jalroza.centrailized.ui.login.LoginActivity");
                } else if (cartQty != 0 && getViewModel().skuId != 0) {
                    mIntent = new Intent().setClassName(getContext(), "com.jalroza.centrailized.ui.cart.CartActivity");
                    mIntent.putExtra("callFor", "cartBuyNow");
                    mIntent.putExtra("productID", productDetail.getId());
                    mIntent.putExtra("skuID", getViewModel().skuId);
                    mIntent.putExtra("qty", cartQty);
                } else {
                    ToastUtils.showToast(requireActivity(), "Product Qty is 0");
                    return;
                }
                startActivity(mIntent);
                break;
                
            case "reduce":
                if (stockQty == 0) return;
                
                // The quantity never drops below 1 here. At 1, the field is rewritten and the
                // reduce button shows its disabled icon.
                if (cartQty > 1) {
                    cartQty--;
                    binding.quantityField.setText(String.valueOf(cartQty), TextView.BufferType.EDITABLE);
                } else if (cartQty == 1) {
                    binding.quantityField.setText("1", TextView.BufferType.EDITABLE);
                    binding.reduceCountButton.setImageResource(R.drawable.ic_reduce_count_disable);
                }
                break;
                
            case "increase":
                if (stockQty == 0) {
                    binding.variantMsgText.setVisibility(View.VISIBLE);
                    if (isEnglish) {
                        binding.variantMsgText.setText("Can not order!");
                    } else if (isUnicode) {
                        binding.variantMsgText.setText("\u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    } else if (isZawgyi) {
                        binding.variantMsgText.setText("\u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                    }
                    return;
                }
                
                // cartQty is capped at the stock. Example: with stock 3 and cart 3, a press shows
                // the disabled add icon and a "no more" message instead of going to 4. Going from
                // 1 to 2 restores the reduce icon.
                if (cartQty < stockQty) {
                    binding.variantMsgText.setVisibility(View.GONE);
                    if (cartQty == 1) {
                        binding.reduceCountButton.setImageResource(R.drawable.ic_reduce_count);
                    }
                    cartQty++;
                    binding.quantityField.setText(String.valueOf(cartQty), TextView.BufferType.EDITABLE);
                } else {
                    binding.increaseCountButton.setImageResource(R.drawable.ic_add_count_disable);
                    binding.variantMsgText.setVisibility(View.VISIBLE);
                    if (isEnglish) {
                        binding.variantMsgText.setText("No more products!");
                    } else if (isUnicode) {
                        binding.variantMsgText.setText("\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a \u1011\u1015\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
                    } else if (isZawgyi) {
                        binding.variantMsgText.setText("\u1015\u1005\u1065\u100a\u1039\u1038\u1021\u1031\u101b\u1021\u1010\u103c\u1000\u1039 \u1011\u1015\u1039\u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b");
                    }
                }
                break;
                
            case "inputQty":
                // Clamps the current cartQty to stock. Example: cart 5 and stock 3 set both the
                // field and cartQty to 3. A quantity of 0 is left untouched.
                if (cartQty == 0) return;
                
                if (cartQty > stockQty) {
                    binding.variantMsgText.setText("only " + stockQty + " In Stock");
                    binding.variantMsgText.setVisibility(View.VISIBLE);
                    binding.quantityField.setText(String.valueOf(stockQty), TextView.BufferType.EDITABLE);
                    cartQty = stockQty;
                } else {
                    binding.variantMsgText.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Dismisses the sheet first, then builds the request. The listener is called only when a SKU
     * has been matched (skuId is not 0). Otherwise nothing is sent, and no message is shown.
     */
    public final void addToCart() {
        dismiss();
        if (cartQty != 0) {
            AddToCartRequestData mAddToCart = new AddToCartRequestData();
            mAddToCart.setProductId(productDetail.getId());
            mAddToCart.setQty(cartQty);
            mAddToCart.setSkuId(getViewModel().skuId);

            if (getViewModel().skuId != 0) {
                listener.onAddToCart(mAddToCart);
            }

            // For zero stock, the quantity is zeroed and both count buttons show their disabled
            // icons.
            if (stockQty == 0) {
                binding.quantityField.setText("0", TextView.BufferType.EDITABLE);
                binding.increaseCountButton.setImageResource(R.drawable.ic_add_count_disable);
                binding.reduceCountButton.setImageResource(R.drawable.ic_reduce_count_disable);
                cartQty = 0;
            }
        } else {
            ToastUtils.showToast(requireActivity(), "Product Qty is 0");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The three language flags chosen here decide which message text handleAction and
        // checkVariantSelection paths display.
        binding = ProductVariantSheetBinding.inflate(inflater, container);

        isUnicode = getPrefs().preferences.getBoolean("unicode", false);
        isZawgyi = getPrefs().preferences.getBoolean("zawgyi", false);
        isEnglish = getPrefs().preferences.getBoolean("english", false);

        return binding.getRoot();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }

    public final LanguagePrefs getPrefs() {
    return (LanguagePrefs)this.prefsLazy.getValue();
 }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Clears the stock and SKU id left from any earlier view, so a stale SKU cannot be ordered
        // before a new match.
        selectedIndex = "";
        stockQty = 0;
        getViewModel().skuId = 0;

        // Request the product detail; the observer fills the sheet with the result
        Call<ProductDetailForHomePage> call = getViewModel().repository.shopApi.getProductDetailForHomePage(productId);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        // Loading is posted before the call is queued, so the observer sees the loading state
        // before the result. The observer is tied to the view lifecycle, so it stops when the view
        // is destroyed.
        callback.liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        callback.liveData.observe(getViewLifecycleOwner(), new ProductDetailSheetObserver(this, null, 18));

        Glide.with(this)
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.drawable.ic_landing_item_background)
                .into(binding.itemImage);

        // The initial quantity and the constructor's price are shown until the detail loads and a
        // SKU is matched.
        cartQty = initialQty;
        binding.quantityField.setText(String.valueOf(cartQty));

        binding.itemNameText.setText(productName);
        binding.originalPriceText.setText(new StringBuilder().append(ToastUtils.formatPrice(price)).append(" Ks").toString());
        binding.increaseCountButton.setOnClickListener(new CartActionClickListener(this, 1));
        binding.reduceCountButton.setOnClickListener(new ClickRouter(this, 20));
        binding.addToCartLayout.setOnClickListener(new CartActionClickListener(this, 0));
        binding.buyNowLayout.setOnClickListener(new DispatchingClickListener(this, 24));
        binding.tvClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onImageVariantSelected(
        VariantValue variantValue, 
        SkuValue skuValue, 
        int position, 
        List<Integer> popSkuValue, 
        int enable
    ) {
        // Update selected index
        selectedIndex = String.valueOf(position);

        // Handle variant selection
        if (!selectedValueNames.isEmpty()) {
            // A first-level pick replaces the whole selection with this one value at index 0,
            // since every deeper pick depends on it.
            selectedValueNames.clear();
        }
        selectedValueNames.add(0, variantValue.getValueName());

        if (!selectedValues.isEmpty()) {
            selectedValues.clear();
        }
        selectedValues.add(0, variantValue);

        // Clear subsequent selections
        clearSelectionsAfter("v1Selected");

        // Update UI visibility
        binding.select1Text.setVisibility(View.GONE);

        // Reset the dependent variant lists
        switch (productDetail.getVariant().size()) {
            // With three variants, both deeper lists are emptied. The third adapter is null until
            // setupVariant3List runs, so the NullPointerException from notifying it is caught.
            // select2Text is shown again only when third-level values had been loaded.
            case 3:
                if (!variant2Values.isEmpty()) {
                    variant2Values.clear();
                }

                if (!variant3Values.isEmpty()) {
                    variant3Values.clear();

                    try {
                        variant3ListAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Show variant 2 text
                    binding.select2Text.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (!variant2Values.isEmpty()) {
                    variant2Values.clear();
                }
                break;
        }

        // Handle variant selection completion
        if (productDetail.getVariant().size() == 1) {
            checkVariantSelection("");
        } else {
            fetchVariantValue(position, "v1");
        }
    }

    @Override
    public void onSkuSelected(
        VariantValue variantValue, 
        SkuValue skuValue, 
        int position
    ) {
        // Update selected position
        int currentPosition = position != -1 ? position : 0;

        // Handle variant selection
        if (selectedValueNames.size() == 2) {
            // This needs a first-level pick, because add(1, ...) on an empty list throws. Example:
            // with [a,b,c], nothing is removed, and adding x gives [a,x,b,c]. clearSelectionsAfter
            // then trims this to [a,x].
            selectedValueNames.remove(1);
        }
        selectedValueNames.add(1, variantValue.getValueName());

        if (selectedValues.size() == 2) {
            selectedValues.remove(1);
        }
        selectedValues.add(1, variantValue);

        // Clear subsequent selections
        clearSelectionsAfter("v2Selected");

        // Update UI visibility
        binding.select2Text.setVisibility(View.GONE);

        // Rebuild the variant 2 list with the new selection
        if (position != -1) {
            setupVariant2List(String.valueOf(currentPosition));
        }

        // Clear variant 3 if needed
        if (!variant3Values.isEmpty()) {
            variant3Values.clear();
        }

        // Handle variant selection completion
        if (productDetail.getVariant().size() == 2) {
            checkVariantSelection("");
        } else {
            fetchVariantValue(currentPosition, "v2");
        }
    }

    @Override
    public void onTextVariantSelected(
        VariantValue variantValue, 
        SkuValue skuValue, 
        int position
    ) {
        // Handle variant selection
        if (selectedValueNames.size() == 3) {
            // This needs two earlier picks, because add(2, ...) on a shorter list throws. Any name
            // past index 2 is trimmed by clearSelectionsAfter.
            selectedValueNames.remove(2);
        }
        selectedValueNames.add(2, variantValue.getValueName());

        if (selectedValues.size() == 3) {
            selectedValues.remove(2);
        }
        selectedValues.add(2, variantValue);

        // Clear subsequent selections
        clearSelectionsAfter("v3Selected");

        // Update UI visibility
        binding.select3Text.setVisibility(View.GONE);

        // Rebuild the variant 3 list with the new selection
        if (position != -1) {
            setupVariant3List(String.valueOf(position));
        }

        // Handle variant selection completion
        if (productDetail.getVariant().size() == 3) {
            checkVariantSelection("");
        } else {
            fetchVariantValue(position, "v3");
        }
    }

    /**
     * Keeps list indices 0 through keepSelectionsUpTo and removes the rest from the end backward,
     * so the indices of earlier entries do not shift. Example: with size 3 and "v2Selected", index
     * 2 is removed. An unknown stage keeps only index 0.
     */
    public final void clearSelectionsAfter(String stage) {
        int keepSelectionsUpTo;
        switch (stage) {
            case "v1Selected":
                keepSelectionsUpTo = 0;
                break;
            case "v2Selected":
                keepSelectionsUpTo = 1;
                break;
            case "v3Selected":
                keepSelectionsUpTo = 2;
                break;
            default:
                keepSelectionsUpTo = 0;
                break;
        }

        // Remove selected values after the specified stage
        if (selectedValues.size() > keepSelectionsUpTo) {
            for (int i = selectedValues.size() - 1; i > keepSelectionsUpTo; i--) {
                selectedValues.remove(i);
            }
        }

        // Remove selected names after the specified stage
        if (selectedValueNames.size() > keepSelectionsUpTo) {
            for (int i = selectedValueNames.size() - 1; i > keepSelectionsUpTo; i--) {
                selectedValueNames.remove(i);
            }
        }
    }

    /**
     * Only acts when no stock is known. Then it puts 1 in the field and in cartQty.
     */
    public final void resetQtyToOne() {
        if (stockQty == 0) {
            binding.quantityField.setText("1", TextView.BufferType.EDITABLE);
            cartQty = 1;
        }
    }

    /**
     * The given position is replaced by the last SKU index whose skuId equals the first selected
     * value's valueId. There is no break, so a later match overrides an earlier one.
     */
    public final void setupVariant1List(String selectedPosition) {
        List<VariantValue> variantValueList = productDetail.getVariantValues();
        List<SkuValue> skuValueList = productDetail.getSkuValue();

        if (!selectedValues.isEmpty()) {
            for (int i = 0; i < skuValueList.size(); i++) {
                if (skuValueList.get(i).getSkuId() == (selectedValues.get(0).getValueId())) {
                    selectedPosition = String.valueOf(i);
                }
            }
        }

        // The adapter receives both the SKU list and the first-level values, along with the color
        // catalog id, and calls back into this sheet through onImageVariantSelected.
        variantListAdapter = new VariantImageAdapter(
                skuValueList,
                variantValueList,
                this,
                selectedPosition,
                productDetail.getColorCatalogId()
        );

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        binding.variant1List.setLayoutManager(layoutManager);
        binding.variant1List.setAdapter(variantListAdapter);
        // Each list uses a three-column grid. This list is also told to redraw right after its
        // adapter is set.
        variantListAdapter.notifyDataSetChanged();
    }

    public final void setupVariant2List(String selectedPosition) {
        List<VariantValue> variantValueList = variant2Values;
        List<SkuValue> skuValueList = productDetail.getSkuValue();

        // The current second-level pick overrides the given position. It is found by valueId among
        // variant2Values, and the last match wins.
        if (!selectedValues.isEmpty() && selectedValues.size() >= 2) {
            for (int i = 0; i < variantValueList.size(); i++) {
                if (variantValueList.get(i).getValueId() == (selectedValues.get(1).getValueId())) {
                    selectedPosition = String.valueOf(i);
                }
            }
        }

        variant2ListAdapter = new VariantSkuAdapter(
                skuValueList,
                variant2Values,
                this,
                selectedPosition
        );

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        binding.variant2List.setLayoutManager(layoutManager);
        binding.variant2List.setAdapter(variant2ListAdapter);
    }

    public final void setupVariant3List(String selectedPosition) {
        // An empty position defaults to "0".
        if (selectedPosition.isEmpty()) {
            selectedPosition = "0";
        }

        List<VariantValue> variantValueList = variant3Values;
        List<SkuValue> skuValueList = productDetail.getSkuValue();

        // The current third-level pick overrides the position. Unlike the second list, this loop
        // stops at the first valueId match.
        if (!selectedValues.isEmpty() && selectedValues.size() >= 3) {
            for (int i = 0; i < variantValueList.size(); i++) {
                if (variantValueList.get(i).getValueId() == (selectedValues.get(2).getValueId())) {
                    selectedPosition = String.valueOf(i);
                    break;
                }
            }
        }

        // The adapter reports picks through onTextVariantSelected. Its selected position is passed
        // as a string index.
        variant3ListAdapter = new VariantTextAdapter(
                skuValueList,
                variant3Values,
                this,
                selectedPosition
        );

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        binding.variant3List.setLayoutManager(layoutManager);
        binding.variant3List.setAdapter(variant3ListAdapter);
    }
}
