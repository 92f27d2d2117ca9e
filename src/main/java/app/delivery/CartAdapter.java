/*
 * Binds a list of cart products into rows that show the name, photo, price or price range,
 * promotion labels, weight, seller points and a quantity counter with increase, decrease and
 * delete buttons. onCreateViewHolder inflates the row layout, looks up each required child view
 * and wraps them in a CartItemBinding held by a CartViewHolder. onBindViewHolder then fills every
 * view from the ProductInfo at that position and stores the product and its quantity in the
 * holder. Button clicks are handled by the holder, which updates its own quantity and reports the
 * position and new count to the OnCartItemClickListener given to the constructor; the adapter
 * itself never modifies items.
 */
package app.delivery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.observers2.TextViewHelper;
import app.ui.binding.CartItemBinding;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.futuremall.R;

import app.dates.DateFormatter;
import app.util.ToastUtils;

import java.util.List;
import java.util.Objects;

/**
 * Adapter showing the products of the cart.
 */
public final class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, kept by reference rather than copied, so changes the caller makes to it
     * show up on the next bind or count.
     */
    public final List<CartResponseData.ProductInfo> items;
    /**
     * Receives every increase, decrease and delete click from any row; the holders call it
     * directly.
     */
    public final OnCartItemClickListener listener;
    /**
     * When true, the delete button is hidden on every bound row; quantity buttons stay active
     * either way.
     */
    public final boolean readOnly;
    /**
     * Unit label shown next to point values, both in the point-unit view and at the end of the
     * seller point text.
     */
    public final String pointUnit;
    /**
     * Together with a non-zero seller point rate, decides whether the seller point row is shown.
     */
    public final boolean showSellerPoints;

    public CartAdapter(
            List<CartResponseData.ProductInfo> itemList,
            OnCartItemClickListener itemClickListener,
            boolean readOnly,
            String pointUnit,
            boolean showSellerPoints
    ) {
        items = itemList;
        listener = itemClickListener;
        this.readOnly = readOnly;
        this.pointUnit = pointUnit;
        this.showSellerPoints = showSellerPoints;
    }

    /**
     * Resets and refills every view in the row on each call, because rows are recycled and may
     * still show another product's state. A visibility value of 0 is View.VISIBLE and 8 is
     * View.GONE. The price section has two main branches: promotePrice equal to 0.0 means no
     * percentage promotion, and anything else shows the promoted price with a discount label.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i10) {
        // The cast holds because onCreateViewHolder only ever returns CartViewHolder.
        CartViewHolder productDetailViewHolder = (CartViewHolder) holder;
        CartResponseData.ProductInfo obj = this.items.get(i10);
        ConstraintLayout constraintLayout = productDetailViewHolder.binding.lyBuyerRemark;
        // The buyer remark block and the empty note are hidden on every bind, so no row shows
        // them.
        constraintLayout.setVisibility(8);
        View view = productDetailViewHolder.binding.tvEmptyNote;
        view.setVisibility(8);
        TextView textView = productDetailViewHolder.binding.tvDate;
        DateFormatter.setPromotionDate(textView, obj.getPromotionStartDate(), obj.getPromotionEndDate(), 1);
        productDetailViewHolder.binding.tempPointUnit.setText(this.pointUnit);
        View view2 = productDetailViewHolder.binding.llSellingPointRate;
        boolean z10 = false;
        // Example: showSellerPoints true and a rate of 0 gives 8 (GONE). The text below is still
        // set, so the hidden row always holds the current product's value.
        view2.setVisibility((this.showSellerPoints && obj.getSellerPointRate() != 0) ? 0 : 8);
        // Produces text of the form "+<formatted rate> <pointUnit> per qty", e.g. a rate of 5 with
        // unit "pts" gives "+" followed by the formatted 5, then " pts per qty".
        productDetailViewHolder.binding.tvPointRate.setText(new StringBuilder().append('+').append(ToastUtils.formatNumber(obj.getSellerPointRate())).append(' ').append(this.pointUnit).append(" per qty").toString());
        // i11 works as a flag: it becomes 1 only when the product URL is non-null and non-empty.
        int i11 = 0;
        String str = obj.getProductUrl();
        if (str != null && str.length() != 0) {
            i11 = 1;
        }
        // A null or empty URL collapses to "", so the later Glide load is never given null and
        // falls back to the error drawable set on it.
        String productUrl = i11 != 0 ? obj.getProductUrl() : "";
        // Weight is read again through weight, weight2 and weight3, each with its own null check,
        // so a missing WeightVO or a missing amount or symbol never throws here.
        if (obj.getWeight() != null) {
            LinearLayout linearLayout = productDetailViewHolder.binding.llWeightCart;
            WeightVO weight = obj.getWeight();
            Double amountValue = weight != null ? weight.getAmount() : null;
            double amount = amountValue != null ? amountValue : 0.0d;
            // The weight row is shown only for a strictly positive amount; a null amount counts as
            // 0.0 and hides it. The text is still built below even when hidden.
            linearLayout.setVisibility(amount > 0.0d ? 0 : 8);
            TextView textView2 = productDetailViewHolder.binding.tvWeightCart;
            StringBuilder sb2 = new StringBuilder();
            WeightVO weight2 = obj.getWeight();
            Object obj2 = weight2 != null ? weight2.getAmount() : null;
            if (obj2 == null) {
                // A null amount is replaced by an empty string, so the text becomes a space
                // followed by the symbol, or just a space if the symbol is missing too.
                obj2 = "";
            }
            sb2.append(obj2).append(' ');
            WeightVO weight3 = obj.getWeight();
            String symbol = weight3 != null ? weight3.getSymbol() : null;
            if (symbol == null) {
                symbol = "";
            }
            // Passes the partly built amount text, the unit symbol and the target view together to
            // TextViewHelper.
            TextViewHelper.setText(sb2, symbol, textView2);
        } else {
            LinearLayout linearLayout2 = productDetailViewHolder.binding.llWeightCart;
            linearLayout2.setVisibility(8);
        }
        // Only hides the button; since readOnly is fixed for the adapter, no row in a read-only
        // adapter shows delete and no row in an editable one hides it.
        if (this.readOnly) {
            View view3 = productDetailViewHolder.binding.btnDelete;
            view3.setVisibility(8);
        }
        // The holder keeps the bound product and its quantity so its click handler can compare
        // against the available stock and report a new count without going back to the list.
        productDetailViewHolder.product = obj;
        productDetailViewHolder.quantity = obj.getQty();
        productDetailViewHolder.binding.tvName.setText(obj.getName());
        View getOneLayout = productDetailViewHolder.binding.cartGetOneLy;
        // Both the get-one block and the promotion label follow isGetOne; the label may later be
        // overwritten by the percentage text if the product also has a promoted price.
        getOneLayout.setVisibility(obj.isGetOne() ? 0 : 8);
        TextView textView3 = productDetailViewHolder.binding.tvPromoteBuyOne;
        textView3.setVisibility(obj.isGetOne() ? 0 : 8);
        // A get-one product without promotion details keeps the promotion label visible but hides
        // the get-one block, since there is no free product name or image to show.
        if (obj.isGetOne()) {
            if (obj.getPromotionGetOne() != null) {
                productDetailViewHolder.binding.tvPromoteBuyOne.setText("Buy 1 Get 1");
                TextView textView4 = productDetailViewHolder.binding.tvPromoteBuyOne;
                textView4.setVisibility(0);
                // When the free product id equals this product's id the row says the same item is
                // free; otherwise it shows the free product's name in quotes, e.g. Free "Soap" .
                productDetailViewHolder.binding.txtGetOnePd.setText(obj.getProductId() == obj.getPromotionGetOne().getGetOneProductId() ? "Buy 1 and get 1 same item" : new StringBuilder("Free \"").append(obj.getPromotionGetOne().getGetOneProductName()).append("\" ").toString());
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(productDetailViewHolder.binding.root).load(obj.getPromotionGetOne().getUrl()).placeholder(R.drawable.loading_animation)).error(R.drawable.ic_landing_item_background)).centerCrop()).into(productDetailViewHolder.binding.imgGetOne);
            } else {
                // Reached only when isGetOne is true but getPromotionGetOne() returned null.
                View getOneLayout2 = productDetailViewHolder.binding.cartGetOneLy;
                getOneLayout2.setVisibility(8);
            }
        }
        // A promoted price of exactly 0.0 is treated as no percentage promotion: the crossed-out
        // original price is hidden and the plain price or price range is shown.
        if (obj.getPromotePrice() == 0.0d) {
            TextView textView6 = productDetailViewHolder.binding.tvOriginalPrice;
            textView6.setVisibility(8);
            // Products with a from-to price show a range instead of a single price, and the
            // separate variation view is hidden because any variation is appended to the range
            // text.
            if (obj.getHasFromToPrice()) {
                TextView textView7 = productDetailViewHolder.binding.tvVariation;
                textView7.setVisibility(8);
                // A variation named "Default" is treated as no variation, so the range is followed
                // only by the currency text.
                if (Objects.equals(obj.getVariation(), "Default")) {
                    TextView textView8 = productDetailViewHolder.binding.tvAttribute;
                    StringBuilder sb3 = new StringBuilder();
                    // The (long) casts drop any fraction before formatting, e.g. 1499.9 becomes
                    // 1499.
                    sb3.append(ToastUtils.formatNumber((long) obj.getFromPrice()));
                    sb3.append(" ~ ");
                    sb3.append(ToastUtils.formatNumber((long) obj.getToPrice()));
                    TextViewHelper.setText(sb3, "Ks", textView8);
                } else {
                    TextView textView9 = productDetailViewHolder.binding.tvAttribute;
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(ToastUtils.formatNumber((long) obj.getFromPrice()));
                    sb4.append(" ~ ");
                    sb4.append(ToastUtils.formatNumber((long) obj.getToPrice()));
                    // For a named variation the range text is followed by a separator and the
                    // variation name, all in the attribute view.
                    sb4.append("Ks / ");
                    String variation2 = obj.getVariation();
                    TextViewHelper.setText(sb4, variation2, textView9);
                }
            } else {
                // Single-price products without promotion show the regular price, truncated to a
                // whole number, followed by " Ks ".
                productDetailViewHolder.binding.tvAttribute.setText(ToastUtils.formatNumber((long) obj.getPrice()) + " Ks ");
                if (!Objects.equals(obj.getVariation(), "Default")) {
                    TextView textView10 = productDetailViewHolder.binding.tvVariation;
                    String variation3 = obj.getVariation();
                    // The variation view is shown only if the name has text left after trimming; a
                    // name of only spaces keeps it hidden. z10 starts false on each bind and is
                    // set here at most once.
                    if (!(variation3 == null || variation3.length() == 0) && kotlin.text.StringsKt.trim((CharSequence) obj.getVariation()).toString().length() > 0) {
                        z10 = true;
                    }
                    textView10.setVisibility(z10 ? 0 : 8);
                    TextView textView11 = productDetailViewHolder.binding.tvVariation;
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append("/ ");
                    String variation4 = obj.getVariation();
                    // The variation text is set even when the view is hidden, so a blank name
                    // still leaves "/ " plus that name in the view.
                    TextViewHelper.setText(sb5, variation4, textView11);
                } else {
                    TextView textView12 = productDetailViewHolder.binding.tvVariation;
                    textView12.setVisibility(8);
                }
            }
        } else {
            // With a non-zero promoted price, the promotion label is forced visible and shows the
            // discount percentage, replacing any get-one text set above.
            TextView textView20 = productDetailViewHolder.binding.tvPromoteBuyOne;
            textView20.setVisibility(0);
            productDetailViewHolder.binding.tvPromoteBuyOne.setText(obj.getPromotePercent() + "% OFF");
            // Price ranges are shown the same way as in the non-promotion branch; the original
            // price stays hidden since there is no single price to cross out.
            if (obj.getHasFromToPrice()) {
                TextView textView13 = productDetailViewHolder.binding.tvOriginalPrice;
                textView13.setVisibility(8);
                TextView textView14 = productDetailViewHolder.binding.tvVariation;
                textView14.setVisibility(8);
                if (Objects.equals(obj.getVariation(), "Default")) {
                    TextView textView15 = productDetailViewHolder.binding.tvAttribute;
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append(ToastUtils.formatNumber((long) obj.getFromPrice()));
                    sb6.append(" ~ ");
                    sb6.append(ToastUtils.formatNumber((long) obj.getToPrice()));
                    TextViewHelper.setText(sb6, "Ks", textView15);
                } else {
                    TextView textView16 = productDetailViewHolder.binding.tvAttribute;
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append(ToastUtils.formatNumber((long) obj.getFromPrice()));
                    sb7.append(" ~ ");
                    sb7.append(ToastUtils.formatNumber((long) obj.getToPrice()));
                    sb7.append("Ks / ");
                    String variation6 = obj.getVariation();
                    TextViewHelper.setText(sb7, variation6, textView16);
                }
            } else {
                // The regular price goes into the original-price view and the promoted price into
                // the main attribute view.
                TextView textView21 = productDetailViewHolder.binding.tvOriginalPrice;
                StringBuilder sb9 = new StringBuilder();
                textView21.setText(sb9.append(ToastUtils.formatNumber((long) obj.getPrice())).append(" Ks"));
                // strike through the original price
                textView21.setPaintFlags(textView21.getPaintFlags() | 0x10);
                // If the promoted price equals the regular price, the crossed-out price would
                // repeat the same number, so it is hidden.
                textView21.setVisibility(obj.getPromotePrice() != obj.getPrice() ? 0 : 8);
                // Example: price 5000.0 and promotePrice 4500.0 show the formatted 5000 crossed
                // out and the formatted 4500 followed by " Ks ".
                productDetailViewHolder.binding.tvAttribute.setText(ToastUtils.formatNumber((long) obj.getPromotePrice()) + " Ks ");
                if (!Objects.equals(obj.getVariation(), "Default")) {
                    TextView textView17 = productDetailViewHolder.binding.tvVariation;
                    String variation7 = obj.getVariation();
                    // Same blank-name test as in the non-promotion branch; z10 is still false here
                    // because only one of the two branches runs per bind.
                    if (!(variation7 == null || variation7.length() == 0) && kotlin.text.StringsKt.trim((CharSequence) obj.getVariation()).toString().length() > 0) {
                        z10 = true;
                    }
                    textView17.setVisibility(z10 ? 0 : 8);
                    TextView textView18 = productDetailViewHolder.binding.tvVariation;
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append("/ ");
                    String variation8 = obj.getVariation();
                    TextViewHelper.setText(sb8, variation8, textView18);
                } else {
                    TextView textView19 = productDetailViewHolder.binding.tvVariation;
                    textView19.setVisibility(8);
                }
            }
        }
        // The count is shown from the holder's quantity, which was just reset from the product's
        // qty.
        productDetailViewHolder.binding.tvQty.setText(String.valueOf(productDetailViewHolder.quantity));
        ImageView imageView2 = productDetailViewHolder.binding.btnDecrease;
        // The decrease button is disabled only when the count is exactly 1, so a bound row cannot
        // be decreased below 1 from that state.
        imageView2.setEnabled(productDetailViewHolder.quantity != 1);
        ((RequestBuilder) ((RequestBuilder) Glide.with(productDetailViewHolder.itemView.getContext()).load(productUrl).error(R.drawable.ic_landing_item_background)).centerCrop()).into(productDetailViewHolder.binding.ivPhoto);
    }

    /**
     * Inflates the row without attaching it to the parent, then looks up each child view in a
     * fixed order. i11 always holds the id of the view currently being looked up, so if any lookup
     * returns null the exception at the end names that missing view. Several views are only
     * checked for presence and are not kept in the binding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_cart_mypet, viewGroup, false);
        int i11 = R.id.btn_decrease;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_decrease);
        if (imageView != null) {
            i11 = R.id.btn_delete;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_delete);
            if (imageView2 != null) {
                i11 = R.id.btn_increase;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_increase);
                if (imageView3 != null) {
                    i11 = R.id.btnclose;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.btnclose)) != null) {
                        i11 = R.id.cartGetOneLy;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cartGetOneLy);
                        if (linearLayout != null) {
                            i11 = R.id.etRemarkSC;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.etRemarkSC)) != null) {
                                i11 = R.id.icEditRemark;
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.icEditRemark)) != null) {
                                    i11 = R.id.icon_err;
                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.icon_err)) != null) {
                                        i11 = R.id.imgGetOne;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgGetOne);
                                        if (imageView4 != null) {
                                            i11 = R.id.itemlayout;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.itemlayout)) != null) {
                                                i11 = R.id.iv_photo;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_photo);
                                                if (imageView5 != null) {
                                                    i11 = R.id.layoutCount;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutCount)) != null) {
                                                        i11 = R.id.layoutItemCart;
                                                        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutItemCart)) != null) {
                                                            i11 = R.id.layoutItemContainer;
                                                            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutItemContainer)) != null) {
                                                                i11 = R.id.layoutoutofstock;
                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutoutofstock)) != null) {
                                                                    i11 = R.id.llSellingPointRate;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSellingPointRate);
                                                                    if (linearLayout2 != null) {
                                                                        i11 = R.id.llWeightCart;
                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWeightCart);
                                                                        if (linearLayout3 != null) {
                                                                            i11 = R.id.lyBuyerRemark;
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lyBuyerRemark);
                                                                            if (constraintLayout != null) {
                                                                                i11 = R.id.ly_delete;
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ly_delete)) != null) {
                                                                                    i11 = R.id.temp_point_unit;
                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.temp_point_unit);
                                                                                    if (textView != null) {
                                                                                        i11 = R.id.tempRemarkSc;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tempRemarkSc)) != null) {
                                                                                            i11 = R.id.tv_attribute;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_attribute);
                                                                                            if (textView2 != null) {
                                                                                                i11 = R.id.tvDate;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                                                                                if (textView3 != null) {
                                                                                                    i11 = R.id.tv_empty_note;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_empty_note);
                                                                                                    if (textView4 != null) {
                                                                                                        i11 = R.id.tv_name;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                                                        if (textView5 != null) {
                                                                                                            i11 = R.id.tvOriginalPrice;
                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginalPrice);
                                                                                                            if (textView6 != null) {
                                                                                                                i11 = R.id.tvPoint_rate;
                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPoint_rate);
                                                                                                                if (textView7 != null) {
                                                                                                                    i11 = R.id.tvPromoteBuyOne;
                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromoteBuyOne);
                                                                                                                    if (textView8 != null) {
                                                                                                                        i11 = R.id.tv_qty;
                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qty);
                                                                                                                        if (textView9 != null) {
                                                                                                                            i11 = R.id.tv_variation;
                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_variation);
                                                                                                                            if (textView10 != null) {
                                                                                                                                i11 = R.id.tvWeightCart;
                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWeightCart);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    i11 = R.id.txtGetOnePd;
                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.txtGetOnePd);
                                                                                                                                    if (textView12 != null) {
                                                                                                                                        i11 = R.id.txtOutofSTOCK;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.txtOutofSTOCK)) != null) {
                                                                                                                                            i11 = R.id.txtOutofStock1;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.txtOutofStock1)) != null) {
                                                                                                                                                i11 = R.id.txtOutofStock2;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.txtOutofStock2)) != null) {
                                                                                                                                                    i11 = R.id.txtStockLeft;
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.txtStockLeft)) != null) {
                                                                                                                                                        i11 = R.id.view;
                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.view) != null) {
                                                                                                                                                            i11 = R.id.view_product_detail;
                                                                                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_product_detail)) != null) {
                                                                                                                                                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                                                                                                                                                // Only reached when every lookup succeeded; the root
                                                                                                                                                                // is cast to RelativeLayout, so the row layout's
                                                                                                                                                                // root must be that type.
                                                                                                                                                                return new CartViewHolder(new CartItemBinding(relativeLayout, imageView, imageView2, imageView3, linearLayout, imageView4, imageView5, linearLayout2, linearLayout3, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12));
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing view by its resource name, e.g. a layout without btn_delete
        // fails with that id's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i11)));
    }

    /**
     * Counts only the non-null entries of items; if building that filtered list throws, it falls
     * back to the raw list size.
     */
    @Override
    public int getItemCount() {
        try {
            return kotlin.collections.CollectionsKt.filterNotNull(this.items).size();
        } catch (Exception unused) {
            return this.items.size();
        }
    }

    /**
     * Holds one row's binding plus the product and quantity last bound to it. The constructor
     * wires the increase, decrease and delete buttons to this holder, and onClick tells them apart
     * by view id.
     */
    public final class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CartItemBinding binding;
        public CartResponseData.ProductInfo product;
        public int quantity;

        public CartViewHolder(CartItemBinding cartItemBinding) {
            super(cartItemBinding.root);
            this.binding = cartItemBinding;
            // Placeholder product and a quantity of 1 until the first bind replaces them, so a
            // click before binding still has non-null values to work with.
            this.product = new CartResponseData.ProductInfo();
            this.quantity = 1;
            cartItemBinding.btnIncrease.setOnClickListener(this);
            cartItemBinding.btnDecrease.setOnClickListener(this);
            cartItemBinding.btnDelete.setOnClickListener(this);
        }

        /**
         * Checks the clicked id in order increase, decrease, delete; clicks from any other view,
         * or a null view, do nothing. Increase is capped by the product's available quantity,
         * decrease has no check here beyond the button being disabled at 1 on bind, and delete
         * only reports the position.
         */
        @Override
        public void onClick(View view) {
            Integer num2 = view != null ? view.getId() : null;
            if (num2 == null || num2 != R.id.btn_increase) {
                if (num2 == null || num2 != R.id.btn_decrease) {
                    if (num2 != null && num2 == R.id.btn_delete) {
                        listener.onDelete(getAdapterPosition());
                    }
                    return;
                }
                // The holder's count is changed before the listener is told, so the listener
                // receives the new value, e.g. 3 becomes 2 and onDecrease(position, 2) is called.
                this.quantity--;
                listener.onDecrease(getAdapterPosition(), this.quantity);
                return;
            }
            // Example: quantity 2 and available 3 gives 3 and onIncrease(position, 3); quantity 3
            // and available 3 fails the test, leaves the count unchanged and shows the toast
            // instead of calling the listener.
            if (this.quantity < this.product.getAvailableQty()) {
                this.quantity++;
                listener.onIncrease(getAdapterPosition(), this.quantity);
                return;
            }
            Context context = this.itemView.getContext();
            ToastUtils.showToast(context, "\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a \u1011\u1015\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
        }
    }

    /**
     * Receives the clicks on the quantity and delete buttons of a cart row.
     * **/
    public interface OnCartItemClickListener {
        /**
         * @param position is for the index of the item has clicked.
         * @param qty is the new quantity of the item.
         *
         * onDecrease will be called when user click on the decrease button.
         * **/
        void onDecrease(int position, int qty);
        /**
         * Called with the row's adapter position when its delete button is clicked.
         */
        void onDelete(int position);

        /**
         * @param position is for the index of the item has clicked.
         * @param qty is the new quantity of the item.
         *
         * onIncrease will be called when user click on the increase button.
         * **/
        void onIncrease(int position, int qty);
    }
}
