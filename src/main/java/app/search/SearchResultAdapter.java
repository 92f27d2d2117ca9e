/*
 * Shows product suggestions as rows of an image and a name, and passes the name of a tapped row to
 * a listener. Each view holder registers itself as its row's click listener once, in its
 * constructor. It looks up the current item by adapter position at tap time, so rebinding never
 * needs new listeners. onBindViewHolder sets the name and loads the image through Glide with a
 * loading placeholder.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.VariantRowBinding;

import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {
    public final OnSearchResultClickListener listener;
    /**
     * Read both at bind time and at click time; getItemCount calls size on it, so it must be
     * non-null before the list is shown.
     */
    public final ArrayList<ProductSuggestionResponse> searchResultList;

    public interface OnSearchResultClickListener {
        void onSearchResultClick(String str);
    }

    public SearchResultAdapter(ArrayList<ProductSuggestionResponse> arrayList, OnSearchResultClickListener onSearchResultClickListener) {
        Intrinsics.checkNotNullParameter(onSearchResultClickListener, "listener");
        this.searchResultList = arrayList;
        this.listener = onSearchResultClickListener;
    }

    public final class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final VariantRowBinding binding;
        public final Context context;

        public SearchResultViewHolder(VariantRowBinding variantRowBinding) {
            super(variantRowBinding.getConstraintRoot());
            this.binding = variantRowBinding;
            // The context is taken once from the row so that every bind can hand it to Glide.
            this.context = this.itemView.getContext();
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap while the row's position is unknown gives NO_POSITION, which is not a valid
            // list index, so such taps are dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Only the suggestion's name goes to the listener, not the whole response object.
            SearchResultAdapter.this.listener.onSearchResultClick(((ProductSuggestionResponse) SearchResultAdapter.this.searchResultList.get(getAdapterPosition())).getName());
        }
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_result_item_view, viewGroup, false);
        // The root view is passed twice, as the binding's root and as a second layout reference.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i2 = R.id.iv_searchResultItem;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_searchResultItem);
        if (imageView != null) {
            i2 = R.id.tvSearchResultText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSearchResultText);
            if (textView != null) {
                return new SearchResultViewHolder(new VariantRowBinding(constraintLayout, constraintLayout, imageView, textView, 2));
            }
        }
        // Thrown when either the image or the text view is missing; i2 names the first one not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public int getItemCount() {
        return this.searchResultList.size();
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder searchResultViewHolder, int i) {
        Object obj = this.searchResultList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "searchResultList[position]");
        ProductSuggestionResponse productSuggestionResponse = (ProductSuggestionResponse) obj;
        searchResultViewHolder.binding.tvVariantValue.setText(productSuggestionResponse.getName());
        // The URL goes to Glide as returned, with the loading drawable shown until the image
        // arrives.
        com.bumptech.glide.Glide.with(searchResultViewHolder.context).load(productSuggestionResponse.getImageUrl()).placeholder(R.drawable.loading_animation).into((ImageView) searchResultViewHolder.binding.ivVariantImage);
    }
}
