/*
 * Dispatches a click to one of eight actions chosen by the int kind given at construction, using
 * three untyped references (owner, item, extra) whose real types depend on that kind and are cast
 * inside each case. The actions cover a member-level tab, a second-level category row that opens
 * its product list, a sub-category row, brand and wish-list add-to-cart buttons, the city picker's
 * confirm button, address deletion and icon selection. The constructor's arguments must match the
 * casts of the chosen case, or the first click throws ClassCastException. A kind with no case
 * makes the click do nothing.
 */
package app.alarm.dialog;

import app.memberpoints2.LevelAdapter;
import com.jalroza.centrailized.model.response.MemberLevel;

import com.jalroza.futuremall.R;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import app.search.SubCategoryItemAdapter;
import com.jalroza.centrailized.model.response.SubCategory;
import app.search.SubCategoryAdapter;
import com.jalroza.centrailized.model.response.BrandItem;
import app.brand.scroll.BrandAdapter;

import android.content.Context;
import app.delivery.AddressAdapter;
import app.util.ToastUtils;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import android.app.Dialog;
import app.callbacks.NavigationHelper;
import app.order2.AccountViewModel;
import app.order2.AddressSelectViewModel;
import app.order2.CheckoutViewModel;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.ui.cart.ChooseCityFragment;
import java.util.Objects;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.Codes;
import app.ui.handlers.WishListAdapter;
import com.jalroza.centrailized.model.response.WishListItemResponse;

/**
 * The joined cases of the first-commit lambda group app.alarm.dialog.ClickHandler, which
 * waits whole in src/pending/java (its other kinds belong to screens not joined yet): 0, an icon
 * card of the reminder sheet's icon list (the group calls that adapter IconAdapter; it is
 * SelectIconAdapter); 7, the add-to-cart button of a wish-list row (WishListAdapter), which hands
 * the product and the row's count to the adapter's AddToCartListener;
 * 2 (the address pickers' case), the confirm button of ChooseCityFragment's dialog, which stores
 * the city in the cart's or the account's view models, closes the dialog and goes back;
 * 3, the delete icon of an AddressAdapter row, which refuses the selected address;
 * 10, a sub-category row of CategoryFragment; 11, a second-level row of SearchWithCategoryFragment,
 * which opens its products; 1, the add-to-cart button of a brand page row (app.brand.scroll.BrandAdapter);
 * 8, a level tab of the member levels (the group calls that adapter
 * MemberLevelAdapter; it is app.memberpoints2.LevelAdapter), which hands the level to the listener.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the case run by onClick; a value with no matching case makes every click a no-op.
     */
    public final int kind;
    /**
     * Untyped; each case casts it to what it expects, e.g. a LevelAdapter for kind 8 but a view
     * holder for kind 1, so a mismatched construction fails with ClassCastException on the first
     * click.
     */
    public final Object owner;
    /**
     * Cast per case like owner: a MemberLevel for kind 8, a Context for kind 11, a City for kind
     * 2, and the view holder for kinds 0, 3 and 10.
     */
    public final Object item;
    /**
     * Third per-case reference: the view holder for kind 8, the sub-category for 11, the Dialog
     * for 2, the adapter for 1, 3 and 7, and the icon string for 0.
     */
    public final Object extra;

    /**
     * Runs once per click on the view this handler is set on; the view itself is read only by kind
     * 11, to find the NavController.
     */
    @Override public final void onClick(View view) {
        switch (kind) {
            // The listener hears of the level before selectedPosition moves; notifyDataSetChanged
            // then rebinds every tab, not only the clicked one, so each tab can reflect the new
            // selectedPosition.
            case 8: {
                LevelAdapter adapter = (LevelAdapter) this.owner;
                MemberLevel memberLevelTitleItem = (MemberLevel) this.item;
                LevelAdapter.LevelViewHolder holder = (LevelAdapter.LevelViewHolder) this.extra;
                // Each check throws if its reference is null, before the listener or any adapter
                // state is touched.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(memberLevelTitleItem, "$memberLevelTitleItem");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                LevelAdapter.OnLevelSelectedListener listener = adapter.listener;
                holder.getBindingAdapterPosition();
                listener.onLevelSelected(memberLevelTitleItem);
                adapter.selectedPosition = holder.getBindingAdapterPosition();
                adapter.notifyDataSetChanged();
                break;
            }
            case 11: {
                SubCategoryItemAdapter adapter = (SubCategoryItemAdapter) this.owner;
                Context context = (Context) this.item;
                SearchCategoryData.SubCategory1.SubCategory2 subCategory = (SearchCategoryData.SubCategory1.SubCategory2) this.extra;
                // The SharedPrefs object is built once from the Context in item and cached on the
                // adapter, so later clicks reuse it.
                if (adapter.tracker == null) {
                    adapter.tracker = new util.SharedPrefs(context);
                }
                // The cover URL is saved before navigating, so it is already stored when the
                // destination opens.
                adapter.tracker.putString("categoryCover", adapter.mainUrl);
                // With id 42, name "Shoes", mainCateName "Men" and subCateName "Casual" the path
                // becomes "6/42/Shoes/Men/Casual".
                String categoryPath = "6/" + subCategory.getId() + "/" + subCategory.getName() + "/" + adapter.mainCateName + "/" + adapter.subCateName;
                // The destination gets a one-entry bundle whose key comes from the key_category_id
                // string resource and whose value is the path above.
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.categoryItemListFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(context.getResources().getString(R.string.key_category_id), categoryPath)));
                break;
            }
            // Only the sub-category's id and name reach the listener; this case changes no adapter
            // state.
            case 10: {
                SubCategoryAdapter adapter = (SubCategoryAdapter) this.owner;
                SubCategoryAdapter.SubCategoryViewHolder holder = (SubCategoryAdapter.SubCategoryViewHolder) this.item;
                SubCategory item = (SubCategory) this.extra;
                holder.getAdapterPosition();
                adapter.listener.onSubCategoryClick(item.getId(), item.getName());
                break;
            }
            case 1: {
                BrandAdapter.ViewHolder holder = (BrandAdapter.ViewHolder) this.owner;
                BrandItem item = (BrandItem) this.item;
                BrandAdapter adapter = (BrandAdapter) this.extra;
                // Only a positive quantity is added to the cart; zero or less does nothing.
                if (Codes.parseTextInt(holder.binding.countText) > 0) {
                    // The URL is normalised so null and empty both arrive as "", the origin tag is
                    // the fixed string "tag", and the original price is narrowed by an int cast,
                    // so a fractional price such as 12.75 would arrive as 12.
                    adapter.addToCartListener.onAddToCartClick(
                            item.getProductId(),
                            Codes.parseTextInt(holder.binding.countText),
                            item.getUrl() == null || item.getUrl().length() == 0 ? "" : item.getUrl(),
                            holder.getAdapterPosition(),
                            "tag",
                            (int) item.getOriginalPrice(),
                            item.getName()
                    );
                }
                break;
            }
            // City confirm in the picker dialog: callFrom decides which view models receive the
            // chosen city.
            case 2: {
                ChooseCityFragment fragment = (ChooseCityFragment) this.owner;
                City city = (City) this.item;
                Dialog dialog = (Dialog) this.extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(city, "$city");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                String callFrom = fragment.callFrom;
                // callFrom must be set before the dialog is used; if it is null this throws an
                // UninitializedPropertyAccessException and the dialog stays open.
                if (callFrom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                    throw null;
                }
                // Only the exact strings "cart", "myAccount" and "registration" update anything;
                // any other value skips straight to dismissing and going back.
                if (Intrinsics.areEqual(callFrom, "cart")) {
                    fragment.getCartViewModel().selectedAddress.setCityName(city.getName());
                    fragment.getCartViewModel().selectedAddress.setCityId(city.getId());
                    CheckoutViewModel cartViewModel = fragment.getCartViewModel();
                    Objects.requireNonNull(cartViewModel);
                    cartViewModel.selectedCity = city;
                    fragment.getCartViewModel().provinceLoaded = true;
                    fragment.getCartViewModel().townLoaded = false;
                } else if (Intrinsics.areEqual(callFrom, "myAccount") || Intrinsics.areEqual(callFrom, "registration")) {
                    ((AccountViewModel) fragment.generalViewModel.getValue()).selectedAddress.setCityId(city.getId());
                    ((AccountViewModel) fragment.generalViewModel.getValue()).selectedAddress.setCityName(city.getName());
                    // The account and registration flows share one path: the city goes into the
                    // AccountViewModel's address and into AddressSelectViewModel, with the same
                    // province and town flag values the cart path uses.
                    AddressSelectViewModel addressViewModel = fragment.getAddressViewModel();
                    Objects.requireNonNull(addressViewModel);
                    addressViewModel.selectedCity = city;
                    fragment.getAddressViewModel().isProvinceLoaded = true;
                    fragment.getAddressViewModel().isTownLoaded = false;
                }

                // Runs for every callFrom: the dialog is closed first, then navigateUp pops back
                // from ChooseCityFragment.
                dialog.dismiss();
                NavigationHelper.findNavController(fragment).navigateUp();
                break;
            }

            // Delete icon: a selected address is never deleted; the user gets a toast and the
            // listener is not called.
            case 3: {
                DeliveryAddressResp address = (DeliveryAddressResp) this.owner;
                AddressAdapter.AddressViewHolder holder = (AddressAdapter.AddressViewHolder) this.item;
                AddressAdapter adapter = (AddressAdapter) this.extra;
                Intrinsics.checkNotNullParameter(address, "$address");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                if (address.getSelected()) {
                    Context context = holder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    ToastUtils.showToast(context, "You can not delete selected address.");
                } else {
                    // Only the row position is passed; the listener decides what happens to the
                    // address.
                    adapter.addressClickListener.onDeleteAddress(holder.getAdapterPosition());
                }
                break;
            }

            // selectedPosition is set before notifyDataSetChanged so the rebind sees the new
            // choice, while setSelected marks the clicked card at once.
            case 0: {
                SelectIconAdapter adapter = (SelectIconAdapter) this.owner;
                SelectIconAdapter.IconViewHolder holder = (SelectIconAdapter.IconViewHolder) this.item;
                String selectIconVO = (String) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(selectIconVO, "$selectIconVO");
                adapter.selectedPosition = holder.getBindingAdapterPosition();
                ((MaterialCardView) holder.binding.cardRemind).setSelected(true);
                // The listener receives the icon string and the clicked position.
                adapter.itemClickListener.onIconClick(selectIconVO, holder.getBindingAdapterPosition());
                adapter.notifyDataSetChanged();
                break;
            }

            // Wish-list add-to-cart: same rules as the brand case, but the count comes from
            // tvProductCount and the origin tag is "wish"; a count of zero or less adds nothing.
            case 7: {
                WishListAdapter.WishListViewHolder holder = (WishListAdapter.WishListViewHolder) this.owner;
                WishListItemResponse item = (WishListItemResponse) this.item;
                WishListAdapter adapter = (WishListAdapter) this.extra;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                if (Codes.parseTextInt(holder.binding.tvProductCount) > 0) {
                    adapter.addToCartListener.onAddToCartClick(
                            item.getProductId(),
                            Codes.parseTextInt(holder.binding.tvProductCount),
                            item.getUrl() == null || item.getUrl().length() == 0 ? "" : item.getUrl(),
                            holder.getAdapterPosition(),
                            "wish",
                            (int) item.getOriginalPrice(),
                            item.getName()
                    );
                }
                break;
            }
        }
    }

    /**
     * Argument order is owner, item, extra, then kind; callers must pass the references in the
     * order the chosen case casts them.
     */
    public ClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
        this.extra = obj3;
    }
}
