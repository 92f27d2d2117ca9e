package app.brand.scroll;

import app.preorder.ui.PreOrderProductAdapter;

import com.jalroza.centrailized.ui.brand.BrandActivity;
import com.jalroza.centrailized.model.response.RecommendBrand;
import app.recommend.RecommendBrandAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import android.os.Bundle;
import androidx.navigation.NavController;
import app.callbacks.NavigationHelper;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.futuremall.R;
import android.view.View;
import android.widget.ImageButton;

import app.ui.handlers.WishListAdapter;
import com.jalroza.centrailized.model.response.WishListItemResponse;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;

import com.jalroza.centrailized.model.response.Brand;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.model.response.PetResponse;
import com.jalroza.centrailized.ui.profile.petList.PetListFragment;

import app.callbacks2.Codes;
import app.order2.ProductDetailViewModel;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import databinding.ProductRewardDetailBinding;
import app.home.NewItemsAdapter2;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO;

import com.jalroza.centrailized.model.response.RecentData;
import app.search.RecentSearchAdapter;

import kotlin.jvm.internal.Intrinsics;

import pets.PetListAdapter;

import java.util.List;

/**
 * The joined cases of the first-commit lambda group app.brand.scroll.ClickDispatcher, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 0, a brand row of BrandListAdapter (the letter lists), which hands the brand id to its listener;
 * 2, a brand row of BrandListAdapter2 (all brands), which hands the brand id to its listener;
 * 6, the minus button of a NewItemsAdapter2 row, which lowers the row's count;
 * 16, the minus button of a wish-list row (WishListAdapter), which lowers the row's count;
 * 17, a wish-list row, which opens the product's page;
 * 14, "get reward" in the redeem dialog of ProductRewardDetailV2Fragment, which opens the reward's
 * cart (CartActivity, callFor=rewardCart);
 * 19, a row of the pet list (pets.PetListAdapter), which hands the pet's ID image to the list;
 * 22, a recent search of the intro search, which hands it to the adapter's listener;
 * 18, a rate tab of the coin-offer products (app.memberpoints2.ProductListAdapter), which hands its
 * position to the listener (onSelected) and marks it.
 * (Kind 7, a reward row's button, does what app.home.RewardClickListener does; that one serves.)
 * 21, the city field of AddAndChangeAddressFragment, which clears the township and opens the city
 * picker with the bundle (callFrom=registration);
 * 15, the city field of ChangeAddressFragment, which clears the township and opens the city
 * picker (callFrom=myAccount);
 * 1, the minus button of a brand page row (BrandAdapter);
 * 20, a brand of RecommendActivity's brand list, which opens that brand;
 * 4, the township field of the cart's DeliveryAddressFragment, which opens the township picker
 * (callFrom=cart) while the chosen city has townships;
 * 24, the remove button of a line of the order module's confirm screen (PreOrderProductAdapter),
 * which hands the line's position to the screen;
 * 10, OK in PayAgainFragment's payment-complete dialog, which opens the main screen and closes the
 * pay-again one;
 */
public final class ClickDispatcher implements View.OnClickListener {

    /** Selects which click handler runs. */
    public final int kind;
    /**
     * Its type depends on `kind`: an adapter, a view holder, a fragment, a dialog or a Context.
     */
    public final Object target;
    /**
     * The second object for the branch, which is never cast to the same role as `target` for a
     * given `kind`.
     */
    public final Object payload;

    public ClickDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Closes the dialog first. An unpaid order returns to MainActivity tagged
            // "orderDetail". The hosting activity finishes whether or not the order is paid.
            // (The first commit's isPaid is set nowhere, so the order counts as unpaid.)
            case 10: {
                com.jalroza.centrailized.ui.orderdetail.PayAgainFragment fragment = (com.jalroza.centrailized.ui.orderdetail.PayAgainFragment) payload;
                AlertDialog dialog = (AlertDialog) target;
                dialog.dismiss();
                Intent intent = new Intent(fragment.requireContext(), com.jalroza.centrailized.MainActivity.class);
                intent.putExtra("from", "orderDetail");
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                return;
            }
            case 24: {
                PreOrderProductAdapter.ProductViewHolder holder = (PreOrderProductAdapter.ProductViewHolder) payload;

                int i = PreOrderProductAdapter.ProductViewHolder.DEFAULT_TYPE;
                PreOrderProductAdapter adapter = (PreOrderProductAdapter) target;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");

                adapter.listener.onItemClick(holder.getAdapterPosition());
                return;
            }
            case 1: {
                BrandAdapter adapter = (BrandAdapter) payload;
                BrandAdapter.ViewHolder holder = (BrandAdapter.ViewHolder) target;
                //decrease quantity
                if (Codes.parseTextInt(holder.binding.countText) > 1) {
                    // The new count is kept on the adapter, not on the holder.
                    adapter.selectedQuantity = Integer.parseInt(holder.binding.countText.getText().toString()) - 1;
                    holder.binding.removeButton.setSelected(adapter.selectedQuantity > 1);
                    holder.binding.countText.setText(String.valueOf(adapter.selectedQuantity));
                } else {
                    holder.binding.removeButton.setSelected(false);
                }
                return;
            }
            // Brand row click. Assumes the holder is still bound, since getAdapterPosition returns
            // NO_POSITION (-1) otherwise. A row whose brand id is null is ignored. A missing
            // listener throws instead of being skipped.
            // Brand row click. Assumes the holder is still bound, since getAdapterPosition returns
            // NO_POSITION (-1) otherwise. A row whose brand id is null is ignored. A missing
            // listener throws instead of being skipped.
            case 20: {
                RecommendBrandAdapter.RecommendBrandViewHolder holder = (RecommendBrandAdapter.RecommendBrandViewHolder) target;
                RecommendBrand recommendBrand = (RecommendBrand) payload;
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, BrandActivity.class);
                intent.putExtra("brandType", "detail");
                intent.putExtra("brandID", recommendBrand.getId());
                holder.itemView.getContext().startActivity(intent);
                return;
            }
            // Brand row click. Assumes the holder is still bound, since getAdapterPosition returns
            // NO_POSITION (-1) otherwise. A row whose brand id is null is ignored. A missing
            // listener throws instead of being skipped.
            // The listener runs before selectedPosition changes, so during the callback the
            // adapter still holds the old selection. notifyDataSetChanged then rebinds every row,
            // which clears the old highlight and draws the new one.
            case 18: {
                int i = app.memberpoints2.ProductListAdapter.ProductViewHolder.VIEW_TYPE;
                app.memberpoints2.ProductListAdapter adapter = (app.memberpoints2.ProductListAdapter) target;
                app.memberpoints2.ProductListAdapter.ProductViewHolder holder = (app.memberpoints2.ProductListAdapter.ProductViewHolder) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");

                adapter.listener.onSelected(holder.getAdapterPosition());
                adapter.selectedPosition = holder.getAdapterPosition();
                adapter.notifyDataSetChanged();
                return;
            }
            case 0: {
                BrandListAdapter.HomeBrandViewHolder holder = (BrandListAdapter.HomeBrandViewHolder) payload;
                BrandListAdapter adapter = (BrandListAdapter) target;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                List<BrandSearchAlphabetListResponseVO> brandList = adapter.brandList;
                if (brandList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brandList");
                    throw null;
                }
                Number bid = brandList.get(holder.getAdapterPosition()).getBrandId();
                if (bid != null) {
                    int brandId = bid.intValue();
                    BrandListAdapter.OnBrandClickListener clickListener = adapter.itemClickListener;
                    if (clickListener != null) {
                        clickListener.onBrandClick(brandId);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clickListener");
                        throw null;
                    }
                }
                return;
            }
            // Unlike `kind` 0, both the listener and the list are required, and either one unset
            // throws.
            case 2: {
                BrandListAdapter2 adapter = (BrandListAdapter2) target;

                BrandListAdapter2.BrandViewHolder holder = (BrandListAdapter2.BrandViewHolder) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");

                BrandListAdapter2.OnBrandClickListener clickListener = adapter.itemClickListener;
                if (clickListener != null) {
                    List<Brand> brandList = adapter.brandList;
                    if (brandList != null) {
                        clickListener.onBrandClick(brandList.get(holder.getAdapterPosition()).getId());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("brandList");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clickListener");
                    throw null;
                }
                return;
            }
            case 6: {
                int viewType = NewItemsAdapter2.ItemViewHolder.viewType;
                NewItemsAdapter2.ItemViewHolder holder = (NewItemsAdapter2.ItemViewHolder) target;

                NewItemsAdapter2 adapter = (NewItemsAdapter2) payload;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");

                //decrease quantity
                if (Codes.parseTextInt(holder.binding.countText) > 1) {
                    adapter.quantity = Integer.parseInt(holder.binding.countText.getText().toString()) - 1;
                    holder.binding.removeButton.setSelected(adapter.quantity > 1);
                    holder.binding.countText.setText(String.valueOf(adapter.quantity));
                } else {
                    holder.binding.removeButton.setSelected(false);
                }
                return;
            }
            // Passes an empty string, never null, when the pet has no image object or no image
            // URL.
            case 19: {
                int i = PetListAdapter.PetViewHolder.viewType;
                PetListFragment fragment = (PetListFragment) target;
                PetResponse item = (PetResponse) payload;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                PetListAdapter petListAdapter = fragment.petListAdapter;
                PetResponse.PetProfile petIdImages = item.getPetIdImages();
                String imageUrl = "";
                if (petIdImages != null) {
                    String imgUrl = petIdImages.getImgUrl();
                    if (imgUrl != null) {
                        imageUrl = imgUrl;
                    }
                }
                petListAdapter.setImageUrl(imageUrl);
                return;
            }
            // Same decrement as `kind` 1. The casts require minusButton to be an ImageButton.
            case 16: {
                int i = WishListAdapter.WishListViewHolder.DEFAULT_TYPE;
                WishListAdapter.WishListViewHolder holder = (WishListAdapter.WishListViewHolder) target;

                WishListAdapter adapter = (WishListAdapter) payload;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");

                //decrease quantity
                if (Codes.parseTextInt(holder.binding.tvProductCount) > 1) {
                    adapter.initialCount = Integer.parseInt(holder.binding.tvProductCount.getText().toString()) - 1;
                    ((ImageButton) holder.binding.removeProduct).setSelected(adapter.initialCount > 1);
                    holder.binding.tvProductCount.setText(String.valueOf(adapter.initialCount));
                } else {
                    ((ImageButton) holder.binding.removeProduct).setSelected(false);
                }
                return;
            }
            // Opens product detail for a wish-list item with "from" set to "productDetail".
            // Opens the township chooser only while the fragment is not yet initialized. After
            // that the click does nothing.
            case 4: {
                com.jalroza.centrailized.ui.cart.DeliveryAddressFragment fragment = (com.jalroza.centrailized.ui.cart.DeliveryAddressFragment) target;
                Bundle b = (Bundle) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(b, "$b");
                if (!fragment.initialized) {
                    NavController controller = NavigationHelper.findNavController(fragment);
                    controller.navigate(R.id.action_deliveryAddressFragment_to_chooseTownshipFragment, b);
                    return;
                }
                return;
            }
            case 17: {
                int i = WishListAdapter.WishListViewHolder.DEFAULT_TYPE;
                Context context = (Context) target;
                WishListItemResponse item = (WishListItemResponse) payload;

                Intrinsics.checkNotNullParameter(item, "$item");
                ProductDetailActivity.IntentFactory intentFactory = ProductDetailActivity.IntentFactory;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Intent intent = intentFactory.createIntent(context);
                intent.putExtra("from", "productDetail");
                intent.putExtra("productID", item.getProductId());
                context.startActivity(intent);
                return;
            }
            // The confirm dialog's "get reward": the cart of this reward, with the chosen SKU and
            // the expiry shown on the page.
            case 14: {
                int i = ProductRewardDetailV2Fragment.DEFAULT_POSITION;
                ProductRewardDetailV2Fragment fragment = (ProductRewardDetailV2Fragment) payload;
                AlertDialog dialog = (AlertDialog) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                ProductDetailViewModel productViewModel = fragment.getViewModel();
                // The two selected variants are joined with no separator. "A" and "B" give "AB".
                String variantKey = fragment.selectedVariantOne + fragment.selectedVariantTwo;

                productViewModel.getClass();
                Intrinsics.checkNotNullParameter(variantKey, "<set-?>");
                // Read back below as the "unPair" extra, so it must be set before the intent is
                // built.
                productViewModel.categoryName = variantKey;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, CartActivity.class);
                intent.putExtra("callFor", "rewardCart");
                intent.putExtra("productID", fragment.getViewModel().p2ProductDetail.getId());
                intent.putExtra("skuID", fragment.selectedSkuId);
                ProductRewardDetailBinding fragmentBinding = fragment.binding;
                if (fragmentBinding != null) {
                    intent.putExtra("ExpDate", fragmentBinding.expDateText.getText().toString());
                    intent.putExtra("unPair", fragment.getViewModel().categoryName);
                    fragment.startActivity(intent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 15: {
                int i = ChangeAddressFragment.INITIAL_STATE;
                ChangeAddressFragment fragment = (ChangeAddressFragment) target;
                Bundle b = (Bundle) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(b, "$b");
                // a new town: the chosen one is an element of the town list the pickers share
                fragment.getSelectionViewModel().selectedTown = new Town();
                NavController controller = NavigationHelper.findNavController(fragment);
                controller.navigate(R.id.action_changeAddressFragment_to_chooseCityFragment, b);
                return;
            }
            case 21: {
                int i = AddAndChangeAddressFragment.NO_ID;
                AddAndChangeAddressFragment fragment = (AddAndChangeAddressFragment) target;

                Bundle b = (Bundle) payload;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(b, "$b");

                fragment.getAddressViewModel().selectedTown = new Town();
                fragment.getAddressViewModel().selectedTown.setName("");
                fragment.getAddressViewModel().selectedTown.setId(0);
                NavController controller = NavigationHelper.findNavController(fragment);
                controller.navigate(R.id.action_addAndChangeAddressFragment_to_chooseCityFragment, b);
                return;
            }
            case 22: {
                RecentSearchAdapter adapter = (RecentSearchAdapter) target;
                RecentData recentData = (RecentData) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(recentData, "$recentData");

                adapter.listener.onRecentSearchClick(recentData);
                return;
            }
        }
    }
}
