/*
 * Serves several unrelated call sites with one callback type: each instance captures two values in
 * f$0 and f$1 plus an integer $r8$classId, and whichever interface method the caller invokes casts
 * those values to the types it expects. a(Object) loads the events stored for one context from
 * SQLite and then attaches their metadata rows. onFileReady hands a fetched file to a waiting
 * FileLoader.Slave. onChanged reacts to Resource updates from an androidx Observer, using
 * $r8$classId to choose between saving a delivery address, confirming a phone number in the redeem
 * or reward cart, updating a cart count badge, and loading variant choices for product screens.
 * Nothing is shared between instances, because all state lives in the captured objects.
 */
package app.callbacks;

import app.cart.callbacks.DeliveryAddressObserver;
import app.files.FileFetcher;
import app.observers.CursorCallback;
import app.productdetail.ProductDetailSheet;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ProductVariantSheetBinding;
import app.ui.binding.RewardCartBinding;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import b5.i_2;

import app.util.LoadingDialog;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.request.UpdateUserDeliAddressReq;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.CountResponse;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;
import com.jalroza.centrailized.ui.cart.RedeemCartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;

import g5.h_2;
import g5.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

/**
 * All three fields are set once in the constructor, and every method casts f$0 and f$1 without
 * checking, so an instance only works with the interface method and selector its creator built it
 * for; any other pairing fails with a ClassCastException.
 */
public final class ResourceObserver implements FileFetcher.Callback, h5.b_2.a_2, k_2.a_2, Observer {
    /**
     * Picks the onChanged branch: 3 and 4 handle the delivery address, 5 the redeem cart, 6 the
     * reward cart, 7 the count badge, 8 the variant sheet, and any other value the product detail
     * fragment.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * Argument order matters: obj becomes f$0, obj2 becomes f$1, and i becomes the selector.
     */
    public ResourceObserver(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // h5.b_2.a_2
    public final Object c() {
        // Nothing runs at construction time; the k0 call on the c field of f$0 happens only when
        // c() is invoked, and f$1 is passed as its argument.
        return ((f5.h_2) this.f$0).c.k0((i_2) this.f$1);
    }

    @Override // g5.k_2.a_2
    public final Object a(Object obj) {
        k_2 store = (k_2) this.f$0;
        i_2 context = (i_2) this.f$1;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        y4.b_2 encoding = k_2.x;
        Objects.requireNonNull(store);
        ArrayList arrayList = new ArrayList();
        // store.j maps the context to a row id. When it returns null, the events query is skipped,
        // arrayList stays empty, and the method still goes on to run the metadata query.
        Long contextId = store.j(db, context);
        if (contextId != null) {
            // Reads the event columns for this context id, with store.w.c() passed as the query's
            // limit. Each row goes to a g5.i_2 that was given arrayList, and the rest of the
            // method reads arrayList as the loaded events.
            k_2.A(db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(store.w.c())), new g5.i_2(store, arrayList, context));
        }
        HashMap map = new HashMap();
        StringBuilder sb = new StringBuilder();
        // Builds one IN clause from the b() ids of all loaded events, with commas only between
        // items: ids 5, 9 and 12 give event_id IN (5,9,12). With no events the clause becomes
        // event_id IN (), which SQLite accepts and which matches no rows.
        sb.append("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((h_2) arrayList.get(i)).b());
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // A CursorCallback in mode 3 collects the metadata rows into map. The loop below looks up
        // sets of k_2.b_2 by event.b(), so map uses the same keys as the ids in the IN clause.
        k_2.A(db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new CursorCallback(map, 3));
        // A ListIterator is used so that an event can be replaced in place with set(). This keeps
        // the order from the events query, and events with no metadata entry stay as they were.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            h_2 event = (h_2) listIterator.next();
            if (map.containsKey(event.b())) {
                // The event's a() value is turned into a builder through i(), each metadata pair
                // (a, b) is passed to builder.b, and the result is wrapped in a new g5.b_2 that
                // keeps the event's b() and c().
                b5.f.a_2 builder = event.a().i();
                for (k_2.b_2 metadata : (Set<k_2.b_2>) map.get(event.b())) {
                    builder.b(metadata.a, metadata.b);
                }
                listIterator.set(new g5.b_2(event.b(), event.c(), builder.c()));
            }
        }
        return arrayList;
    }

    @Override // app.files.FileFetcher.Callback
    public final void onFileReady(File file) {
        FileLoader.Slave slave = (FileLoader.Slave) this.f$0;
        BuyOneAdapter buyOneAdapter = (BuyOneAdapter) this.f$1;
        g3.b_2.i(slave, "$slave");
        g3.b_2.i(file, "file");
        // Both fields are assigned before onReady runs, so the runnable sees the new adapter and
        // file. When onReady is null, the values are only stored.
        slave.adapter = buyOneAdapter;
        slave.file = file;
        Runnable runnable = slave.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The branches test the ordinal of resource.getStatus(). In the address, variant sheet and
        // detail branches, ordinal 0 runs the completion work, 1 shows getErrorMsg(), and any
        // other value returns with no effect.
        switch (this.$r8$classId) {
            case 3:
                DeliveryAddressFragment deliveryAddressFragment = (DeliveryAddressFragment) this.f$0;
                CreateDeliAddressReq createDeliAddressReq = (CreateDeliAddressReq) this.f$1;
                Resource resource = (Resource) obj;
                int invalidId = DeliveryAddressFragment.INVALID_ID;
                g3.b_2.i(deliveryAddressFragment, "this$0");
                g3.b_2.i(createDeliAddressReq, "$request");
                int status = resource.getStatus().ordinal();
                if (status != 0) {
                    if (status != 1) {
                        return;
                    }
                    ToastUtils.showToast(deliveryAddressFragment.u1(), String.valueOf(resource.getErrorMsg()));
                    return;
                } else {
                    // Resets the selected town and city to id 0 and an empty name before the
                    // change request, so they no longer hold the values used for this address.
                    deliveryAddressFragment.getViewModel().selectedTown.setId(0);
                    deliveryAddressFragment.getViewModel().selectedTown.setName("");
                    deliveryAddressFragment.getViewModel().selectedCity.setName("");
                    deliveryAddressFragment.getViewModel().selectedCity.setId(0);
                    // Passes the new address on through repository.changeAddress, built from the
                    // request's fields and the view model's quantityLimit. The result is observed
                    // by a DeliveryAddressObserver with selector 1, registered through f with Q0()
                    // as its first argument.
                    deliveryAddressFragment.getViewModel().repository.changeAddress(new ChangeAddressData(createDeliAddressReq.getAddress(), createDeliAddressReq.getCityId(), createDeliAddressReq.getTownshipId(), deliveryAddressFragment.getViewModel().quantityLimit, 42, createDeliAddressReq.getLabelName(), createDeliAddressReq.getLandmark())).f(deliveryAddressFragment.Q0(), new DeliveryAddressObserver(deliveryAddressFragment, 1));
                    return;
                }
            case 4:
                DeliveryAddressFragment deliveryAddressFragment2 = (DeliveryAddressFragment) this.f$0;
                UpdateUserDeliAddressReq updateUserDeliAddressReq = (UpdateUserDeliAddressReq) this.f$1;
                Resource resource2 = (Resource) obj;
                int invalidId2 = DeliveryAddressFragment.INVALID_ID;
                g3.b_2.i(deliveryAddressFragment2, "this$0");
                g3.b_2.i(updateUserDeliAddressReq, "$request");
                int status2 = resource2.getStatus().ordinal();
                if (status2 != 0) {
                    if (status2 != 1) {
                        return;
                    }
                    ToastUtils.showToast(deliveryAddressFragment2.u1(), String.valueOf(resource2.getErrorMsg()));
                    return;
                } else {
                    // The edited address is kept on the view model instead of being sent again,
                    // and the request's own id takes the slot where case 3 passes quantityLimit.
                    // The selections are then cleared and navigateUp leaves this screen.
                    deliveryAddressFragment2.getViewModel().isEditing = true;
                    deliveryAddressFragment2.getViewModel().changeAddress = new ChangeAddressData(updateUserDeliAddressReq.getAddress(), updateUserDeliAddressReq.getCityId(), updateUserDeliAddressReq.getTownshipId(), updateUserDeliAddressReq.getId(), 42, updateUserDeliAddressReq.getLabelName(), updateUserDeliAddressReq.getLandmark());
                    deliveryAddressFragment2.getViewModel().selectedTown.setId(0);
                    deliveryAddressFragment2.getViewModel().selectedTown.setName("");
                    deliveryAddressFragment2.getViewModel().selectedCity.setName("");
                    deliveryAddressFragment2.getViewModel().selectedCity.setId(0);
                    NavigationHelper.findNavController(deliveryAddressFragment2).navigateUp();
                    return;
                }
            case 5:
                RedeemCartFragment redeemCartFragment = (RedeemCartFragment) this.f$0;
                String phoneNumber = (String) this.f$1;
                Resource resource3 = (Resource) obj;
                int noneId = RedeemCartFragment.NONE_ID;
                g3.b_2.i(redeemCartFragment, "this$0");
                g3.b_2.i(phoneNumber, "$phoneNumber");
                // Ordinals 0 and 1 both dismiss the loading dialog that ordinal 2 shows. A null
                // loadingDialog or binding stops the handler at the throw instead of touching
                // views.
                int status3 = resource3.getStatus().ordinal();
                if (status3 == 0) {
                    LoadingDialog loadingDialog = redeemCartFragment.loadingDialog;
                    if (loadingDialog == null) {
                        g3.b_2.q("loadingDialog");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    MessageResponse messageResponse = (MessageResponse) resource3.getData();
                    // Moves on to OTP entry only when the g3.b_2.b check of the message against
                    // "success" passes. A null response or any other message is shown through
                    // showMessage on the root layout.
                    if (g3.b_2.b(messageResponse != null ? messageResponse.getMessage() : null, "success")) {
                        // The confirmed number is stored on the cart's delivery info first, and
                        // the OTP text is then read back from there, so the model and the view
                        // show the same value.
                        redeemCartFragment.getViewModel().cartDetail.getDeliveryInfo().setPhoNo(phoneNumber);
                        RewardCartBinding rewardCartBinding = redeemCartFragment.binding;
                        if (rewardCartBinding == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        ((TextView) rewardCartBinding.viewPodOTP.phoneNumberText).setText(redeemCartFragment.getViewModel().cartDetail.getDeliveryInfo().getPhoNo());
                        RewardCartBinding rewardCartBinding2 = redeemCartFragment.binding;
                        if (rewardCartBinding2 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        View otpRoot = rewardCartBinding2.viewPodOTP.getRoot();
                        g3.b_2.g(otpRoot, "binding.viewPodOTP.root");
                        // 0 is View.VISIBLE and 8 is View.GONE: the OTP panel takes the place of
                        // the phone edit panel before resendOtp() is called.
                        otpRoot.setVisibility(0);
                        RewardCartBinding rewardCartBinding3 = redeemCartFragment.binding;
                        if (rewardCartBinding3 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        LinearLayout linearLayout = (LinearLayout) rewardCartBinding3.viewPodEditPhoneNumber.rootLayout;
                        g3.b_2.g(linearLayout, "binding.viewPodEditPhoneNumber.root");
                        linearLayout.setVisibility(8);
                        redeemCartFragment.resendOtp();
                        return;
                    }
                    RewardCartBinding rewardCartBinding4 = redeemCartFragment.binding;
                    if (rewardCartBinding4 == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = rewardCartBinding4.rootLayout;
                    g3.b_2.g(constraintLayout, "binding.root");
                    MessageResponse messageResponse2 = (MessageResponse) resource3.getData();
                    ToastUtils.showMessage(constraintLayout, String.valueOf(messageResponse2 != null ? messageResponse2.getMessage() : null), redeemCartFragment.u1());
                    return;
                }
                // Ordinal 2 only shows the loading dialog; other ordinals not handled above return
                // without effect.
                if (status3 != 1) {
                    if (status3 != 2) {
                        return;
                    }
                    LoadingDialog loadingDialog2 = redeemCartFragment.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.show();
                        return;
                    } else {
                        g3.b_2.q("loadingDialog");
                        throw null;
                    }
                }
                // Ordinal 1 closes the dialog and reports getErrorMsg() on the root layout.
                LoadingDialog loadingDialog3 = redeemCartFragment.loadingDialog;
                if (loadingDialog3 == null) {
                    g3.b_2.q("loadingDialog");
                    throw null;
                }
                loadingDialog3.dismiss();
                RewardCartBinding rewardCartBinding5 = redeemCartFragment.binding;
                if (rewardCartBinding5 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout2 = rewardCartBinding5.rootLayout;
                g3.b_2.g(constraintLayout2, "binding.root");
                ToastUtils.showMessage(constraintLayout2, String.valueOf(resource3.getErrorMsg()), redeemCartFragment.u1());
                return;
            case 6:
                RewardCartFragment rewardCartFragment = (RewardCartFragment) this.f$0;
                String phoneNumber2 = (String) this.f$1;
                Resource resource4 = (Resource) obj;
                int noSelection = RewardCartFragment.NO_SELECTION;
                g3.b_2.i(rewardCartFragment, "this$0");
                g3.b_2.i(phoneNumber2, "$phoneNumber");
                // Follows the same flow as case 5 on RewardCartFragment, except that a confirmed
                // number leads to sendOtp() rather than resendOtp().
                int status4 = resource4.getStatus().ordinal();
                if (status4 == 0) {
                    LoadingDialog loadingDialog4 = rewardCartFragment.loadingDialog;
                    if (loadingDialog4 == null) {
                        g3.b_2.q("loadingDialog");
                        throw null;
                    }
                    loadingDialog4.dismiss();
                    MessageResponse messageResponse3 = (MessageResponse) resource4.getData();
                    if (g3.b_2.b(messageResponse3 != null ? messageResponse3.getMessage() : null, "success")) {
                        rewardCartFragment.getViewModel().cartDetail.getDeliveryInfo().setPhoNo(phoneNumber2);
                        RewardCartBinding rewardCartBinding6 = rewardCartFragment.binding;
                        if (rewardCartBinding6 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        ((TextView) rewardCartBinding6.viewPodOTP.phoneNumberText).setText(rewardCartFragment.getViewModel().cartDetail.getDeliveryInfo().getPhoNo());
                        RewardCartBinding rewardCartBinding7 = rewardCartFragment.binding;
                        if (rewardCartBinding7 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        View otpRoot2 = rewardCartBinding7.viewPodOTP.getRoot();
                        g3.b_2.g(otpRoot2, "binding.viewPodOTP.root");
                        otpRoot2.setVisibility(0);
                        RewardCartBinding rewardCartBinding8 = rewardCartFragment.binding;
                        if (rewardCartBinding8 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        LinearLayout linearLayout2 = (LinearLayout) rewardCartBinding8.viewPodEditPhoneNumber.rootLayout;
                        g3.b_2.g(linearLayout2, "binding.viewPodEditPhoneNumber.root");
                        linearLayout2.setVisibility(8);
                        rewardCartFragment.sendOtp();
                        return;
                    }
                    RewardCartBinding rewardCartBinding9 = rewardCartFragment.binding;
                    if (rewardCartBinding9 == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout3 = rewardCartBinding9.rootLayout;
                    g3.b_2.g(constraintLayout3, "binding.root");
                    MessageResponse messageResponse4 = (MessageResponse) resource4.getData();
                    ToastUtils.showMessage(constraintLayout3, String.valueOf(messageResponse4 != null ? messageResponse4.getMessage() : null), rewardCartFragment.u1());
                    return;
                }
                if (status4 != 1) {
                    if (status4 != 2) {
                        return;
                    }
                    LoadingDialog loadingDialog5 = rewardCartFragment.loadingDialog;
                    if (loadingDialog5 != null) {
                        loadingDialog5.show();
                        return;
                    } else {
                        g3.b_2.q("loadingDialog");
                        throw null;
                    }
                }
                LoadingDialog loadingDialog6 = rewardCartFragment.loadingDialog;
                if (loadingDialog6 == null) {
                    g3.b_2.q("loadingDialog");
                    throw null;
                }
                loadingDialog6.dismiss();
                RewardCartBinding rewardCartBinding10 = rewardCartFragment.binding;
                if (rewardCartBinding10 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout4 = rewardCartBinding10.rootLayout;
                g3.b_2.g(constraintLayout4, "binding.root");
                ToastUtils.showMessage(constraintLayout4, String.valueOf(resource4.getErrorMsg()), rewardCartFragment.u1());
                return;
            case 7:
                TextView textView = (TextView) this.f$0;
                TextView textView2 = (TextView) this.f$1;
                Resource resource5 = (Resource) obj;
                g3.b_2.i(textView, "$countTextView");
                // Ordinal 2 hides the badges and ordinal 0 shows the count; other ordinals leave
                // them as they are. textView2 may be null, so every use of it is guarded, while
                // textView is always updated.
                int status5 = resource5.getStatus().ordinal();
                if (status5 == 2) {
                    textView.setVisibility(8);
                    if (textView2 != null) {
                        textView2.setVisibility(8);
                        return;
                    }
                    return;
                }
                if (status5 != 0) {
                    return;
                }
                CountResponse countResponse = (CountResponse) resource5.getData();
                CountResponse.ShopCount shopcart = countResponse != null ? countResponse.getShopcart() : null;
                // A missing response or missing shopcart counts as 0, which hides both badges.
                int count = shopcart != null ? shopcart.getCount() : 0;
                if (count == 0) {
                    textView.setVisibility(8);
                    if (textView2 != null) {
                        textView2.setVisibility(8);
                        return;
                    }
                    return;
                }
                // Large counts are capped in the text: 150 shows "99+", 99 shows "99", and 7 shows
                // "7".
                if (count > 99) {
                    if (textView2 != null) {
                        textView2.setText("99+");
                    }
                    textView.setText("99+");
                } else {
                    if (textView2 != null) {
                        textView2.setText(String.valueOf(count));
                    }
                    textView.setText(String.valueOf(count));
                }
                textView.setVisibility(0);
                if (textView2 != null) {
                    textView2.setVisibility(0);
                    return;
                }
                return;
            case 8:
                ProductDetailSheet productDetailSheet = (ProductDetailSheet) this.f$0;
                String variant = (String) this.f$1;
                Resource resource6 = (Resource) obj;
                int skuNone = ProductDetailSheet.SKU_NONE;
                g3.b_2.i(productDetailSheet, "this$0");
                g3.b_2.i(variant, "$s");
                // Ordinal 1 shows the error on the sheet's root layout. Ordinal 0 uses the
                // captured key to decide which list the result fills.
                int status6 = resource6.getStatus().ordinal();
                if (status6 != 0) {
                    if (status6 != 1) {
                        return;
                    }
                    ProductVariantSheetBinding productVariantSheetBinding = productDetailSheet.binding;
                    if (productVariantSheetBinding == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    LinearLayout linearLayout3 = productVariantSheetBinding.rootLayout;
                    g3.b_2.g(linearLayout3, "binding.root");
                    ToastUtils.showMessage(linearLayout3, String.valueOf(resource6.getErrorMsg()), productDetailSheet.u1());
                    return;
                }
                // Switches on the hash first and confirms with equals: "v1".hashCode() is
                // 118*31+49 = 3707, and "v2" and "v3" follow as 3708 and 3709.
                switch (variant.hashCode()) {
                    case 3707:
                        if (variant.equals("v1")) {
                            // A result for the v1 key fills the second level. Null data becomes an
                            // empty list, so variant2Values is never set to null here, and
                            // setupVariant2List is then called with an empty string.
                            ArrayList arrayList = (ArrayList) resource6.getData();
                            productDetailSheet.variant2Values = arrayList == null ? new ArrayList() : arrayList;
                            productDetailSheet.setupVariant2List("");
                            return;
                        }
                        return;
                    case 3708:
                        if (variant.equals("v2")) {
                            // Likewise, a result for the v2 key fills variant3Values, with null
                            // again replaced by an empty list.
                            ArrayList arrayList2 = (ArrayList) resource6.getData();
                            productDetailSheet.variant3Values = arrayList2 == null ? new ArrayList() : arrayList2;
                            productDetailSheet.setupVariant3List("");
                            return;
                        }
                        return;
                    case 3709:
                        if (variant.equals("v3")) {
                            return;
                        }
                        return;
                    default:
                        return;
                }
            default:
                // Runs for every selector other than 3 to 8.
                ProductDetailP2Fragment productDetailP2Fragment = (ProductDetailP2Fragment) this.f$0;
                String select = (String) this.f$1;
                Resource resource7 = (Resource) obj;
                we.g_2<Object>[] properties = ProductDetailP2Fragment.delegatedProperties;
                g3.b_2.i(productDetailP2Fragment, "this$0");
                g3.b_2.i(select, "$select");
                int status7 = resource7.getStatus().ordinal();
                if (status7 != 0) {
                    if (status7 != 1) {
                        return;
                    }
                    ProductDetailBinding productDetailBinding = productDetailP2Fragment.binding;
                    if (productDetailBinding == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) productDetailBinding.rootLayout;
                    g3.b_2.g(constraintLayout5, "binding.root");
                    ToastUtils.showMessage(constraintLayout5, String.valueOf(resource7.getErrorMsg()), productDetailP2Fragment.u1());
                    return;
                }
                // Unlike the sheet in case 8, each key fills its own level (v1 fills
                // variant1Values), and the data goes through g3.b_2.e before the cast instead of
                // being replaced by an empty list.
                int hash = select.hashCode();
                if (hash == 3707) {
                    if (select.equals("v1")) {
                        Object data = resource7.getData();
                        g3.b_2.e(data);
                        productDetailP2Fragment.variant1Values = (ArrayList) data;
                        productDetailP2Fragment.setupVariant1List("");
                        return;
                    }
                    return;
                }
                if (hash == 3708) {
                    if (select.equals("v2")) {
                        Object data2 = resource7.getData();
                        g3.b_2.e(data2);
                        productDetailP2Fragment.variant2Values = (ArrayList) data2;
                        productDetailP2Fragment.setupVariant2List("");
                        return;
                    }
                    return;
                }
                // The v3 key fills variant3Values and calls setupVariant3List; any key other than
                // v1, v2 or v3 changes nothing.
                if (hash == 3709 && select.equals("v3")) {
                    Object data3 = resource7.getData();
                    g3.b_2.e(data3);
                    productDetailP2Fragment.variant3Values = (ArrayList) data3;
                    productDetailP2Fragment.setupVariant3List("");
                    return;
                }
                return;
        }
    }
}
