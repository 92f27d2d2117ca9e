package app.productdetail;

import android.view.View;

import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;

/**
 * Runs once the product page's highlight text is laid out (the first commit posts a shrunk
 * runnable, kind 8, that is not in the tree): a highlight longer than five lines is cut to five
 * and "read more" (tvReadMore) is shown; a shorter one shows whole and hides it.
 */
public final class ReadMoreCheck implements Runnable {
    public final ProductDetailP2Fragment fragment;
    public final int kind;

    public ReadMoreCheck(ProductDetailP2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.binding == null) {
            return;
        }
        boolean longText = fragment.binding.layoutDetailPD.tvHighlight.getLineCount() > 5;
        if (longText) {
            fragment.binding.layoutDetailPD.tvHighlight.setMaxLines(5);
        }
        fragment.binding.layoutDetailPD.tvReadMore.setVisibility(longText ? View.VISIBLE : View.GONE);
    }
}
