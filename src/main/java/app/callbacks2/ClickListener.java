/*
 * Dispatches a click to one of several row, tile and dialog behaviours chosen by an integer kind,
 * with three untyped slots carrying the objects that behaviour needs. onClick casts first, second
 * and third to the types the chosen case expects, so a caller that builds an instance with the
 * wrong objects or order gets a ClassCastException only when the view is tapped. The cases hand
 * row data to adapter listeners, change selection state and counts on the tapped row, store
 * choices on shared view models, write a preference, or move the navigation controller. Instances
 * keep no state beyond their four final fields.
 */
package app.callbacks2;

import com.jalroza.futuremall.R;
import android.content.Context;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import app.search.MainCategoryAdapter2;
import app.search.MainCategoryAdapter;
import com.jalroza.centrailized.model.response.RecommendProducts;
import app.recommend.RecommendProductAdapter;

import androidx.appcompat.app.AlertDialog;
import app.callbacks.NavigationHelper;
import app.order2.AccountViewModel;
import app.order2.AddressSelectViewModel;
import app.order2.CheckoutViewModel;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.ui.cart.ChooseTownshipFragment;
import java.util.Objects;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.home.SubCategoryAdapter;
import app.home.NewItemsAdapter;
import app.home.PopularItemsAdapter;
import app.home.WishlistUpdater;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.model.response.PopularItems;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.landing.NewItemAdapter;
import com.jalroza.centrailized.model.response.Product;
import app.search.ProductAdapter;
import app.delivery.ApprovalImageAdapter;
import com.jalroza.centrailized.model.request.OrderReq;

/**
 * The joined cases of the first-commit lambda group app.callbacks2.ClickListener, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 3 and 5, the save counter of a buy-one (NewItemsAdapter) or popular row, which flips the
 * favourite and its count; 4, a category tile of the home tab (the first commit's
 * app.home.CategoryAdapter, here SubCategoryAdapter), which opens the category;
 * 6, a NewItemAdapter row (new arrivals), which hands the product id to the adapter's listener.
 * The search screens' cases of the first-commit lambda group app.callbacks2.ClickListener, which
 * waits whole in src/pending/java (its other cases belong to screens not joined yet; a kind without
 * a case here does nothing): 12, a category row of the intro search; 14, the wish-list heart of a search result. The bodies are the first
 * commit's, with library names pointed at the real classes.
 * 1, the confirm text of ChooseTownshipFragment's dialog, which stores the township for the cart
 * or the account, closes the dialog and goes up;
 * 10, the add-to-cart button of a RecommendProductAdapter row, which hands the count to its listener;
 * 11, 13 and 15, a brand, a main category and a sub-category (without its own list) of
 * SearchWithCategoryFragment;
 * 2, the delete mark of an ApprovalImageAdapter slip, which hands the slip to the adapter's listener
 * (the first commit names the listener's onImagePreview onImageClick here);
 * 7, a service tile of a failed payment's pay-again grid (PaymentServiceAdapter): a service with
 * two gateways asks which (GatewayZero/OneClickListener), else the first is taken; bank (5) opens
 * the bank screen, any other the wallet screen;
 * 2, the delete icon of a slip in ApprovalImageAdapter (the wallet payment screen), which hands the
 * slip to the listener's onImagePreview (the first commit's call names it onImageClick).
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the case run by onClick; it is fixed at construction, so one instance performs the
     * same behaviour on every click.
     */
    public final int kind;
    /**
     * First untyped slot, whose type depends on kind: the view model for 7, the adapter for 2, 6,
     * 11, 12 and 13, the view holder for 3, 5, 10 and 14, the fragment for 1, the category for 4
     * and the sub-category for 15.
     */
    public final Object first;
    /**
     * Second slot: in seven of the cases the tapped row's data (service, image, product, town or
     * item), but the holder for 6, 11, 12 and 13 and the adapter for 4 and 15.
     */
    public final Object second;
    /**
     * Third slot: the adapter for 3, 5, 10 and 14, the dialog for 1, the Context for 15, the image
     * list for 2, the holder for 4 and 7, and the row's data for 6, 11, 12 and 13.
     */
    public final Object third;

    /**
     * The clicked view is read only by cases 7 and 15, which look up the navigation controller
     * from it; the other cases reach their targets through the objects in the three slots.
     */
    @Override
    public final void onClick(View view) {
        // No case falls through: each ends in return, so the order of the case labels has no
        // effect on behaviour.
        switch (this.kind) {
            case 7: {
                app.order2.OrderViewModel odViewModel = (app.order2.OrderViewModel) this.first;
                com.jalroza.centrailized.model.response.CartResponseData.NewPaymentService service = (com.jalroza.centrailized.model.response.CartResponseData.NewPaymentService) this.second;
                app.cart.ui.PaymentServiceAdapter.PaymentServiceViewHolder holder = (app.cart.ui.PaymentServiceAdapter.PaymentServiceViewHolder) this.third;
                // Stored before the gateway count is checked, so both the chooser path and the
                // direct path leave the chosen service on the shared view model; the gateway
                // listeners receive that same view model.
                odViewModel.selectedPaymentService = service;
                // Exactly two gateways open the chooser; with one, or with three or more, the
                // first gateway is used directly below, and an empty gateway list makes get(0)
                // throw IndexOutOfBoundsException.
                if (service.getPaymentServiceGateWay().size() == 2) {
                    Context context = holder.context;
                    View dialogView = android.view.LayoutInflater.from(context).inflate(R.layout.dialog_for_payment_service, (android.view.ViewGroup) null);
                    // Glide fills each image from its gateway's URL in list order, so index 0
                    // backs ivPayManualOrGateway1 and index 1 backs ivPayManualOrGateway2, the
                    // same order the two listeners below use.
                    com.bumptech.glide.Glide.with(context).load(service.getPaymentServiceGateWay().get(0).getUrl()).into((android.widget.ImageView) dialogView.findViewById(R.id.ivPayManualOrGateway1));
                    com.bumptech.glide.Glide.with(context).load(service.getPaymentServiceGateWay().get(1).getUrl()).into((android.widget.ImageView) dialogView.findViewById(R.id.ivPayManualOrGateway2));
                    AlertDialog bVar = new AlertDialog.Builder(context).setView(dialogView).create();
                    // A fresh LayoutParams copies the window's current attributes so that, once
                    // applied, only width and height change, to 800 by 300 pixels.
                    android.view.WindowManager.LayoutParams dia = new android.view.WindowManager.LayoutParams();
                    android.view.Window window = bVar.getWindow();
                    dia.copyFrom(window != null ? window.getAttributes() : null);
                    dia.width = 800;
                    dia.height = 300;
                    // Shown first: showing resets the window to wrap content, so the size is set after it.
                    bVar.show();
                    // With no window the dialog still shows, but keeps its default background and
                    // size.
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.drawable.dialog_margin);
                        window.setAttributes(dia);
                    }
                    // Each image gets its own listener carrying the view model, service, dialog,
                    // context and holder; the return right after keeps the single-gateway steps
                    // below from also running.
                    dialogView.findViewById(R.id.ivPayManualOrGateway1).setOnClickListener(new app.cart.ui.GatewayZeroClickListener(odViewModel, service, bVar, context, holder));
                    dialogView.findViewById(R.id.ivPayManualOrGateway2).setOnClickListener(new app.cart.ui.GatewayOneClickListener(odViewModel, service, bVar, context, holder));
                    return;
                }
                // Single-gateway path: index 0 becomes the gateway info on the view model before
                // any navigation happens.
                odViewModel.setGatewayInfo(service.getPaymentServiceGateWay().get(0));
                // Service id 5 goes to payAgainWithBankFragment; any other id, for example 3, goes
                // to payAgainFragment.
                if (service.getId() == 5) {
                    androidx.navigation.Navigation.findNavController(view).navigate(R.id.payAgainWithBankFragment, null);
                } else {
                    androidx.navigation.Navigation.findNavController(view).navigate(R.id.payAgainFragment, null);
                }
                return;
            }
            case 2: {
                ApprovalImageAdapter adapter = (ApprovalImageAdapter) this.first;
                OrderReq.PaymentInfo.ApprovalImage image = (OrderReq.PaymentInfo.ApprovalImage) this.second;
                List imageList = (List) this.third;
                int viewType = ApprovalImageAdapter.ImageViewHolder.DEFAULT_TYPE;
                // Intrinsics.checkNotNullParameter throws a NullPointerException naming the value
                // when a slot is null, so a badly built instance fails here before the listener is
                // reached.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(image, "$image");
                Intrinsics.checkNotNullParameter(imageList, "$imageList");
                ApprovalImageAdapter.ApprovalImageListener approvalImageListener = adapter.listener;
                imageList.lastIndexOf(image);
                // The listener receives only the tapped image; its place in imageList is not
                // handed on.
                approvalImageListener.onImagePreview(image);
                return;
            }
            case 10: {
                RecommendProductAdapter.ProductViewHolder holder = (RecommendProductAdapter.ProductViewHolder) this.first;
                RecommendProducts st = (RecommendProducts) this.second;
                RecommendProductAdapter adapter = (RecommendProductAdapter) this.third;
                String str = "";
                // The count shown in countText is parsed when the button is tapped; text that is
                // not a whole number throws NumberFormatException, and a count of zero or below
                // sends nothing.
                int parseInt = Integer.parseInt(holder.binding.countText.getText().toString());
                if (parseInt > 0) {
                    String imageUrl = st.getImageUrl();
                    // A null or empty image URL leaves str at its starting value, so the listener
                    // always receives a non-null string.
                    if (!(imageUrl == null || imageUrl.length() == 0)) {
                        str = st.getImageUrl();
                    }
                    // Arguments go in this order: product id, parsed count, image URL, current
                    // adapter position, the fixed tag "tag", the price narrowed to int by a cast
                    // that drops any fraction, and the name.
                    adapter.listener.onAddToCartClick(st.getId(), parseInt, str, holder.getAdapterPosition(), "tag", (int) st.getPrice(), st.getName());
                }
                return;
            }
            case 11: {
                app.search.BrandAdapter adapter = (app.search.BrandAdapter) this.first;
                RecyclerView.ViewHolder holder = (app.search.BrandAdapter.BrandViewHolder) this.second;
                SearchCategoryData.BrandByCategory brand = (SearchCategoryData.BrandByCategory) this.third;
                holder.getAdapterPosition();
                // Only the brand's id and name reach the listener.
                adapter.listener.onBrandSelected(brand.getBrandId(), brand.getBrandName());
                return;
            }
            case 13: {
                MainCategoryAdapter adapter = (MainCategoryAdapter) this.first;
                MainCategoryAdapter.MainCategoryViewHolder holder = (MainCategoryAdapter.MainCategoryViewHolder) this.second;
                SearchCategoryData mainCategory = (SearchCategoryData) this.third;
                // The position is read when the tap happens, so it follows any moves since
                // binding; RecyclerView reports NO_POSITION (-1) for a holder that has been
                // removed.
                adapter.itemClickListener.onCategorySelected(holder.getAdapterPosition(), mainCategory.getId(), mainCategory.getName());
                return;
            }
            case 15: {
                SearchCategoryData.SubCategory1 subCategory = (SearchCategoryData.SubCategory1) this.first;
                MainCategoryAdapter2 adapter = (MainCategoryAdapter2) this.second;
                Context context = (Context) this.third;
                java.util.Collection subCategory2 = subCategory.getSubCategory2();
                // Only a leaf sub-category, whose own sub-category list is null or empty, acts;
                // one with children is ignored by this listener.
                if (subCategory2 == null || subCategory2.isEmpty()) {
                    // The preferences helper is created on first need and kept on the adapter, so
                    // later taps on any row reuse one instance.
                    util.SharedPrefs sharedPrefs = adapter.tracker;
                    if (sharedPrefs == null) {
                        sharedPrefs = new util.SharedPrefs(context);
                        adapter.tracker = sharedPrefs;
                    }
                    // The main category's cover URL is saved under "categoryCover" before
                    // navigating.
                    sharedPrefs.putString("categoryCover", adapter.mainUrl);
                    // Worked example: id 42, name "Shoes", main name "Women" and main URL "img"
                    // give the path "6/42/Shoes/Women/img".
                    String categoryPath = "6/" + subCategory.getId() + "/" + subCategory.getName() + "/" + adapter.mainCateName + "/" + adapter.mainUrl;
                    // The argument key comes from the key_category_id string resource, and the
                    // path travels in a bundle under that key to categoryItemListFragment.
                    String key = context.getResources().getString(R.string.key_category_id);
                    androidx.navigation.Navigation.findNavController(view).navigate(R.id.categoryItemListFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(key, categoryPath)));
                }
                return;
            }
            case 1: {
                ChooseTownshipFragment fragment = (ChooseTownshipFragment) this.first;
                Town town = (Town) this.second;
                AlertDialog dialog = (AlertDialog) this.third;
                int i = ChooseTownshipFragment.NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(town, "$town");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // callFrom behaves as an unset late-initialised property: a null value raises the
                // Kotlin uninitialised-property exception instead of choosing a branch.
                String str2 = fragment.callFrom;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                    throw null;
                }
                // "cart": the checkout view model's selected address takes the town's name and id,
                // the model is marked dirty and keeps the Town itself, and the dialog closes
                // before the controller goes up.
                if (Intrinsics.areEqual(str2, "cart")) {
                    fragment.getCartViewModel().selectedAddress.setTownshipName(town.getName());
                    fragment.getCartViewModel().selectedAddress.setTownshipId(town.getId());
                    fragment.getCartViewModel().dirty = true;
                    CheckoutViewModel c = fragment.getCartViewModel();
                    Objects.requireNonNull(c);
                    c.selectedTown = town;
                    dialog.dismiss();
                    NavigationHelper.findNavController(fragment).navigateUp();
                    return;
                }
                String str3 = fragment.callFrom;
                // "myAccount" and "registration" share the account path below; any other non-null
                // value only closes the dialog and goes up, changing no view model.
                if (str3 != null) {
                    if (!Intrinsics.areEqual(str3, "myAccount")) {
                        String str4 = fragment.callFrom;
                        if (str4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                            throw null;
                        }
                        if (!Intrinsics.areEqual(str4, "registration")) {
                            dialog.dismiss();
                            NavigationHelper.findNavController(fragment).navigateUp();
                            return;
                        }
                    }
                    ((AccountViewModel) fragment.confirmViewModel.getValue()).selectedAddress.setTownshipName(town.getName());
                    ((AccountViewModel) fragment.confirmViewModel.getValue()).selectedAddress.setTownshipId(town.getId());
                    // On the account path the account view model's address takes the town name and
                    // id, and the address-select view model is flagged as loaded and keeps the
                    // Town.
                    fragment.getUserViewModel().isTownLoaded = true;
                    AddressSelectViewModel g = fragment.getUserViewModel();
                    Objects.requireNonNull(g);
                    g.selectedTown = town;
                    dialog.dismiss();
                    NavigationHelper.findNavController(fragment).navigateUp();
                    return;
                }
                // Reached only when callFrom is null at this second read after passing the first
                // one.
                Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                throw null;
            }
            case 3: {
                NewItemsAdapter.ItemViewHolder holder = (NewItemsAdapter.ItemViewHolder) this.first;
                NewItems newItems = (NewItems) this.second;
                NewItemsAdapter adapter = (NewItemsAdapter) this.third;
                int viewType = NewItemsAdapter.ItemViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(newItems, "$newItems");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // The selection of rlImgSaveMyPage is the saved flag this tap flips, and the shown
                // count also depends on imgSave: with a loaded total of 10 and imgSave selected,
                // saving shows 10 and unsaving 9; with imgSave not selected, saving shows 11 and
                // unsaving 10.
                if (holder.binding.rlImgSaveMyPage.isSelected()) {
                    holder.binding.tvSaveTotalCount.setText(String.valueOf(holder.binding.imgSave.isSelected() ? newItems.getTotalWishList() - 1 : newItems.getTotalWishList()));
                    holder.binding.rlImgSaveMyPage.setSelected(false);
                    // The listener gets the product id, the new saved state, the tag "buyone" and
                    // the current adapter position; the row's view has already changed before this
                    // call.
                    WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(adapter.saveListener, newItems.getProductId(), false, "buyone", holder.getAdapterPosition(), 0, 16, null);
                    return;
                }
                holder.binding.tvSaveTotalCount.setText(String.valueOf(holder.binding.imgSave.isSelected() ? newItems.getTotalWishList() : newItems.getTotalWishList() + 1));
                holder.binding.rlImgSaveMyPage.setSelected(true);
                WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(adapter.saveListener, newItems.getProductId(), true, "buyone", holder.getAdapterPosition(), 0, 16, null);
                return;
            }
            case 4: {
                CategoryItem category = (CategoryItem) this.first;
                SubCategoryAdapter adapter = (SubCategoryAdapter) this.second;
                RecyclerView.ViewHolder holder = (SubCategoryAdapter.CategoryViewHolder) this.third;
                int viewType = SubCategoryAdapter.CategoryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(category, "$category");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // A tile named exactly "View All" sends the first category in the adapter's list
                // instead of itself; with an empty list get(0) throws IndexOutOfBoundsException.
                if (Intrinsics.areEqual(category.getName(), "View All")) {
                    SubCategoryAdapter.ItemClickListener itemClickListener = adapter.itemClickListener;
                    List<CategoryItem> list = adapter.categories;
                    itemClickListener.onCategoryClick(list.get(0).getId(), list.get(0).getName());
                    return;
                }
                SubCategoryAdapter.ItemClickListener listener = adapter.itemClickListener;
                holder.getAdapterPosition();
                // Any other tile sends its own id and name.
                listener.onCategoryClick(category.getId(), category.getName());
                return;
            }
            case 5: {
                PopularItemsAdapter.PopularViewHolder holder = (PopularItemsAdapter.PopularViewHolder) this.first;
                PopularItems item = (PopularItems) this.second;
                PopularItemsAdapter adapter = (PopularItemsAdapter) this.third;
                int viewType = PopularItemsAdapter.PopularViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // Same toggle as the buy-one row, on saveLayout and itemImage: with a total of 7
                // and itemImage selected, saving shows 7 and unsaving 6; with it not selected, 8
                // and 7.
                if (holder.binding.saveLayout.isSelected()) {
                    holder.binding.saveTotalText.setText(String.valueOf(holder.binding.itemImage.isSelected() ? item.getTotalWishList() - 1 : item.getTotalWishList()));
                    holder.binding.saveLayout.setSelected(false);
                    // The tag sent here is "pop", together with the item's own id.
                    WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(adapter.saveListener, item.getId(), false, "pop", holder.getAdapterPosition(), 0, 16, null);
                    return;
                }
                holder.binding.saveTotalText.setText(String.valueOf(holder.binding.itemImage.isSelected() ? item.getTotalWishList() : item.getTotalWishList() + 1));
                holder.binding.saveLayout.setSelected(true);
                WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(adapter.saveListener, item.getId(), true, "pop", holder.getAdapterPosition(), 0, 16, null);
                return;
            }
            case 6: {
                NewItemAdapter adapter = (NewItemAdapter) this.first;
                NewItemAdapter.PopularItemHolder holder = (NewItemAdapter.PopularItemHolder) this.second;
                NewItems newState = (NewItems) this.third;
                int viewType = NewItemAdapter.PopularItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(newState, "$new");
                NewItemAdapter.ItemClickListener itemClickListener = adapter.listener;
                holder.getAdapterPosition();
                // Only the product id reaches the listener.
                itemClickListener.onItemClick(newState.getProductId());
                return;
            }
            case 12: {
                app.search.CategoryAdapter adapter = (app.search.CategoryAdapter) this.first;
                RecyclerView.ViewHolder holder = (app.search.CategoryAdapter.CategoryViewHolder) this.second;
                CategoryItem category = (CategoryItem) this.third;
                int viewType = app.search.CategoryAdapter.CategoryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(category, "$category");
                app.search.CategoryAdapter.OnCategoryClickListener onCategoryClickListener = adapter.listener;
                holder.getAdapterPosition();
                // The listener gets just the category id and name.
                onCategoryClickListener.onCategoryClick(category.getId(), category.getName());
                return;
            }
            case 14: {
                ProductAdapter.ProductViewHolder holder = (ProductAdapter.ProductViewHolder) this.first;
                Product item = (Product) this.second;
                ProductAdapter adapter = (ProductAdapter) this.third;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // The new state comes from the item's flag, not from the view: isFav false selects
                // the image, then isFav is set true, so view and item agree and the listener is
                // sent true.
                holder.binding.itemImage.setSelected(!item.isFav());
                item.setFav(holder.binding.itemImage.isSelected());
                // No source tag or position is passed here, unlike the home rows.
                WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(adapter.saveListener, item.getId(), holder.binding.itemImage.isSelected(), null, 0, 0, 28, null);
                // notifyDataSetChanged rebinds every row, not only the tapped one.
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * The three slot objects come first and kind last; the objects must be passed in the order the
     * chosen case casts them.
     */
    public ClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
