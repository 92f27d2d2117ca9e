package app.productdetail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The product page's ratings and reviews list. The app loads no reviews (the first commit's page
 * never asks for them), so the list is empty.
 */
public final class RatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("The review list has no rows");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
