/*
 * Handles every click on the product detail screen through one listener class whose
 * constructor-fixed int picks the action: launching the search screen with category extras,
 * navigating to other destinations, sharing, checking variant selection before add to cart,
 * dismissing the variant sheet, building the contact bottom sheet, dialling and opening Facebook.
 * The listener keeps no state of its own; it reads and writes the fields of the fragment it was
 * given, mainly the view model's p2ProductDetail, selectedPaths, selectedValues, purchaseType,
 * contactInfo and contactPhone. The contact sheet branch itself creates listeners of this class
 * with types 11 and 12, so those two actions only run from views of that sheet.
 */
package app.productdetail;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalroza.centrailized.model.response.ProductCategory;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.Variant;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.futuremall.R;

import java.util.Collection;
import java.util.List;

import app.util.ToastUtils;
import app.ui.binding.ChatBottomSheetBinding;
import kotlin.jvm.internal.Ref;

/**
 * Values 0 to 11 each have their own case, and any other value, such as the 12 given to the
 * Facebook row, falls to the default branch.
 */
public final class ProductDetailClickListener2 implements View.OnClickListener {
    public final int type;
    /**
     * Fragment that owns all the state this listener reads and changes; it is used at click time,
     * so the listener sees its current values.
     */
    public final ProductDetailP2Fragment fragment;

    @Override
    public final void onClick(View view) {
        // Only the default branch uses this: it stays 1 unless the package lookup there fails.
        int flag = 1;
        // type selects which view of the product detail screen was clicked
        switch (this.type) {
            case 0:
                // Starts the search activity by class name with searchType 6 and uses the last
                // category step as the title, e.g. steps [Men, Shoes, Sneakers] give "Sneakers";
                // categorySteps must not be empty or the size() - 1 index fails.
                ProductDetailP2Fragment this$0 = this.fragment;
                Context requireContext = this$0.requireContext();
                Intent searchIntent = new Intent().setClassName(requireContext, "com.jalroza.centrailized.ui.search.SearchActivity");
                searchIntent.putExtra("searchType", 6);
                searchIntent.putExtra("from", "productDetail");
                searchIntent.putExtra("categoryID", this$0.getProductViewModel().p2ProductDetail.getProductCategoryId());
                searchIntent.putExtra("Name", (String) this$0.getProductViewModel().p2ProductDetail.getCategorySteps().get(this$0.getProductViewModel().p2ProductDetail.getCategorySteps().size() - 1));
                this$0.requireContext().startActivity(searchIntent);
                return;
            case 1:
                ProductDetailP2Fragment this$02 = this.fragment;
                NavHostFragment.findNavController(this$02).navigate(R.id.fragmentQuesAndAns, null);
                return;
            case 2:
                ProductDetailP2Fragment this$03 = this.fragment;
                // Set before any check so that checkVariantSelection and handleVariantAction below
                // receive "addToCart" through the fragment field.
                this$03.purchaseType = "addToCart";
                // When neither the stock check flag nor the price visible flag is set, the user is
                // sent to login instead of any variant handling.
                if (this$03.isStockCheckFlag() || this$03.isPriceVisibleFlag()) {
                    // The number of variant groups decides how many selections are needed before
                    // the cart action runs; counts other than 1 to 4 return without doing
                    // anything.
                    int size = this$03.variants.size();
                    if (size == 1) {
                        // A single variant named "Default" offers no real choice, so the first SKU
                        // value is selected automatically instead of asking the user.
                        if ("Default".equals(((Variant) this$03.getProductViewModel().p2ProductDetail.getVariant().get(0)).getName())) {
                            String value = ((SkuValue) this$03.getProductViewModel().p2ProductDetail.getSkuValue().get(0)).getValue();
                            Collection variantValues = this$03.getProductViewModel().p2ProductDetail.getVariantValues();
                            // With no variant values in the response, a VariantValue is built
                            // around the first SKU value so that selectedValues still gets an
                            // entry.
                            VariantValue variantValue = (variantValues == null || variantValues.isEmpty()) ? new VariantValue("", "", 0, "", 0, ((SkuValue) this$03.getProductViewModel().p2ProductDetail.getSkuValue().get(0)).getValue()) : (VariantValue) this$03.getProductViewModel().p2ProductDetail.getVariantValues().get(0);
                            // Slot 0 is replaced rather than appended to, so repeated clicks keep
                            // a single path entry.
                            if (!this$03.selectedPaths.isEmpty()) {
                                this$03.selectedPaths.remove(0);
                            }
                            this$03.selectedPaths.add(0, value);
                            if (!this$03.selectedValues.isEmpty()) {
                                this$03.selectedValues.clear();
                            }
                            this$03.selectedValues.add(0, variantValue);
                            this$03.checkVariantSelection(this$03.purchaseType);
                            return;
                        } else if (this$03.selectedPaths.size() == 1) {
                            this$03.handleVariantAction(this$03.purchaseType);
                            return;
                        } else {
                            // The toast is followed by showVariantSheet below, so the user is
                            // asked and given the sheet in the same click.
                            ToastUtils.showToast(this$03.requireContext(), "Please select " + ((Variant) this$03.variants.get(0)).getName());
                        }
                    } else if (size != 2) {
                        if (size != 3) {
                            if (size != 4) {
                                return;
                            }
                            // With four groups, all four selections must exist before the cart
                            // action runs.
                            if (this$03.selectedPaths.size() == 4) {
                                this$03.handleVariantAction(this$03.purchaseType);
                                return;
                            }
                            // The selection count points to the next group to ask for, e.g. two
                            // selections so far ask for variants[2]; this assumes groups are
                            // chosen in order.
                            int size2 = this$03.selectedPaths.size();
                            if (size2 == 0) {
                                ToastUtils.showToast(this$03.requireContext(), "Please select " + ((Variant) this$03.variants.get(0)).getName());
                            } else if (size2 == 1) {
                                ToastUtils.showToast(this$03.requireContext(), "Please select " + ((Variant) this$03.variants.get(1)).getName());
                            } else if (size2 == 2) {
                                ToastUtils.showToast(this$03.requireContext(), "Please select " + ((Variant) this$03.variants.get(2)).getName());
                            } else if (size2 == 3) {
                                ToastUtils.showToast(this$03.requireContext(), "Please select " + ((Variant) this$03.variants.get(3)).getName());
                            }
                        } else if (this$03.selectedPaths.size() == 3) {
                            this$03.handleVariantAction(this$03.purchaseType);
                            return;
                        } else {
                            int size3 = this$03.selectedPaths.size();
                            if (size3 == 0) {
                                ToastUtils.showToast(this$03.requireContext(), "Please select " + ((Variant) this$03.variants.get(0)).getName());
                            } else if (size3 == 1) {
                                ToastUtils.showToast(this$03.requireContext(), "Please select " + ((Variant) this$03.variants.get(1)).getName());
                            } else if (size3 == 2) {
                                ToastUtils.showToast(this$03.requireContext(), "Please select " + ((Variant) this$03.variants.get(2)).getName());
                            }
                        }
                    } else if (this$03.selectedPaths.size() == 2) {
                        this$03.handleVariantAction(this$03.purchaseType);
                        return;
                    } else {
                        int size4 = this$03.selectedPaths.size();
                        if (size4 == 0) {
                            ToastUtils.showToast(this$03.requireContext(), "Please select " + ((Variant) this$03.variants.get(0)).getName());
                        } else if (size4 == 1) {
                            ToastUtils.showToast(this$03.requireContext(), "Please select " + ((Variant) this$03.variants.get(1)).getName());
                        }
                    }
                    // Reached by every one-to-four-group path that did not proceed, including
                    // counts that matched no toast, so the variant sheet opens for the user to
                    // finish choosing.
                    this$03.showVariantSheet();
                    return;
                }
                // Login is requested only when both flags checked above are false.
                this$03.openLogin();
                return;
            case 3:
                ProductDetailP2Fragment this$04 = this.fragment;
                Intent intent = new Intent();
                // Plain-text send intent wrapped in a chooser, so the user picks the app that
                // shares the product's URL.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", this$04.getProductViewModel().p2ProductDetail.getSharedUrl());
                intent.setType("text/plain");
                this$04.startActivity(Intent.createChooser(intent, "Share"));
                return;
            case 4:
                ProductDetailP2Fragment this$05 = this.fragment;
                NavHostFragment.findNavController(this$05).navigate(R.id.fragmentWarranty, null);
                return;
            case 5:
                ProductDetailP2Fragment this$06 = this.fragment;
                // Dismissed only when showing; if the sheet is already closed, nothing happens.
                Dialog dialog = this$06.variantBottomSheetDialog;
                if (dialog.isShowing()) {
                    Dialog dialog2 = this$06.variantBottomSheetDialog;
                    dialog2.dismiss();
                }
                return;
            case 6:
                ProductDetailP2Fragment this$07 = this.fragment;
                // Reuses the fragment's selection check with the "increase" action instead of a
                // purchase type.
                this$07.checkVariantSelection("increase");
                return;
            case 7:
                ProductDetailP2Fragment this$08 = this.fragment;
                // A new dialog is created on every click and replaces the fragment's earlier
                // reference.
                this$08.bottomSheetDialogSecond = new BottomSheetDialog(this$08.requireContext());
                // The binding is built by hand: i always holds the ID being looked up, so the
                // exception after this block names the first view the layout lacks.
                View inflate = LayoutInflater.from(this$08.requireContext()).inflate(R.layout.layout_chat_bottom_sheet, null, false);
                int i = R.id.tvCancelChatBS;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCancelChatBS);
                if (textView != null) {
                    i = R.id.tvContactNumber;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContactNumber);
                    if (textView2 != null) {
                        i = R.id.tvContactNumber1;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContactNumber1);
                        if (textView3 != null) {
                            i = R.id.tvFacebook;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFacebook);
                            if (textView4 != null) {
                                i = R.id.tvMessanger;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessanger);
                                if (textView5 != null) {
                                    i = R.id.tvWebsite;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvWebsite);
                                    if (textView6 != null) {
                                        i = R.id.view1;
                                        View view1 = ViewBindings.findChildViewById(inflate, R.id.view1);
                                        if (view1 != null) {
                                            i = R.id.viewFb;
                                            View viewFb = ViewBindings.findChildViewById(inflate, R.id.viewFb);
                                            if (viewFb != null) {
                                                i = R.id.viewMes;
                                                View viewMes = ViewBindings.findChildViewById(inflate, R.id.viewMes);
                                                if (viewMes != null) {
                                                    i = R.id.viewPh;
                                                    View viewPh = ViewBindings.findChildViewById(inflate, R.id.viewPh);
                                                    if (viewPh != null) {
                                                        // The cast assumes the layout root is a
                                                        // LinearLayout; the binding is stored on the
                                                        // fragment so later code can reach the sheet's
                                                        // views.
                                                        this$08.chatSheetBinding = new ChatBottomSheetBinding((LinearLayout) inflate, textView, textView2, textView3, textView4, textView5, textView6, view1, viewFb, viewMes, viewPh);
                                                        ChatBottomSheetBinding chatBottomSheetBinding = this$08.chatSheetBinding;
                                                        this$08.bottomSheetDialogSecond.setContentView(chatBottomSheetBinding.getRoot());
                                                        this$08.bottomSheetDialogSecond.setCancelable(true);
                                                        // The sheet is shown before its texts and
                                                        // visibilities are set; the changes below still
                                                        // apply to the visible views.
                                                        this$08.bottomSheetDialogSecond.show();
                                                        // The mutable holder lets the second phone number,
                                                        // found below, be shared with the
                                                        // ProductContactClickListener created at the end; it
                                                        // stays "" when there is no second number.
                                                        Ref.ObjectRef<String> stringHolder = new Ref.ObjectRef<>();
                                                        stringHolder.element = "";
                                                        String phoneNo = this$08.contactInfo.getPhoneNo();
                                                        // A null or empty phone hides the number row and its
                                                        // divider, and contactPhone is left as it was.
                                                        if (phoneNo == null || phoneNo.length() == 0) {
                                                            this$08.chatSheetBinding.tvContactNumber.setVisibility(8);
                                                            this$08.chatSheetBinding.viewPh.setVisibility(8);
                                                        } else if (StringsKt.contains(this$08.contactInfo.getPhoneNo(), ",", false)) {
                                                            // Two numbers separated by a comma: the second one gets its own row
                                                            List split = StringsKt.split(this$08.contactInfo.getPhoneNo(), new String[]{","}, false, 0);
                                                            // Only the first two parts are read, e.g. "111, 222,
                                                            // 333" sets contactPhone to "111" and the second row
                                                            // to "222"; a trailing comma gives an empty second
                                                            // part, and that row is not made visible.
                                                            this$08.contactPhone = StringsKt.trim((String) split.get(0)).toString();
                                                            String secondPhone = StringsKt.trim((String) split.get(1)).toString();
                                                            stringHolder.element = secondPhone;
                                                            // The second row and its divider are made visible
                                                            // only when the second number is not empty.
                                                            if (secondPhone.length() > 0) {
                                                                this$08.chatSheetBinding.tvContactNumber1.setVisibility(0);
                                                                this$08.chatSheetBinding.view1.setVisibility(0);
                                                                TextView textView7 = this$08.chatSheetBinding.tvContactNumber1;
                                                                textView7.setText(new StringBuilder("(Contact 2) ").append((String) stringHolder.element).toString());
                                                            }
                                                        } else {
                                                            this$08.contactPhone = this$08.contactInfo.getPhoneNo();
                                                        }
                                                        // Messenger and Facebook rows are hidden together
                                                        // with their dividers when the ID is null or empty;
                                                        // the website row has no divider to hide.
                                                        String messengerId = this$08.contactInfo.getMessengerId();
                                                        if (messengerId == null || messengerId.length() == 0) {
                                                            this$08.chatSheetBinding.tvMessanger.setVisibility(8);
                                                            this$08.chatSheetBinding.viewMes.setVisibility(8);
                                                        }
                                                        String faceBookId = this$08.contactInfo.getFaceBookId();
                                                        if (faceBookId == null || faceBookId.length() == 0) {
                                                            this$08.chatSheetBinding.tvFacebook.setVisibility(8);
                                                            this$08.chatSheetBinding.viewFb.setVisibility(8);
                                                        }
                                                        String website = this$08.contactInfo.getWebsite();
                                                        if (website == null || website.length() == 0) {
                                                            ((TextView) this$08.chatSheetBinding.tvWebsite).setVisibility(8);
                                                        }
                                                        TextView textView8 = this$08.chatSheetBinding.tvContactNumber;
                                                        // Text is set even when the row was hidden above, so
                                                        // it is ready if the row is shown again.
                                                        textView8.setText(new StringBuilder("(Contact) ").append(this$08.contactPhone).toString());
                                                        ((TextView) this$08.chatSheetBinding.tvMessanger).setText("(Messenger) " + this$08.contactInfo.getMessenger());
                                                        this$08.chatSheetBinding.tvFacebook.setText("(Facebook) " + this$08.contactInfo.getFaceBook());
                                                        this$08.chatSheetBinding.tvCancelChatBS.setOnClickListener(new ProductDetailClickListener(this$08, 9));
                                                        // Type 11 of this class dials contactPhone, which
                                                        // the branch above has just set.
                                                        this$08.chatSheetBinding.tvContactNumber.setOnClickListener(new ProductDetailClickListener2(this$08, 11));
                                                        // This listener gets the holder, not the fragment
                                                        // field, so it reads the second number found above.
                                                        this$08.chatSheetBinding.tvContactNumber1.setOnClickListener(new ProductContactClickListener(stringHolder, this$08, 12));
                                                        ((TextView) this$08.chatSheetBinding.tvMessanger).setOnClickListener(new ProductDetailClickListener(this$08, 10));
                                                        // Type 12 has no case of its own, so it runs the
                                                        // default branch that opens Facebook.
                                                        this$08.chatSheetBinding.tvFacebook.setOnClickListener(new ProductDetailClickListener2(this$08, 12));
                                                        ((TextView) this$08.chatSheetBinding.tvWebsite).setText("(Website) " + this$08.contactInfo.getWebsite());
                                                        ((TextView) this$08.chatSheetBinding.tvWebsite).setOnClickListener(new ProductDetailPurchaseListener(this$08, 8));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A required view is missing from the inflated layout
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 8:
                ProductDetailP2Fragment this$09 = this.fragment;
                // Navigates along a named action from this screen rather than to a destination ID
                // as in cases 1 and 4.
                NavHostFragment.findNavController(this$09).navigate(R.id.action_fragmentProductDetailP2_to_getOneProductDetailFragment, null);
                return;
            case 9:
                // Like case 0 but with categoryID 0 and the second category step as the title, so
                // categorySteps needs at least two entries.
                ProductDetailP2Fragment this$010 = this.fragment;
                Context requireContext2 = this$010.requireContext();
                Intent searchIntent2 = new Intent().setClassName(requireContext2, "com.jalroza.centrailized.ui.search.SearchActivity");
                searchIntent2.putExtra("searchType", 6);
                searchIntent2.putExtra("from", "productDetail");
                searchIntent2.putExtra("categoryID", 0);
                searchIntent2.putExtra("Name", (String) this$010.getProductViewModel().p2ProductDetail.getCategorySteps().get(1));
                this$010.requireContext().startActivity(searchIntent2);
                return;
            case 10:
                ProductDetailP2Fragment this$011 = this.fragment;
                // Uses the first category step as the title, or the first product category's name
                // when there are no steps; productCategory must have an entry, because its URL is
                // read below as well.
                String str = !this$011.getProductViewModel().p2ProductDetail.getCategorySteps().isEmpty() ? (String) this$011.getProductViewModel().p2ProductDetail.getCategorySteps().get(0) : ((ProductCategory) this$011.getProductViewModel().p2ProductDetail.getProductCategory().get(0)).getProductCategoryName();
                Context requireContext3 = this$011.requireContext();
                Intent searchIntent3 = new Intent().setClassName(requireContext3, "com.jalroza.centrailized.ui.search.SearchActivity");
                searchIntent3.putExtra("url", ((ProductCategory) this$011.getProductViewModel().p2ProductDetail.getProductCategory().get(0)).getUrl());
                // searchType 2 with a URL extra, unlike the type 6 used by cases 0 and 9.
                searchIntent3.putExtra("searchType", 2);
                searchIntent3.putExtra("categoryID", this$011.getProductViewModel().p2ProductDetail.getProductCategoryId());
                searchIntent3.putExtra("from", "productDetail");
                searchIntent3.putExtra("Name", str);
                this$011.requireContext().startActivity(searchIntent3);
                return;
            case 11:
                ProductDetailP2Fragment this$012 = this.fragment;
                // Opens the dialer with contactPhone, which case 7 set; Uri.fromParts encodes the
                // number as the scheme-specific part.
                this$012.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", this$012.contactPhone, null)));
                return;
            default:
                // Opens the Facebook page in the app when it is installed, otherwise the app's store page
                ProductDetailP2Fragment this$013 = this.fragment;
                PackageManager packageManager = this$013.requireContext().getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, and that clears the flag.
                    packageManager.getPackageInfo("com.facebook.katana", 0);
                } catch (PackageManager.NameNotFoundException unused) {
                    flag = 0;
                }
                if (flag != 0) {
                    String faceBookId2 = this$013.contactInfo.getFaceBookId();
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.VIEW");
                    intent2.setPackage("com.facebook.katana");
                    // Page URI built from the stored Facebook ID and sent only to the Facebook
                    // package set on the line above.
                    intent2.setData(Uri.parse("fb://page/" + faceBookId2));
                    this$013.startActivity(intent2);
                } else {
                    // The market URI opens the store listing for the Facebook package when the app
                    // is missing.
                    this$013.requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.facebook.katana")));
                }
                return;
        }
    }

    public ProductDetailClickListener2(ProductDetailP2Fragment productDetailP2Fragment, int i) {
        this.type = i;
        this.fragment = productDetailP2Fragment;
    }
}
