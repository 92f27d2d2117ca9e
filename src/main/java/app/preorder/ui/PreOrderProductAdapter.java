/*
 * Binds pre-order product rows in a RecyclerView: the ListAdapter compares list updates with
 * ProductDiffCallback, builds a ProductViewHolder around a freshly inflated ProductItemBinding,
 * and fills each row from a PreOrderDetail.ProductInfo in onBindViewHolder. Binding chooses
 * weight, promotion tag, free-item block and one of three price layouts from the item's
 * from/to-price flags and promotion percent. It then attaches click listeners that capture the
 * item, the holder and this adapter. The public listener field lets those click classes report
 * back to the host, and ProductViewHolder supplies the confirm-button check that the edit dialog's
 * price watcher and quantity button both call.
 */
package app.preorder.ui;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.dialog.ClickHandler;
import app.brand.scroll.ClickDispatcher;
import app.callbacks2.ClickListener;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;
import databinding.ProductItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import common.ChatState;

public final class PreOrderProductAdapter extends ListAdapter {
   /**
    * Public so the click classes built in onBindViewHolder can reach the host; after an edit is
    * saved, ProductActionClickListener calls onRefresh on it.
    */
   public final PreOrderProductAdapter.Listener listener;

   public PreOrderProductAdapter(PreOrderProductAdapter.Listener listener) {
      // All adapters share the one ProductDiffCallback instance, so submitted lists are always
      // compared by product id and name.
      super(PreOrderProductAdapter.ProductDiffCallback.INSTANCE);
      this.listener = listener;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Every row uses the same layout, so viewType is ignored and each holder gets its own new
      // binding.
      return new PreOrderProductAdapter.ProductViewHolder(ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PreOrderProductAdapter.ProductViewHolder productViewHolder = (PreOrderProductAdapter.ProductViewHolder)holder;
      PreOrderDetail.ProductInfo item = (PreOrderDetail.ProductInfo)this.getItem(position);
      // A null item skips all binding, so a recycled row keeps whatever it showed before.
      if (item != null) {
         ChatState formatter = ChatState.INSTANCE;
         ChatState.bindDateRange(productViewHolder.binding.tvDate, item.getPromotionStartDate(), item.getPromotionEndDate());
         // gone holds View.GONE; the literals 0, 4 and 8 used for visibility are VISIBLE,
         // INVISIBLE and GONE.
         int gone = 8;
         // A missing weight hides the weight block; a weight whose amount is null or not positive
         // also hides it, but its text is still written.
         if (item.getWeight() == null) {
            productViewHolder.binding.llWeightCart.setVisibility(8);
         } else {
            PreOrderDetail.WeightVO weight = item.getWeight();
            Double weightAmount;
            double amount;
            // A null weight or a null amount falls back to 0.0, and the block is then hidden.
            if (weight != null && (weightAmount = weight.getAmount()) != null) {
               amount = weightAmount;
            } else {
               amount = 0.0;
            }

            productViewHolder.binding.llWeightCart.setVisibility(amount > 0.0 ? 0 : 8);
            TextView weightView = productViewHolder.binding.tvWeight;
            // The text is the double amount, a space, then the unit symbol, e.g. 1.5 with "kg"
            // gives "1.5 kg"; a missing symbol leaves a trailing space, as in "2.0 ".
            StringBuilder weightText = new StringBuilder().append(amount).append(' ');
            PreOrderDetail.WeightVO weightUnit = item.getWeight();
            String symbol;
            if (weightUnit == null || (symbol = weightUnit.getSymbol()) == null) {
               symbol = "";
            }

            weightText.append(symbol);
            weightView.setText(weightText.toString());
         }

         // The display-price line shows only when the item has a from/to price and that price has
         // already been set.
         productViewHolder.binding.tvProductDetailDisplay.setVisibility(item.getHasFromToPrice() && item.getSetFromToPrice() ? 0 : 8);
         Glide.with(productViewHolder.itemView).load(item.getProductUrl()).error(R.drawable.ic_preview_picture).into(productViewHolder.binding.imgProductItem);
         productViewHolder.binding.tvProductName.setText(item.getName());
         productViewHolder.binding.ivDeleteOrderItem.setVisibility(0);
         // The plain from/to prices are written first; the discounted branches below replace this
         // text with the promote from/to prices when promotePercent is nonzero.
         productViewHolder.binding.tvProductDetailDisplay.setText("Display price: " + formatter.formatPrice(item.getFromPrice()) + " ~ " + formatter.toSpannable(formatter.formatPrice(item.getToPrice())));
         // A null variation yields "Product Option: null", but the check below then hides the row.
         productViewHolder.binding.tvProductSku.setText("Product Option: " + item.getVariation());
         boolean showSku;
         // The SKU row shows only for a non-null, non-empty variation that is not "Default" once
         // trimmed, e.g. " Default " hides it and "Red" shows it.
         if (item.getVariation() != null && !Intrinsics.areEqual(item.getVariation(), "") && !Intrinsics.areEqual(StringsKt.trim(String.valueOf(item.getVariation())).toString(), "Default")) {
            showSku = true;
         } else {
            showSku = false;
         }

         productViewHolder.binding.tvProductSku.setVisibility(showSku ? 0 : 8);
         productViewHolder.binding.tvQty.setText(String.valueOf(item.getQty()));
         productViewHolder.binding.cartEditQtyLy.setVisibility(0);
         // INVISIBLE rather than GONE, so the selection view still takes up its layout space.
         productViewHolder.binding.itemSelectView.setVisibility(4);
         // The promote tag is hidden only when the item has neither a percent discount nor a
         // buy-one-get-one offer.
         productViewHolder.binding.tvPromoteTag.setVisibility(item.getPromotePercent() == 0 && !item.isGetOne() ? 8 : 0);
         productViewHolder.binding.cartGetOneLy.setVisibility(item.isGetOne() ? 0 : 8);
         TextView promoteTag = productViewHolder.binding.tvPromoteTag;
         String promoteText;
         if (item.isGetOne()) {
            // isGetOne items must carry getPromotionGetOne data, because it is read here without a
            // null check.
            Glide.with(productViewHolder.binding.rootView).load(item.getPromotionGetOne().getUrl()).error(R.drawable.ic_preview_picture).fitCenter().into(productViewHolder.binding.cartGetOneImg);
            productViewHolder.binding.tvGetOneName.setText("Free \"" + item.getPromotionGetOne().getGetOneProductName() + "\" ");
            // Buy-one-get-one wins over a percent, e.g. isGetOne with promotePercent 20 still
            // shows "Buy 1 Get 1".
            promoteText = "Buy 1 Get 1";
         } else {
            // A percent of 15 gives "15% Off".
            promoteText = item.getPromotePercent() + "% Off";
         }

         promoteTag.setText(promoteText);
         TextView priceView;
         StringBuilder priceText;
         String priceLabel;
         String formattedPrice;
         // Three cases. A from/to-price item whose price is already set shows the promote price. A
         // fixed-price item shows one price, plus a struck-through original when discounted. A
         // from/to-price item not yet set falls to the else branch and shows a range.
         if (!item.getHasFromToPrice() || item.getSetFromToPrice()) {
            if (item.getHasFromToPrice()) {
               priceView = productViewHolder.binding.tvPrice;
               String promoteFormatted;
               SpannableStringBuilder promoteSpannable;
               if (item.getPromotePercent() != 0) {
                  // When discounted, the struck original shows the whole regular from/to range
                  // with " Ks".
                  productViewHolder.binding.tvOriginalPrice.setVisibility(0);
                  productViewHolder.binding.tvProductDetailDisplay.setText("Display price: " + formatter.formatPrice(item.getPromoteFromPrice()) + " ~ " + formatter.toSpannable(formatter.formatPrice(item.getPromoteToPrice())));
                  TextView originalPrice = productViewHolder.binding.tvOriginalPrice;
                  // strike through the original price
                  originalPrice.setPaintFlags(originalPrice.getPaintFlags() | 0x10);
                  productViewHolder.binding.tvOriginalPrice.setText(formatter.formatPrice(item.getFromPrice()) + " ~ " + formatter.formatPrice(item.getToPrice()) + " Ks");
                  Double promotePrice = item.getPromotePrice();
                  if (promotePrice == null) {
                     promoteSpannable = null;
                  } else {
                     promoteFormatted = formatter.formatPrice(promotePrice);
                     if (promoteFormatted == null) {
                        promoteSpannable = null;
                     } else {
                        promoteSpannable = formatter.toSpannable(promoteFormatted);
                     }
                  }
               } else {
                  productViewHolder.binding.tvOriginalPrice.setVisibility(8);
                  Double promotePrice = item.getPromotePrice();
                  if (promotePrice == null) {
                     promoteSpannable = null;
                  } else {
                     promoteFormatted = formatter.formatPrice(promotePrice);
                     if (promoteFormatted == null) {
                        promoteSpannable = null;
                     } else {
                        promoteSpannable = formatter.toSpannable(promoteFormatted);
                     }
                  }
               }

               // A null promote price, or a null formatted result, turns the label into the text
               // "null" through String.valueOf.
               priceLabel = String.valueOf(promoteSpannable);
            } else {
               // This writes to the model object itself, so later in this bind tvDefinePr becomes
               // selected and the dot is hidden for fixed-price items.
               item.setSetFromToPrice(true);
               priceView = productViewHolder.binding.tvPrice;
               Double price;
               if (item.getPromotePercent() != 0) {
                  productViewHolder.binding.tvOriginalPrice.setVisibility(0);
                  productViewHolder.binding.tvProductDetailDisplay.setText("Display price: " + formatter.formatPrice(item.getPromoteFromPrice()) + " ~ " + formatter.toSpannable(formatter.formatPrice(item.getPromoteToPrice())));
                  TextView originalPrice = productViewHolder.binding.tvOriginalPrice;
                  StringBuilder originalText = new StringBuilder();
                  Double currentPrice = item.getPrice();
                  // A null price appends "null" before " Ks".
                  originalPrice.setText(originalText.append(currentPrice != null ? formatter.formatPrice(currentPrice.doubleValue()) : null).append(" Ks").toString());
                  TextView struckPrice = productViewHolder.binding.tvOriginalPrice;
                  // strike through the original price
                  struckPrice.setPaintFlags(struckPrice.getPaintFlags() | 0x10);
                  Double promotePrice = item.getPromotePrice();
                  double promoteValue = promotePrice != null ? promotePrice.doubleValue() : 0.0;
                  priceText = new StringBuilder();
                  // A promote price below 1, including a missing one read as 0.0, falls back to
                  // the regular price. For example, promote 0.0 with price 5000 shows 5000 in both
                  // the main and the struck views, while a promote price of 4000 shows 4000.
                  if (promoteValue < 1.0) {
                     price = item.getPrice();
                     if (price == null) {
                        formattedPrice = null;
                     } else {
                        formattedPrice = formatter.formatPrice(price.doubleValue());
                     }
                  } else {
                     price = item.getPromotePrice();
                     if (price == null) {
                        formattedPrice = null;
                     } else {
                        formattedPrice = formatter.formatPrice(price.doubleValue());
                     }
                  }
               } else {
                  // With no discount the original-price view is hidden and only the regular price
                  // is shown.
                  productViewHolder.binding.tvOriginalPrice.setVisibility(8);
                  priceText = new StringBuilder();
                  price = item.getPrice();
                  if (price == null) {
                     formattedPrice = null;
                  } else {
                     formattedPrice = formatter.formatPrice(price.doubleValue());
                  }
               }

               priceLabel = priceText.append(formattedPrice).append(" Ks").toString();
            }
         } else {
            // A discounted range puts the promote range in tvPrice and the regular range in the
            // struck tvOriginalPrice; without a discount tvPrice gets the regular range.
            if (item.getPromotePercent() != 0) {
               productViewHolder.binding.tvOriginalPrice.setVisibility(0);
               productViewHolder.binding.tvPrice.setText(formatter.formatPrice(item.getPromoteFromPrice()) + " ~ " + formatter.formatPrice(item.getPromoteToPrice()) + " Ks");
               TextView originalPrice = productViewHolder.binding.tvOriginalPrice;
               // strike through the original price
               originalPrice.setPaintFlags(originalPrice.getPaintFlags() | 0x10);
               // priceView is pointed at the original-price view, so the code below writes the
               // regular range there instead of into tvPrice.
               priceView = productViewHolder.binding.tvOriginalPrice;
               priceText = new StringBuilder();
            } else {
               productViewHolder.binding.tvOriginalPrice.setVisibility(8);
               priceView = productViewHolder.binding.tvPrice;
               priceText = new StringBuilder();
            }

            priceText.append(formatter.formatPrice(item.getFromPrice()));
            priceText.append(" ~ ");
            formattedPrice = formatter.formatPrice(item.getToPrice());
            priceLabel = priceText.append(formattedPrice).append(" Ks").toString();
         }

         // This is the single place that writes priceView, using whichever view and label the
         // branches chose.
         priceView.setText(priceLabel);
         // Listeners are rebuilt on every bind, so each captures this row's current item and
         // holder rather than those of the row's earlier use.
         productViewHolder.binding.tvDefinePr.setOnClickListener(new ClickDispatcher(productViewHolder, item, 23));
         productViewHolder.binding.btnEditItem.setOnClickListener(new ClickListener(item, productViewHolder, this, 16));
         productViewHolder.binding.btnEditDetail.setOnClickListener(new ClickHandler(item, productViewHolder, this, 13));
         productViewHolder.binding.ivDeleteOrderItem.setOnClickListener(new ClickDispatcher(this, productViewHolder, 24));
         // Define Price shows only for from/to-price items. Its selected state mirrors
         // setFromToPrice and drives both the label ("Edit Price" once set) and the dot, which
         // shows only while the price is unset.
         productViewHolder.binding.tvDefinePr.setVisibility(item.getHasFromToPrice() ? 0 : 8);
         productViewHolder.binding.tvDefinePr.setSelected(item.getSetFromToPrice());
         TextView definePrice = productViewHolder.binding.tvDefinePr;
         definePrice.setText(definePrice.isSelected() ? "Edit Price" : "Define Price");
         productViewHolder.binding.ivDot.setVisibility(!productViewHolder.binding.tvDefinePr.isSelected() ? 0 : gone);
      }

   }

   /**
    * Inner (non-static) holder that keeps the row binding; the price watcher and the quantity
    * button receive it to call updateConfirmButtonState.
    */
   public final class ProductViewHolder extends RecyclerView.ViewHolder {
      public static final int DEFAULT_TYPE = 0;
      public final ProductItemBinding binding;

      public ProductViewHolder(ProductItemBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }

      // The confirm button is enabled only with a quantity and a price entered and no error shown.
      public final void updateConfirmButtonState(TextView tvOkay, TextInputEditText etQty, TextInputLayout tilQty, TextInputLayout tilPrice, TextInputEditText etPrice) {
         // Lengths are checked untrimmed, so a lone space counts as entered, and errors are judged
         // by isErrorEnabled rather than by the error text.
         tvOkay.setEnabled(String.valueOf(etQty.getText()).length() > 0 && !tilQty.isErrorEnabled() && !tilPrice.isErrorEnabled() && String.valueOf(etPrice.getText()).length() > 0);
      }
   }

   /**
    * Rows count as the same item when product ids match, and as unchanged when id and name both
    * match, so a new list differing only in qty, price or promotion produces no rebind through the
    * diff.
    */
   public static final class ProductDiffCallback extends DiffUtil.ItemCallback {
      public static final PreOrderProductAdapter.ProductDiffCallback INSTANCE = new PreOrderProductAdapter.ProductDiffCallback();

      @Override
      public final boolean areContentsTheSame(Object oldItem, Object newItem) {
         PreOrderDetail.ProductInfo oldInfo = (PreOrderDetail.ProductInfo)oldItem;
         PreOrderDetail.ProductInfo newInfo = (PreOrderDetail.ProductInfo)newItem;
         return oldInfo.getProductId() == newInfo.getProductId() && Intrinsics.areEqual(oldInfo.getName(), newInfo.getName());
      }

      @Override
      public final boolean areItemsTheSame(Object oldItem, Object newItem) {
         PreOrderDetail.ProductInfo oldInfo = (PreOrderDetail.ProductInfo)oldItem;
         PreOrderDetail.ProductInfo newInfo = (PreOrderDetail.ProductInfo)newItem;
         return oldInfo.getProductId() == newInfo.getProductId();
      }
   }

   /**
    * Implemented by the host screen; onRefresh is the callback used after an edited item is saved.
    */
   public interface Listener {
      void onItemClick(int position);

      void onRefresh();
   }
}
