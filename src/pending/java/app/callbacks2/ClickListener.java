/*
 * Dispatches a click to one of sixteen numbered behaviours, 0 to 15, or to a default behaviour for
 * any other kind, with first, second and third carrying the objects the chosen case casts them to.
 * The cases cover an update-download button on MainActivity, a township choice, payment slips and
 * payment services, wish-list toggles on product rows, category, brand and variant picks, an
 * add-to-cart tap and a pre-order quantity decrease. A wrong object or order given to the
 * constructor shows up only as a ClassCastException when the view is tapped.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.o_2;
import androidx.navigation.NavController;
import androidx.navigation.q;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.NavigationHelper;
import app.cart.ui.GatewayOneClickListener;
import app.cart.ui.GatewayZeroClickListener;
import app.cart.ui.PaymentInfoAdapter;
import app.cart.ui.PaymentServiceAdapter;
import app.delivery.ApprovalImageAdapter;
import app.home.CategoryAdapter;
import app.home.NewItemsAdapter;
import app.home.PopularItemsAdapter;
import app.home.WishlistUpdater;
import app.landing.NewItemAdapter;
import app.order2.AccountViewModel;
import app.order2.AddressSelectViewModel;
import app.order2.CheckoutViewModel;
import app.order2.OrderViewModel;
import app.preorder.ui.PreOrderProductAdapter;
import app.productdetail.SimpleVariantAdapter;
import app.recommend.RecommendProductAdapter;
import app.search.BrandAdapter;
import app.search.MainCategoryAdapter;
import app.search.MainCategoryAdapter2;
import app.search.ProductAdapter;
import app.ui.binding.UpdateDialogBinding;

import app.prefs.SharedPrefs;

import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.model.response.PaymentInfo;
import com.jalroza.centrailized.model.response.PopularItems;
import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.model.response.RecommendProducts;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.ui.cart.ChooseTownshipFragment;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the case run on each click; any value outside 0 to 15 runs the default branch, the
     * pre-order quantity decrease.
     */
    public final int kind;
    /**
     * The three slots hold the objects the chosen case casts them to; for example case 0 needs a
     * String, a MainActivity and a Dialog, and the default branch a pre-order product, its holder
     * and its adapter.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        // str starts empty and serves two cases: case 0 tests the download link against it, and
        // case 10 sends it when the product has no image URL.
        String str = "";
        // Stays null; case 7 passes it to copyFrom when the dialog has no window.
        WindowManager.LayoutParams layoutParams = null;
        switch (this.kind) {
            case 0: {
                String directDownload = (String) this.first;
                MainActivity activity = (MainActivity) this.second;
                Dialog dialog = (Dialog) this.third;
                we.g_2<Object>[] ps = MainActivity.delegatedProperties;
                g3.b_2.i(directDownload, "$directDownload");
                g3.b_2.i(activity, "this$0");
                g3.b_2.i(dialog, "$dialog");
                // When g3.b_2.b holds for the link and str, a toast is shown and the dialog
                // closes, and no download is tried.
                if (g3.b_2.b(directDownload, str)) {
                    Toast.makeText(activity, "Direct Download Link Not Available We will update soon.", 0).show();
                    dialog.dismiss();
                } else {
                    try {
                        // pendingCount rises on every tap. A download starts when
                        // isDownloadCompleted is false, or once the count passes 4: after a start
                        // the flag is true and the count 0, so taps one to four start nothing and
                        // the fifth, at count 5, starts again and resets the count.
                        activity.pendingCount++;
                        UpdateDialogBinding updateDialogBinding = activity.updateDialogBinding;
                        if (updateDialogBinding == null) {
                            g3.b_2.q("updateDialogBinding");
                            throw null;
                        }
                        ((MaterialButton) updateDialogBinding.downloadButton).setText("Downloading...");
                        if (!activity.isDownloadCompleted || activity.pendingCount > 4) {
                            activity.isDownloadCompleted = true;
                            activity.pendingCount = 0;
                            activity.downloadApk(directDownload);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Direct Download Link Not Available We will update soon.", 0).show();
                    }
                }
                return;
            }
            case 1: {
                ChooseTownshipFragment fragment = (ChooseTownshipFragment) this.first;
                Town town = (Town) this.second;
                androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) this.third;
                int i = ChooseTownshipFragment.zero;
                g3.b_2.i(fragment, "this$0");
                g3.b_2.i(town, "$town");
                g3.b_2.i(dialog, "$dialog");
                // callFrom picks whose model takes the township; when it is null the branch ends
                // in throw null after g3.b_2.q.
                String str2 = fragment.callFrom;
                if (str2 == null) {
                    g3.b_2.q("callFrom");
                    throw null;
                }
                // "cart": the checkout view model's selected address takes the town name and id,
                // the model is marked dirty and keeps the Town, then the dialog is dismissed
                // before h() is called on NavigationHelper.navController(fragment).
                if (g3.b_2.b(str2, "cart")) {
                    fragment.getCartViewModel().selectedAddress.setTownshipName(town.getName());
                    fragment.getCartViewModel().selectedAddress.setTownshipId(town.getId());
                    fragment.getCartViewModel().dirty = true;
                    CheckoutViewModel c = fragment.getCartViewModel();
                    Objects.requireNonNull(c);
                    c.selectedTown = town;
                    dialog.dismiss();
                    NavigationHelper.navController(fragment).h();
                    return;
                }
                String str3 = fragment.callFrom;
                // "myAccount" and "registration" both continue to the account path below; any
                // other non-null value only dismisses the dialog, with no model changed.
                if (str3 != null) {
                    if (!g3.b_2.b(str3, "myAccount")) {
                        String str4 = fragment.callFrom;
                        if (str4 == null) {
                            g3.b_2.q("callFrom");
                            throw null;
                        }
                        if (!g3.b_2.b(str4, "registration")) {
                            dialog.dismiss();
                            NavigationHelper.navController(fragment).h();
                            return;
                        }
                    }
                    ((AccountViewModel) fragment.confirmViewModel.getValue()).selectedAddress.setTownshipName(town.getName());
                    ((AccountViewModel) fragment.confirmViewModel.getValue()).selectedAddress.setTownshipId(town.getId());
                    // Account path: the account view model's address takes the town name and id,
                    // and the address-select view model is marked townLoaded and keeps the Town.
                    fragment.getUserViewModel().townLoaded = true;
                    AddressSelectViewModel g = fragment.getUserViewModel();
                    Objects.requireNonNull(g);
                    g.selectedTown = town;
                    dialog.dismiss();
                    NavigationHelper.navController(fragment).h();
                    return;
                }
                // Reached only when callFrom is null at this second read after passing the first.
                g3.b_2.q("callFrom");
                throw null;
            }
            case 2: {
                ApprovalImageAdapter adapter = (ApprovalImageAdapter) this.first;
                OrderReq.PaymentInfo.ApprovalImage image = (OrderReq.PaymentInfo.ApprovalImage) this.second;
                List imageList = (List) this.third;
                int viewType = ApprovalImageAdapter.ImageViewHolder.DEFAULT_TYPE;
                g3.b_2.i(adapter, "this$0");
                g3.b_2.i(image, "$image");
                g3.b_2.i(imageList, "$imageList");
                ApprovalImageAdapter.ApprovalImageListener approvalImageListener = adapter.listener;
                imageList.lastIndexOf(image);
                // Only the tapped image is handed on, through onImageClick.
                approvalImageListener.onImageClick(image);
                return;
            }
            case 3: {
                NewItemsAdapter.ItemViewHolder holder = (NewItemsAdapter.ItemViewHolder) this.first;
                NewItems newItems = (NewItems) this.second;
                NewItemsAdapter adapter = (NewItemsAdapter) this.third;
                int viewType = NewItemsAdapter.ItemViewHolder.defaultValue;
                g3.b_2.i(holder, "this$0");
                g3.b_2.i(newItems, "$newItems");
                g3.b_2.i(adapter, "this$1");
                // rlImgSaveMyPage's selection is the saved flag flipped by this tap, and the count
                // also depends on imgSave: with a total of 10, imgSave selected gives 10 after
                // saving and 9 after unsaving, while unselected gives 11 and 10.
                if (holder.binding.rlImgSaveMyPage.isSelected()) {
                    holder.binding.tvSaveTotalCount.setText(String.valueOf(holder.binding.imgSave.isSelected() ? newItems.getTotalWishList() - 1 : newItems.getTotalWishList()));
                    holder.binding.rlImgSaveMyPage.setSelected(false);
                    // Sent with the product id, the new state, the tag "buyone" and the holder's
                    // e() value.
                    WishlistUpdater.DefaultImpls.setFavorite(adapter.saveListener, newItems.getProductId(), false, "buyone", holder.e(), 0, 16, null);
                    return;
                }
                holder.binding.tvSaveTotalCount.setText(String.valueOf(holder.binding.imgSave.isSelected() ? newItems.getTotalWishList() : newItems.getTotalWishList() + 1));
                holder.binding.rlImgSaveMyPage.setSelected(true);
                WishlistUpdater.DefaultImpls.setFavorite(adapter.saveListener, newItems.getProductId(), true, "buyone", holder.e(), 0, 16, null);
                return;
            }
            case 4: {
                CategoryItem category = (CategoryItem) this.first;
                CategoryAdapter adapter = (CategoryAdapter) this.second;
                RecyclerView.b0 holder = (CategoryAdapter.CategoryViewHolder) this.third;
                int viewType = CategoryAdapter.CategoryViewHolder.VIEW_TYPE;
                g3.b_2.i(category, "$category");
                g3.b_2.i(adapter, "this$0");
                g3.b_2.i(holder, "this$1");
                // "View All" sends the first category of adapter.categories in place of its own;
                // an empty list makes get(0) throw IndexOutOfBoundsException.
                if (g3.b_2.b(category.getName(), "View All")) {
                    CategoryAdapter.ItemClickListener itemClickListener = adapter.itemClickListener;
                    List<CategoryItem> list = adapter.categories;
                    itemClickListener.onItemClick(list.get(0).getId(), list.get(0).getName());
                    return;
                }
                CategoryAdapter.ItemClickListener listener = adapter.itemClickListener;
                holder.e();
                // Other tiles send their own id and name through onItemClick.
                listener.onItemClick(category.getId(), category.getName());
                return;
            }
            case 5: {
                PopularItemsAdapter.PopularViewHolder holder = (PopularItemsAdapter.PopularViewHolder) this.first;
                PopularItems item = (PopularItems) this.second;
                PopularItemsAdapter adapter = (PopularItemsAdapter) this.third;
                int viewType = PopularItemsAdapter.PopularViewHolder.VIEW_TYPE;
                g3.b_2.i(holder, "this$0");
                g3.b_2.i(item, "$item");
                g3.b_2.i(adapter, "this$1");
                // Same toggle on saveLayout and itemImage: a total of 7 with itemImage selected
                // shows 7 after saving and 6 after unsaving, unselected shows 8 and 7; the tag
                // sent is "pop".
                if (holder.binding.saveLayout.isSelected()) {
                    holder.binding.saveTotalText.setText(String.valueOf(holder.binding.itemImage.isSelected() ? item.getTotalWishList() - 1 : item.getTotalWishList()));
                    holder.binding.saveLayout.setSelected(false);
                    WishlistUpdater.DefaultImpls.setFavorite(adapter.saveListener, item.getId(), false, "pop", holder.e(), 0, 16, null);
                    return;
                }
                holder.binding.saveTotalText.setText(String.valueOf(holder.binding.itemImage.isSelected() ? item.getTotalWishList() : item.getTotalWishList() + 1));
                holder.binding.saveLayout.setSelected(true);
                WishlistUpdater.DefaultImpls.setFavorite(adapter.saveListener, item.getId(), true, "pop", holder.e(), 0, 16, null);
                return;
            }
            case 6: {
                NewItemAdapter adapter = (NewItemAdapter) this.first;
                NewItemAdapter.PopularItemHolder holder = (NewItemAdapter.PopularItemHolder) this.second;
                NewItems newState = (NewItems) this.third;
                int viewType = NewItemAdapter.PopularItemHolder.VIEW_TYPE;
                g3.b_2.i(adapter, "this$0");
                g3.b_2.i(holder, "this$1");
                g3.b_2.i(newState, "$new");
                NewItemAdapter.ItemClickListener itemClickListener = adapter.listener;
                holder.e();
                // Only the product id reaches onItemClick.
                itemClickListener.onItemClick(newState.getProductId());
                return;
            }
            case 7: {
                OrderViewModel odViewModel = (OrderViewModel) this.first;
                CartResponseData.NewPaymentService service = (CartResponseData.NewPaymentService) this.second;
                PaymentServiceAdapter.PaymentServiceViewHolder holder = (PaymentServiceAdapter.PaymentServiceViewHolder) this.third;
                int viewType = PaymentServiceAdapter.PaymentServiceViewHolder.defaultViewType;
                g3.b_2.i(odViewModel, "$odViewModel");
                g3.b_2.i(service, "$service");
                g3.b_2.i(holder, "this$0");
                // The service is stored before the gateway count is checked, so both the chooser
                // path and the direct path leave it on the view model.
                odViewModel.selectedPaymentService = service;
                // Exactly two gateways open a chooser; otherwise index 0 is used directly, and an
                // empty list makes get(0) throw IndexOutOfBoundsException.
                if (service.getPaymentServiceGateWay().size() == 2) {
                    Context context = holder.context;
                    g3.b_2.g(context, "context");
                    View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_for_payment_service, (ViewGroup) null);
                    // The gateway URLs at indexes 0 and 1 are loaded into ivPayManualOrGateway1
                    // and ivPayManualOrGateway2, matching the order of the listeners attached
                    // after show().
                    com.bumptech.glide.b_2.c(context).f(context).q(service.getPaymentServiceGateWay().get(0).getUrl()).F((ImageView) dialogView.findViewById(R.id.ivPayManualOrGateway1));
                    com.bumptech.glide.b_2.c(context).f(context).q(service.getPaymentServiceGateWay().get(1).getUrl()).F((ImageView) dialogView.findViewById(R.id.ivPayManualOrGateway2));
                    androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(context);
                    aVar.a.r = dialogView;
                    androidx.appcompat.app.b_2 bVar = aVar.a();
                    // The copied attributes keep everything but width and height, set to 800 by
                    // 300 pixels; the background and these attributes go on the window before
                    // show() is called, each getWindow() result checked for null on its own.
                    WindowManager.LayoutParams dia = new WindowManager.LayoutParams();
                    Window window = bVar.getWindow();
                    dia.copyFrom(window != null ? window.getAttributes() : layoutParams);
                    dia.width = 800;
                    dia.height = 300;
                    Window window2 = bVar.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
                    }
                    Window window3 = bVar.getWindow();
                    if (window3 != null) {
                        window3.setAttributes(dia);
                    }
                    bVar.show();
                    ((ImageView) dialogView.findViewById(R.id.ivPayManualOrGateway1)).setOnClickListener(new GatewayZeroClickListener(odViewModel, service, bVar, context, holder));
                    ((ImageView) dialogView.findViewById(R.id.ivPayManualOrGateway2)).setOnClickListener(new GatewayOneClickListener(odViewModel, service, bVar, context, holder));
                    return;
                }
                // One gateway or more than two: index 0 is set as gateway info, then the
                // destination id is picked, payAgainWithBankFragment for service id 5 and
                // payAgainFragment for any other.
                odViewModel.setGatewayInfo(service.getPaymentServiceGateWay().get(0));
                if (service.getId() == 5) {
                    q.a(view).f(R.id.payAgainWithBankFragment, null);
                    return;
                } else {
                    q.a(view).f(R.id.payAgainFragment, null);
                    return;
                }
            }
            case 8: {
                OrderViewModel odViewModel = (OrderViewModel) this.first;
                PaymentInfo info = (PaymentInfo) this.second;
                PaymentInfoAdapter.PaymentViewHolder holder = (PaymentInfoAdapter.PaymentViewHolder) this.third;
                int viewType = PaymentInfoAdapter.PaymentViewHolder.INITIAL_STATE;
                g3.b_2.i(odViewModel, "$odViewModel");
                g3.b_2.i(info, "$info");
                g3.b_2.i(holder, "this$0");
                // The slip's approveImg is stored in the view model's referenceNo before
                // slipImageViewFragment is requested from the row's root layout, so the value is
                // in place first.
                String approveImg = info.getApproveImg();
                g3.b_2.i(approveImg, "<set-?>");
                odViewModel.referenceNo = approveImg;
                g3.b_2.g(holder.binding.rootLayout, "binding.root");
                q.a(holder.binding.rootLayout).f(R.id.slipImageViewFragment, null);
                return;
            }
            case 9: {
                SimpleVariantAdapter adapter = (SimpleVariantAdapter) this.first;
                VariantValue skuValue = (VariantValue) this.second;
                SimpleVariantAdapter.SimpleVariantViewHolder holder = (SimpleVariantAdapter.SimpleVariantViewHolder) this.third;
                int viewType = SimpleVariantAdapter.SimpleVariantViewHolder.viewType;
                g3.b_2.i(adapter, "this$0");
                g3.b_2.i(skuValue, "$skuValue");
                g3.b_2.i(holder, "this$1");
                // The variant value and the holder's e() result go to onVariantClick.
                adapter.listener.onVariantClick(skuValue, holder.e());
                return;
            }
            case 10: {
                RecommendProductAdapter.ProductViewHolder holder = (RecommendProductAdapter.ProductViewHolder) this.first;
                RecommendProducts st = (RecommendProducts) this.second;
                RecommendProductAdapter adapter = (RecommendProductAdapter) this.third;
                int viewType = RecommendProductAdapter.ProductViewHolder.viewType;
                g3.b_2.i(holder, "this$0");
                g3.b_2.i(st, "$recommendProducts");
                g3.b_2.i(adapter, "this$1");
                // The quantity is parsed from tvQuantity at tap time; non-numeric text throws
                // NumberFormatException and a quantity of zero or below sends nothing.
                int parseInt = Integer.parseInt(holder.binding.tvQuantity.getText().toString());
                if (parseInt > 0) {
                    String imageUrl = st.getImageUrl();
                    // A null or empty image URL leaves str at its starting value.
                    if (!(imageUrl == null || imageUrl.length() == 0)) {
                        str = st.getImageUrl();
                    }
                    // Argument order: id, quantity, image URL, the holder's e() value, the fixed
                    // "tag", the price cast to int, and the name.
                    adapter.listener.onAddToCart(st.getId(), parseInt, str, holder.e(), "tag", (int) st.getPrice(), st.getName());
                    return;
                }
                return;
            }
            case 11: {
                BrandAdapter adapter = (BrandAdapter) this.first;
                RecyclerView.b0 holder = (BrandAdapter.BrandViewHolder) this.second;
                SearchCategoryData.BrandByCategory brand = (SearchCategoryData.BrandByCategory) this.third;
                int viewType = BrandAdapter.BrandViewHolder.DEFAULT_TYPE;
                g3.b_2.i(adapter, "this$0");
                g3.b_2.i(holder, "this$1");
                g3.b_2.i(brand, "$brand");
                BrandAdapter.BrandSelectionListener brandSelectionListener = adapter.listener;
                holder.e();
                // Only the brand id and name go to onBrandSelected.
                brandSelectionListener.onBrandSelected(brand.getBrandId(), brand.getBrandName());
                return;
            }
            case 12: {
                app.search.CategoryAdapter adapter = (app.search.CategoryAdapter) this.first;
                RecyclerView.b0 holder = (app.search.CategoryAdapter.CategoryViewHolder) this.second;
                CategoryItem category = (CategoryItem) this.third;
                int viewType = app.search.CategoryAdapter.CategoryViewHolder.VIEW_TYPE;
                g3.b_2.i(adapter, "this$0");
                g3.b_2.i(holder, "this$1");
                g3.b_2.i(category, "$category");
                app.search.CategoryAdapter.OnCategoryClickListener onCategoryClickListener = adapter.listener;
                holder.e();
                // Only the category id and name go to onCategoryClick.
                onCategoryClickListener.onCategoryClick(category.getId(), category.getName());
                return;
            }
            case 13: {
                MainCategoryAdapter adapter = (MainCategoryAdapter) this.first;
                RecyclerView.b0 holder = (MainCategoryAdapter.MainCategoryViewHolder) this.second;
                SearchCategoryData mainCategory = (SearchCategoryData) this.third;
                int viewType = MainCategoryAdapter.MainCategoryViewHolder.defaultViewType;
                g3.b_2.i(adapter, "this$0");
                g3.b_2.i(holder, "this$1");
                g3.b_2.i(mainCategory, "$mainCategory");
                // The holder's e() value comes first, then the main category's id and name.
                adapter.itemClickListener.onMainCategoryClick(holder.e(), mainCategory.getId(), mainCategory.getName());
                return;
            }
            case 14: {
                ProductAdapter.ProductViewHolder holder = (ProductAdapter.ProductViewHolder) this.first;
                Product item = (Product) this.second;
                ProductAdapter adapter = (ProductAdapter) this.third;
                int viewType = ProductAdapter.ProductViewHolder.defaultViewType;
                g3.b_2.i(holder, "this$0");
                g3.b_2.i(item, "$item");
                g3.b_2.i(adapter, "this$1");
                // The new state is the opposite of item.isFav(), and the item then copies the
                // view, so both agree: false becomes true and true is sent.
                holder.binding.imgFavorite.setSelected(!item.isFav());
                item.setFav(holder.binding.imgFavorite.isSelected());
                WishlistUpdater.DefaultImpls.setFavorite(adapter.saveListener, item.getId(), holder.binding.imgFavorite.isSelected(), null, 0, 0, 28, null);
                adapter.f();
                return;
            }
            case 15: {
                SearchCategoryData.SubCategory1 subCategory = (SearchCategoryData.SubCategory1) this.first;
                MainCategoryAdapter2 adapter = (MainCategoryAdapter2) this.second;
                Context context = (Context) this.third;
                int viewType = MainCategoryAdapter2.MainCategoryViewHolder.viewType;
                g3.b_2.i(subCategory, "$subCategory");
                g3.b_2.i(adapter, "this$0");
                Collection subCategory2 = subCategory.getSubCategory2();
                // Only a leaf sub-category, with a null or empty sub-list, acts; the preferences
                // helper is made on first need and kept on the adapter for later taps.
                if (subCategory2 == null || subCategory2.isEmpty()) {
                    SharedPrefs sharedPrefs = adapter.tracker;
                    if (sharedPrefs == null) {
                        g3.b_2.g(context, "context");
                        sharedPrefs = new SharedPrefs(context);
                        adapter.tracker = sharedPrefs;
                    }
                    sharedPrefs.putString("categoryCover", adapter.mainUrl);
                    // Example: id 42, name "Shoes", main name "Women" and main URL "img" give
                    // "6/42/Shoes/Women/img", passed under the key_category_id string along with
                    // categoryItemListFragment.
                    String categoryPath = "6/" + subCategory.getId() + "/" + subCategory.getName() + "/" + adapter.mainCateName + "/" + adapter.mainUrl;
                    g3.b_2.g(view, "it");
                    NavController controller = q.a(view);
                    String key = context.getResources().getString(R.string.key_category_id);
                    controller.f(R.id.categoryItemListFragment, o_2.b(new fe.f<>(key, categoryPath)));
                    return;
                }
                return;
            }
            // Any kind outside 0 to 15 lands here, treating the slots as a pre-order product, its
            // holder and its adapter.
            default: {
                PreOrderDetail.ProductInfo item = (PreOrderDetail.ProductInfo) this.first;
                PreOrderProductAdapter.ProductViewHolder holder = (PreOrderProductAdapter.ProductViewHolder) this.second;
                PreOrderProductAdapter adapter = (PreOrderProductAdapter) this.third;
                int viewType = PreOrderProductAdapter.ProductViewHolder.DEFAULT_TYPE;
                g3.b_2.i(item, "$item");
                g3.b_2.i(holder, "this$0");
                g3.b_2.i(adapter, "this$1");
                // The promotion flag is cleared and the increase button enabled on every tap, even
                // when the quantity cannot go lower.
                item.setContinueCurrentPromotionIfExpire(false);
                holder.binding.btnIncrease.setEnabled(true);
                // At 1 or below the decrease button is disabled and nothing else changes; from 3
                // the quantity becomes 2, tvQty shows "2" and onRefresh is called.
                if (item.getQty() <= 1) {
                    holder.binding.btnDecrease.setEnabled(false);
                    return;
                }
                item.setQty(item.getQty() - 1);
                holder.binding.tvQty.setText(String.valueOf(item.getQty()));
                holder.e();
                adapter.listener.onRefresh();
                return;
            }
        }
    }

    /**
     * Slot objects come first and kind last.
     */
    public ClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
