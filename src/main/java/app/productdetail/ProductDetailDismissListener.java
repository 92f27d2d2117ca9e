/*
 * Refreshes the product detail screen from the view model's chosen SKU when the variant dialog is
 * dismissed. The single onDismiss call does nothing while variantIndex is 0. Otherwise it writes,
 * in order, the selected-variant text, the earn-points row, the weight row, the price block and
 * the selected colour swatch into the fragment's binding. It reads skuValue, shareLink,
 * warrantyInfo, selectedPaths and the product's variant values. Every binding access re-reads the
 * fragment's binding field and throws an uninitialized-property exception if it is null, so the
 * listener must only fire while the fragment's view exists.
 */
package app.productdetail;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentPhase2ProductDetailBinding;
import app.ui.binding.ProductDetailLayoutBinding;
import app.util.ToastUtils;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductDetailDismissListener implements DialogInterface.OnDismissListener {

    /**
     * The fragment whose view model is read and whose binding is written; it is held for the
     * listener's whole lifetime.
     */
    public final ProductDetailP2Fragment detailFragment;

    /**
     * The dialog argument is not read; all input comes from the fragment and its view model.
     */
    @Override
    public final void onDismiss(DialogInterface it) {
        ProductDetailP2Fragment detailFragment = this.detailFragment;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = ProductDetailP2Fragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");
        // A variantIndex of 0 skips every update below, leaving the screen as it was.
        if (detailFragment.getProductViewModel().variantIndex != 0) {
            // The SKU is read once into findSKU, so every section below describes the same object;
            // a null skuValue throws at the first getValue call.
            SkuValue findSKU = detailFragment.getProductViewModel().skuValue;
            // This null check repeats before every binding access; because sections are written
            // one after another, a throw in a later section leaves the earlier ones already
            // updated.
            FragmentPhase2ProductDetailBinding orderSummaryBinding = detailFragment.binding;
            if (orderSummaryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProductDetailLayoutBinding) orderSummaryBinding.layoutDetailPD).selectedVariantLayout.removeAllViews();
            // Old chips in selectedVariantLayout are removed and selectedSkuText is set to the
            // SKU's value, so the stored text matches the label built next.
            detailFragment.getProductViewModel().selectedSkuText = findSKU.getValue();
            FragmentPhase2ProductDetailBinding orderSummaryBinding2 = detailFragment.binding;
            if (orderSummaryBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = ((ProductDetailLayoutBinding) orderSummaryBinding2.layoutDetailPD).tvSelectedVariant;
            // z starts true and is lowered only when warrantyInfo is empty, so here it acts as a
            // has-warrantyInfo flag; it is reused later for the weight and URL checks.
            boolean z = true;
            String str = "";
            String string;
            // The label is built only from non-empty parts joined by " ,". For example, value Red
            // with shareLink L and warrantyInfo 1y gives "Red ,L ,1y", an empty warrantyInfo gives
            // "Red ,L", and an empty shareLink gives "Red" alone, ignoring warrantyInfo.
            if (detailFragment.getProductViewModel().shareLink.length() > 0) {
                if (detailFragment.getProductViewModel().warrantyInfo.length() <= 0) {
                    z = false;
                }
                if (z) {
                    string = findSKU.getValue() + " ," + detailFragment.getProductViewModel().shareLink + " ," + detailFragment.getProductViewModel().warrantyInfo;
                } else {
                    String value2 = findSKU.getValue();
                    String str2 = detailFragment.getProductViewModel().shareLink;
                    StringBuilder c = new StringBuilder();
                    c.append(value2);
                    c.append(" ,");
                    c.append(str2);
                    string = c.toString();
                }
            } else {
                string = findSKU.getValue();
            }
            textView.setText(string);
            // A zero point value hides layoutEarnPoints (View.GONE, 8); a non-zero value shows it
            // (View.VISIBLE, 0).
            if (findSKU.getMemberPointEarn() != 0) {
                FragmentPhase2ProductDetailBinding orderSummaryBinding3 = detailFragment.binding;
                if (orderSummaryBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // layoutEarnPoints and tempTotalText sit on the fragment binding itself, not
                // inside layoutDetailPD like the other views written here.
                ConstraintLayout constraintLayout = (ConstraintLayout) orderSummaryBinding3.layoutEarnPoints;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutEarnPoints");
                constraintLayout.setVisibility(0);
                // The points text is set only when isEnglish, isPointEarnFlagTwo or
                // isPointEarnFlagThree is true, and all three write the same "+ N label" form; for
                // example, 50 points with pointLabel pts gives "+ 50 pts". When none is true, the
                // row is shown with its previous text.
                if (detailFragment.isEnglish) {
                    FragmentPhase2ProductDetailBinding orderSummaryBinding4 = detailFragment.binding;
                    if (orderSummaryBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView tempTotalText = orderSummaryBinding4.tempTotalText;
                    String memberPointEarn = detailFragment.pointLabel;
                    StringBuilder sbuilder = new StringBuilder();
                    sbuilder.append("+ ");
                    sbuilder.append(findSKU.getMemberPointEarn());
                    sbuilder.append(' ');
                    tempTotalText.setText(sbuilder.append(memberPointEarn).toString());
                } else if (detailFragment.isPointEarnFlagTwo) {
                    FragmentPhase2ProductDetailBinding orderSummaryBinding5 = detailFragment.binding;
                    if (orderSummaryBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView tempTotalText2 = orderSummaryBinding5.tempTotalText;
                    String memberPointEarn2 = detailFragment.pointLabel;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("+ ");
                    sb2.append(findSKU.getMemberPointEarn());
                    sb2.append(' ');
                    tempTotalText2.setText(sb2.append(memberPointEarn2).toString());
                } else if (detailFragment.isPointEarnFlagThree) {
                    FragmentPhase2ProductDetailBinding orderSummaryBinding6 = detailFragment.binding;
                    if (orderSummaryBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView tempTotalText3 = orderSummaryBinding6.tempTotalText;
                    String memberPointEarn3 = detailFragment.pointLabel;
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("+ ");
                    sb3.append(findSKU.getMemberPointEarn());
                    sb3.append(' ');
                    tempTotalText3.setText(sb3.append(memberPointEarn3).toString());
                }
            } else {
                FragmentPhase2ProductDetailBinding orderSummaryBinding7 = detailFragment.binding;
                if (orderSummaryBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout2 = (ConstraintLayout) orderSummaryBinding7.layoutEarnPoints;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutEarnPoints");
                constraintLayout2.setVisibility(8);
            }
            // A missing weight or a null amount becomes an empty string, and only a non-empty
            // string form shows the weight row; an amount of 0 still shows it because its text is
            // "0".
            WeightVO weight = findSKU.getWeight();
            Object amount;
            if (weight == null || (amount = weight.getAmount()) == null) {
                amount = "";
            }
            if (amount.toString().length() > 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                FragmentPhase2ProductDetailBinding orderSummaryBinding8 = detailFragment.binding;
                if (orderSummaryBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linearLayout = ((ProductDetailLayoutBinding) orderSummaryBinding8.layoutDetailPD).llWeightCart;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutDetailPD.llWeightCart");
                linearLayout.setVisibility(0);
                FragmentPhase2ProductDetailBinding orderSummaryBinding8b = detailFragment.binding;
                if (orderSummaryBinding8b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The weight label is the amount, a space and the symbol, so 1.5 and kg give "1.5
                // kg". A null symbol keeps str at its empty initial value, leaving "1.5 " with a
                // trailing space.
                TextView textView2 = ((ProductDetailLayoutBinding) orderSummaryBinding8b.layoutDetailPD).tvWeight;
                StringBuilder sb4 = new StringBuilder();
                WeightVO weight2 = findSKU.getWeight();
                Object amount2;
                if (weight2 == null || (amount2 = weight2.getAmount()) == null) {
                    amount2 = "";
                }
                sb4.append(amount2);
                sb4.append(' ');
                WeightVO weight3 = findSKU.getWeight();
                if (weight3 != null) {
                    String symbol = weight3.getSymbol();
                    if (symbol != null) {
                        str = symbol;
                    }
                }
                textView2.setText(sb4.append(str).toString());
            } else {
                FragmentPhase2ProductDetailBinding orderSummaryBinding9 = detailFragment.binding;
                if (orderSummaryBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linearLayout2 = ((ProductDetailLayoutBinding) orderSummaryBinding9.layoutDetailPD).llWeightCart;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.layoutDetailPD.llWeightCart");
                linearLayout2.setVisibility(8);
            }
            FragmentPhase2ProductDetailBinding orderSummaryBinding10 = detailFragment.binding;
            if (orderSummaryBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The clear button is always shown and layoutPriceInfo always hidden once a variant is
            // applied, whatever the price case below.
            View imageView = ((ProductDetailLayoutBinding) orderSummaryBinding10.layoutDetailPD).imgClearVariant;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.layoutDetailPD.imgClearVariant");
            imageView.setVisibility(0);
            FragmentPhase2ProductDetailBinding orderSummaryBinding11 = detailFragment.binding;
            if (orderSummaryBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProductDetailLayoutBinding) orderSummaryBinding11.layoutDetailPD).layoutPriceInfo.setVisibility(8);
            // textView5, c and price are filled by one of four branches and combined once at the
            // end as prefix, then formatPrice(price), then " Ks".
            TextView textView5;
            StringBuilder c;
            long price;
            // A non-zero promotePercent shows the discount badge, for example "20% Off", and then
            // chooses between a struck-through original price and a from-to range.
            if (findSKU.getPromotePercent() != 0) {
                FragmentPhase2ProductDetailBinding orderSummaryBinding12 = detailFragment.binding;
                if (orderSummaryBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = ((ProductDetailLayoutBinding) orderSummaryBinding12.layoutDetailPD).tvPromotePercent;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.layoutDetailPD.tvPromotePercent");
                textView3.setVisibility(0);
                FragmentPhase2ProductDetailBinding orderSummaryBinding13 = detailFragment.binding;
                if (orderSummaryBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProductDetailLayoutBinding) orderSummaryBinding13.layoutDetailPD).tvPromotePercent.setText(findSKU.getPromotePercent() + "% Off");
                FragmentPhase2ProductDetailBinding orderSummaryBinding14 = detailFragment.binding;
                if (orderSummaryBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView4 = ((ProductDetailLayoutBinding) orderSummaryBinding14.layoutDetailPD).tvOriginalPrice;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.layoutDetailPD.tvOriginalPrice");
                // The original price view is visible only for single-price SKUs; with a from-to
                // range it is hidden and keeps whatever text it had.
                textView4.setVisibility(!findSKU.getHasFromToPrice() ? 0 : 8);
                FragmentPhase2ProductDetailBinding orderSummaryBinding15 = detailFragment.binding;
                if (orderSummaryBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView5 = ((ProductDetailLayoutBinding) orderSummaryBinding15.layoutDetailPD).tvPrice;
                if (!findSKU.getHasFromToPrice()) {
                    FragmentPhase2ProductDetailBinding orderSummaryBinding16 = detailFragment.binding;
                    if (orderSummaryBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView6 = ((ProductDetailLayoutBinding) orderSummaryBinding16.layoutDetailPD).tvOriginalPrice;
                    StringBuilder sb5 = new StringBuilder();
                    // With a single price and a promotion, tvOriginalPrice gets the formatted
                    // original price plus " Ks" and tvPrice later gets the promote price. The
                    // strike-through flag is only ORed in and never cleared here, so it stays on
                    // the view across later calls.
                    textView6.setText(sb5.append(ToastUtils.formatPrice((long) findSKU.getOriginalPrice())).append(" Ks").toString());
                    FragmentPhase2ProductDetailBinding orderSummaryBinding17 = detailFragment.binding;
                    if (orderSummaryBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView7 = ((ProductDetailLayoutBinding) orderSummaryBinding17.layoutDetailPD).tvOriginalPrice;
                    // Strike through the original price
                    textView7.setPaintFlags(textView7.getPaintFlags() | 16);
                    c = new StringBuilder();
                    price = (long) findSKU.getPromotePrice();
                } else {
                    // A from-to range shows the same text whether or not a promotion applies: from
                    // 1000 to 2000 gives formatPrice(1000), " ~ ", formatPrice(2000), then " Ks".
                    c = new StringBuilder();
                    c.append(ToastUtils.formatPrice(findSKU.getFromPrice()));
                    c.append(" ~ ");
                    price = findSKU.getToPrice();
                }
            } else {
                // Without a promotion, the badge and original price are hidden and tvPrice gets
                // either the original price or the from-to range.
                FragmentPhase2ProductDetailBinding orderSummaryBinding18 = detailFragment.binding;
                if (orderSummaryBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView8 = ((ProductDetailLayoutBinding) orderSummaryBinding18.layoutDetailPD).tvPromotePercent;
                Intrinsics.checkNotNullExpressionValue(textView8, "binding.layoutDetailPD.tvPromotePercent");
                textView8.setVisibility(8);
                FragmentPhase2ProductDetailBinding orderSummaryBinding19 = detailFragment.binding;
                if (orderSummaryBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView9 = ((ProductDetailLayoutBinding) orderSummaryBinding19.layoutDetailPD).tvPromotePercent;
                Intrinsics.checkNotNullExpressionValue(textView9, "binding.layoutDetailPD.tvPromotePercent");
                textView9.setVisibility(8);
                FragmentPhase2ProductDetailBinding orderSummaryBinding20 = detailFragment.binding;
                if (orderSummaryBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView10 = ((ProductDetailLayoutBinding) orderSummaryBinding20.layoutDetailPD).tvOriginalPrice;
                Intrinsics.checkNotNullExpressionValue(textView10, "binding.layoutDetailPD.tvOriginalPrice");
                textView10.setVisibility(8);
                FragmentPhase2ProductDetailBinding orderSummaryBinding21 = detailFragment.binding;
                if (orderSummaryBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView5 = ((ProductDetailLayoutBinding) orderSummaryBinding21.layoutDetailPD).tvPrice;
                if (!findSKU.getHasFromToPrice()) {
                    c = new StringBuilder();
                    price = (long) findSKU.getOriginalPrice();
                } else {
                    c = new StringBuilder();
                    c.append(ToastUtils.formatPrice(findSKU.getFromPrice()));
                    c.append(" ~ ");
                    price = findSKU.getToPrice();
                }
            }
            textView5.setText(c.append(ToastUtils.formatPrice(price)).append(" Ks").toString());
            // Whether a swatch list appears depends only on the first variant value's URL: null or
            // empty hides rvSelectedSKUColorlist, and anything else shows it.
            List<VariantValue> mVariantList = detailFragment.getProductViewModel().p2ProductDetail.getVariantValues();
            String url = mVariantList.get(0).getUrl();
            if (url == null || url.length() == 0) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                FragmentPhase2ProductDetailBinding orderSummaryBinding22 = detailFragment.binding;
                if (orderSummaryBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The list is made visible before the search, so it stays visible even if no value
                // matches; in that case it keeps whatever adapter it already had.
                RecyclerView recyclerView = ((ProductDetailLayoutBinding) orderSummaryBinding22.layoutDetailPD).rvSelectedSKUColorlist;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.layoutDetailPD.rvSelectedSKUColorlist");
                recyclerView.setVisibility(0);
                // The swatch list gets a single horizontal item: the first value whose name equals
                // selectedPaths[0]. That list needs at least one entry. The method returns
                // at the first match.
                Iterator it2 = mVariantList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    VariantValue element = (VariantValue) it2.next();
                    // selectedPaths is read on every pass, so it needs at least one entry whenever
                    // the variant list is non-empty; areEqual means a null name matches only a
                    // null path.
                    if (Intrinsics.areEqual(element.getValueName(), detailFragment.selectedPaths.get(0))) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(element);
                        String str3 = (String) detailFragment.selectedPaths.get(0);
                        Intrinsics.checkNotNullExpressionValue(str3, "selectedPaths[0]");
                        // The new adapter is stored on the fragment as variantColorAdapter,
                        // replacing any earlier one, before it is attached to the list.
                        detailFragment.variantColorAdapter = new VariantColorAdapter(arrayList, str3);
                        FragmentPhase2ProductDetailBinding orderSummaryBinding23 = detailFragment.binding;
                        if (orderSummaryBinding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = ((ProductDetailLayoutBinding) orderSummaryBinding23.layoutDetailPD).rvSelectedSKUColorlist;
                        recyclerView2.setLayoutManager(new LinearLayoutManager(detailFragment.requireContext(), 0, false));
                        FragmentPhase2ProductDetailBinding orderSummaryBinding24 = detailFragment.binding;
                        if (orderSummaryBinding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView3 = ((ProductDetailLayoutBinding) orderSummaryBinding24.layoutDetailPD).rvSelectedSKUColorlist;
                        VariantColorAdapter variantColorAdapter = detailFragment.variantColorAdapter;
                        if (variantColorAdapter != null) {
                            recyclerView3.setAdapter(variantColorAdapter);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedSkuColorAdapter");
                            throw null;
                        }
                    }
                }
            } else {
                FragmentPhase2ProductDetailBinding orderSummaryBinding25 = detailFragment.binding;
                if (orderSummaryBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView4 = ((ProductDetailLayoutBinding) orderSummaryBinding25.layoutDetailPD).rvSelectedSKUColorlist;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.layoutDetailPD.rvSelectedSKUColorlist");
                recyclerView4.setVisibility(8);
                return;
            }
        }
    }

    /**
     * Only stores the fragment; nothing is read until the dialog is dismissed.
     */
    public ProductDetailDismissListener(ProductDetailP2Fragment productDetailP2Fragment) {
        super();
        this.detailFragment = productDetailP2Fragment;
    }

}
