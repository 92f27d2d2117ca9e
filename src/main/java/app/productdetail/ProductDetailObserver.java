/*
 * Observes resources for the product detail fragment and writes the outcome into its views, with
 * the mode passed at construction picking the handler. Mode 0 takes a list of Q&A entries: on the
 * status with ordinal 0 and a non-empty list it sets a counted title and installs a QandAAdapter
 * in "showLess" mode, while an empty or null list, or ordinal 1, sets the plain "Q & A" title and
 * shows the empty view. Any other mode takes contact info, toggles the send-message view from it,
 * and saves it on the fragment and its phone number in SharedPrefs. Each binding read throws if
 * the fragment's lateinit property is unset.
 */
package app.productdetail;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalroza.centrailized.model.response.ContactInfo;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;

import java.util.Collection;
import java.util.List;

import databinding.FragmentPhase2ProductDetailBinding;
import app.ui.binding.ProductDetailLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import util.SharedPrefs;

public final class ProductDetailObserver implements Observer {
    /**
     * Chooses the handler in onChanged: 0 selects the Q&A list and every other value the contact
     * info, so one class serves two observers of different data.
     */
    public final int mode;
    public final ProductDetailP2Fragment fragment;

    public ProductDetailObserver(ProductDetailP2Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * The value is cast to Resource without a check, so registering this observer on a stream of
     * another type fails with ClassCastException on the first update.
     */
    @Override
    public final void onChanged(Object value) {
        // Starts as 0 (View.VISIBLE) and changes only in the contact branch, to 8 (View.GONE),
        // when the data says not to show the view.
        int visibility = 0;
        // Mode 0 fills the Q&A section, any other mode handles the contact info.
        switch (this.mode) {
            case 0:
                ProductDetailP2Fragment productDetailP2Fragment = this.fragment;
                Resource resource = (Resource) value;
                KProperty<Object>[] delegatedProperties = ProductDetailP2Fragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(productDetailP2Fragment, "this$0");
                // Branches on the position of the status constant rather than its name: ordinal 0
                // carries data, ordinal 1 is treated like an empty result, and any other ordinal
                // returns without touching the views.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    Collection collection = (Collection) resource.getData();
                    // A null or empty list skips to the fallback below, which shows the
                    // empty-state view.
                    if (collection != null && !collection.isEmpty()) {
                        // The title is picked from the fragment's flags in order. With isEnglish
                        // and 3 entries it reads "Q&A (3)". If no flag matches, the title keeps
                        // its current text, but the list below is still installed.
                        if (productDetailP2Fragment.isEnglish) {
                            FragmentPhase2ProductDetailBinding orderSummaryBinding4 = productDetailP2Fragment.binding;
                            if (orderSummaryBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ProductDetailLayoutBinding) orderSummaryBinding4.contentBinding).qandaTitleText.setText("Q&A (" + ((List) resource.getData()).size() + ')');
                        } else if (productDetailP2Fragment.isPointEarnFlagTwo) {
                            FragmentPhase2ProductDetailBinding orderSummaryBinding5 = productDetailP2Fragment.binding;
                            if (orderSummaryBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ProductDetailLayoutBinding) orderSummaryBinding5.contentBinding).qandaTitleText.setText("\u1021\u1019\u1031\u1038\u1021\u1016\u103c\u1031 (" + ((List) resource.getData()).size() + ')');
                        } else if (productDetailP2Fragment.isPointEarnFlagTwo) {
                            FragmentPhase2ProductDetailBinding orderSummaryBinding6 = productDetailP2Fragment.binding;
                            if (orderSummaryBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ProductDetailLayoutBinding) orderSummaryBinding6.contentBinding).qandaTitleText.setText("\u1021\u1031\u1019\u1038\u1021\u1031\u103b\u1016 (" + ((List) resource.getData()).size() + ')');
                        }
                        // The "showLess" mode caps the adapter at two rows, so a list of 5 entries
                        // shows its first two while the title still counts 5.
                        QandAAdapter qandAAdapter = new QandAAdapter((List) resource.getData(), "showLess");
                        FragmentPhase2ProductDetailBinding orderSummaryBinding7 = productDetailP2Fragment.binding;
                        if (orderSummaryBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ProductDetailLayoutBinding) orderSummaryBinding7.contentBinding).qandaRecycler.setLayoutManager(new LinearLayoutManager(productDetailP2Fragment.requireContext()));
                        // A new LinearLayoutManager built from requireContext is set on each
                        // successful update; requireContext throws if the fragment is detached.
                        FragmentPhase2ProductDetailBinding orderSummaryBinding8 = productDetailP2Fragment.binding;
                        if (orderSummaryBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ProductDetailLayoutBinding) orderSummaryBinding8.contentBinding).qandaRecycler.setAdapter(qandAAdapter);
                        // Returning here keeps the success path from falling into the empty-state
                        // code that follows.
                        return;
                    }
                    FragmentPhase2ProductDetailBinding orderSummaryBinding2 = productDetailP2Fragment.binding;
                    if (orderSummaryBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProductDetailLayoutBinding) orderSummaryBinding2.contentBinding).qandaTitleText.setText("Q & A");
                    FragmentPhase2ProductDetailBinding orderSummaryBinding3 = productDetailP2Fragment.binding;
                    // Setting visibility to 0 is View.VISIBLE, revealing the empty-state view
                    // under the plain title.
                    if (orderSummaryBinding3 != null) {
                        ((ProductDetailLayoutBinding) orderSummaryBinding3.contentBinding).noQandAView.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Statuses other than ordinals 0 and 1 leave the Q&A section unchanged.
                if (ordinal != 1) {
                    return;
                }
                // Ordinal 1 gets the same treatment as an empty list: the plain title and a
                // visible empty view.
                FragmentPhase2ProductDetailBinding orderSummaryBinding9 = productDetailP2Fragment.binding;
                if (orderSummaryBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProductDetailLayoutBinding) orderSummaryBinding9.contentBinding).qandaTitleText.setText("Q & A");
                FragmentPhase2ProductDetailBinding orderSummaryBinding10 = productDetailP2Fragment.binding;
                if (orderSummaryBinding10 != null) {
                    ((ProductDetailLayoutBinding) orderSummaryBinding10.contentBinding).noQandAView.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            default:
                ProductDetailP2Fragment productDetailP2Fragment2 = this.fragment;
                Resource resource2 = (Resource) value;
                KProperty<Object>[] delegatedProperties2 = ProductDetailP2Fragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(productDetailP2Fragment2, "this$0");
                int ordinal2 = resource2.getStatus().ordinal();
                // In the contact branch, ordinal 1 hides the send-message view, and any ordinal
                // above 1 returns without changes.
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        return;
                    }
                    FragmentPhase2ProductDetailBinding orderSummaryBinding11 = productDetailP2Fragment2.binding;
                    if (orderSummaryBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayout = (RelativeLayout) orderSummaryBinding11.sendMessageView;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.ivSendMessage");
                    // 8 is View.GONE, which removes the view from layout rather than just making
                    // it invisible.
                    relativeLayout.setVisibility(8);
                    return;
                }
                // Missing data on the ordinal-0 status is handled like ordinal 1 and hides the
                // view.
                if (resource2.getData() == null) {
                    FragmentPhase2ProductDetailBinding orderSummaryBinding12 = productDetailP2Fragment2.binding;
                    if (orderSummaryBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayout2 = (RelativeLayout) orderSummaryBinding12.sendMessageView;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.ivSendMessage");
                    relativeLayout2.setVisibility(8);
                    return;
                }
                FragmentPhase2ProductDetailBinding orderSummaryBinding13 = productDetailP2Fragment2.binding;
                if (orderSummaryBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout relativeLayout3 = (RelativeLayout) orderSummaryBinding13.sendMessageView;
                Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.ivSendMessage");
                // Visibility follows isShow: true keeps 0 (VISIBLE), and false gives 8 (GONE).
                if (!((ContactInfo) resource2.getData()).isShow()) {
                    visibility = 8;
                }
                relativeLayout3.setVisibility(visibility);
                // The contact info is stored on the fragment first, because the phone number on
                // the next lines is read back from that field.
                productDetailP2Fragment2.contactInfo = (ContactInfo) resource2.getData();
                SharedPrefs sharedPrefs = productDetailP2Fragment2.sharedPref;
                if (sharedPrefs != null) {
                    // The phone number is saved under the "Contact_number" key even when isShow is
                    // false.
                    sharedPrefs.putString("Contact_number", productDetailP2Fragment2.contactInfo.getPhoneNo());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }

        }
    }
}
