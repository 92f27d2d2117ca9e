/*
 * Keeps the image pager's "current/total" counter in step with scrolling. Whenever the scroll
 * state changes, it reads the first visible position from the layout manager and writes a
 * one-based label into the fragment's tvSlideImageCount view. The total is read from the held
 * imageUrls list on each call.
 */
package app.productdetail;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ProductDetailBinding;

import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PageIndicatorScrollListener extends RecyclerView.OnScrollListener {


    public final LinearLayoutManager layoutManager;
    public final GetOneProductDetailFragment fragment;
    public final ArrayList<String> imageUrls;

    public PageIndicatorScrollListener(@NotNull LinearLayoutManager layoutManager, @NotNull GetOneProductDetailFragment fragment, @NotNull ArrayList<String> imageUrls) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        int currentPosition = layoutManager.findFirstVisibleItemPosition();
        // One-based label: first visible position 2 with five URLs gives "3/5"; with no visible
        // item the position is -1 and the label reads "0/5".
        String nextPageNo = (currentPosition + 1) + "/" + imageUrls.size();
        ProductDetailBinding productDetailBinding = this.fragment.binding;
        productDetailBinding.tvSlideImageCount.setText(nextPageNo);
    }


}
