/*
 * Routes each click to one of fourteen branches chosen by the int kind, using three untyped
 * references whose types depend on the branch: icon, SKU value and SKU option picks, member-level
 * tabs, sub-category and category rows, add-to-cart on brand, related-product and wish-list rows,
 * city confirmation, address deletion, date-of-birth entry and the pre-order plus button. Any kind
 * outside 0 to 12 falls to the default pre-order branch. That branch may open a confirm dialog
 * whose OK button carries a new ClickHandler of kind 12, which accepts the expired promotion and
 * adds the unit. The switch sits in a try whose catch rethrows every Throwable unchanged, so the
 * checked ParseException from date parsing needs no throws clause.
 */
package app.alarm.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.delivery.AddressAdapter;
import app.brand.scroll.BrandAdapter;
import app.callbacks2.Codes;
import app.products.RelatedProductAdapter;
import app.home.DialogActionListener;
import app.home.DialogDismissListener;
import app.member.MemberLevelAdapter;
import app.callbacks.NavigationHelper;
import app.preorder.ui.PreOrderProductAdapter;
import app.productdetail.SkuValueAdapter;
import app.productoption.SkuOptionAdapter;
import app.search.SubCategoryAdapter;
import app.search.SubCategoryItemAdapter;
import app.ui.binding.RegisterBinding;
import app.util.DateUtils;
import app.util.SharedPrefs;
import app.util.ToastUtils;
import app.viewmodel.AddressViewModel;
import app.viewmodel.CartViewModel;
import app.viewmodel.GeneralViewModel;
import app.ui.handlers.WishListAdapter;

import com.google.android.material.card.MaterialCardView;
import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.SubCategory;
import com.jalroza.centrailized.model.response.WishListItemResponse;
import com.jalroza.centrailized.ui.cart.ChooseCityFragment;
import com.jalroza.centrailized.ui.registration.RegisterFragment;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Click listener shared by several screens; {@code kind} selects the action. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 to 12 runs the default branch.
     */
    public final int kind;
    /**
     * Cast per branch: an adapter for kinds 0, 5, 6, 8, 10 and 11, a view holder for 1, 4 and 7,
     * the fragment for 2, the address for 3, the DatePicker for 9, and the pre-order ProductInfo
     * for 12 and the default branch.
     */
    public final Object owner;
    /**
     * Second reference, also cast per branch, for example the City for kind 2, the
     * RegisterFragment for kind 9 and the PreOrderProductAdapter for kind 12; a wrong type throws
     * ClassCastException on click.
     */
    public final Object item;
    /**
     * Third reference: often the adapter or view holder, but a Dialog for kinds 2, 9 and 12 and a
     * String for kinds 0 and 6.
     */
    public final Object extra;

    /**
     * The view is used only by kind 11, which looks up the NavController from it.
     */
    @Override public final void onClick(View view) {
        // Any Throwable from a branch, checked or not, goes to the catch below and leaves onClick
        // unchanged.
        try {
        switch (kind) {

    // Icon pick: selectedPosition is stored first so the rebind at the end sees it; the card is
    // also marked selected directly and the listener gets the icon string.
    case 0: {
                IconAdapter adapter = (IconAdapter) this.owner;
                IconAdapter.IconViewHolder holder = (IconAdapter.IconViewHolder) this.item;
                String selectIconVO = (String) this.extra;
                // Each check throws if its reference is null, before any state changes.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(selectIconVO, "$selectIconVO");
                adapter.selectedPosition = holder.e();
                ((MaterialCardView) holder.binding.cardView).setSelected(true);
                adapter.listener.onIconSelected(selectIconVO, holder.e());
                adapter.notifyDataSetChanged();
        break;
    }

    // Brand row add-to-cart: nothing happens unless the quantity parsed from etQty is above zero,
    // so an entry of 0 adds nothing.
    case 1: {
                BrandAdapter.ViewHolder holder = (BrandAdapter.ViewHolder) this.owner;
                BrandItem item = (BrandItem) this.item;
                BrandAdapter adapter = (BrandAdapter) this.extra;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                if (Codes.parseTextInt(holder.binding.etQty) > 0) {
                    // The listener gets the product id, the quantity parsed again from etQty, the
                    // URL with null and empty both turned into "", the origin tag "tag", and the
                    // original price narrowed by an int cast.
                    adapter.addToCartListener.addToCart(
                            item.getProductId(),
                            Codes.parseTextInt(holder.binding.etQty),
                            item.getUrl() == null || item.getUrl().length() == 0 ? "" : item.getUrl(),
                            holder.e(),
                            "tag",
                            (int) item.getOriginalPrice(),
                            item.getName()
                    );
                }
        break;
    }

    // City confirm: callFrom picks the view models; only "cart", "myAccount" and "registration"
    // update anything.
    case 2: {
                ChooseCityFragment fragment = (ChooseCityFragment) this.owner;
                City city = (City) this.item;
                Dialog dialog = (Dialog) this.extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(city, "$city");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                String callFrom = fragment.callFrom;
                // callFrom must be set before this dialog is used; otherwise an
                // UninitializedPropertyAccessException is thrown and the dialog stays open.
                if (callFrom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                    throw null;
                }
                if (Intrinsics.areEqual(callFrom, "cart")) {
                    fragment.getCartViewModel().selectedAddress.setCityName(city.getName());
                    fragment.getCartViewModel().selectedAddress.setCityId(city.getId());
                    CartViewModel cartViewModel = fragment.getCartViewModel();
                    Objects.requireNonNull(cartViewModel);
                    cartViewModel.selectedCity = city;
                    fragment.getCartViewModel().provinceLoaded = true;
                    fragment.getCartViewModel().townLoaded = false;
                } else if (Intrinsics.areEqual(callFrom, "myAccount") || Intrinsics.areEqual(callFrom, "registration")) {
                    ((GeneralViewModel) fragment.generalViewModel.getValue()).selectedAddress.setCityId(city.getId());
                    ((GeneralViewModel) fragment.generalViewModel.getValue()).selectedAddress.setCityName(city.getName());
                    // The account and registration flows share this path: the GeneralViewModel's
                    // address and the AddressViewModel get the same updates and flag values as the
                    // cart flow.
                    AddressViewModel addressViewModel = fragment.getAddressViewModel();
                    Objects.requireNonNull(addressViewModel);
                    addressViewModel.selectedCity = city;
                    fragment.getAddressViewModel().provinceLoaded = true;
                    fragment.getAddressViewModel().townLoaded = false;
                }

                // Runs for every callFrom, including values neither branch matches, before the
                // NavController call.
                dialog.dismiss();
                NavigationHelper.findNavController(fragment).h();
        break;
    }

    // Address delete: a selected address is refused with a toast and the listener is not called;
    // otherwise onDeleteClick receives a value read from the holder and decides what to remove.
    case 3: {
                DeliveryAddressResp address = (DeliveryAddressResp) this.owner;
                AddressAdapter.ViewHolder holder = (AddressAdapter.ViewHolder) this.item;
                AddressAdapter adapter = (AddressAdapter) this.extra;
                Intrinsics.checkNotNullParameter(address, "$address");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                if (address.getSelected()) {
                    Context context = holder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    ToastUtils.showToast(context, "You can not delete selected address.");
                } else {
                    adapter.clickListener.onDeleteClick(holder.e());
                }
        break;
    }

    // Related-product add-to-cart: same positive-quantity rule as kind 1, but the origin tag is
    // "category".
    case 4: {
                RelatedProductAdapter.ViewHolder holder = (RelatedProductAdapter.ViewHolder) this.owner;
                ProductByRelatedCategory product = (ProductByRelatedCategory) this.item;
                RelatedProductAdapter adapter = (RelatedProductAdapter) this.extra;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                if (Codes.parseTextInt(holder.binding.etQty) > 0) {
                    adapter.addToCartListener.addToCart(
                            product.getProductId(),
                            Codes.parseTextInt(holder.binding.etQty),
                            product.getUrl() == null || product.getUrl().length() == 0 ? "" : product.getUrl(),
                            holder.e(),
                            "category",
                            (int) product.getOriginalPrice(),
                            product.getName()
                    );
                }
        break;
    }

    // SKU value pick: the listener receives only the SKU id, before selectedPosition changes; the
    // full rebind then redraws every value.
    case 5: {
                SkuValueAdapter adapter = (SkuValueAdapter) this.owner;
                SkuValue skuValue = (SkuValue) this.item;
                SkuValueAdapter.ViewHolder holder = (SkuValueAdapter.ViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(skuValue, "$skuValue");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                adapter.listener.onSkuSelected(skuValue.getSkuId());
                adapter.selectedPosition = holder.e();
                adapter.notifyDataSetChanged();
        break;
    }

    // SKU option pick: selectedPosition here is a String, so a holder value of 3 is stored as "3";
    // the listener also receives the adapter's optionGroup.
    case 6: {
                SkuOptionAdapter adapter = (SkuOptionAdapter) this.owner;
                SkuOptionAdapter.ViewHolder holder = (SkuOptionAdapter.ViewHolder) this.item;
                String skuValue = (String) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(skuValue, "$skuValue");
                adapter.selectedPosition = String.valueOf(holder.e());
                adapter.listener.onSkuValueSelected(skuValue, holder.e(), adapter.optionGroup);
                adapter.notifyDataSetChanged();
        break;
    }

    // Wish-list add-to-cart: same rules as kind 1 with origin tag "wish"; a quantity of zero or
    // less adds nothing.
    case 7: {
                WishListAdapter.ViewHolder holder = (WishListAdapter.ViewHolder) this.owner;
                WishListItemResponse item = (WishListItemResponse) this.item;
                WishListAdapter adapter = (WishListAdapter) this.extra;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                if (Codes.parseTextInt(holder.binding.etQty) > 0) {
                    adapter.addToCartListener.addToCart(
                            item.getProductId(),
                            Codes.parseTextInt(holder.binding.etQty),
                            item.getUrl() == null || item.getUrl().length() == 0 ? "" : item.getUrl(),
                            holder.e(),
                            "wish",
                            (int) item.getOriginalPrice(),
                            item.getName()
                    );
                }
        break;
    }

    // Member level tab: the listener hears of the level before selectedPosition is updated, then
    // every tab is rebound.
    case 8: {
                MemberLevelAdapter adapter = (MemberLevelAdapter) this.owner;
                MemberLevel memberLevelTitleItem = (MemberLevel) this.item;
                MemberLevelAdapter.ViewHolder holder = (MemberLevelAdapter.ViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(memberLevelTitleItem, "$memberLevelTitleItem");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                MemberLevelAdapter.Listener listener = adapter.listener;
                holder.e();
                listener.onMemberLevelSelected(memberLevelTitleItem);
                adapter.selectedPosition = holder.e();
                adapter.notifyDataSetChanged();
        break;
    }

    // Reads the picker's current date when this view is clicked and writes it into the
    // registration form.
    case 9: {
                DatePicker picker = (DatePicker) this.owner;
                RegisterFragment fragment = (RegisterFragment) this.item;
                Dialog dialog = (AlertDialog) this.extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int year = picker.getYear();
                // DatePicker months are zero-based, so March comes back as 2 and becomes 3 here.
                int month = picker.getMonth() + 1;
                int day = picker.getDayOfMonth();
                RegisterBinding inputDOB = fragment.binding;
                // The fragment's binding must exist; if it is null this throws
                // UninitializedPropertyAccessException before anything is written.
                if (inputDOB == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Numbers are not zero-padded, so month 3 and day 5 appear as "3" and "5", not
                // "03" and "05".
                inputDOB.etDateOfBirth.setText(year + "-" + month + "-" + day);
                // dateOfBirth is built from DateUtils.toIsoDateString of that same unpadded text,
                // passed with a new StringBuilder and the character 'Z'.
                fragment.dateOfBirth = androidx.fragment.app.b1_2.b(new StringBuilder(), DateUtils.toIsoDateString(year + "-" + month + "-" + day), 'Z');
                // The dialog closes only after both the text field and dateOfBirth are set.
                dialog.dismiss();
        break;
    }

    // Sub-category row: only the id and name reach the listener; no selection state is kept.
    case 10: {
                SubCategoryAdapter adapter = (SubCategoryAdapter) this.owner;
                SubCategoryAdapter.ViewHolder holder = (SubCategoryAdapter.ViewHolder) this.item;
                SubCategory item = (SubCategory) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(item, "$item");
                SubCategoryAdapter.Listener listener = adapter.listener;
                holder.e();
                listener.onSubCategoryClick(item.getId(), item.getName());
        break;
    }

    // Second-level category row: opens the category item list for this sub-category.
    case 11: {
                SubCategoryItemAdapter adapter = (SubCategoryItemAdapter) this.owner;
                Context context = (Context) this.item;
                SearchCategoryData.SubCategory1.SubCategory2 subCategory = (SearchCategoryData.SubCategory1.SubCategory2) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(subCategory, "$subCategory");
                // The SharedPrefs is created once from the Context in item and cached on the
                // adapter; sharedPrefs2 refers to that same object on both paths.
                SharedPrefs sharedPrefs = adapter.tracker;
                SharedPrefs sharedPrefs2;
                if (sharedPrefs == null) {
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    sharedPrefs = new SharedPrefs(context);
                    adapter.tracker = sharedPrefs;
                    sharedPrefs2 = sharedPrefs;
                } else {
                    sharedPrefs2 = sharedPrefs;
                }
                // The cover URL is stored before navigation, so it is in place when the list
                // screen opens.
                sharedPrefs2.putString("categoryCover", adapter.mainUrl);
                // With id 42, name "Shoes", mainCateName "Men" and subCateName "Casual" the path
                // is "6/42/Shoes/Men/Casual".
                String categoryPath = "6/" + subCategory.getId() + "/" + subCategory.getName() + "/" + adapter.mainCateName + "/" + adapter.subCateName;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                NavController controller = Navigation.findNavController(view);
                // The destination gets one argument, keyed by the key_category_id string resource,
                // holding the path.
                controller.navigate(
                        R.id.categoryItemListFragment,
                        androidx.activity.o_2.b(
                                new Pair[]{new Pair<>(context.getResources().getString(R.string.key_category_id), categoryPath)}
                        )
                );
        break;
    }

    // OK button of the expired-promotion dialog built in the default branch: the flag set here
    // makes later plus clicks skip the expiry check, and this click adds one unit.
    case 12: {
                PreOrderDetail.ProductInfo item = (PreOrderDetail.ProductInfo) this.owner;
                PreOrderProductAdapter adapter = (PreOrderProductAdapter) this.item;
                Dialog dialog = (Dialog) this.extra;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                item.setContinueCurrentPromotionIfExpire(true);
                item.setQty(item.getQty() + 1);
                // Rebinds the whole list so the row shows the new quantity, then closes the
                // dialog.
                adapter.notifyDataSetChanged();
                dialog.dismiss();
        break;
    }

    // Pre-order plus button, run for every kind outside 0 to 12.
    default: {
                PreOrderDetail.ProductInfo item = (PreOrderDetail.ProductInfo) this.owner;
                PreOrderProductAdapter.ViewHolder holder = (PreOrderProductAdapter.ViewHolder) this.item;
                PreOrderProductAdapter adapter = (PreOrderProductAdapter) this.extra;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // Logs the promotion flag on each click.
                Log.d("TASDFADFASDFAS", "bind: " + item.getContinueCurrentPromotionIfExpire());
                // Minus is enabled on every click, even when the out-of-stock branch below adds
                // nothing.
                holder.binding.btnMinus.setEnabled(true);
                // Stock limit: with qty 5 and availableQty 5 nothing is added, a short toast shows
                // and plus is disabled; with qty 4 the unit may be added.
                if (item.getQty() < item.getAvailableQty()) {
                    // The expiry check runs only when the promotion was not already accepted, an
                    // end date is present and non-empty, and promotePercent is above zero;
                    // otherwise the unit is added at once below.
                    if (!item.getContinueCurrentPromotionIfExpire() && item.getPromotionEndDate() != null && item.getPromotionEndDate().length() != 0 && item.getPromotePercent() > 0) {
                        Date endDate;
                        Context context = holder.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                        holder.e();
                        TextView tvEditQty = holder.binding.tvEditQty;
                        Intrinsics.checkNotNullExpressionValue(tvEditQty, "binding.tvEditQty");
                        // The end date is parsed as yyyy-MM-dd in the device's default time zone;
                        // text that fails to parse throws ParseException, which the catch
                        // rethrows.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String promotionEndDate = item.getPromotionEndDate();
                        if (promotionEndDate != null) {
                            endDate = sdf.parse(promotionEndDate);
                        } else {
                            endDate = null;
                        }
                        Intrinsics.checkNotNull(endDate);
                        // the promotion stays valid through its whole end day
                        Date endDate1 = new Date(endDate.getTime() + (24 * 60 * 60000));
                        Date currentDate = new Date();
                        // The end date parses to the midnight that starts its day; adding
                        // 86,400,000 ms gives the next midnight, and only a current time after
                        // that counts as expired.
                        if (currentDate.after(endDate1)) {
                            // Expired: instead of adding, a confirm dialog asks about keeping the
                            // promotion; it is not cancelable, so back presses and outside touches
                            // do not close it.
                            Dialog dialog = new Dialog(context);
                            // 1 is Window.FEATURE_NO_TITLE, requested before setContentView as
                            // Android requires.
                            dialog.requestWindowFeature(1);
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.dialog_confirm_layout);
                            Window window = dialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height
                            // fitted to the content.
                            window.setLayout(-1, -2);
                            Window window2 = dialog.getWindow();
                            Intrinsics.checkNotNull(window2);
                            window2.setLayout(-1, -2);
                            Window window3 = dialog.getWindow();
                            Intrinsics.checkNotNull(window3);
                            // A transparent ColorDrawable replaces the window's default background
                            // so only the layout's own drawing shows.
                            window3.setBackgroundDrawable(new ColorDrawable(0));
                            // Each lookup must find its view in dialog_confirm_layout, or the
                            // check throws.
                            View findViewById = dialog.findViewById(R.id.btnPerOkay);
                            Intrinsics.checkNotNull(findViewById);
                            Button okayBtn = (Button) findViewById;
                            View findViewById2 = dialog.findViewById(R.id.btnCancel);
                            Intrinsics.checkNotNull(findViewById2);
                            Button cancelBtn = (Button) findViewById2;
                            View findViewById3 = dialog.findViewById(R.id.tv_msg);
                            Intrinsics.checkNotNull(findViewById3);
                            TextView tvMsg = (TextView) findViewById3;
                            View findViewById4 = dialog.findViewById(R.id.icon_img);
                            Intrinsics.checkNotNull(findViewById4);
                            CircleImageView circleImageView = (CircleImageView) findViewById4;
                            View findViewById5 = dialog.findViewById(R.id.iv_clear);
                            Intrinsics.checkNotNull(findViewById5);
                            ImageButton ivClear = (ImageButton) findViewById5;
                            View findViewById6 = dialog.findViewById(R.id.tvPromoteTag);
                            Intrinsics.checkNotNullExpressionValue(findViewById6, "dialog.findViewById(R.id.tvPromoteTag)");
                            ((TextView) findViewById6).setText(item.getPromotePercent() + "% Off");
                            // The message quotes the product name.
                            tvMsg.setText("\"" + item.getName() + "\" product \u1000\u102d\u102f qty \u1011\u1015\u103a\u1010\u102d\u102f\u1038\u1019\u100a\u103a\u1006\u102d\u102f\u101c\u103b\u103e\u1004\u103a promotion % \u1021\u1010\u102d\u102f\u1004\u103a\u1038 \u1006\u1000\u103a\u1015\u1031\u1038\u1015\u102b\u1019\u100a\u103a\u101c\u102c\u1038 ?");
                            ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.c(context)
                                    .f(context).q(item.getProductUrl()).n(R.drawable.ic_preview_picture)).c())
                                    .F(circleImageView);
                            // The close icon and cancel button each get a listener holding this
                            // dialog and a number code.
                            ivClear.setOnClickListener(new DialogDismissListener(dialog, 2));
                            cancelBtn.setOnClickListener(new DialogActionListener(dialog, 1));
                            // OK is wired to kind 12 with item, adapter and dialog in the order
                            // that branch casts them.
                            okayBtn.setOnClickListener(new ClickHandler(item, adapter, dialog, 12));
                            // Nothing is added until the user confirms through kind 12.
                            dialog.show();
                        } else {
                            // Not yet expired: the unit is added, the row's text updated and the
                            // listener told to refresh.
                            item.setQty(item.getQty() + 1);
                            tvEditQty.setText(String.valueOf(item.getQty()));
                            adapter.listener.onRefresh();
                        }
                    } else {
                        // No expiry check applies: add one unit, show it, and ask the listener to
                        // refresh.
                        item.setQty(item.getQty() + 1);
                        holder.binding.tvEditQty.setText(String.valueOf(item.getQty()));
                        PreOrderProductAdapter.Listener listener = adapter.listener;
                        holder.e();
                        listener.onRefresh();
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(holder.itemView.getContext(), "out of stock", 0).show();
                    holder.binding.btnPlus.setEnabled(false);
                }
        break;
    }

            }
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword marks this path as ending, and the caller
            // sees the original Throwable, not a wrapper.
            throw rethrow(th);
        }
    }

    /**
     * Argument order is owner, item, extra, then kind; the default branch itself builds one this
     * way for kind 12.
     */
    public ClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
        this.extra = obj3;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is, without
        // wrapping.
        throw (T) thrown;
    }
}
