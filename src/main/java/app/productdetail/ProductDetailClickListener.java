/*
 * Handles many of the product detail screen's clicks from one listener class. The index given at
 * construction picks which branch of onClick runs, and every branch works on the fragment the
 * listener was built with. Branches read and change that fragment's fields, its view binding and
 * its product view model, so they rely on the product detail already being loaded there. Some
 * start other activities by class name with extras and some navigate through the fragment's
 * NavController. Others clear the variant choice, swap the carousel adapter or step back through
 * earlier product IDs.
 */
package app.productdetail;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.jalroza.centrailized.model.response.ProductCategory;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.futuremall.R;
import app.ui.binding.ProductDetailLayoutBinding;
import androidx.navigation.fragment.NavHostFragment;
import app.products.ProductImageAdapter2;
import app.order2.ProductDetailViewModel;

import java.util.ArrayList;

public final class ProductDetailClickListener implements View.OnClickListener {

    /**
     * Chooses the action: 0 brand page, 1 highlights, 2 clear variant, 3 back, 4 clip/image
     * toggle, 5 return policy, 6 add to cart, 7 category search, 8 tag search and 9 close the
     * second bottom sheet. Any other value opens the chat app.
     */
    public final int i;

    /**
     * Fragment whose fields, binding and view model every branch reads and changes.
     */
    public final ProductDetailP2Fragment fragment;

    public ProductDetailClickListener(ProductDetailP2Fragment fragment, int i) {
        this.i = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Several branches reuse this as a 0/1 flag: lastPath is non-empty, the ID list is empty,
        // or the app is installed. It starts at 0 on each click and is only read inside the branch
        // that set it.
        int i = 0;
        switch (this.i) {
            case 0: {
                ProductDetailP2Fragment fragment = this.fragment;
                Context requireContext = fragment.requireContext();
                // The brand activity is targeted by a class-name string, so renaming that class is
                // not caught at compile time. A product with no brand would throw on
                // getBrand().getId().
                Intent intent = new Intent().setClassName(requireContext, "com.jalroza.centrailized.ui.brand.BrandActivity");
                intent.putExtra("brandType", "detail");
                intent.putExtra("brandID", fragment.getProductViewModel().p2ProductDetail.getBrand().getId());
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                ProductDetailP2Fragment fragment = this.fragment;
                // Clearing this flag before leaving means that, back on this screen, the variant
                // button in ProductDetailPurchaseListener calls showVariantSheet instead of
                // reshowing the old dialog.
                fragment.hasVariantSelected = false;
                NavHostFragment.findNavController(fragment).navigate(R.id.fragmentHighLight, null);
                return;
            }
            case 2: {
                // Clears the selected variant and restores the default images
                ProductDetailP2Fragment fragment = this.fragment;
                TextView textView = ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).selectedVariantText;
                // lastPath is appended after a comma only when it is non-empty. Example:
                // variantString "Red" with lastPath "M" gives "Red,M", while an empty lastPath
                // leaves just "Red".
                if (fragment.lastPath.length() > 0) {
                    i = 1;
                }
                textView.setText(i != 0 ? fragment.variantString + ',' + fragment.lastPath : fragment.variantString);
                ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).selectedVariantLayout.setVisibility(8);
                ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).variantLabelText.setText("");
                // GONE (8) hides the clear button, the chosen-variant row and the SKU colour list,
                // and VISIBLE (0) brings the selector back, so the screen returns to its unchosen
                // state.
                View clearVariantView = ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).imgClearVariant;
                clearVariantView.setVisibility(8);
                ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).variantSelectorLayout.setVisibility(0);
                // Quantity, variant index, review and question counts and both selection lists are
                // reset before setupVariantOneList rebuilds the first selector. lastQtyText must
                // be "0" before that call because it is passed in.
                fragment.getProductViewModel().minQty = 0;
                fragment.lastQtyText = "0";
                RecyclerView recyclerView = ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).rvSelectedSKUColorlist;
                recyclerView.setVisibility(8);
                fragment.getProductViewModel().variantIndex = 0;
                fragment.getProductViewModel().reviewCount = 0;
                fragment.getProductViewModel().questionCount = 0;
                fragment.getProductViewModel().selectedVariants.clear();
                fragment.selectedPaths.clear();
                fragment.setupVariantOneList(fragment.lastQtyText);
                // productImgList is cleared and refilled in place from defaultProductImgList, then
                // notifyDataSetChanged redraws imageAdapter.
                ArrayList<String> productImgList = fragment.productImgList;
                productImgList.clear();
                ArrayList<String> imageList = fragment.productImgList;
                imageList.addAll(fragment.defaultProductImgList);
                TextView imageCounterText = ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).imageCounterText;
                // The counter restarts at the first image, so four default images give "1/4".
                StringBuilder builder = new StringBuilder("1/");
                builder.append(fragment.defaultProductImgList.size());
                imageCounterText.setText(builder.toString());
                RecyclerView.Adapter<?> adapter = fragment.imageAdapter;
                adapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                // Goes back to the previously shown product, or closes the screen
                ProductDetailP2Fragment fragment = this.fragment;
                // Variant state is reset before either leaving or loading another product, so no
                // choice carries across.
                fragment.resetVariantState();
                ArrayList<Integer> productIDList = fragment.productIDList;
                // With a null or empty ID list, or one holding only the current product, there is
                // nothing to go back to, so the hosting activity is finished.
                if (productIDList == null || productIDList.isEmpty()) {
                    i = 1;
                }
                if (i != 0 || fragment.productIDList.size() <= 1) {
                    fragment.requireActivity().finish();
                    return;
                }
                // productIDList works as a history stack whose last entry is the product shown
                // now. With [5, 9, 12], ID 9 is set in the view model and loaded, then 12 is
                // removed, leaving [5, 9]. Removal must come last, or size-2 would point one entry
                // further back, at 5.
                ProductDetailViewModel productViewModel = fragment.getProductViewModel();
                ArrayList<Integer> ids = fragment.productIDList;
                Object previousId = ids.get((ids.size() - 1) - 1);
                productViewModel.productId = ((Number) previousId).intValue();
                ArrayList<Integer> idsToLoad = fragment.productIDList;
                Object idToLoad = idsToLoad.get((idsToLoad.size() - 1) - 1);
                fragment.loadProductDetail(((Number) idToLoad).intValue());
                ArrayList<Integer> idsToTrim = fragment.productIDList;
                // The argument is a primitive int, so ArrayList.remove(int) removes by index, not
                // by value.
                idsToTrim.remove((idsToTrim.size() - 1));
                return;
            }
            case 4: {
                // Switches the carousel between product clips and product images
                ProductDetailP2Fragment fragment = this.fragment;
                // true means images are shown now, so this branch switches to clips. The icon
                // becomes the gallery icon, and a new ProductClipAdapter is built from the
                // product's clips on each switch.
                if (fragment.isSlideCountEnabled) {
                    fragment.isSlideCountEnabled = false;
                    ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).clipToggleImage.setImageResource(R.drawable.ic_gallery);
                    fragment.productAdapter = new ProductClipAdapter(fragment.getProductViewModel().p2ProductDetail.getProductClips());
                    // Both modes reuse the fragment's single layoutManager and snapHelper on
                    // clipRecyclerView, so only the adapter changes between them.
                    RecyclerView recyclerView = ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).clipRecyclerView;
                    LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                    recyclerView.setLayoutManager(linearLayoutManager);
                    ProductClipAdapter productClipAdapter = fragment.productAdapter;
                    ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).clipRecyclerView.setAdapter(productClipAdapter);
                    SnapHelper snapHelper = fragment.snapHelper;
                    snapHelper.attachToRecyclerView(((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).clipRecyclerView);
                    return;
                } else {
                    // Back to images: the counter restarts at "1/" plus the current productImgList
                    // size, e.g. "1/6" for six images, and the existing imageAdapter is reattached
                    // rather than rebuilt.
                    fragment.isSlideCountEnabled = true;
                    TextView imageCounterText = ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).imageCounterText;
                    StringBuilder builder = new StringBuilder("1/");
                    builder.append(fragment.productImgList.size());
                    imageCounterText.setText(builder.toString());
                    ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).clipToggleImage.setImageResource(R.drawable.ic_select_clip);
                    RecyclerView recyclerView = ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).clipRecyclerView;
                    LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                    recyclerView.setLayoutManager(linearLayoutManager);
                    ProductImageAdapter2 productImageAdapter2 = fragment.imageAdapter;
                    ((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).clipRecyclerView.setAdapter(productImageAdapter2);
                    SnapHelper snapHelper = fragment.snapHelper;
                    snapHelper.attachToRecyclerView(((ProductDetailLayoutBinding) fragment.binding.layoutDetailPD).clipRecyclerView);
                    return;
                }
            }
            case 5: {
                ProductDetailP2Fragment fragment = this.fragment;
                NavHostFragment.findNavController(fragment).navigate(R.id.fragmentReturnPolicy, null);
                return;
            }
            case 6: {
                ProductDetailP2Fragment fragment = this.fragment;
                // Adding to cart needs the stock-check or price-visible flag; without either the
                // user is sent to log in. "addToCartFromBsheet" is passed to checkVariantSelection
                // as the action name.
                if (fragment.isStockCheckFlag() || fragment.isPriceVisibleFlag()) {
                    fragment.checkVariantSelection("addToCartFromBsheet");
                    return;
                } else {
                    fragment.openLogin();
                    return;
                }
            }
            case 7: {
                ProductDetailP2Fragment fragment = this.fragment;
                Context requireContext = fragment.requireContext();
                // searchType 2 uses the first category's URL and the first category step as Name.
                // Both lists must be non-empty, or get(0) throws.
                Intent intent = new Intent().setClassName(requireContext, "com.jalroza.centrailized.ui.search.SearchActivity");
                intent.putExtra("searchType", 2);
                intent.putExtra("from", "productDetail");
                intent.putExtra("url", ((ProductCategory) fragment.getProductViewModel().p2ProductDetail.getProductCategory().get(0)).getUrl());
                intent.putExtra("categoryID", 0);
                intent.putExtra("Name", (String) fragment.getProductViewModel().p2ProductDetail.getCategorySteps().get(0));
                fragment.requireContext().startActivity(intent);
                return;
            }
            case 8: {
                ProductDetailP2Fragment fragment = this.fragment;
                Context requireContext = fragment.requireContext();
                Intent intent = new Intent().setClassName(requireContext, "com.jalroza.centrailized.ui.search.SearchActivity");
                intent.putExtra("searchType", 3);
                intent.putExtra("categoryID", fragment.getProductViewModel().selectedQty);
                // Name takes the string for the first language flag that is set; when none is set,
                // no Name extra is sent.
                if (fragment.isEnglish) {
                    intent.putExtra("Name", fragment.getResources().getString(R.string.relatedProductByTag_eng));
                } else if (fragment.isPointEarnFlagTwo) {
                    intent.putExtra("Name", fragment.getResources().getString(R.string.relatedProductByTag_uni));
                } else if (fragment.isPointEarnFlagThree) {
                    intent.putExtra("Name", fragment.getResources().getString(R.string.relatedProductByTag_zg));
                }
                intent.putExtra("from", "productDetail");
                intent.putExtra("pName", fragment.getProductViewModel().p2ProductDetail.getName());
                ArrayList<Integer> tagAryList = fragment.tagAryList;
                // The ArrayList of tag IDs goes in through the Serializable overload of putExtra.
                intent.putExtra("tagIDList", tagAryList);
                fragment.startActivity(intent);
                return;
            }
            case 9: {
                ProductDetailP2Fragment fragment = this.fragment;
                BottomSheetDialog chatDialog = fragment.bottomSheetDialogSecond;
                // The sheet is dismissed only while showing, so a click with it already closed
                // does nothing.
                if (chatDialog.isShowing()) {
                    BottomSheetDialog shownChatDialog = fragment.bottomSheetDialogSecond;
                    shownChatDialog.dismiss();
                }
                return;
            }
            default: {
                // Opens the chat in Messenger when it is installed, else its store page
                ProductDetailP2Fragment fragment = this.fragment;
                PackageManager packageManager = fragment.requireContext().getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // reaching i = 1 means the app is installed.
                    packageManager.getPackageInfo("com.facebook.orca", 0);
                    i = 1;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (i != 0) {
                    String messengerId = fragment.contactInfo.getMessengerId();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setPackage("com.facebook.orca");
                    // The messenger ID from contactInfo is appended to the web chat address, and
                    // setPackage pins the VIEW intent to that app.
                    intent.setData(Uri.parse("https://m.me/" + messengerId));
                    fragment.startActivity(intent);
                    return;
                }
                fragment.requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.facebook.orca")));
                return;
            }
        }
    }
}
