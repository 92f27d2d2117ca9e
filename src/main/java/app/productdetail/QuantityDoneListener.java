package app.productdetail;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;

/**
 * The Done key of the variant sheet's quantity box (the product page's case of the shared
 * app.order.EditorDoneListener, moved here): an empty box becomes 1, the keyboard closes and the
 * typed quantity is checked against the chosen variant.
 */
public final class QuantityDoneListener implements TextView.OnEditorActionListener {
    public final ProductDetailP2Fragment fragment;

    public QuantityDoneListener(ProductDetailP2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ProductDetailP2Fragment f = fragment;
        if (f.variantSheetBinding.quantityField.getText().toString().isEmpty()) {
            f.variantSheetBinding.quantityField.setText("" + 1);
        }
        InputMethodManager inMgr = (InputMethodManager) f.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inMgr.hideSoftInputFromWindow(f.variantSheetBinding.rootLayout.getWindowToken(), 0);
        f.quantityInput = f.variantSheetBinding.quantityField.getText().toString();
        f.checkVariantSelection("inputQty");
        return true;
    }
}
