/*
 * Shows cart products in a RecyclerView, one row per entry in items, and reports quantity changes
 * and deletions to a CartActionListener. onCreateViewHolder checks that every required child of
 * row_item_cart is present and wraps them in a SearchListBinding owned by a CartViewHolder.
 * onBindViewHolder gives each holder its product together with the whole issue list. bind resets
 * the row's default look, fills in promotion, image, price and variation text, then applies any
 * issue whose productId matches. Clicks on image1, image2 and image3 reach onClick, which updates
 * the holder's quantity field and passes the new value to the listener.
 */
package app.delivery;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.ProductIssue;
import com.jalroza.futuremall.R;

import d0.a_2;

import app.ui.binding.SearchListBinding;

import app.observers.AmountFormatter;

import g3.b_2;

import java.util.List;

import app.ui.listeners.ViewClickListener;

import utils.ToastUtils;

/**
 * CartViewHolder is an inner class so that its clicks can reach listener through
 * CartItemAdapter.this.
 */
public final class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CartViewHolder> {
    /**
     * Rows in display order; getItemCount and onBindViewHolder index straight into it, so every
     * position RecyclerView asks for must be below its size.
     */
    public final List<CartResponseData.ProductInfo> items;
    /**
     * Issues for the whole cart rather than per row; each bind scans all of them and acts only on
     * those matching the row's productId.
     */
    public final List<ProductIssue> issues;
    /**
     * Receives every quantity change and delete request; onClick calls it without a null check, so
     * it must be non-null by the time a button is clicked.
     */
    public final CartActionListener listener;

    public CartItemAdapter(
             List<CartResponseData.ProductInfo> itemList,
             List<ProductIssue> issues,
             CartActionListener itemClickListener
    ) {
        this.items = itemList;
        this.issues = issues;
        this.listener = itemClickListener;
    }

    /**
     * Builds one holder per call; the view type i is ignored and every row uses row_item_cart.
     */
    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The returned root is later cast to RelativeLayout, so the row layout's root must be one
        // or the cast throws ClassCastException.
        View view = b1_2.a(viewGroup, R.layout.row_item_cart, viewGroup, false);

        // Id of the first required child view that could not be found
        int missingId;
        // Each step sets missingId before its null check, so a break leaves it holding the id that
        // failed and the throw after the block can name it; only a full pass reaches the return
        // inside.
        lookup:
        {
            missingId = R.id.btn_decrease;
            ImageView btnDecrease = (ImageView) o_2.g(view, missingId);
            if (btnDecrease == null) {
                break lookup;
            }
            missingId = R.id.btn_delete;
            ImageView btnDelete = (ImageView) o_2.g(view, missingId);
            if (btnDelete == null) {
                break lookup;
            }
            missingId = R.id.btn_increase;
            ImageView btnIncrease = (ImageView) o_2.g(view, missingId);
            if (btnIncrease == null) {
                break lookup;
            }
            missingId = R.id.btnclose;
            ImageView btnClose = (ImageView) o_2.g(view, missingId);
            if (btnClose == null) {
                break lookup;
            }
            missingId = R.id.cartGetOneLy;
            LinearLayout cartGetOneLy = (LinearLayout) o_2.g(view, missingId);
            if (cartGetOneLy == null) {
                break lookup;
            }
            // icon_err is only checked for presence; no reference to it is kept or passed to the
            // binding.
            missingId = R.id.icon_err;
            if (o_2.g(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.imgGetOne;
            ImageView imgGetOne = (ImageView) o_2.g(view, missingId);
            if (imgGetOne == null) {
                break lookup;
            }
            missingId = R.id.itemlayout;
            LinearLayout itemLayout = (LinearLayout) o_2.g(view, missingId);
            if (itemLayout == null) {
                break lookup;
            }
            missingId = R.id.iv_photo;
            ImageView ivPhoto = (ImageView) o_2.g(view, missingId);
            if (ivPhoto == null) {
                break lookup;
            }
            missingId = R.id.layoutCount;
            LinearLayout layoutCount = (LinearLayout) o_2.g(view, missingId);
            if (layoutCount == null) {
                break lookup;
            }
            missingId = R.id.layoutItemCart;
            FrameLayout layoutItemCart = (FrameLayout) o_2.g(view, missingId);
            if (layoutItemCart == null) {
                break lookup;
            }
            missingId = R.id.layoutItemContainer;
            RelativeLayout layoutItemContainer = (RelativeLayout) o_2.g(view, missingId);
            if (layoutItemContainer == null) {
                break lookup;
            }
            missingId = R.id.layoutoutofstock;
            ConstraintLayout layoutOutOfStock = (ConstraintLayout) o_2.g(view, missingId);
            if (layoutOutOfStock == null) {
                break lookup;
            }
            missingId = R.id.tv_attribute;
            TextView tvAttribute = (TextView) o_2.g(view, missingId);
            if (tvAttribute == null) {
                break lookup;
            }
            missingId = R.id.tv_name;
            TextView tvName = (TextView) o_2.g(view, missingId);
            if (tvName == null) {
                break lookup;
            }
            missingId = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = (TextView) o_2.g(view, missingId);
            if (tvOriginalPrice == null) {
                break lookup;
            }
            missingId = R.id.tvPromoteBuyOne;
            TextView tvPromoteBuyOne = (TextView) o_2.g(view, missingId);
            if (tvPromoteBuyOne == null) {
                break lookup;
            }
            missingId = R.id.tv_qty;
            TextView tvQty = (TextView) o_2.g(view, missingId);
            if (tvQty == null) {
                break lookup;
            }
            missingId = R.id.tv_variation;
            TextView tvVariation = (TextView) o_2.g(view, missingId);
            if (tvVariation == null) {
                break lookup;
            }
            missingId = R.id.txtGetOnePd;
            TextView txtGetOnePd = (TextView) o_2.g(view, missingId);
            if (txtGetOnePd == null) {
                break lookup;
            }
            missingId = R.id.txtOutofSTOCK;
            TextView txtOutOfStock = (TextView) o_2.g(view, missingId);
            if (txtOutOfStock == null) {
                break lookup;
            }
            missingId = R.id.txtOutofStock1;
            TextView txtOutOfStock1 = (TextView) o_2.g(view, missingId);
            if (txtOutOfStock1 == null) {
                break lookup;
            }
            missingId = R.id.txtOutofStock2;
            TextView txtOutOfStock2 = (TextView) o_2.g(view, missingId);
            if (txtOutOfStock2 == null) {
                break lookup;
            }
            missingId = R.id.txtStockLeft;
            TextView txtStockLeft = (TextView) o_2.g(view, missingId);
            if (txtStockLeft == null) {
                break lookup;
            }
            // Like icon_err, this child only has to exist and is not handed to the binding.
            missingId = R.id.view;
            if (o_2.g(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.view_product_detail;
            LinearLayout viewProductDetail = (LinearLayout) o_2.g(view, missingId);
            if (viewProductDetail == null) {
                break lookup;
            }
            // The binding's root is the row itself, which becomes the holder's itemView.
            RelativeLayout root = (RelativeLayout) view;
            SearchListBinding binding = new SearchListBinding(root, btnDecrease, btnDelete,
                    btnIncrease, btnClose, cartGetOneLy, imgGetOne, itemLayout,
                    ivPhoto, layoutCount, layoutItemCart, layoutItemContainer,
                    layoutOutOfStock, tvAttribute, tvName, tvOriginalPrice, tvPromoteBuyOne,
                    tvQty, tvVariation, txtGetOnePd, txtOutOfStock, txtOutOfStock1,
                    txtOutOfStock2, txtStockLeft, viewProductDetail);
            return new CartViewHolder(binding);
        }
        // Reached only through a break; getResourceName turns the failing id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Every holder receives the same issues list; the filtering by product happens inside bind.
     */
    @Override
    public void onBindViewHolder(CartViewHolder viewHolder, int i) {
        // items.get throws IndexOutOfBoundsException if i is not below items.size().
        CartResponseData.ProductInfo productInfo = items.get(i);
        List<ProductIssue> issueList = issues;
        viewHolder.bind(productInfo, issueList);
    }

    /**
     * Row count follows items alone; the issues list never adds or removes rows.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called from CartViewHolder.onClick; pos is whatever e() returns at click time and quantity
     * is the holder's count after the change, so an increase from 2 passes 3.
     */
    public interface CartActionListener {
        void onQuantityIncreased(int pos, int quantity);
        void onItemDeleted(int pos);
        void onQuantityDecreased(int pos, int quantity);
    }

    // ViewHolder implementation
    public final class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Holds the row's child views; bind reads and writes only through this and itemView.
         */
        public final SearchListBinding binding;
        /**
         * Item currently shown by this holder; onClick reads its available quantity to cap
         * increases.
         */
        public CartResponseData.ProductInfo product;

        /**
         * Working count for this row; clicks change it and bind resets it from the product.
         */
        public int quantity = 1;
        public CartViewHolder(SearchListBinding bind) {
            super((RelativeLayout) bind.relativeRoot);

            binding = bind ;
            // Gives product a non-null value from construction on, so onClick can read
            // getAvailableQty even before the first bind replaces it.
            product  = new CartResponseData.ProductInfo(0, null, 0.0, false, 0.0, 0.0, 0, 0, 0, null, 0.0, 0, 0, null, false, null, null,null,0, null,null,null, null,0,0xFFFFFF, null);
            quantity = 1;
            // Set up click listeners
            bind.image3.setOnClickListener(this);
            // All three views share this holder as their listener; onClick tells them apart by
            // view id, not by which binding field was wired.
            bind.image1.setOnClickListener(this);
            bind.image2.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A null view gives a null id, which matches none of the branches below, so nothing
            // happens.
            Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;

            // Handle increase quantity
            if (viewId == null || viewId.intValue() != R.id.btn_increase) {
                // Handle decrease quantity
                if (viewId == null || viewId.intValue() != R.id.btn_decrease) {
                    // Handle delete item
                    if (viewId != null && viewId.intValue() == R.id.btn_delete) {
                        // Delete sends only the position; quantity is left unchanged.
                        CartItemAdapter.this.listener.onItemDeleted(e());
                    }
                } else {
                    // Decrease quantity
                    quantity--;
                    // The decremented count goes straight to the listener, so 3 becomes 2 and
                    // onQuantityDecreased receives 2.
                    CartItemAdapter.this.listener.onQuantityDecreased(e(), quantity);
                }
            } else if (quantity < product.getAvailableQty()) {
                // Increase quantity only if available
                quantity++;
                // Reached only while quantity is below available stock: with quantity 4 and
                // getAvailableQty 5, quantity becomes 5 and the listener gets 5, and the next
                // click takes the toast branch instead.
                CartItemAdapter.this.listener.onQuantityIncreased(e(), quantity);
            } else {
                // Show toast if stock limit reached
                Context context = itemView.getContext();
                // Shown instead of changing quantity when the stock limit is reached; the listener
                // is not called.
                ToastUtils.showToast(context, "\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a \u1011\u1015\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
            }
        }

        /**
         * Must fully reset the row on each call, since RecyclerView reuses holders and anything a
         * previous item set would otherwise remain.
         */
        public void bind(CartResponseData.ProductInfo data,List<ProductIssue> issueType){
             product = data;
             // quantity is reloaded from the data on every bind, replacing any count that clicks
             // changed in this holder.
             quantity = data.getQty();
            // 0 and 8 are View.VISIBLE and View.GONE; both views follow isGetOne, so a reused row
            // does not keep a previous item's promotion.
            this.binding.cartGetOneLy.setVisibility( data.isGetOne() ? 0 : 8);
            this.binding.tvPromoteBuyOne.setVisibility(data.isGetOne() ? 0 : 8);

            if (data.isGetOne()) {
                // When isGetOne is true but the promotion is null, only cartGetOneLy is hidden;
                // tvPromoteBuyOne stays visible from the line above.
                if (data.getPromotionGetOne() != null) {
                    // Equal product and get-one ids give the same-item text; otherwise the free
                    // product's name is shown in quotes.
                    this.binding.tvPromoteBuyOne.setVisibility(0);
                    ((TextView) itemView.findViewById(R.id.txtGetOnePd)).setText(data.getProductId() == data.getPromotionGetOne().getGetOneProductId() ? "Buy 1 and get 1 same item" : "Free \"" + data.getPromotionGetOne().getGetOneProductName() + "\" ");
                    ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.g((RelativeLayout) binding.relativeRoot)
                            .q(data.getProductUrl())
                            .n(R.drawable.loading_animation))
                            .h(R.drawable.ic_landing_item_background))
                            .i())
                            .F((ImageView) binding.view2);

                } else {
                    binding.cartGetOneLy.setVisibility(8);
                }
            }
            // Restores the normal add icon and hides the stock note, either of which an OutOfStock
            // issue on a previous item may have changed in this reused row.
            binding.image3.setImageResource(R.drawable.ic_add_count);
            binding.txtStockLeft.setVisibility(8);

            // The product image goes into view3 in every case, while view2 is loaded only in the
            // get-one branch above.
            com.bumptech.glide.b_2.g((RelativeLayout) binding.relativeRoot)
                    .q(data.getProductUrl() )
                    .F((ImageView) binding.view3);

                binding.text2.setText(data.getName());
                String variation = data.getVariation();
            // Four cases: promotional single price, promotional range, plain single price and
            // plain range; both range cases hide tvVariation and put the variation into the range
            // text instead.
            if (!(data.getPromotePrice() == 0.0d)) {
                if (!data.getHasFromToPrice()) {
                    StringBuilder originalPrice = new StringBuilder();
                    AmountFormatter.appendAmount(
                            (long) data.getPrice(),
                            originalPrice,
                            " Ks",
                            binding.tvOriginalPrice
                    );

                    // OR-ing STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and adds a line
                    // through the old price.
                    binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    View originalPriceView = this.binding.tvOriginalPrice;
                    // With price 5000 and promotePrice 5000 the struck price is hidden; with price
                    // 5000 and promotePrice 4000 it stays visible beside the 4000 in text1.
                    originalPriceView.setVisibility(data.getPromotePrice() == data.getPrice() ? View.GONE : View.VISIBLE);
                    // The (long) cast drops any fraction, so 4999.9 is formatted as 4999.
                    binding.text1.setText(ToastUtils.formatPrice((long)data.getPromotePrice()) + " Ks ");
                    // The variation appears as a "/ " suffix in tvVariation unless it equals
                    // Default.
                    if (b_2.b(variation, "Default")) {
                        this.binding.tvVariation.setVisibility(View.GONE);
                    } else {
                        this.binding.tvVariation.setVisibility(View.VISIBLE);
                        TextView variationView = this.binding.tvVariation;
                        StringBuilder variationText = new StringBuilder();
                        variationText.append("/ ");
                        variationText.append(data.getVariation());
                        variationView.setText(variationText.toString());
                    }
                } else {
                    this.binding.tvVariation.setVisibility(View.GONE);
                    // With fromPrice 1000 and toPrice 3000 the text is the two formatted values
                    // joined by " ~ " and ending in Ks, followed by " / " and the variation when
                    // it is not Default.
                    if (b_2.b(data.getVariation(), "Default")) {
                        TextView rangeView = this.binding.text1;
                        StringBuilder rangeText = new StringBuilder();
                        rangeText.append(ToastUtils.formatPrice((long) data.getFromPrice()));
                        rangeText.append(" ~ ");
                        rangeText.append(ToastUtils.formatPrice((long) data.getToPrice()));
                        rangeText.append("Ks");
                        rangeView.setText(rangeText.toString());
                    } else {
                        TextView rangeView = this.binding.text1;
                        StringBuilder rangeText = new StringBuilder();
                        rangeText.append(ToastUtils.formatPrice((long) data.getFromPrice()));
                        rangeText.append(" ~ ");
                        rangeText.append(ToastUtils.formatPrice((long) data.getToPrice()));
                        rangeText.append("Ks / ");
                        rangeText.append(data.getVariation());
                        rangeView.setText(rangeText.toString());
                    }
                }
            }  else if (!data.getHasFromToPrice()) {
                // Without a promotion the struck original price is hidden and text1 shows the
                // regular price.
                this.binding.tvOriginalPrice.setVisibility(View.GONE);
                this.binding.text1.setText(ToastUtils.formatPrice((long)data.getPrice()) + " Ks ");
                if (b_2.b(variation, "Default")) {
                    this.binding.tvVariation.setVisibility(View.GONE);
                } else {
                    this.binding.tvVariation.setVisibility(View.VISIBLE);
                    TextView variationView = this.binding.tvVariation;
                    StringBuilder variationText = new StringBuilder();
                    variationText.append("/ ");
                    variationText.append(data.getVariation());
                    variationView.setText(variationText.toString());
                }
            } else {
                // Same range text as the promotional range branch; promotePrice plays no part when
                // a range is present.
                this.binding.tvVariation.setVisibility(View.GONE);
                if (b_2.b(data.getVariation(), "Default")) {
                    TextView rangeView = this.binding.text1;
                    StringBuilder rangeText = new StringBuilder();
                    rangeText.append(ToastUtils.formatPrice((long) data.getFromPrice()));
                    rangeText.append(" ~ ");
                    rangeText.append(ToastUtils.formatPrice((long) data.getToPrice()));
                    rangeText.append("Ks");
                    rangeView.setText(rangeText.toString());
                } else {
                    TextView rangeView = this.binding.text1;
                    StringBuilder rangeText = new StringBuilder();
                    rangeText.append(ToastUtils.formatPrice((long) data.getFromPrice()));
                    rangeText.append(" ~ ");
                    rangeText.append(ToastUtils.formatPrice((long) data.getToPrice()));
                    rangeText.append("Ks / ");
                    rangeText.append(data.getVariation());
                    rangeView.setText(rangeText.toString());
                }
            }
            // Default look before issues are applied: black count, alpha 0.9, out-of-stock panel
            // hidden and count controls shown; the loop below changes these only for a matching
            // issue.
            binding.text5.setText(String.valueOf(quantity));
            binding.text5.setTextColor(a_2.b(itemView.getContext(), R.color.text_color_black));
            binding.frameLayout.setAlpha(0.9f);
            binding.layoutoutofstock.setVisibility(View.GONE);
            binding.layoutCount.setVisibility(View.VISIBLE);

            // Handle issues
            int issueSize = issueType.size();
            // Every issue is compared with this product, so when several match, later ones run
            // after earlier ones and can overwrite what those set.
            for (int i = 0; i < issueSize; i++) {
                if (data.getProductId() == issueType.get(i).getProductId()) {
                    String action = issueType.get(i).getAction();
                    // Delete dims the row to 0.4, shows the out-of-stock panel with removal text
                    // and hides the count controls.
                    if (b_2.b(action, "Delete")) {
                        binding.frameLayout.setAlpha(0.4f);
                        binding.view8.setText("\u101e\u1004\u103a\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u1031\u102c\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u103e\u102c \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1010\u1031\u102c\u1037\u1015\u102b");
                        // Html.fromHtml renders the product name in bold inside the message.
                        binding.view9.setText(Html.fromHtml("Please remove <b>\"" + data.getName() + "\"</b> form your cart."));
                        binding.txtOutofSTOCK.setText("Not available!");

                        binding.layoutoutofstock.setVisibility(View.VISIBLE);

                        binding.txtOutofSTOCK.setVisibility(View.VISIBLE);
                        binding.txtStockLeft.setVisibility(View.GONE);
                        binding.layoutCount.setVisibility(8);
                    } else if (b_2.b(action, "OutOfStock")) {
                        // Handle out of stock issues
                        if (quantity > data.getAvailableQty() && data.getAvailableQty() != 0) {
                            // Too many in the cart but some stock left: quantity 5 with 2
                            // available shows only 2 stock left, turns the count red and swaps in
                            // the disabled add icon.
                            binding.txtStockLeft.setText("only " + data.getAvailableQty() + " stock left");
                            binding.txtStockLeft.setVisibility(View.VISIBLE);
                            binding.text5.setTextColor(a_2.b(itemView.getContext(), R.color.red));
                            binding.image3.setImageResource(R.drawable.ic_add_count_disable);
                            binding.layoutoutofstock.setVisibility(View.VISIBLE);
                            binding.frameLayout.setAlpha(0.4f);
                        } else {
                            // Also taken when available stock is 0, since the condition above
                            // excludes zero; the check below then overrides this branch.
                            binding.txtStockLeft.setVisibility(View.GONE);
                            binding.text5.setTextColor(a_2.b(itemView.getContext(), R.color.text_color_black));
                            binding.image3.setImageResource(R.drawable.ic_add_count);
                            binding.layoutoutofstock.setVisibility(View.GONE);
                            binding.frameLayout.setAlpha(0.9f);
                        }
                        // Zero stock dims the row and hides the count controls like Delete, but
                        // txtOutofSTOCK keeps whatever text it already had, because only the
                        // Delete branch sets it.
                        if (data.getAvailableQty() == 0) {
                            binding.frameLayout.setAlpha(0.4f);
                            binding.view8.setText("\u101e\u1004\u103a\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u1031\u102c\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u103e\u102c \u101c\u1000\u103a\u1000\u103b\u1014\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
                            binding.view9.setText(Html.fromHtml("Please remove <b>\"" + data.getName() + "\"</b> form your cart."));

                            binding.layoutoutofstock.setVisibility(View.VISIBLE);
                            binding.txtOutofSTOCK.setVisibility(View.VISIBLE);
                            binding.txtStockLeft.setVisibility(View.GONE);
                            binding.layoutCount.setVisibility(8);
                        }
                    }
                }
            }
            // A new listener object is attached on every bind, built from this holder and 10.
            binding.view1.setOnClickListener(new ViewClickListener(this, 10));
            // image1 is disabled only when quantity is exactly 1, so a count of 2 or more enables
            // it again after a reused row had it off.
            if (quantity == 1) {
                binding.image1.setEnabled(false);
            } else {
                binding.image1.setEnabled(true);
            }
        }
    }
}
