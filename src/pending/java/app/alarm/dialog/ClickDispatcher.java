/*
 * Runs one of many unrelated click actions from a single listener class, chosen by type when the
 * listener is built. Cases 0 to 17 each expect a fixed pair of runtime types in first and second,
 * and the default branch takes every other type value. The casts happen only at click time, so a
 * mismatched pair is not caught at construction. It fails with a ClassCastException when the view
 * is tapped. Each case reads the captured objects at the moment of the click, so fields such as
 * ValueHolder.value give their current contents.
 */
package app.alarm.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.centrailized.model.response.MainCategory;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.RecommendProducts;
import com.jalroza.centrailized.model.response.RewardProductResponse;
import com.jalroza.centrailized.model.response.UpdatePhoneNumber;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;
import com.jalroza.centrailized.ui.cart.RedeemCartFragment;
import com.jalroza.centrailized.ui.home.HomeFragment;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.productdetail.ProductImageListActivity;
import com.jalroza.centrailized.ui.productdetail.VideoPlayerActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import java.util.ArrayList;

import alarm.Alarm;
import alert.AlertHelper;
import brand.BrandAdapter;
import category.MainCategoryAdapter;
import app.callbacks.NavigationHelper;
import common.ResultObserver;
import databinding.ProductDetailP2Binding;
import databinding.ProductDetailP2BottomBinding;
import app.preorder.ui.DeliveryServiceAdapter;
import input.InputUtils;
import notealert.NoteAlertHelper;
import app.order.OrderHistoryAdapter;
import app.recommend.RecommendProductAdapter;
import ref.ValueHolder;
import viewmodel.CartViewModel;

/**
 * Shared click listener; {@code type} selects which action runs with the two captured values.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 0 to 17 goes to the note dialog branch.
     */
    public final int type;
    /**
     * What these two hold depends entirely on type, for example an AlarmAdapter and an Alarm for
     * type 0.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AlarmAdapter adapter = (AlarmAdapter) this.first;
                Alarm alarm = (Alarm) this.second;
                adapter.listener.onAlarmClick(alarm);
                return;
            }
            case 1: {
                BrandAdapter adapter = (BrandAdapter) this.first;
                BrandItem item = (BrandItem) this.second;
                // The brand listener is given the item's product id, not the item itself.
                adapter.listener.onBrandClick(item.getProductId());
                return;
            }
            case 2: {
                DeliveryAddressFragment fragment = (DeliveryAddressFragment) this.first;
                Bundle bundle = (Bundle) this.second;
                // Reset the chosen city before picking a new one
                fragment.getViewModel().selectedCity.setName("");
                fragment.getViewModel().selectedCity.setId(0);
                // The bundle was fixed when the listener was built, so its contents do not change
                // between clicks.
                NavigationHelper.findNavController(fragment)
                        .navigate(R.id.action_deliveryAddressFragment_to_chooseCityFragment, bundle);
                return;
            }
            case 3: {
                RedeemCartFragment fragment = (RedeemCartFragment) this.first;
                ValueHolder phoneNumber = (ValueHolder) this.second;
                String phone = (String) phoneNumber.value;
                // useDefaultPhone true gives phone type 1, false gives 2.
                int phoneType = !fragment.useDefaultPhone ? 2 : 1;
                UpdatePhoneNumber number = new UpdatePhoneNumber(phone, phoneType);
                CartViewModel viewModel = fragment.getCartViewModel();
                // The request result is observed with the fragment's view lifecycle owner;
                // ResultObserver is handed the fragment, the phone string and selector 5.
                viewModel.repository.updatePhoneNumber(number)
                        .observe(fragment.getViewLifecycleOwner(), new ResultObserver(fragment, phone, 5));
                return;
            }
            case 4: {
                HomeFragment fragment = (HomeFragment) this.first;
                Dialog dialog = (Dialog) this.second;
                // The banner link opens before the dialog is dismissed.
                fragment.openBannerLink(fragment.popupBanner.getBannerLinkId());
                dialog.dismiss();
                return;
            }
            case 5: {
                MainCategoryAdapter.CategoryViewHolder holder = (MainCategoryAdapter.CategoryViewHolder) this.first;
                MainCategory mainCategory = (MainCategory) this.second;
                // The holder does the work itself, given the category bound to it.
                holder.onCategoryClick(mainCategory);
                return;
            }
            case 6: {
                Context context = (Context) this.first;
                RewardProductResponse reward = (RewardProductResponse) this.second;
                Intent intent = ProductDetailActivity.Companion.newIntent(context);
                // The "from" extra marks a reward product, unlike the "productDetail" value of
                // case 14.
                intent.putExtra("from", "rewardProductDetail");
                intent.putExtra("productID", reward.getProductId());
                context.startActivity(intent);
                return;
            }
            case 7: {
                OrderHistoryAdapter adapter = (OrderHistoryAdapter) this.first;
                OrderHistoryItem orderItem = (OrderHistoryItem) this.second;
                // The listener gets the order id and its status id as two separate values.
                adapter.listener.onOrderClick(orderItem.getOrderId(), orderItem.getOrderStatusId());
                return;
            }
            case 8: {
                androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) this.first;
                PendingOrderDetailFragment fragment = (PendingOrderDetailFragment) this.second;
                // The dialog is dismissed first; the OrderStatusID extra is always the constant 1,
                // whatever the order's status in orderDetail.
                dialog.dismiss();
                Intent intent = new Intent(fragment.u1(), OrderDetailActivity.class);
                intent.putExtra("orderID", fragment.getViewModel().orderDetail.getOrderId());
                intent.putExtra("OrderStatusID", 1);
                fragment.startActivity(intent);
                fragment.s1().finish();
                return;
            }
            case 9: {
                Context context = (Context) this.first;
                ArrayList<String> imgList = (ArrayList<String>) this.second;
                Intent intent = new Intent(context, ProductImageListActivity.class);
                // The list is copied into a new ArrayList, which is the type
                // putStringArrayListExtra takes.
                intent.putStringArrayListExtra("productImgList", new ArrayList<>(imgList));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 10: {
                ProductDetailP2Fragment fragment = (ProductDetailP2Fragment) this.first;
                Context context = (Context) this.second;
                // The flag is raised before the login check and only cleared once the cart has
                // been opened. For example, a user who is neither logged in nor a guest gets the
                // login dialog, and the flag stays true; a logged in user goes straight to the
                // cart, and the flag ends false.
                fragment.pendingCartNavigation = true;
                if (!fragment.isLoggedIn() && !fragment.isGuestUser()) {
                    fragment.showLoginDialog();
                } else {
                    Intent intent = new Intent(context, CartActivity.class);
                    intent.putExtra("callFor", "cart");
                    fragment.startActivity(intent);
                    fragment.pendingCartNavigation = false;
                }
                return;
            }
            case 11: {
                ProductDetailP2Fragment fragment = (ProductDetailP2Fragment) this.first;
                P2ProductDetailResponse data = (P2ProductDetailResponse) this.second;
                int id = data.getId();
                ProductDetailP2Binding binding = fragment.binding;
                // The favorite button's selected state is read at click time and passed along with
                // the product id.
                fragment.toggleFavorite(id, ((ProductDetailP2BottomBinding) binding.layoutBottom).btnFavorite.isSelected());
                return;
            }
            case 12: {
                ValueHolder otherNumber = (ValueHolder) this.first;
                ProductDetailP2Fragment fragment = (ProductDetailP2Fragment) this.second;
                // The DIAL action opens the dialer with the number filled in; it does not place
                // the call.
                fragment.startActivity(new Intent("android.intent.action.DIAL",
                        Uri.fromParts("tel", (String) otherNumber.value, null)));
                return;
            }
            case 13: {
                RecommendProductAdapter.RecommendViewHolder holder = (RecommendProductAdapter.RecommendViewHolder) this.first;
                RecommendProductAdapter adapter = (RecommendProductAdapter) this.second;
                // Decrease the quantity, never below 1
                if (InputUtils.getIntValue(holder.binding.etQuantity) > 1) {
                    // quantity is one adapter-wide field, written by whichever row was clicked
                    // last.
                    adapter.quantity = Integer.parseInt(holder.binding.etQuantity.getText().toString()) - 1;
                    holder.binding.btnMinus.setSelected(adapter.quantity > 1);
                    holder.binding.etQuantity.setText(String.valueOf(adapter.quantity));
                } else {
                    holder.binding.btnMinus.setSelected(false);
                }
                return;
            }
            case 14: {
                RecommendProductAdapter.RecommendViewHolder holder = (RecommendProductAdapter.RecommendViewHolder) this.first;
                RecommendProducts recommendProducts = (RecommendProducts) this.second;
                Context context = holder.itemView.getContext();
                Intent intent = ProductDetailActivity.Companion.newIntent(context);
                intent.putExtra("from", "productDetail");
                intent.putExtra("productID", recommendProducts.getId());
                holder.itemView.getContext().startActivity(intent);
                return;
            }
            case 15: {
                String url = (String) this.first;
                CategoryFragment fragment = (CategoryFragment) this.second;
                // A null or empty URL makes the click do nothing.
                if (url != null && url.length() != 0) {
                    Intent intent = new Intent(fragment.u1(), VideoPlayerActivity.class);
                    intent.putExtra("url", url);
                    fragment.startActivity(intent);
                }
                return;
            }
            case 16: {
                AlertHelper helper = (AlertHelper) this.first;
                AlertHelper.AlertButtonListener alertButtonListener = (AlertHelper.AlertButtonListener) this.second;
                Dialog dialog = helper.dialog;
                if (dialog != null) {
                    // hide keeps the dialog object, unlike dismiss; the listener is called even
                    // when no dialog was set.
                    dialog.hide();
                }
                alertButtonListener.onPositiveClick();
                return;
            }
            case 17: {
                DeliveryServiceAdapter adapter = (DeliveryServiceAdapter) this.first;
                PreOrderDetail.DeliveryServicePreOrder deliveryServicePreOrder = (PreOrderDetail.DeliveryServicePreOrder) this.second;
                adapter.selectedServiceId = deliveryServicePreOrder.getDeliveryServiceId();
                adapter.listener.onDeliveryServiceSelected(deliveryServicePreOrder.getDeliveryServiceId());
                // Every row is rebound so that each can redraw against the new selected id.
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                NoteAlertHelper helper = (NoteAlertHelper) this.first;
                NoteAlertHelper.AlertButtonListener alertButtonListener = (NoteAlertHelper.AlertButtonListener) this.second;
                View btnOkay = helper.btnOkay;
                // While the OK button is disabled the click is ignored and the dialog stays up.
                if (btnOkay.isEnabled()) {
                    Dialog dialog = helper.dialog;
                    if (dialog != null) {
                        dialog.hide();
                    }
                    EditText etNote = helper.etNote;
                    // The note's text is passed as a String, which may be empty.
                    alertButtonListener.onNoteEntered(etNote.getText().toString());
                }
                return;
            }
        }
    }

    /**
     * Note the argument order: the two captured values come first and the selector last.
     */
    public ClickDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
