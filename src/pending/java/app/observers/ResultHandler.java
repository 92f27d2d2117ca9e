/*
 * Bundles unrelated callbacks behind one class, each taking its context from first and second. b
 * makes an app-id call only when two settings flags allow it. a either checks a store for events
 * or forwards SQL with its arguments. f turns Resource answers into changes on the cart,
 * product-detail and change-address screens. kind, fixed at construction, picks the case in a and
 * f, while b ignores it. Which constructor runs decides which field holds which argument, so each
 * case's casts must match how it was built.
 */
package app.observers;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.runtime.CartCountUpdater;

import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;

import java.util.Objects;

import app.ui.binding.CartFragmentBinding;
import databinding.ProductDetailBinding;
import databinding.ProductDetailContentBinding;
import viewmodel.AddressViewModel;
import app.order2.CheckoutViewModel;
import app.products.RelatedProductAdapter;
import app.ui.handlers.ChangeAddressLoadingObserver;
import util.ToastUtils;
import util.SharedPrefs;

/** Shared callback; {@code kind} selects which of the bundled callbacks runs. */
public final class ResultHandler implements o.a_2, androidx.lifecycle.f0_2, u3.f.a_2, f4.z.a_2, g5.k_2.a_2 {
    /**
     * In a, kind 0 has its own case and every other value runs the event lookup. In f, kinds 4, 5
     * and 6 have cases and every other value runs the create-address handler.
     */
    public final int kind;
    /**
     * first and second are read back only by cast, so a mismatch with the constructor arguments
     * shows up as a ClassCastException when the callback fires.
     */
    public final Object first;
    public final Object second;

    /**
     * Reads appId from first and the settings from second, which is how the String constructor
     * stores them. It returns at once when k4.a_2.b reports true for u3.b_2.
     */
    public final void b() {
        final f4.o_2 appSettings = (f4.o_2) second;
        final String appId = (String) first;
        u3.b_2 manager = u3.b_2.a;
        if (k4.a_2.b(u3.b_2.class)) {
            return;
        }
        try {
            g3.b_2.i(appId, "$appId");
            // The user flag starts false. It keeps that value when k4.a_2.b is true for q3.s0_2 or
            // when reading it throws, and either case blocks the call below.
            boolean userSettingEnabled = false;
            // A null appSettings counts as disabled instead of causing a failure.
            boolean appSettingEnabled = appSettings != null && appSettings.g;
            q3.y_2 sdk = q3.y_2.a;
            q3.s0_2 userSettings = q3.s0_2.a;
            if (!k4.a_2.b(q3.s0_2.class)) {
                try {
                    userSettings.d();
                    userSettingEnabled = q3.s0_2.g.a();
                } catch (Throwable th) {
                    k4.a_2.a(th, q3.s0_2.class);
                }
            }
            // The app id reaches u3.b_2.a.a only when both flags are true. For example, a true app
            // flag with a false user flag does nothing.
            if (appSettingEnabled && userSettingEnabled) {
                u3.b_2.a.a(appId);
            }
        } catch (Throwable th2) {
            // Any Throwable from the body, including from that call, goes to k4.a_2.a together
            // with u3.b_2's class instead of leaving b.
            k4.a_2.a(th2, u3.b_2.class);
        }
    }

    /**
     * Java overload resolution picks this constructor whenever the second argument's static type
     * is String. It then stores that string in first and the object in second, the reverse of the
     * argument order. For example, new ResultHandler(fragment, number, 4) leaves number in first
     * and fragment in second, which is exactly how case 4 of f reads them.
     */
    public ResultHandler(final Object obj, final String str, final int kind) {
        this.kind = kind;
        second = obj;
        first = str;
    }

    /**
     * For any other argument types the order is kept: the first argument goes to first and the
     * second to second.
     */
    public ResultHandler(final Object obj, final Object obj2, final int kind) {
        this.kind = kind;
        first = obj;
        second = obj2;
    }

    @Override
    public final Object a(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            // Used for every kind except 0. first is the event store and second the transport
            // context. j, given the received database, yields a Long or null. On null the answer
            // is FALSE and no query runs. Otherwise the events table is probed for that id, and
            // the result is passed to g5.k_2.A with b_2.D to produce the Boolean.
            default: {
                final g5.k_2 eventStore = (g5.k_2) first;
                final b5.i_2 transportContext = (b5.i_2) second;
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
                final Long l = eventStore.j(sqLiteDatabase, transportContext);
                if (l == null) {
                    return Boolean.FALSE;
                }
                // LIMIT 1 keeps the probe to at most one row, which is enough to tell whether any
                // event has that context id.
                return (Boolean) g5.k_2.A(eventStore.d().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] { l.toString() }), b_2.D);
            }
            // Kind 0 reads the SQL from first and an argument array from second. It passes both to
            // Y on the received object and returns null as its result.
            case 0: {
                final String s = (String) first;
                final Object[] array = (Object[]) second;
                ((o1.b_2) o).Y(s, array);
                return null;
            }
        }
    }

    @Override
    public final void f(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            // The answer to submitting a phone number from the cart, with the number in first
            // because the String constructor built this instance. Ordinal 2 shows the loading
            // dialog. Ordinal 1 hides it and shows the error. Ordinal 0 hides it and checks the
            // response message.
            case 4: {
                final CartFragment cartFragment = (CartFragment) second;
                final String s = (String) first;
                final Resource resource = (Resource) o;
                g3.b_2.i(cartFragment, "this$0");
                g3.b_2.i(s, "$number");
                final int n = resource.getStatus().ordinal();
                final RelativeLayout root;
                final String message;
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            return;
                        }
                        cartFragment.getLoadingDialog().show();
                        return;
                    }
                    // The dialog is hidden on ordinals 0 and 1 before any other work, so neither
                    // answer leaves it showing.
                    cartFragment.getLoadingDialog().hide();
                    final CartFragmentBinding binding6 = cartFragment.binding;
                    if (binding6 == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    root = binding6.root;
                    g3.b_2.g(root, "binding.root");
                    // String.valueOf turns a null error message into the text null instead of
                    // throwing.
                    message = String.valueOf(resource.getErrorMsg());
                } else {
                    cartFragment.getLoadingDialog().hide();
                    final MessageResponse messageResponse = (MessageResponse) resource.getData();
                    // Only a message checked against success through g3.b_2.b counts as verified.
                    // A null response hands null to that check and falls to the snackbar path
                    // below.
                    if (g3.b_2.b((messageResponse != null) ? messageResponse.getMessage() : null, "success")) {
                        // The number is stored on the order's delivery info first, and the label
                        // is then filled from getPhoNo, so it shows exactly what was stored.
                        cartFragment.getViewModel().orderRequest.getDeliveryInfo().setPhoNo(s);
                        final CartFragmentBinding binding = cartFragment.binding;
                        if (binding == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        ((TextView) binding.viewPodOTP.phoneNumberText).setText(cartFragment.getViewModel().orderRequest.getDeliveryInfo().getPhoNo());
                        final CartFragmentBinding binding2 = cartFragment.binding;
                        if (binding2 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        final View viewPODOTP = binding2.viewPodOTP.getRoot();
                        g3.b_2.g(viewPODOTP, "binding.viewPodOTP.root");
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The OTP pod appears and
                        // the edit pod goes away, then the phone button is disabled and
                        // onPhoneVerified runs.
                        viewPODOTP.setVisibility(0);
                        final CartFragmentBinding binding3 = cartFragment.binding;
                        if (binding3 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        final LinearLayout editRoot = (LinearLayout) binding3.viewPodEditPhoneNumber.root;
                        g3.b_2.g(editRoot, "binding.viewPodEditPhoneNumber.root");
                        editRoot.setVisibility(8);
                        final CartFragmentBinding binding4 = cartFragment.binding;
                        if (binding4 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        binding4.phoneNumberButton.setEnabled(false);
                        cartFragment.onPhoneVerified();
                        return;
                    }
                    // Any other message, or no response data at all, is shown on the cart root.
                    // With no data the text shown is null.
                    final CartFragmentBinding binding5 = cartFragment.binding;
                    if (binding5 == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    root = binding5.root;
                    g3.b_2.g(root, "binding.root");
                    final MessageResponse messageResponse2 = (MessageResponse) resource.getData();
                    message = String.valueOf((messageResponse2 != null) ? messageResponse2.getMessage() : null);
                }
                // The error path and the rejected-message path both end at this one snackbar.
                ToastUtils.showSnackbar(root, message, cartFragment.u1());
                return;
            }
            case 6: {
                // The answer to a favourite toggle on product detail. Ordinal 1 calls openLogin,
                // and any ordinal other than 0 and 1 is ignored.
                final ProductDetailP2Fragment productDetailP2Fragment = (ProductDetailP2Fragment) this.first;
                final qe.q favValue = (qe.q) this.second;
                final Resource resource2 = (Resource) o;
                g3.b_2.i(productDetailP2Fragment, "this$0");
                g3.b_2.i(favValue, "$favValue");
                final int n2 = resource2.getStatus().ordinal();
                if (n2 != 0) {
                    if (n2 == 1) {
                        productDetailP2Fragment.openLogin();
                    }
                    return;
                }
                final ProductDetailBinding binding11 = productDetailP2Fragment.binding;
                if (binding11 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                ((ProductDetailContentBinding) binding11.layoutDetailPD).ivFavorite.setSelected(favValue.t);
                final ProductDetailBinding binding12 = productDetailP2Fragment.binding;
                if (binding12 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                ((ProductDetailContentBinding) binding12.layoutDetailPD).ivFavoriteTop.setSelected(favValue.t);
                final ProductDetailBinding binding13 = productDetailP2Fragment.binding;
                if (binding13 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                ((ProductDetailContentBinding) binding13.layoutDetailPD).ivFavoriteBottom.setSelected(favValue.t);
                // Related products reload on every successful toggle, before the wishlist counter
                // is considered and whatever it does.
                productDetailP2Fragment.loadRelatedProducts();
                // The counter changes only when isWishlisted is set. isFav and totalWishList are
                // not changed here, so the number shown is worked out from them each time.
                if (!productDetailP2Fragment.isWishlisted) {
                    return;
                }
                final TextView textView;
                final int count;
                // Unfavourited with isFav set: the total already included this product's entry, so
                // one is taken off it.
                if (!favValue.t) {
                    if (productDetailP2Fragment.isFav) {
                        final ProductDetailBinding binding14 = productDetailP2Fragment.binding;
                        if (binding14 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        ((ProductDetailContentBinding) binding14.layoutDetailPD).layoutWishlist.setVisibility(8);
                        // When taking one off leaves zero, as with totalWishList 1, both the block
                        // and the count hide and no text is set.
                        if (productDetailP2Fragment.totalWishList - 1 == 0) {
                            final ProductDetailBinding binding15 = productDetailP2Fragment.binding;
                            if (binding15 == null) {
                                g3.b_2.q("binding");
                                throw null;
                            }
                            ((ProductDetailContentBinding) binding15.layoutDetailPD).layoutWishlist.setVisibility(8);
                            final ProductDetailBinding binding16 = productDetailP2Fragment.binding;
                            if (binding16 == null) {
                                g3.b_2.q("binding");
                                throw null;
                            }
                            ((ProductDetailContentBinding) binding16.layoutDetailPD).tvWishlistCount.setVisibility(8);
                            return;
                        }
                        final ProductDetailBinding binding17 = productDetailP2Fragment.binding;
                        if (binding17 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        ((ProductDetailContentBinding) binding17.layoutDetailPD).tvWishlistCount.setVisibility(0);
                        final ProductDetailBinding binding18 = productDetailP2Fragment.binding;
                        if (binding18 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        textView = ((ProductDetailContentBinding) binding18.layoutDetailPD).tvWishlistCount;
                        if (!productDetailP2Fragment.isFav) {
                            count = productDetailP2Fragment.totalWishList;
                        } else {
                            count = productDetailP2Fragment.totalWishList - 1;
                        }
                    } else {
                        // Unfavourited with isFav clear: a zero total hides both views. Any other
                        // total is shown unchanged, so 4 stays 4, and layoutWishlist keeps
                        // whatever visibility it had.
                        if (productDetailP2Fragment.totalWishList == 0) {
                            final ProductDetailBinding binding19 = productDetailP2Fragment.binding;
                            if (binding19 == null) {
                                g3.b_2.q("binding");
                                throw null;
                            }
                            ((ProductDetailContentBinding) binding19.layoutDetailPD).layoutWishlist.setVisibility(8);
                            final ProductDetailBinding binding20 = productDetailP2Fragment.binding;
                            if (binding20 == null) {
                                g3.b_2.q("binding");
                                throw null;
                            }
                            ((ProductDetailContentBinding) binding20.layoutDetailPD).tvWishlistCount.setVisibility(8);
                            return;
                        }
                        final ProductDetailBinding binding21 = productDetailP2Fragment.binding;
                        if (binding21 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        ((ProductDetailContentBinding) binding21.layoutDetailPD).tvWishlistCount.setVisibility(0);
                        final ProductDetailBinding binding22 = productDetailP2Fragment.binding;
                        if (binding22 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        textView = ((ProductDetailContentBinding) binding22.layoutDetailPD).tvWishlistCount;
                        count = productDetailP2Fragment.totalWishList;
                    }
                } else {
                    // Favourited: both views show, and one is added only when the total did not
                    // already count this entry. With totalWishList 4, isFav false shows 5 and
                    // isFav true shows 4.
                    final ProductDetailBinding binding23 = productDetailP2Fragment.binding;
                    if (binding23 == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    ((ProductDetailContentBinding) binding23.layoutDetailPD).tvWishlistCount.setVisibility(0);
                    final ProductDetailBinding binding24 = productDetailP2Fragment.binding;
                    if (binding24 == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    ((ProductDetailContentBinding) binding24.layoutDetailPD).layoutWishlist.setVisibility(0);
                    final ProductDetailBinding binding25 = productDetailP2Fragment.binding;
                    if (binding25 == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    textView = ((ProductDetailContentBinding) binding25.layoutDetailPD).tvWishlistCount;
                    if (!productDetailP2Fragment.isFav) {
                        count = productDetailP2Fragment.totalWishList + 1;
                    } else {
                        count = productDetailP2Fragment.totalWishList;
                    }
                }
                // Every branch that reaches here has set textView and count. The text is the count
                // followed by People added to wishlist.
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(count);
                sb3.append(" People added to wishlist");
                textView.setText(sb3.toString());
                return;
            }
            case 5: {
                // The answer to adding a product to the cart from product detail. fromSource
                // decides whether the related category list or the main product's SKU stock is
                // updated.
                final ProductDetailP2Fragment productDetailP2Fragment2 = (ProductDetailP2Fragment) this.first;
                final AddToCartRequestData addToCartRequestData = (AddToCartRequestData) this.second;
                final Resource resource3 = (Resource) o;
                g3.b_2.i(productDetailP2Fragment2, "this$0");
                g3.b_2.i(addToCartRequestData, "$requestData");
                final int n3 = resource3.getStatus().ordinal();
                final RelatedProductAdapter productByCategoryAdapter;
                if (n3 != 0) {
                    if (n3 == 1) {
                        // Ordinal 1 with category as the source: the selected item gets state 3
                        // and the list is resubmitted. The error toast then runs for every source
                        // that reaches it.
                        if (g3.b_2.b(productDetailP2Fragment2.fromSource, "tag")) {
                            productDetailP2Fragment2.relatedTagProducts.get(productDetailP2Fragment2.selectedIndex).setState(3);
                            g3.b_2.q("productByTAGAdapter");
                            throw null;
                        }
                        if (g3.b_2.b(productDetailP2Fragment2.fromSource, "category")) {
                            // selectedIndex must be a valid index into relatedCategoryProducts, or
                            // get throws IndexOutOfBoundsException before any state is set.
                            productDetailP2Fragment2.relatedCategoryProducts.get(productDetailP2Fragment2.selectedIndex).setState(3);
                            final RelatedProductAdapter categoryAdapter = productDetailP2Fragment2.productByCategoryAdapter;
                            if (categoryAdapter == null) {
                                g3.b_2.q("productByCategoryAdapter");
                                throw null;
                            }
                            // The list goes through ge.k_2.Z to differ.b after the state change,
                            // so the adapter receives the updated item.
                            categoryAdapter.differ.b(ge.k_2.Z(productDetailP2Fragment2.relatedCategoryProducts));
                        }
                        ToastUtils.showToast(productDetailP2Fragment2.u1(), String.valueOf(resource3.getErrorMsg()));
                        return;
                    }
                    // Ordinal 2 gives the selected category item state 1 and uses the shared
                    // submit below. Any ordinal above 2, or ordinal 2 with a source that is
                    // neither tag nor category, returns at once.
                    if (n3 != 2) {
                        return;
                    }
                    if (g3.b_2.b(productDetailP2Fragment2.fromSource, "tag")) {
                        productDetailP2Fragment2.relatedTagProducts.get(productDetailP2Fragment2.selectedIndex).setState(1);
                        g3.b_2.q("productByTAGAdapter");
                        throw null;
                    }
                    if (!g3.b_2.b(productDetailP2Fragment2.fromSource, "category")) {
                        return;
                    }
                    productDetailP2Fragment2.relatedCategoryProducts.get(productDetailP2Fragment2.selectedIndex).setState(1);
                    productByCategoryAdapter = productDetailP2Fragment2.productByCategoryAdapter;
                    if (productByCategoryAdapter == null) {
                        g3.b_2.q("productByCategoryAdapter");
                        throw null;
                    }
                } else {
                    // Ordinal 0: the cart badge is refreshed through CartCountUpdater, and
                    // skuValueSize is reset to 0 before the source-specific update.
                    final CheckoutViewModel checkoutViewModel = productDetailP2Fragment2.getCheckoutViewModel();
                    final ProductDetailBinding binding26 = productDetailP2Fragment2.binding;
                    if (binding26 == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    final TextView tvCartCount = ((ProductDetailContentBinding) binding26.layoutDetailPD).tvCartCount;
                    g3.b_2.g(tvCartCount, "binding.layoutDetailPD.tvCartCount");
                    CartCountUpdater.updateCartCount(productDetailP2Fragment2, checkoutViewModel, tvCartCount, null);
                    productDetailP2Fragment2.skuValueSize = 0;
                    if (g3.b_2.b(productDetailP2Fragment2.fromSource, "tag")) {
                        productDetailP2Fragment2.relatedTagProducts.get(productDetailP2Fragment2.selectedIndex).setState(2);
                        g3.b_2.q("productByTAGAdapter");
                        throw null;
                    }
                    // When the source is neither tag nor category, quantity is taken off
                    // quantityInitialized and off the stock of each SKU whose id matches the
                    // request.
                    if (!g3.b_2.b(productDetailP2Fragment2.fromSource, "category")) {
                        productDetailP2Fragment2.quantityInitialized -= productDetailP2Fragment2.quantity;
                        // The loop length comes from productDetail's SKU list, but items are read
                        // from selectedProductDetail's list, so that list must hold at least as
                        // many entries. Every SKU with a matching id is reduced; for example, qty
                        // 5 with quantity 2 becomes 3.
                        for (int size = productDetailP2Fragment2.getProductViewModel().productDetail.getSkuValue().size(), i = 0; i < size; ++i) {
                            if (((SkuValue) productDetailP2Fragment2.getProductViewModel().selectedProductDetail.getSkuValue().get(i)).getSkuId() == addToCartRequestData.getSkuId()) {
                                final SkuValue skuValue = (SkuValue) productDetailP2Fragment2.getProductViewModel().selectedProductDetail.getSkuValue().get(i);
                                skuValue.setQty(skuValue.getQty() - productDetailP2Fragment2.quantity);
                            }
                        }
                        return;
                    }
                    // With category as the source, the selected item gets state 2 and goes to the
                    // shared submit below.
                    productDetailP2Fragment2.relatedCategoryProducts.get(productDetailP2Fragment2.selectedIndex).setState(2);
                    productByCategoryAdapter = productDetailP2Fragment2.productByCategoryAdapter;
                    if (productByCategoryAdapter == null) {
                        g3.b_2.q("productByCategoryAdapter");
                        throw null;
                    }
                }
                // Both the ordinal 0 and ordinal 2 category paths end here. Each path checks the
                // adapter for null before reaching this line.
                productByCategoryAdapter.differ.b(ge.k_2.Z(productDetailP2Fragment2.relatedCategoryProducts));
                return;
            }
            default: {
                // Used for any kind other than 4, 5 and 6: the answer to creating a delivery
                // address, with the fragment in first and the request in second.
                final ChangeAddressFragment changeAddressFragment = (ChangeAddressFragment) this.first;
                final CreateDeliAddressReq createDeliAddressReq = (CreateDeliAddressReq) this.second;
                final Resource resource4 = (Resource) o;
                g3.b_2.i(changeAddressFragment, "this$0");
                g3.b_2.i(createDeliAddressReq, "$request");
                final int n4 = resource4.getStatus().ordinal();
                // Only ordinal 0 goes on. Ordinal 1 toasts the error, and any other ordinal does
                // nothing.
                if (n4 != 0) {
                    if (n4 == 1) {
                        ToastUtils.showToast(changeAddressFragment.u1(), String.valueOf(resource4.getErrorMsg()));
                    }
                    return;
                }
                // The chosen township and city are cleared in place, to id 0 and an empty name,
                // before the follow-up call.
                changeAddressFragment.getSelectionViewModel().selectedTownship.setId(0);
                changeAddressFragment.getSelectionViewModel().selectedTownship.setName("");
                changeAddressFragment.getSelectionViewModel().selectedCity.setName("");
                changeAddressFragment.getSelectionViewModel().selectedCity.setId(0);
                // The user id is read under the key user_id from the SharedPrefs instance held by
                // lazyCityAdapter. With no stored value it is 0, and that 0 is sent as is.
                final int userId = ((SharedPrefs) changeAddressFragment.lazyCityAdapter.getValue()).prefs.getInt("user_id", 0);
                final String address = createDeliAddressReq.getAddress();
                final int cityId = createDeliAddressReq.getCityId();
                final int townshipId = createDeliAddressReq.getTownshipId();
                final String labelName = createDeliAddressReq.getLabelName();
                final String landmark = createDeliAddressReq.getLandmark();
                // The user id goes in the fourth argument, where the update handler in
                // ResultObserver puts the address id; 42 is passed unchanged.
                final ChangeAddressData changeAddressData = new ChangeAddressData(address, cityId, townshipId, userId, 42, labelName, landmark);
                final AddressViewModel addressViewModel = changeAddressFragment.getAddressViewModel();
                Objects.requireNonNull(addressViewModel);
                // The result of changeAddress is passed to f together with the fragment's Q0() and
                // a ChangeAddressLoadingObserver of kind 1, which handles that second answer.
                addressViewModel.getRepository().changeAddress(changeAddressData).f(changeAddressFragment.Q0(), new ChangeAddressLoadingObserver(changeAddressFragment, 1));
                return;
            }
        }
    }
}
