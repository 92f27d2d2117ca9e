/*
 * One click listener serves rows of several adapters: kind chooses the action and how the three
 * captured Objects are cast. Each case casts holder, extra and payload to the types its adapter
 * passed. It then changes the row's views, calls the adapter's listener, or sends a wishlist
 * change through the adapter's WishlistUpdater. Positions, view selections and boxed values are
 * read at click time, so they reflect the row as it is then, not as it was at bind.
 */
package app.brand.scroll;

import com.jalroza.centrailized.model.response.SearchCategoryData;
import app.search.MainCategoryAdapter2;
import com.jalroza.centrailized.model.response.BrandItem;
import app.util.ToastUtils;
import com.jalroza.centrailized.model.response.RecommendProducts;
import app.callbacks2.Codes;
import app.recommend.RecommendProductAdapter;

import android.view.View;

import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.model.response.ProductListItem;
import com.jalroza.centrailized.model.response.PromotionItems;

import app.ui.binding.ProductRowBinding;
import app.home.ProductListAdapter;
import app.home.NewItemsAdapter2;
import app.home.PromotionAdapter;
import app.home.WishlistUpdater;

import app.landing.NewItemAdapter;
import app.search.TagAdapter;
import app.cart.ui.OrderItemAdapter;

import kotlin.jvm.internal.Ref;

import app.delivery.ApprovalImageAdapter;
import com.jalroza.centrailized.model.request.OrderReq;
import java.util.Objects;

import com.jalroza.centrailized.model.response.TagData;

/**
 * The joined cases of the first-commit lambda group app.brand.scroll.MultiClickListener,
 * which waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 2, a category product row (ProductListAdapter), which opens the product;
 * 3, the heart of a new-items row (NewItemsAdapter2), which flips the favourite;
 * 4, the save counter of a promotion row, which flips the favourite and its count;
 * 5, the heart of a NewItemAdapter row (new arrivals), which flips it and sends the wish-list change;
 * 6, an order detail item row (OrderItemAdapter), which hands the item to the adapter's listener;
 * 11, a tag chip of the intro search, which hands the tag to the adapter's listener;
 * 0, the heart of a brand page row (BrandAdapter), which flips it and sends the change;
 * 9, the plus button of a RecommendProductAdapter row, which raises the count within the stock;
 * 10, the toggle of a SearchWithCategoryFragment sub-category row, which shows its own list;
 * 1, a slip of ApprovalImageAdapter: the empty slot asks for a new slip (-17), a slip hands on its position;
 * 1, a cell of ApprovalImageAdapter (the wallet payment screen's slips): -17 for the "add" cell, else its position;
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick. A kind with no case, such as 7 or 8, makes the click do nothing.
     */
    public final int kind;
    /**
     * The three slots have no fixed order. Kind 0 takes (holder, adapter, item), kind 9 takes
     * (adapter, holder, item) and kind 10 takes (holder, sub-category, adapter). A caller must
     * match the order of the case it targets, or the cast throws ClassCastException on click.
     */
    public final Object holder;
    public final Object extra;
    public final Object payload;

    public MultiClickListener(Object holderObj, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.holder = holderObj;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which adapter's click action the captured objects belong to
        switch (this.kind) {
            case 1: {
                OrderReq.PaymentInfo.ApprovalImage approvalImage = (OrderReq.PaymentInfo.ApprovalImage)this.holder;
                ApprovalImageAdapter approvalImageAdapter = (ApprovalImageAdapter)this.extra;
                ApprovalImageAdapter.ImageViewHolder imageViewHolder = (ApprovalImageAdapter.ImageViewHolder)this.payload;
                int n = ApprovalImageAdapter.ImageViewHolder.DEFAULT_TYPE;
                // An image whose string equals "" sends -17, and any other cell sends its adapter
                // position. Both go to onImageRemoved, so the receiver tells them apart by value:
                // -17 can't be a position, which is 0 or more, or -1 for NO_POSITION.
                if (Objects.equals(approvalImage.getApprovalImage(), "")) {
                    ApprovalImageAdapter.ApprovalImageListener approvalImageListener = approvalImageAdapter.listener;
                    int n2 = -17;
                    approvalImageListener.onImageRemoved(n2);
                } else {
                    ApprovalImageAdapter.ApprovalImageListener approvalImageListener = approvalImageAdapter.listener;
                    int n3 = imageViewHolder.getAdapterPosition();
                    approvalImageListener.onImageRemoved(n3);
                }
                return;
            }
            case 0: {
                BrandAdapter.ViewHolder holder = (BrandAdapter.ViewHolder)this.holder;
                BrandAdapter brandAdapter = (BrandAdapter)this.extra;
                BrandItem brandItem = (BrandItem)this.payload;
                // Flips the heart from its current view state, so repeated clicks alternate, and
                // sends the new state with the product id.
                holder.binding.itemImage.setSelected(holder.binding.itemImage.isSelected() ^ true);
                WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(brandAdapter.saveListener, brandItem.getProductId(), holder.binding.itemImage.isSelected(), null, 0, 0, 28, null);
                return;
            }
            case 9: {
                RecommendProductAdapter recommendProductAdapter = (RecommendProductAdapter)this.holder;
                RecommendProductAdapter.ProductViewHolder productViewHolder = (RecommendProductAdapter.ProductViewHolder)this.extra;
                RecommendProducts recommendProducts = (RecommendProducts)this.payload;
                // Same rule as the brand plus button, applied to the adapter's mode field. With
                // stock 3, "2" becomes "3", and a further click shows "Only 3 stock exist.".
                recommendProductAdapter.mode = Codes.parseTextInt(productViewHolder.binding.countText);
                if (recommendProducts.getLeftQtyForFirstSkuValue() > recommendProductAdapter.mode) {
                    ++recommendProductAdapter.mode;
                    productViewHolder.binding.removeButton.setSelected(true);
                    productViewHolder.binding.countText.setText((CharSequence)String.valueOf(recommendProductAdapter.mode));
                } else {
                    ToastUtils.show(productViewHolder.itemView.getContext(), "Only " + recommendProducts.getLeftQtyForFirstSkuValue() + " stock exist.");
                }
                return;
            }
            case 10: {
                MainCategoryAdapter2.MainCategoryViewHolder mainCategoryViewHolder = (MainCategoryAdapter2.MainCategoryViewHolder)this.holder;
                SearchCategoryData.SubCategory1 subCategory1 = (SearchCategoryData.SubCategory1)this.extra;
                MainCategoryAdapter2 mainCategoryAdapter2 = (MainCategoryAdapter2)this.payload;
                // Checked shows the sub-category list and hides the store view; unchecked does the
                // reverse. Each check sets a new SubCategoryItemAdapter built from the
                // sub-category's second-level list, its name, and the main adapter's category name
                // and URL. That list must be an ArrayList, or the cast fails.
                boolean checked = ((android.widget.CheckBox) mainCategoryViewHolder.binding.storeCheckBox).isChecked();
                ((View) mainCategoryViewHolder.binding.storeImgRecyclerView).setVisibility(checked ? 0 : 8);
                ((View) mainCategoryViewHolder.binding.store).setVisibility(checked ? 8 : 0);
                if (checked) {
                    ((androidx.recyclerview.widget.RecyclerView) mainCategoryViewHolder.binding.storeImgRecyclerView).setAdapter(new app.search.SubCategoryItemAdapter((java.util.ArrayList) subCategory1.getSubCategory2(), mainCategoryAdapter2.searchViewModel, subCategory1.getName(), mainCategoryAdapter2.mainCateName, mainCategoryAdapter2.mainUrl));
                }
                return;
            }
            case 2: {
                ProductListAdapter productListAdapter = (ProductListAdapter)this.holder;
                ProductListAdapter.ProductViewHolder productViewHolder = (ProductListAdapter.ProductViewHolder)this.extra;
                ProductListItem productListItem = (ProductListItem)this.payload;
                int n = ProductListAdapter.ProductViewHolder.VIEW_TYPE;
                ProductListAdapter.OnItemClickListener onItemClickListener = productListAdapter.itemClickListener;
                productViewHolder.getAdapterPosition();
                int n5 = productListItem.getProductId();
                // The product is opened by its id alone.
                onItemClickListener.onCategoryProductClick(n5);
                return;
            }
            case 3: {
                NewItemsAdapter2.ItemViewHolder itemViewHolder = (NewItemsAdapter2.ItemViewHolder)this.holder;
                NewItems newItems = (NewItems)this.extra;
                NewItemsAdapter2 newItemsAdapter2 = (NewItemsAdapter2)this.payload;
                int n = NewItemsAdapter2.ItemViewHolder.viewType;
                // The heart is set from the model's isFav, not from its current view state. With
                // isFav false, every click selects it and sends true until the row is rebound. The
                // call also carries "new" and the holder's position.
                itemViewHolder.binding.itemImage.setSelected(newItems.isFav() ^ true);
                WishlistUpdater wishlistUpdater = newItemsAdapter2.saveListener;
                int n6 = newItems.getProductId();
                boolean bl = itemViewHolder.binding.itemImage.isSelected();
                WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(wishlistUpdater, n6, bl, "new", itemViewHolder.getAdapterPosition(), 0, 16, null);
                return;
            }
            case 4: {
                PromotionAdapter.PromotionViewHolder promotionViewHolder = (PromotionAdapter.PromotionViewHolder)this.holder;
                PromotionItems promotionItems = (PromotionItems)this.extra;
                PromotionAdapter promotionAdapter = (PromotionAdapter)this.payload;
                int n = PromotionAdapter.PromotionViewHolder.TYPE_ITEM;
                // Same counter rule as the brand row's wishlist counter (a total of 5 and a
                // favourite at bind: unsave shows 4, save again shows 5). This call also carries
                // "promo" and the holder's position.
                if (promotionViewHolder.binding.saveLayout.isSelected()) {
                    ProductRowBinding productRowBinding = promotionViewHolder.binding;
                    int s2 = productRowBinding.itemImage.isSelected() ? promotionItems.getTotalWishList() - 1 : promotionItems.getTotalWishList();
                    productRowBinding.saveTotalText.setText((CharSequence)String.valueOf(s2));
                    promotionViewHolder.binding.saveLayout.setSelected(false);
                    WishlistUpdater wishlistUpdater = promotionAdapter.saveListener;
                    int n7 = promotionItems.getProductId();
                    WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(wishlistUpdater, n7, false, "promo", promotionViewHolder.getAdapterPosition(), 0, 16, null);
                } else {
                    ProductRowBinding productRowBinding = promotionViewHolder.binding;
                    int s3 = productRowBinding.itemImage.isSelected() ? promotionItems.getTotalWishList() : promotionItems.getTotalWishList() + 1;
                    productRowBinding.saveTotalText.setText((CharSequence)String.valueOf(s3));
                    promotionViewHolder.binding.saveLayout.setSelected(true);
                    WishlistUpdater wishlistUpdater = promotionAdapter.saveListener;
                    int n8 = promotionItems.getProductId();
                    WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(wishlistUpdater, n8, true, "promo", promotionViewHolder.getAdapterPosition(), 0, 16, null);
                }
                return;
            }
            case 5: {
                NewItemAdapter.PopularItemHolder popularItemHolder = (NewItemAdapter.PopularItemHolder)this.holder;
                NewItems newItems = (NewItems)this.extra;
                NewItemAdapter newItemAdapter = (NewItemAdapter)this.payload;
                int n = NewItemAdapter.PopularItemHolder.VIEW_TYPE;
                // As in kind 3, the heart is set from isFav. The update goes through the adapter's
                // helper, without a string or a position.
                popularItemHolder.binding.image1.setSelected(newItems.isFav() ^ true);
                WishlistUpdater wishlistUpdater = newItemAdapter.helper;
                int n9 = newItems.getProductId();
                boolean bl = popularItemHolder.binding.image1.isSelected();
                WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(wishlistUpdater, n9, bl, null, 0, 0, 28, null);
                return;
            }
            case 6: {
                OrderItemAdapter orderItemAdapter = (OrderItemAdapter)this.holder;
                OrderItemAdapter.ItemViewHolder itemViewHolder = (OrderItemAdapter.ItemViewHolder)this.extra;
                Ref.ObjectRef stringHolder = (Ref.ObjectRef)this.payload;
                int n = OrderItemAdapter.ItemViewHolder.defaultViewType;
                OrderItemAdapter.ItemClickListener itemClickListener = orderItemAdapter.itemClickListener;
                itemViewHolder.getAdapterPosition();
                // The sku id and the item id are looked up in orderItems by the holder's current
                // position, not from a captured item. That position must therefore be valid in the
                // list when the click happens.
                int n10 = itemViewHolder.getAdapterPosition();
                int n11 = orderItemAdapter.orderItems.get(n10).getSkuId();
                int n12 = itemViewHolder.getAdapterPosition();
                int n13 = orderItemAdapter.orderItems.get(n12).getId();
                // Ref.ObjectRef is Kotlin's box for a captured variable. Its element is read now,
                // so the string is whatever was last assigned to it, not its value at bind.
                String string = (String)stringHolder.element;
                itemClickListener.onItemClick(n11, n13, string);
                return;
            }
            case 11: {
                TagAdapter tagAdapter = (TagAdapter)this.holder;
                TagAdapter.TagViewHolder tagViewHolder = (TagAdapter.TagViewHolder)this.extra;
                TagData tagData = (TagData)this.payload;
                int n = TagAdapter.TagViewHolder.DEFAULT_TYPE;
                TagAdapter.TagSelectionListener tagClickListener = tagAdapter.listener;
                // Passes the holder's current position along with the tag's id and name.
                int n18 = tagViewHolder.getAdapterPosition();
                int n19 = tagData.getId();
                String string = tagData.getName();
                tagClickListener.onTagSelected(n18, n19, string);
                return;
            }
        }
    }
}
