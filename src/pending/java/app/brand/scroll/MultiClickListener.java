/*
 * Dispatches clicks from rows of many RecyclerView adapters through one View.OnClickListener. The
 * constructor captures three objects and an int kind, and onClick casts those objects by kind and
 * runs that adapter's action. Five branches (kinds 0, 3, 4, 5 and 7) toggle a favourite icon and
 * pass the product id and a saved flag to the adapter's WishlistUpdater through
 * setFavoriteWithDefaults. The others pass ids to an adapter listener, step a quantity up or down
 * in a text view, or expand a category row. The class keeps no static state, and each branch reads
 * adapter fields and view state when the click happens, not when the listener is built.
 */
package app.brand.scroll;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.model.response.ProductListItem;
import com.jalroza.centrailized.model.response.PromotionItems;
import com.jalroza.centrailized.model.response.RecommendProducts;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.futuremall.R;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.binding.ProductRowBinding;
import app.delivery.ApprovalImageAdapter;
import app.home.ProductListAdapter;
import app.home.NewItemsAdapter2;
import app.home.PromotionAdapter;
import app.home.WishlistUpdater;
import app.landing.NewItemAdapter;
import app.cart.ui.OrderItemAdapter;
import app.products.RelatedProductAdapter;
import app.productdetail.VariantCheckQtyAdapter;
import app.recommend.RecommendProductAdapter;
import app.search.MainCategoryAdapter2;
import app.search.SubCategoryItemAdapter;
import app.search.TagAdapter;
import app.preorder.ui.PreOrderProductAdapter;
import app.callbacks2.Codes;
import app.utils.ToastUtils;
import app.refs.MutableCounter;
import app.refs.StringHolder;

/**
 * One click listener serves many adapters. The kind value picks the branch, and each branch casts
 * holder, extra and payload to its own types. If the kind does not match the object types, the
 * click throws ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 11 each have their own case, and any other value,
     * negative ones included, runs the pre-order decrement after the switch.
     */
    public final int kind;
    /**
     * Holds the view holder for kinds 0, 3, 4, 5, 7 and 10, the adapter for kinds 2, 6, 8, 9 and
     * 11, the approval image for kind 1, and the MutableCounter for any other kind.
     */
    public final Object holder;
    /**
     * Holds the adapter for kinds 0 and 1, the view holder for kinds 2, 6, 9 and 11, the data item
     * for kinds 3, 4, 5, 7, 8 and 10, and the quantity text field for any other kind.
     */
    public final Object extra;
    /**
     * Holds the data item for kinds 0, 2, 9 and 11, the adapter for kinds 3, 4, 5, 7 and 10, the
     * view holder for kinds 1 and 8, the StringHolder for kind 6, and the image view for any other
     * kind.
     */
    public final Object payload;

    /**
     * The role of each argument changes with kind. Kind 0 takes (view holder, adapter, item),
     * while kind 2 takes (adapter, view holder, item). Check the branch before constructing one.
     */
    public MultiClickListener(Object holderObj, Object extra, Object payload, int kind) {
        // The kind is stored without a range check, so a mistyped kind falls through to the
        // pre-order branch and fails there on its casts, not here.
        this.kind = kind;
        this.holder = holderObj;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Each case ends in return. The code after the switch therefore runs only when kind matched no
     * case, and no case falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        // kind selects which adapter's click action the captured objects belong to
        switch (this.kind) {
            case 0: {
                BrandAdapter.ViewHolder holder = (BrandAdapter.ViewHolder)this.holder;
                BrandAdapter brandAdapter = (BrandAdapter)this.extra;
                BrandItem brandItem = (BrandItem)this.payload;
                // The view is toggled first and the new selected state is sent, so the request
                // always matches what the icon shows.
                holder.binding.itemImage.setSelected(holder.binding.itemImage.isSelected() ^ true);
                // Example: an unselected icon becomes selected, so true is sent for this brand
                // item's product id. No tag is passed, and the trailing arguments 0, 0, 28, null
                // are the same ones kinds 5 and 7 use.
                WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(brandAdapter.saveListener, brandItem.getProductId(), holder.binding.itemImage.isSelected(), null, 0, 0, 28, null);
                return;
            }
            case 1: {
                OrderReq.PaymentInfo.ApprovalImage approvalImage = (OrderReq.PaymentInfo.ApprovalImage)this.holder;
                ApprovalImageAdapter approvalImageAdapter = (ApprovalImageAdapter)this.extra;
                ApprovalImageAdapter.ImageViewHolder imageViewHolder = (ApprovalImageAdapter.ImageViewHolder)this.payload;
                int n = ApprovalImageAdapter.ImageViewHolder.DEFAULT_TYPE;
                // An empty image string reports -17 instead of the holder's value.
                if (Objects.equals(approvalImage.getApprovalImage(), "")) {
                    ApprovalImageAdapter.ApprovalImageListener approvalImageListener = approvalImageAdapter.listener;
                    int n2 = -17;
                    approvalImageListener.onImageRemoved(n2);
                } else {
                    ApprovalImageAdapter.ApprovalImageListener approvalImageListener = approvalImageAdapter.listener;
                    int n3 = imageViewHolder.e();
                    approvalImageListener.onImageRemoved(n3);
                }
                return;
            }
            case 2: {
                ProductListAdapter productListAdapter = (ProductListAdapter)this.holder;
                ProductListAdapter.ProductViewHolder productViewHolder = (ProductListAdapter.ProductViewHolder)this.extra;
                ProductListItem productListItem = (ProductListItem)this.payload;
                int n = ProductListAdapter.ProductViewHolder.VIEW_TYPE;
                // The listener is read from the adapter on each click, so replacing
                // itemClickListener after binding affects rows that are already bound.
                ProductListAdapter.OnItemClickListener onItemClickListener = productListAdapter.itemClickListener;
                productViewHolder.e();
                int n5 = productListItem.getProductId();
                // Only the product id reaches onItemClick2.
                onItemClickListener.onItemClick2(n5);
                return;
            }
            case 3: {
                NewItemsAdapter2.ItemViewHolder itemViewHolder = (NewItemsAdapter2.ItemViewHolder)this.holder;
                NewItems newItems = (NewItems)this.extra;
                NewItemsAdapter2 newItemsAdapter2 = (NewItemsAdapter2)this.payload;
                int n = NewItemsAdapter2.ItemViewHolder.viewType;
                // The selection here comes from the item's isFav rather than from the view's
                // current state, and the request is tagged "new".
                itemViewHolder.binding.itemImage.setSelected(newItems.isFav() ^ true);
                WishlistUpdater wishlistUpdater = newItemsAdapter2.saveListener;
                int n6 = newItems.getProductId();
                boolean bl = itemViewHolder.binding.itemImage.isSelected();
                // Kinds 3 and 4 pass a tag and e() with trailing arguments 0, 16, null, unlike the
                // 28 used by the untagged calls.
                WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(wishlistUpdater, n6, bl, "new", itemViewHolder.e(), 0, 16, null);
                return;
            }
            case 4: {
                PromotionAdapter.PromotionViewHolder promotionViewHolder = (PromotionAdapter.PromotionViewHolder)this.holder;
                PromotionItems promotionItems = (PromotionItems)this.extra;
                PromotionAdapter promotionAdapter = (PromotionAdapter)this.payload;
                int n = PromotionAdapter.PromotionViewHolder.TYPE_ITEM;
                // This uses the same counting as CartActionListener's wishlist action, tagged
                // "promo". With a total of 5 and itemImage selected, unsaving shows 4. With
                // itemImage unselected, saving shows 6.
                if (promotionViewHolder.binding.saveLayout.isSelected()) {
                    ProductRowBinding productRowBinding = promotionViewHolder.binding;
                    int s2 = productRowBinding.itemImage.isSelected() ? promotionItems.getTotalWishList() - 1 : promotionItems.getTotalWishList();
                    productRowBinding.saveTotalText.setText((CharSequence)String.valueOf(s2));
                    // saveLayout is flipped before the request goes out, so the next click on this
                    // row takes the opposite branch whatever the request's outcome.
                    promotionViewHolder.binding.saveLayout.setSelected(false);
                    WishlistUpdater wishlistUpdater = promotionAdapter.saveListener;
                    int n7 = promotionItems.getProductId();
                    WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(wishlistUpdater, n7, false, "promo", promotionViewHolder.e(), 0, 16, null);
                } else {
                    ProductRowBinding productRowBinding = promotionViewHolder.binding;
                    int s3 = productRowBinding.itemImage.isSelected() ? promotionItems.getTotalWishList() : promotionItems.getTotalWishList() + 1;
                    productRowBinding.saveTotalText.setText((CharSequence)String.valueOf(s3));
                    promotionViewHolder.binding.saveLayout.setSelected(true);
                    WishlistUpdater wishlistUpdater = promotionAdapter.saveListener;
                    int n8 = promotionItems.getProductId();
                    WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(wishlistUpdater, n8, true, "promo", promotionViewHolder.e(), 0, 16, null);
                }
                return;
            }
            case 5: {
                NewItemAdapter.PopularItemHolder popularItemHolder = (NewItemAdapter.PopularItemHolder)this.holder;
                NewItems newItems = (NewItems)this.extra;
                NewItemAdapter newItemAdapter = (NewItemAdapter)this.payload;
                int n = NewItemAdapter.PopularItemHolder.VIEW_TYPE;
                // In this adapter addToCartButton acts as the favourite toggle, and its selected
                // state is what gets sent.
                popularItemHolder.binding.addToCartButton.setSelected(newItems.isFav() ^ true);
                WishlistUpdater wishlistUpdater = newItemAdapter.helper;
                int n9 = newItems.getProductId();
                boolean bl = popularItemHolder.binding.addToCartButton.isSelected();
                WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(wishlistUpdater, n9, bl, null, 0, 0, 28, null);
                return;
            }
            case 6: {
                OrderItemAdapter orderItemAdapter = (OrderItemAdapter)this.holder;
                OrderItemAdapter.ItemViewHolder itemViewHolder = (OrderItemAdapter.ItemViewHolder)this.extra;
                StringHolder stringHolder = (StringHolder)this.payload;
                int n = OrderItemAdapter.ItemViewHolder.defaultViewType;
                OrderItemAdapter.ItemClickListener itemClickListener = orderItemAdapter.itemClickListener;
                itemViewHolder.e();
                // e() is called again for each lookup, and the first result is discarded. All
                // lookups happen within this click, so they index the same entry.
                int n10 = itemViewHolder.e();
                // skuId and id both come from the same orderItems entry, looked up by the holder
                // value.
                int n11 = orderItemAdapter.orderItems.get(n10).getSkuId();
                int n12 = itemViewHolder.e();
                int n13 = orderItemAdapter.orderItems.get(n12).getId();
                // The string is read from the StringHolder at click time, so changes made to its
                // value after construction are the ones sent.
                String string = (String)stringHolder.value;
                itemClickListener.onItemClick(n11, n13, string);
                return;
            }
            case 7: {
                RelatedProductAdapter.ProductViewHolder productViewHolder = (RelatedProductAdapter.ProductViewHolder)this.holder;
                ProductByRelatedCategory productByRelatedCategory = (ProductByRelatedCategory)this.extra;
                RelatedProductAdapter relatedProductAdapter = (RelatedProductAdapter)this.payload;
                int n = RelatedProductAdapter.ProductViewHolder.TYPE_PRODUCT;
                productViewHolder.binding.itemImage.setSelected(productByRelatedCategory.isFav() ^ true);
                WishlistUpdater wishlistUpdater = relatedProductAdapter.wishListener;
                int n14 = productByRelatedCategory.getProductId();
                boolean bl = !productViewHolder.binding.itemImage.isSelected();
                WishlistUpdater.DefaultImpls.setFavoriteWithDefaults(wishlistUpdater, n14, bl, null, 0, 0, 28, null);
                return;
            }
            case 8: {
                VariantCheckQtyAdapter variantCheckQtyAdapter = (VariantCheckQtyAdapter)this.holder;
                CheckQtyResponseVO checkQtyResponseVO = (CheckQtyResponseVO)this.extra;
                VariantCheckQtyAdapter.VariantViewHolder variantViewHolder = (VariantCheckQtyAdapter.VariantViewHolder)this.payload;
                int n = VariantCheckQtyAdapter.VariantViewHolder.viewType;
                // The adapter's defaultSelection is read on each click and passed with the whole
                // response object and the holder's e() value.
                variantCheckQtyAdapter.listener.selectVariant(checkQtyResponseVO, variantViewHolder.e(), variantCheckQtyAdapter.defaultSelection);
                return;
            }
            case 9: {
                RecommendProductAdapter recommendProductAdapter = (RecommendProductAdapter)this.holder;
                RecommendProductAdapter.ProductViewHolder productViewHolder = (RecommendProductAdapter.ProductViewHolder)this.extra;
                RecommendProducts recommendProducts = (RecommendProducts)this.payload;
                int n = RecommendProductAdapter.ProductViewHolder.viewType;
                // This follows the same stock rule as CartActionListener's add action, but the
                // count is kept in the adapter's mode field.
                recommendProductAdapter.mode = Codes.parseTextInt(productViewHolder.binding.countText);
                // Example: with 3 left and "2" shown, 3 > 2, so the count goes to 3 and
                // removeButton is selected. On the next click 3 > 3 fails, and a toast reads "Only
                // 3 stock exist." with the count unchanged.
                if (recommendProducts.getLeftQtyForFirstSkuValue() > recommendProductAdapter.mode) {
                    ++recommendProductAdapter.mode;
                    productViewHolder.binding.removeButton.setSelected(true);
                    productViewHolder.binding.countText.setText((CharSequence)String.valueOf(recommendProductAdapter.mode));
                } else {
                    Context context2 = productViewHolder.itemView.getContext();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Only ");
                    stringBuilder.append(recommendProducts.getLeftQtyForFirstSkuValue());
                    stringBuilder.append(" stock exist.");
                    String string = stringBuilder.toString();
                    ToastUtils.show(context2, string);
                }
                return;
            }
            case 10: {
                MainCategoryAdapter2.MainCategoryViewHolder mainCategoryViewHolder = (MainCategoryAdapter2.MainCategoryViewHolder)this.holder;
                SearchCategoryData.SubCategory1 subCategory1 = (SearchCategoryData.SubCategory1)this.extra;
                MainCategoryAdapter2 mainCategoryAdapter2 = (MainCategoryAdapter2)this.payload;
                int n = MainCategoryAdapter2.MainCategoryViewHolder.viewType;
                View subCategoryList = (RecyclerView)mainCategoryViewHolder.binding.rvSubCategoryItem;
                // Visibility follows the checkbox as it is at click time. Checked shows the
                // subcategory list; unchecked shows the count.
                int n16 = ((CheckBox)mainCategoryViewHolder.binding.checkBox).isChecked() ? 0 : 8;
                subCategoryList.setVisibility(n16);
                View subCateCount = (TextView)mainCategoryViewHolder.binding.subCateCount;
                int n17 = ((CheckBox)mainCategoryViewHolder.binding.checkBox).isChecked() ^ true ? 0 : 8;
                subCateCount.setVisibility(n17);
                if (((CheckBox)mainCategoryViewHolder.binding.checkBox).isChecked()) {
                    View expandedList = (RecyclerView)mainCategoryViewHolder.binding.rvSubCategoryItem;
                    expandedList.setVisibility(0);
                    // The slide_down animation is loaded and started on every expand, so each
                    // re-check replays it.
                    Animation animation = AnimationUtils.loadAnimation(mainCategoryViewHolder.itemView.getContext(), R.anim.slide_down);
                    ((RecyclerView)mainCategoryViewHolder.binding.rvSubCategoryItem).startAnimation(animation);
                    // A new SubCategoryItemAdapter is built on every expand, from this
                    // subCategory1's list plus the adapter's main category name and url.
                    SubCategoryItemAdapter subCategoryItemAdapter = new SubCategoryItemAdapter((ArrayList)subCategory1.getSubCategory2(), mainCategoryAdapter2.searchViewModel, subCategory1.getName(), mainCategoryAdapter2.mainCateName, mainCategoryAdapter2.mainUrl);
                    ((RecyclerView)mainCategoryViewHolder.binding.rvSubCategoryItem).setAdapter(subCategoryItemAdapter);
                } else {
                    View collapsedList = (RecyclerView)mainCategoryViewHolder.binding.rvSubCategoryItem;
                    // Collapsing only hides the list. The adapter set on an earlier expand stays
                    // attached until the next expand replaces it.
                    collapsedList.setVisibility(8);
                }
                return;
            }
            case 11: {
                TagAdapter tagAdapter = (TagAdapter)this.holder;
                TagAdapter.TagViewHolder tagViewHolder = (TagAdapter.TagViewHolder)this.extra;
                TagData tagData = (TagData)this.payload;
                int n = TagAdapter.TagViewHolder.DEFAULT_TYPE;
                // The listener is read from the adapter on each click, so a listener set after
                // binding is the one called.
                TagAdapter.TagClickListener tagClickListener = tagAdapter.listener;
                int n18 = tagViewHolder.e();
                int n19 = tagData.getId();
                String string = tagData.getName();
                // Passes the holder value, the tag id and the tag name.
                tagClickListener.onTagClick(n18, n19, string);
                return;
            }
        }
        // Any kind other than 0 to 11 ends up here, as a pre-order quantity decrement taking
        // (counter, text field, image view).
        MutableCounter counter = (MutableCounter)this.holder;
        TextView quantityText = (TextInputEditText)this.extra;
        View imageView = (ImageView)this.payload;
        int n20 = PreOrderProductAdapter.ProductViewHolder.DEFAULT_TYPE;
        int n21 = counter.count;
        // The count never drops below 1. For example, 3 becomes 2. At 1 the image view is disabled
        // instead, and nothing here enables it again.
        if (n21 > 1) {
            counter.count = n21 - 1;
            String s = String.valueOf(counter.count);
            quantityText.setText((CharSequence)s);
        } else {
            // The disabled image view no longer receives this click. The count stays at 1, and the
            // text is not rewritten on this path.
            imageView.setEnabled(false);
        }
    }
}
