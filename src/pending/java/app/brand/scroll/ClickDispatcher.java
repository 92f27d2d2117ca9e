/*
 * Routes a click to one of many small handlers chosen by an integer kind, so one
 * View.OnClickListener class serves brand lists, quantity steppers, wish lists, address pickers,
 * payment dialogs, the pre-order price dialog and other screens. The creator passes two untyped
 * objects, target and payload, whose types and roles depend on the kind. onClick casts them back,
 * checks them for null, and then calls a listener, changes adapter state, navigates or starts an
 * activity. Every case returns or throws at its end, so no kind falls through into another. Any
 * kind outside 0 to 26 reaches the default case, which expects an ItemAdapter and its view holder.
 */
package app.brand.scroll;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.Brand;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.MainCategory;
import com.jalroza.centrailized.model.response.PetResponse;
import com.jalroza.centrailized.model.response.ProductClip;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.centrailized.model.response.RecommendBrand;
import com.jalroza.centrailized.model.response.UpdatePhoneNumber;
import com.jalroza.centrailized.model.response.WishListItemResponse;
import com.jalroza.centrailized.ui.brand.BrandActivity;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.productdetail.VideoPlayerActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import app.callbacks.NavigationHelper;
import app.callbacks2.Codes;
import app.category.CategoryAdapter;
import app.delivery.CityListAdapter;
import app.delivery.DeliveryServiceAdapter;
import app.delivery.DialogActionListener;
import app.delivery.DialogDismissListener;
import app.filter.FilterFragment;
import app.home.DialogButtonListener;
import app.home.NewItemsAdapter2;
import app.home.RewardListAdapter;
import app.items.ItemAdapter;
import app.memberpoints2.ProductListAdapter;
import app.notification.NotificationAdapter;
import app.observers.ResultHandler;
import app.order2.CheckoutViewModel;
import app.order2.ProductDetailViewModel;
import app.pets.PetListAdapter;
import app.pets.PetListFragment;
import app.preorder.ui.PaymentHistoryAdapter;
import app.preorder.ui.PreOrderProductAdapter;
import app.preorder.ui.PriceTextWatcher;
import app.preorder.ui.ProductActionClickListener;
import app.preorder.ui.QtyIncrementClickListener;
import app.preorder.ui.QuantityTextWatcher;
import app.pricing.ChatState;
import app.productdetail.ProductClipAdapter;
import app.products.RelatedProductAdapter;
import app.recommend.RecommendBrandAdapter;
import app.records.SearchRecord;
import app.refs.MutableCounter;
import app.refs.StringHolder;
import app.search.RecentSearchAdapter;
import app.ui.binding.FragmentBinding;
import app.ui.handlers.WishListAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {

    /** Selects which click handler runs. */
    public final int kind;
    /**
     * Its type depends on kind, and the roles are not fixed: kind 0 keeps the adapter here and the
     * holder in payload, kind 1 does the reverse, and kind 13 keeps the clip here and the Context
     * in payload. A pair built with the wrong order fails with ClassCastException when clicked.
     */
    public final Object target;
    /**
     * Second object for the chosen kind, such as a view holder, a Bundle of navigation arguments,
     * a data item, a fragment or a holder of a phone number; it must match the type the matching
     * case casts it to.
     */
    public final Object payload;

    /**
     * The argument order (target, payload, kind) differs from the field order, so callers must
     * pass kind last.
     */
    public ClickDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // Picks a click handler based on `kind`.

        switch (kind) {
            // Brand row click in the letter lists. The row index comes from the holder's current
            // adapter position, so the holder must still be bound when the click arrives.
            case 0: {
                BrandListAdapter.HomeBrandViewHolder holder = (BrandListAdapter.HomeBrandViewHolder) payload;
                BrandListAdapter adapter = (BrandListAdapter) target;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                List<BrandSearchAlphabetListResponseVO> brandList = adapter.brandList;
                // An unset list is reported as an uninitialized property; the helper throws, so
                // the throw null line after it is never reached.
                if (brandList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brandList");
                    throw null;
                }
                Number bid = brandList.get(holder.getAdapterPosition()).getBrandId();
                // A row whose brand id is null is ignored without notifying anyone; a non-null id
                // is narrowed to int before it is handed on.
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
            // Minus button of a brand page row, which lowers both the shown count and the
            // adapter's selectedQuantity by one.
            case 1: {
                int viewType = BrandAdapter.ViewHolder.viewType;
                BrandAdapter adapter = (BrandAdapter) payload;

                BrandAdapter.ViewHolder holder = (BrandAdapter.ViewHolder) target;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");

                //decrease quantity
                if (Codes.parseTextInt(holder.binding.quantityEdit) > 1) {
                    adapter.selectedQuantity = Integer.parseInt(holder.binding.quantityEdit.getText().toString()) - 1;
                    holder.binding.minusButton.setSelected(adapter.selectedQuantity > 1);
                    holder.binding.quantityEdit.setText(String.valueOf(adapter.selectedQuantity));
                } else {
                    holder.binding.minusButton.setSelected(false);
                }
                return;
            }
            // Brand row click in the list of all brands. The listener is checked before the list,
            // so when both are unset the error names clickListener.
            case 2: {
                int viewType = BrandListAdapter2.BrandViewHolder.viewType;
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
            // Sends the phone number held in payload to the checkout repository as an
            // UpdatePhoneNumber request; the mode is 1 when the cart fragment is in cart mode and
            // 2 otherwise.
            case 3: {
                boolean cartFlag = CartFragment.cartFlag;
                CartFragment fragment = (CartFragment) target;

                StringHolder phoneNumber = (StringHolder) payload;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                final String num = (String) phoneNumber.value;
                UpdatePhoneNumber updateNumberReq = new UpdatePhoneNumber(num, fragment.isCartMode ? 1 : 2);
                CheckoutViewModel checkoutViewModel = fragment.getCheckoutViewModel();
                checkoutViewModel.getClass();
                // The result is observed with the fragment's view lifecycle owner, so it is only
                // delivered while the view exists; ResultHandler receives the fragment and the
                // number to act on the response.
                checkoutViewModel.repository.updatePhoneNumber(updateNumberReq).observe(fragment.getViewLifecycleOwner(), new ResultHandler(fragment, num, 4));
                return;
            }
            // Township field of the delivery address screen. The Bundle carries the arguments for
            // the township picker.
            case 4: {
                int i = DeliveryAddressFragment.INVALID_ID;
                DeliveryAddressFragment fragment = (DeliveryAddressFragment) target;

                Bundle b = (Bundle) payload;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(b, "$b");

                // Navigation only happens while the fragment's initialized flag is false; once it
                // is set, the click returns without doing anything.
                if (!fragment.initialized) {
                    NavController controller = NavigationHelper.getNavController(fragment);
                    controller.navigate(R.id.action_deliveryAddressFragment_to_chooseTownshipFragment, b);
                    return;
                }
                return;
            }
            // Opens a dialog listing the cities a delivery service covers, built from the
            // service's available cities.
            case 5: {
                int viewType = DeliveryServiceAdapter.ServiceViewHolder.VIEW_TYPE;
                DeliveryServiceAdapter.ServiceViewHolder holder = (DeliveryServiceAdapter.ServiceViewHolder) target;

                CartResponseData.MainDeliveryService deliveryService = (CartResponseData.MainDeliveryService) payload;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(deliveryService, "$deliveryService");

                View dialogView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.dialog_other_cities, null);
                AlertDialog dialog = new AlertDialog.Builder(holder.itemView.getContext())
                        .setView(dialogView)
                        .create();

                // The dialog is shown before its views are looked up, because an AlertDialog
                // installs its content when it is shown; looking up rvCitiesList, ivClose or
                // tvOkay earlier would give null.
                dialog.show();

                CityListAdapter cityListAdapter = new CityListAdapter(deliveryService.getAvailableCity());
                RecyclerView rvCitiesList = dialog.findViewById(R.id.rvCitiesList);
                ImageView ivClose = dialog.findViewById(R.id.ivClose);
                ImageView tvOkay = dialog.findViewById(R.id.tvOkay);
                rvCitiesList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                rvCitiesList.setAdapter(cityListAdapter);

                // Both the close icon and the OK image get their own listener bound to this
                // dialog, so each one closes or acts on this dialog alone.
                ivClose.setOnClickListener(new DialogDismissListener(dialog,0));
                tvOkay.setOnClickListener(new DialogActionListener(dialog,0));
                return;
            }
            // Minus button of a new-items row; it keeps the same rule as kind 1, lowering the
            // count by one but never below 1, and stores the new count in the adapter's quantity.
            case 6: {
                int viewType = NewItemsAdapter2.ItemViewHolder.viewType;
                NewItemsAdapter2.ItemViewHolder holder = (NewItemsAdapter2.ItemViewHolder) target;

                NewItemsAdapter2 adapter = (NewItemsAdapter2) payload;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");

                //decrease quantity
                if (Codes.parseTextInt(holder.binding.quantityEdit) > 1) {
                    adapter.quantity = Integer.parseInt(holder.binding.quantityEdit.getText().toString()) - 1;
                    holder.binding.minusButton.setSelected(adapter.quantity > 1);
                    holder.binding.quantityEdit.setText(String.valueOf(adapter.quantity));
                } else {
                    holder.binding.minusButton.setSelected(false);
                }
                return;
            }
            // Reward row button. Opens the product page through the activity's intent factory,
            // tagged "rewardProductDetail" and carrying the reward's product id and its expiry
            // date.
            case 7: {
                int i = RewardListAdapter.RewardViewHolder.LAYOUT_TYPE;
                Context context = (Context) target;

                ProductRewardList.ProductRewardItem reward = (ProductRewardList.ProductRewardItem) payload;

                Intrinsics.checkNotNullParameter(reward, "$reward");

                ProductDetailActivity.IntentFactory intentFactory = ProductDetailActivity.companion;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Intent intent = intentFactory.createIntent(context);
                intent.putExtra("from", "rewardProductDetail");
                intent.putExtra("productID", reward.getProductId());
                intent.putExtra("rewardExpDate", reward.getExpiredDate());
                context.startActivity(intent);
                return;
            }
            // Category row click; the holder is bound again with the captured category, so the row
            // redraws from that item.
            case 8: {
                int viewType = CategoryAdapter.CategoryViewHolder.viewType;
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) target;

                MainCategory mainCategory = (MainCategory) payload;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(mainCategory, "$mainCategory");

                holder.bind(mainCategory);
                return;
            }
            // Notification row click; hands the row's current adapter position to the adapter's
            // item listener.
            case 9: {
                int i = NotificationAdapter.NotificationViewHolder.initialValue;
                NotificationAdapter.NotificationViewHolder holder = (NotificationAdapter.NotificationViewHolder) payload;

                NotificationAdapter adapter = (NotificationAdapter) target;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");

                adapter.itemClickListener.onItemClick(holder.getAdapterPosition());
                return;
            }
            // OK in the payment-complete dialog of the pay-again screen. The dialog is dismissed
            // first, then an unpaid order opens MainActivity tagged "orderDetail".
            case 10: {
                int i = PayAgainFragment.DEFAULT_VALUE;
                PayAgainFragment fragment = (PayAgainFragment) payload;
                AlertDialog dialog = (AlertDialog) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                if (!fragment.getViewModel().isPaid) {
                    Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                    intent.putExtra("from", "orderDetail");
                    fragment.startActivity(intent);
                }
                // The hosting activity finishes in both cases, paid or not; only the launch of
                // MainActivity depends on isPaid.
                fragment.requireActivity().finish();
                return;
            }
            // Same flow as kind 10 for the bank-payment variant of the pay-again screen: dismiss,
            // open MainActivity when unpaid, then finish the activity.
            case 11: {
                int i = PayAgainWithBankPaymentFragment.NONE;
                PayAgainWithBankPaymentFragment fragment = (PayAgainWithBankPaymentFragment) payload;
                AlertDialog dialog = (AlertDialog) target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                if (!fragment.getViewModel().isPaid) {
                    Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                    intent.putExtra("from", "orderDetail");
                    fragment.startActivity(intent);
                }
                fragment.requireActivity().finish();
                return;
            }
            // Minus button of a related-product row, using the kind 1 rule: 4 becomes 3 with the
            // button still selected, 2 becomes 1 with it deselected, and 1 is left as it is.
            case 12: {
                int i = RelatedProductAdapter.ProductViewHolder.TYPE_PRODUCT;
                RelatedProductAdapter.ProductViewHolder holder = (RelatedProductAdapter.ProductViewHolder) target;

                RelatedProductAdapter adapter = (RelatedProductAdapter) payload;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");

                if (Codes.parseTextInt(holder.binding.quantityEdit) > 1) {
                    adapter.quantity = Integer.parseInt(holder.binding.quantityEdit.getText().toString()) - 1;
                    holder.binding.minusButton.setSelected(adapter.quantity > 1);
                    holder.binding.quantityEdit.setText(String.valueOf(adapter.quantity));
                } else {
                    holder.binding.minusButton.setSelected(false);
                }
                return;
            }
            // Product clip click. Plays the clip in VideoPlayerActivity with the path passed as
            // "url".
            case 13: {
                int i = ProductClipAdapter.ProductClipViewHolder.defaultValue;
                ProductClip clip = (ProductClip) target;

                Context context = (Context) payload;

                Intrinsics.checkNotNullParameter(clip, "$clip");
                // A null or empty clip path opens nothing, so only clips with a path start the
                // player.
                if (!(clip.getClipPath() == null || clip.getClipPath().length() == 0)) {
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("url", clip.getClipPath());
                    context.startActivity(intent);
                    return;
                }
                return;
            }
            // "Get reward" in the reward's redeem dialog. Opens the reward cart with the product
            // id, the chosen SKU, the expiry shown on the page and the variant key.
            case 14: {
                int i = ProductRewardDetailV2Fragment.DEFAULT_POSITION;
                ProductRewardDetailV2Fragment fragment = (ProductRewardDetailV2Fragment) payload;
                AlertDialog dialog = (AlertDialog) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog closes before anything else, so it is already gone if the binding
                // check below throws.
                dialog.dismiss();
                ProductDetailViewModel productViewModel = fragment.getProductViewModel();
                // The variant key joins the two chosen variant values with no separator; for "Red"
                // and "L" it is "RedL". It is stored in the view model's categoryName and then
                // sent as "unPair".
                String variantKey = fragment.selectedVariantOne + fragment.selectedVariantTwo;

                productViewModel.getClass();
                Intrinsics.checkNotNullParameter(variantKey, "<set-?>");
                productViewModel.categoryName = variantKey;
                CartActivity.Companion companion = CartActivity.companion;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, CartActivity.class);
                intent.putExtra("callFor", "rewardCart");
                intent.putExtra("productID", fragment.getProductViewModel().p2ProductDetail.getId());
                intent.putExtra("skuID", fragment.selectedSkuId);
                // The expiry is read from the page's own text field, so the cart gets exactly what
                // the user sees; a missing binding throws before the cart opens, after
                // categoryName has already been changed.
                FragmentBinding fragmentBinding = fragment.binding;
                if (fragmentBinding != null) {
                    intent.putExtra("ExpDate", fragmentBinding.expDateText.getText().toString());
                    intent.putExtra("unPair", fragment.getProductViewModel().categoryName);
                    fragment.startActivity(intent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // City field of the account's change-address screen. Clears the selection's name and
            // id before opening the city picker with the Bundle.
            case 15: {
                int i = ChangeAddressFragment.INITIAL_STATE;
                ChangeAddressFragment fragment = (ChangeAddressFragment) target;
                Bundle b = (Bundle) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(b, "$b");
                // The selection is cleared in place before navigating, so the picker opens with no
                // name or id carried over from the previous choice.
                fragment.getSelectionViewModel().selectedItem.setName("");
                fragment.getSelectionViewModel().selectedItem.setId(0);
                NavController controller = NavigationHelper.getNavController(fragment);
                controller.navigate(R.id.action_changeAddressFragment_to_chooseCityFragment, b);
                return;
            }
            // Minus button of a wish-list row; lowers the shown count by one but never below 1,
            // keeping the new count in the adapter's initialCount.
            case 16: {
                int i = WishListAdapter.WishListViewHolder.DEFAULT_TYPE;
                WishListAdapter.WishListViewHolder holder = (WishListAdapter.WishListViewHolder) target;

                WishListAdapter adapter = (WishListAdapter) payload;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");

                //decrease quantity
                if (Codes.parseTextInt(holder.binding.quantityEdit) > 1) {
                    adapter.initialCount = Integer.parseInt(holder.binding.quantityEdit.getText().toString()) - 1;
                    ((ImageButton) holder.binding.minusButton).setSelected(adapter.initialCount > 1);
                    holder.binding.quantityEdit.setText(String.valueOf(adapter.initialCount));
                } else {
                    ((ImageButton) holder.binding.minusButton).setSelected(false);
                }
                return;
            }
            // Wish-list row click. Opens the product page tagged "productDetail" with the item's
            // product id.
            case 17: {
                int i = WishListAdapter.WishListViewHolder.DEFAULT_TYPE;
                Context context = (Context) target;
                WishListItemResponse item = (WishListItemResponse) payload;

                Intrinsics.checkNotNullParameter(item, "$item");
                ProductDetailActivity.IntentFactory intentFactory = ProductDetailActivity.companion;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Intent intent = intentFactory.createIntent(context);
                intent.putExtra("from", "productDetail");
                intent.putExtra("productID", item.getProductId());
                context.startActivity(intent);
                return;
            }
            // Rate tab of the coin-offer products. The listener runs before selectedPosition
            // changes, so during the callback the adapter still holds the old selection.
            case 18: {
                int i = ProductListAdapter.ProductViewHolder.VIEW_TYPE;
                ProductListAdapter adapter = (ProductListAdapter) target;
                ProductListAdapter.ProductViewHolder holder = (ProductListAdapter.ProductViewHolder) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");

                adapter.listener.onItemSelected(holder.getAdapterPosition());
                adapter.selectedPosition = holder.getAdapterPosition();
                // Rebinding every row clears the old highlight and draws the new one from
                // selectedPosition.
                adapter.notifyDataSetChanged();
                return;
            }
            // Pet list row click. Hands the pet's ID image URL to the fragment's adapter.
            case 19: {
                int i = PetListFragment.PetViewHolder.viewType;
                PetListFragment fragment = (PetListFragment) target;
                PetResponse item = (PetResponse) payload;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                PetListAdapter petListAdapter = fragment.adapter;
                PetResponse.PetProfile petIdImages = item.getPetIdImages();
                // The URL falls back to an empty string when the pet has no ID image record or the
                // record has no URL, so setImageUrl never receives null here.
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
            // Brand in the recommended brand list. Opens BrandActivity with brandType "detail" and
            // the brand's id, started from the row's own context.
            case 20: {
                int i = RecommendBrandAdapter.RecommendBrandViewHolder.viewType;
                RecommendBrandAdapter.RecommendBrandViewHolder holder = (RecommendBrandAdapter.RecommendBrandViewHolder) target;

                RecommendBrand recommendBrand = (RecommendBrand) payload;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(recommendBrand, "$recommendBrand");

                BrandActivity.Companion companion = BrandActivity.companion;
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                Intent intent = new Intent(context, BrandActivity.class);
                intent.putExtra("brandType", "detail");
                intent.putExtra("brandID", recommendBrand.getId());
                holder.itemView.getContext().startActivity(intent);
                return;
            }
            // City field of the registration add-or-change address screen. Clears the address view
            // model's selected name and id, then opens the city picker with the Bundle.
            case 21: {
                int i = AddAndChangeAddressFragment.NO_ID;
                AddAndChangeAddressFragment fragment = (AddAndChangeAddressFragment) target;

                Bundle b = (Bundle) payload;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(b, "$b");

                fragment.getAddressViewModel().selectedItem.setName("");
                fragment.getAddressViewModel().selectedItem.setId(0);
                NavController controller = NavigationHelper.getNavController(fragment);
                controller.navigate(R.id.action_addAndChangeAddressFragment_to_chooseCityFragment, b);
                return;
            }
            // Recent search click; hands the captured search record to the adapter's listener
            // unchanged.
            case 22: {
                int i = RecentSearchAdapter.RecentSearchViewHolder.defaultViewType;
                RecentSearchAdapter adapter = (RecentSearchAdapter) target;
                SearchRecord recentData = (SearchRecord) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(recentData, "$recentData");

                adapter.listener.onRecentSelected(recentData);
                return;
            }
            // Opens the price-and-quantity dialog for one line of a pre-order. Its price field,
            // quantity field, plus and minus buttons and confirm button all share the item, the
            // holder and one counter, so each of them sees the others' changes.
            case 23: {
                int i = PreOrderProductAdapter.ProductViewHolder.DEFAULT_TYPE;
                PreOrderProductAdapter.ProductViewHolder holder = (PreOrderProductAdapter.ProductViewHolder) target;
                PreOrderDetail.ProductInfo item = (PreOrderDetail.ProductInfo) payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                final boolean setFromToPrice = item.getSetFromToPrice();
                Dialog dialog = new Dialog(holder.itemView.getContext());
                // A title-less dialog that cannot be cancelled by back or an outside tap; it
                // closes only through the close, cancel or save listeners set below. setLayout
                // stretches it to full width with height fitted to its content.
                dialog.requestWindowFeature(1);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_define_price);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setLayout(-1, -2);

                ImageView ivProductImg = dialog.findViewById(R.id.ivProductImg);
                TextView tvProductName = dialog.findViewById(R.id.tvProductName);
                TextView tvPrice = dialog.findViewById(R.id.tvPrice);
                TextView tvPriceRange = dialog.findViewById(R.id.tvPriceRange);
                TextInputEditText etPrice = dialog.findViewById(R.id.etSetPrice);
                TextInputEditText etQuantity = dialog.findViewById(R.id.etQuantity);
                TextInputLayout tilPrice = dialog.findViewById(R.id.tilSetPrice);
                TextInputLayout tilQty = dialog.findViewById(R.id.tilQuantity);
                TextView tvNote = dialog.findViewById(R.id.tvNote);
                TextView tvOkay = dialog.findViewById(R.id.tvSave);
                TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
                TextView tvPromote = dialog.findViewById(R.id.tvPromoteTag);
                ImageView ivClose = dialog.findViewById(R.id.iv_close);
                ImageView ivMinus = dialog.findViewById(R.id.ivMinus);
                ImageView ivPlus = dialog.findViewById(R.id.ivPlus);

                Intrinsics.checkNotNullExpressionValue(tvPromote, "tvPromote");
                // The promotion tag is hidden only when there is no percentage and no
                // buy-one-get-one offer. Buy-one-get-one wins the text; otherwise a percent of 15
                // shows "15% Off".
                boolean hidePromote = item.getPromotePercent() == 0 && !item.isGetOne();
                tvPromote.setVisibility(hidePromote ? 8 : 0);
                tvPromote.setText(item.isGetOne() ? "Buy 1 Get 1" : item.getPromotePercent() + "% Off");

                // The counter starts at the item's quantity and is shared by the plus button, the
                // minus button and the quantity watcher, which keeps the three in step.
                final MutableCounter qtyCounter = new MutableCounter();
                qtyCounter.value = item.getQty();

                // The bounds come from the promoted range when a promotion percent is set and from
                // the plain range otherwise. Example: fromPrice 1000, promoteFromPrice 900,
                // percent 10 gives 900; with percent 0 it gives 1000.
                final int promoteFromPrice = item.getPromotePercent() != 0 ? item.getPromoteFromPrice() : item.getFromPrice();
                final int promoteToPrice = item.getPromotePercent() != 0 ? item.getPromoteToPrice() : item.getToPrice();
                if (setFromToPrice) {
                    // The plain price is prefilled only when the item has no range and no
                    // promotion; in every other case the promoted price is used. The cast to int
                    // drops any fraction, so 1500.75 is shown as 1500.
                    Double val = (item.getHasFromToPrice() || item.getPromotePercent() == 0) && !item.getHasFromToPrice() ? item.getPrice() : item.getPromotePrice();
                    Intrinsics.checkNotNull(val);
                    etPrice.setText(String.valueOf((int) val.doubleValue()));
                }
                etQuantity.setText(String.valueOf(item.getQty()));
                // With a price range, the note tells the allowed span using the promoted or plain
                // bounds computed above; without one the note is hidden.
                if (item.getHasFromToPrice()) {
                    tvNote.setVisibility(0);
                    tvNote.setText("Final Price must be within " + ChatState.INSTANCE.formatPrice(promoteFromPrice) + " ~ " + ChatState.INSTANCE.formatPrice(promoteToPrice) + " Ks");
                } else {
                    tvNote.setVisibility(8);
                }

                Intrinsics.checkNotNullExpressionValue(etPrice, "etPrice");
                // The watcher gets both bounds and the confirm button, so each edit of the price
                // can be checked against the range and the button updated.
                etPrice.addTextChangedListener(new PriceTextWatcher(item, promoteFromPrice, tvNote, tilPrice, promoteToPrice, holder, tvOkay, etQuantity, tilQty, etPrice));

                Glide.with(holder.itemView).load(item.getProductUrl()).into(ivProductImg);
                tvProductName.setText(item.getName());
                // The original price line is either "from ~ to Ks" for a ranged item or the single
                // price followed by " Ks".
                StringBuilder sb = new StringBuilder();
                String priceEnd;
                if (item.getHasFromToPrice()) {
                    sb.append(ChatState.INSTANCE.formatPrice(item.getFromPrice()));
                    sb.append(" ~ ");
                    priceEnd = ChatState.INSTANCE.formatPrice(item.getToPrice());
                } else {
                    Double price = item.getPrice();
                    priceEnd = price != null ? ChatState.INSTANCE.formatPrice(price.doubleValue()) : null;
                }
                sb.append(priceEnd);
                sb.append(" Ks");
                tvPriceRange.setText(sb.toString());

                // The promoted price line uses the promoted range for a ranged item, otherwise the
                // formatted promoted price.
                String displayPrice;
                if (item.getHasFromToPrice()) {
                    displayPrice = ChatState.INSTANCE.formatPrice(item.getPromoteFromPrice()) + " ~ " + ChatState.INSTANCE.formatPrice(item.getPromoteToPrice()) + " Ks";
                } else {
                    Double promotePrice = item.getPromotePrice();
                    SpannableStringBuilder promoteText = null;
                    if (promotePrice != null) {
                        String formatted = ChatState.INSTANCE.formatPrice(promotePrice);
                        if (formatted != null) {
                            promoteText = ChatState.INSTANCE.formatSpannable(formatted);
                        }
                    }
                    displayPrice = String.valueOf(promoteText);
                }
                // With a promotion, the original line is struck through and the promoted price
                // follows the "Display Price:" label; with percent 0 the label appears alone.
                if (item.getPromotePercent() != 0) {
                    // strike through the original price
                    tvPriceRange.setPaintFlags(tvPriceRange.getPaintFlags() | 16);
                    displayPrice = "Display Price: " + displayPrice;
                } else {
                    displayPrice = "Display Price:";
                }
                tvPrice.setText(displayPrice);

                ivClose.setOnClickListener(new DialogButtonListener(dialog, 2));

                // Plus raises the shared counter and receives every field and layout it needs to
                // update the quantity and revalidate both inputs and the confirm button.
                ivPlus.setOnClickListener(new QtyIncrementClickListener(ivMinus, qtyCounter, item, etQuantity, tilQty, holder, tvOkay, tilPrice, etPrice));

                etQuantity.addTextChangedListener(new QuantityTextWatcher(item, tilQty, ivMinus, qtyCounter, holder, tvOkay, etQuantity, tilPrice, etPrice));

                // Minus is handled by a separate listener over the same counter and quantity
                // field, so plus, minus and typed edits all change one shared value.
                ivMinus.setOnClickListener(new MultiClickListener(qtyCounter, etQuantity, ivMinus, 12));

                Intrinsics.checkNotNullExpressionValue(tvOkay, "tvOkay");
                Intrinsics.checkNotNullExpressionValue(tilQty, "tilQty");
                Intrinsics.checkNotNullExpressionValue(tilPrice, "tilPrice");
                // Sets the confirm button's initial state from the prefilled price and quantity,
                // before the user makes any edit.
                holder.updateConfirmButtonState(tvOkay, etQuantity, tilQty, tilPrice, etPrice);

                tvCancel.setOnClickListener(new DialogButtonListener(dialog, 3));

                PreOrderProductAdapter productAdapter = holder.adapter;
                // Save passes the item, both fields, the adapter, the holder and the dialog, so
                // the chosen price and quantity can be applied to the line and the dialog closed.
                tvOkay.setOnClickListener(new ProductActionClickListener(item, etPrice, etQuantity, productAdapter, holder, dialog, 0));
                // The dialog is shown only after every listener is attached, so no edit can arrive
                // before the watchers are in place.
                dialog.show();
                return;
            }
            // Remove button of a pre-order line; hands the line's current position to the
            // adapter's listener.
            case 24: {
                PreOrderProductAdapter.ProductViewHolder holder = (PreOrderProductAdapter.ProductViewHolder) payload;

                int i = PreOrderProductAdapter.ProductViewHolder.DEFAULT_TYPE;
                PreOrderProductAdapter adapter = (PreOrderProductAdapter) target;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");

                adapter.listener.onItemClick(holder.getAdapterPosition());
                return;
            }
            // Payment history row click; hands the row's current position to the adapter's
            // listener.
            case 25: {
                int i = PaymentHistoryAdapter.PaymentHistoryViewHolder.VIEW_TYPE;
                PaymentHistoryAdapter.PaymentHistoryViewHolder holder = (PaymentHistoryAdapter.PaymentHistoryViewHolder) payload;
                PaymentHistoryAdapter adapter = (PaymentHistoryAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                adapter.listener.onPaymentClick(holder.getAdapterPosition());
                return;
            }
            // Filter row click. Passes both the position and the filter at that position in the
            // fragment's list to the filter adapter, so that list must match the rows shown.
            case 26: {
                FilterFragment.FilterViewHolder holder = (FilterFragment.FilterViewHolder) payload;

                FilterFragment fragment = (FilterFragment) target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                int position = holder.getAdapterPosition();
                fragment.filterAdapter.onFilterSelected(position, fragment.filters.get(holder.getAdapterPosition()));
                return;
            }
            // Every kind without its own case ends here, negative values included, and both
            // objects are cast to the item adapter and its holder; any other pair fails with
            // ClassCastException.
            default: {
                ItemAdapter adapter = (ItemAdapter) target;
                ItemAdapter.ItemViewHolder holder = (ItemAdapter.ItemViewHolder) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");

                adapter.listener.onItemClick(holder.getAdapterPosition());
                return;
            }
        }
    }
}
