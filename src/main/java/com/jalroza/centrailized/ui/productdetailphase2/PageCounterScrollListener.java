/*
 * Scroll listener that recomputes the counter text from the layout manager and the response's size
 * chart list; the fragment's binding is read at each call, so the fragment's view must still be
 * bound when scrolling occurs.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentPhase2ProductDetailBinding;
import app.ui.binding.ProductDetailLayoutBinding;

import com.jalroza.centrailized.model.response.P2ProductDetailResponse;

// Updates the size chart page counter ("current/total") when the list scroll state changes.
public final class PageCounterScrollListener extends RecyclerView.OnScrollListener {
   /**
    * Layout manager of the scrolled list; its first visible position gives the counter's current
    * page.
    */
   public final LinearLayoutManager manager;
   public final ProductDetailP2Fragment fragment;
   public final P2ProductDetailResponse response;

   /**
    * Runs on each scroll state change (dragging, settling, idle), not on every scrolled pixel.
    */
   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // One-based page: first visible index 2 gives 3. With nothing visible,
      // findFirstVisibleItemPosition returns NO_POSITION (-1), so this becomes 0.
      int position = this.manager.findFirstVisibleItemPosition() + 1;
      FragmentPhase2ProductDetailBinding binding = this.fragment.binding;
      TextView counterText = ((ProductDetailLayoutBinding)binding.pointEarnText).pageCounterText;
      StringBuilder counter = new StringBuilder();
      counter.append(position);
      counter.append("/");
      // Total is the size chart count at call time; with first visible index 2 and 5 items the
      // text reads "3/5".
      counter.append(this.response.getSizeChart().size());
      counterText.setText(counter.toString());
   }

   public PageCounterScrollListener(LinearLayoutManager manager, ProductDetailP2Fragment fragment, P2ProductDetailResponse response) {
      this.manager = manager;
      this.fragment = fragment;
      this.response = response;
   }
}
