/*
 * Handles the purchase-related clicks of the product detail screen, with the construction index
 * choosing which branch of onClick runs against the stored fragment. Buy-now and quantity branches
 * go through the fragment's checkVariantSelection or handleVariantAction. Others open the variant
 * sheet, navigate with the NavController to question, shipping or review screens, start a category
 * search, or open the contact website. The branch at index 2 also checks that a value is chosen
 * for each variant before buying, and tells the user which variant is still missing.
 */
package app.productdetail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.futuremall.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import app.util.ToastUtils;

public final class ProductDetailPurchaseListener implements View.OnClickListener {

    /**
     * Chooses the action: 0 variant sheet, 1 questions and answers, 2 checked buy now, 3 shipping
     * info, 4 ratings and reviews, 5 buy now, 6 reduce and 7 category search by the third step.
     * Any other value opens the website.
     */
    public final int i;
    public final ProductDetailP2Fragment fragment;

    public ProductDetailPurchaseListener(ProductDetailP2Fragment fragment, int i) {
        this.i = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.i) {
            case 0: {
                ProductDetailP2Fragment fragment = this.fragment;
                // Before any variant is chosen, showVariantSheet builds the sheet. After a choice,
                // the variantBottomSheetDialog built earlier is shown again.
                if (!fragment.hasVariantSelected) {
                    fragment.showVariantSheet();
                    return;
                }
                Dialog dialog = fragment.variantBottomSheetDialog;
                dialog.show();
                return;
            }
            case 1: {
                ProductDetailP2Fragment fragment = this.fragment;
                NavHostFragment.findNavController(fragment).navigate(R.id.fragmentQuesAndAns, null);
                return;
            }
            case 2: {
                // Buys directly once every variant is chosen, else asks for the next missing one
                ProductDetailP2Fragment fragment = this.fragment;
                // purchaseType is set before any check, so it is "buyNow" even when the login
                // screen opens instead.
                fragment.purchaseType = "buyNow";
                // Same gate as add to cart: without the stock-check or price-visible flag the user
                // is sent to log in.
                if (fragment.isStockCheckFlag() || fragment.isPriceVisibleFlag()) {
                    // The variant count picks a branch. In each, buying goes ahead through
                    // handleVariantAction only when selectedPaths has one entry per variant.
                    // Otherwise the toast names the variant whose index equals the selected count,
                    // the next one to choose: with three variants and one chosen it asks for
                    // variants.get(1).
                    int size = fragment.variants.size();
                    if (size == 1) {
                        // A single variant named "Default" needs no user choice. The first
                        // selected path is replaced by "Default", selectedValues is reset to the
                        // product's first variant value, and then checkVariantSelection runs
                        // instead of handleVariantAction.
                        if (Intrinsics.areEqual(fragment.getProductViewModel().p2ProductDetail.getVariant().get(0).getName(), "Default")) {
                            if (!fragment.selectedPaths.isEmpty()) {
                                fragment.selectedPaths.remove(0);
                            }
                            fragment.selectedPaths.add(0, "Default");
                            if (!fragment.selectedValues.isEmpty()) {
                                fragment.selectedValues.clear();
                                fragment.selectedValues.add(0, fragment.getProductViewModel().p2ProductDetail.getVariantValues().get(0));
                            } else {
                                try {
                                    // When selectedValues is empty and the product has no variant
                                    // values, get(0) throws and a blank VariantValue is added, so
                                    // the list still holds one entry.
                                    fragment.selectedValues.add(0, fragment.getProductViewModel().p2ProductDetail.getVariantValues().get(0));
                                } catch (Exception e) {
                                    fragment.selectedValues.add(0, new VariantValue());
                                    e.printStackTrace();
                                }
                            }
                            fragment.checkVariantSelection(fragment.purchaseType);
                            return;
                        }
                        if (fragment.selectedPaths.size() == 1) {
                            fragment.handleVariantAction(fragment.purchaseType);
                            return;
                        } else {
                            ToastUtils.showToast(fragment.requireContext(), "Please select " + fragment.variants.get(0).getName());
                            fragment.showVariantSheet();
                            return;
                        }
                    } else if (size != 2) {
                        if (size != 3) {
                            if (size == 4) {
                                if (fragment.selectedPaths.size() == 4) {
                                    fragment.handleVariantAction(fragment.purchaseType);
                                    return;
                                } else {
                                    int selectedCount = fragment.selectedPaths.size();
                                    if (selectedCount == 0) {
                                        ToastUtils.showToast(fragment.requireContext(), "Please select " + fragment.variants.get(0).getName());
                                        fragment.showVariantSheet();
                                        return;
                                    } else if (selectedCount == 1) {
                                        ToastUtils.showToast(fragment.requireContext(), "Please select " + fragment.variants.get(1).getName());
                                        fragment.showVariantSheet();
                                        return;
                                    } else if (selectedCount == 2) {
                                        ToastUtils.showToast(fragment.requireContext(), "Please select " + fragment.variants.get(2).getName());
                                        fragment.showVariantSheet();
                                        return;
                                    } else if (selectedCount == 3) {
                                        ToastUtils.showToast(fragment.requireContext(), "Please select " + fragment.variants.get(3).getName());
                                        fragment.showVariantSheet();
                                        return;
                                    } else {
                                        // More selected paths than variants gives no toast; the
                                        // sheet just opens again.
                                        fragment.showVariantSheet();
                                        return;
                                    }
                                }
                            } else {
                                // Products with zero or more than four variants reach this return,
                                // and the click does nothing beyond setting purchaseType.
                                return;
                            }
                        } else if (fragment.selectedPaths.size() == 3) {
                            fragment.handleVariantAction(fragment.purchaseType);
                            return;
                        } else {
                            int selectedCount = fragment.selectedPaths.size();
                            if (selectedCount == 0) {
                                ToastUtils.showToast(fragment.requireContext(), "Please select " + fragment.variants.get(0).getName());
                                fragment.showVariantSheet();
                                return;
                            } else if (selectedCount == 1) {
                                ToastUtils.showToast(fragment.requireContext(), "Please select " + fragment.variants.get(1).getName());
                                fragment.showVariantSheet();
                                return;
                            } else if (selectedCount == 2) {
                                ToastUtils.showToast(fragment.requireContext(), "Please select " + fragment.variants.get(2).getName());
                                fragment.showVariantSheet();
                                return;
                            } else {
                                fragment.showVariantSheet();
                                return;
                            }
                        }
                    } else if (fragment.selectedPaths.size() == 2) {
                        fragment.handleVariantAction(fragment.purchaseType);
                        return;
                    } else {
                        int selectedCount = fragment.selectedPaths.size();
                        if (selectedCount == 0) {
                            ToastUtils.showToast(fragment.requireContext(), "Please select " + fragment.variants.get(0).getName());
                            fragment.showVariantSheet();
                            return;
                        } else if (selectedCount == 1) {
                            ToastUtils.showToast(fragment.requireContext(), "Please select " + fragment.variants.get(1).getName());
                            fragment.showVariantSheet();
                            return;
                        }
                        fragment.showVariantSheet();
                        return;
                    }
                } else {
                    fragment.openLogin();
                    return;
                }
            }
            case 3: {
                ProductDetailP2Fragment fragment = this.fragment;
                NavHostFragment.findNavController(fragment).navigate(R.id.fragmentShippingInfo, null);
                return;
            }
            case 4: {
                ProductDetailP2Fragment fragment = this.fragment;
                NavHostFragment.findNavController(fragment).navigate(R.id.fragmentRatingAndReview, null);
                return;
            }
            case 5: {
                ProductDetailP2Fragment fragment = this.fragment;
                fragment.purchaseType = "buyNow";
                if (fragment.isStockCheckFlag() || fragment.isPriceVisibleFlag()) {
                    // Unlike index 2, this passes "buyNow" straight to checkVariantSelection with
                    // no selection count check here.
                    fragment.checkVariantSelection("buyNow");
                    return;
                } else {
                    fragment.openLogin();
                    return;
                }
            }
            case 6: {
                ProductDetailP2Fragment fragment = this.fragment;
                // The action name "reduce" goes to checkVariantSelection with no login or stock
                // gate.
                fragment.checkVariantSelection("reduce");
                return;
            }
            case 7: {
                ProductDetailP2Fragment fragment = this.fragment;
                Context requireContext = fragment.requireContext();
                Intent intent = new Intent().setClassName(requireContext, "com.jalroza.centrailized.ui.search.SearchActivity");
                intent.putExtra("searchType", 6);
                intent.putExtra("from", "productDetail");
                intent.putExtra("categoryID", 0);
                // getCategorySteps() must hold at least three entries, or get(2) throws.
                intent.putExtra("Name", (String) fragment.getProductViewModel().p2ProductDetail.getCategorySteps().get(2));
                fragment.requireContext().startActivity(intent);
                return;
            }
            default: {
                ProductDetailP2Fragment fragment = this.fragment;
                // Opens contactInfo's website in whatever app handles VIEW for that URI. With no
                // such app, startActivity throws ActivityNotFoundException.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.contactInfo.getWebsite())));
                return;
            }
        }
    }
}
