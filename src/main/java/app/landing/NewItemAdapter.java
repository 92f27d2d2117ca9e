/*
 * Feeds a RecyclerView with new-item cards built from a list of NewItems. onCreateViewHolder
 * inflates one of two row layouts and builds a view binding by hand, checking every required child
 * view. onBindViewHolder then fills the card: image via Glide, name, favourite state, and either
 * promo prices or a single price. It also attaches fresh click listeners per row. Both methods
 * branch on the promoEnabled field, and each relies on the other having taken the same branch.
 * getItemCount reads the caller's list directly, so the list and the adapter's notifications must
 * stay in step.
 */
package app.landing;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.brand.scroll.MultiClickListener;
import app.callbacks2.ClickListener;
import app.home.WishlistUpdater;
import app.util.ToastUtils;
import app.ui.binding.CardItemBinding2;
import app.ui.binding.PaymentServiceBinding;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

public final class NewItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as is, not copied, so every read here sees whatever that list
     * holds at the time.
     */
    public final ArrayList<NewItems> newList;
    public final ItemClickListener listener;
    public final WishlistUpdater helper;
    /**
     * Fixed at true, so onCreateViewHolder inflates the card layout and onBindViewHolder casts to
     * PopularItemHolder. The casts hold only because both methods test this same field.
     */
    public final boolean promoEnabled = true;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    // ViewHolder for promoEnabled = false
    public final class PlaceholderItemHolder extends RecyclerView.ViewHolder {
        /**
         * Only the root view is passed on; the binding's child views are not kept, so nothing
         * later can write into them through this holder.
         */
        public PlaceholderItemHolder(@NonNull PaymentServiceBinding binding) {
            super((ConstraintLayout) binding.rootView);
        }
    }

    // ViewHolder for promoEnabled = true
    public final class PopularItemHolder extends RecyclerView.ViewHolder {
        /**
         * Equals the default view type RecyclerView uses when getItemViewType is not overridden,
         * as is the case in this adapter.
         */
        public static final int VIEW_TYPE = 0;
        @NonNull
        public final CardItemBinding2 binding;

        public PopularItemHolder(@NonNull CardItemBinding2 binding) {
            // The binding's root becomes the item view that RecyclerView measures and recycles.
            // The binding itself is kept so binding code can reach child views without new
            // lookups.
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }

    public NewItemAdapter(@NonNull ArrayList<NewItems> newList,
                          @NonNull ItemClickListener listener,
                          @NonNull WishlistUpdater helper) {
        this.newList = newList;
        this.listener = listener;
        this.helper = helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; the layout depends only on promoEnabled.
        if (!promoEnabled) {
            // attachToRoot is false so RecyclerView adds the view itself, while the parent still
            // supplies layout params for the root.
            View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_landing_place_holder_item, parent, false);
            // Each required child is looked up in turn. The first missing id ends the chain with a
            // NullPointerException naming that resource, so a layout and binding mismatch fails as
            // soon as a holder is created.
            CardView cardPromo = (CardView) ViewBindings.findChildViewById(view, R.id.card_promo);
            if (cardPromo != null) {
                ImageView ivItem = (ImageView) ViewBindings.findChildViewById(view, R.id.ivItem);
                if (ivItem != null) {
                    ConstraintLayout layoutPrice = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_price);
                    if (layoutPrice != null) {
                        TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                        if (tvItemName != null) {
                            TextView tvOriginalItemPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginalItemPrice);
                            if (tvOriginalItemPrice != null) {
                                TextView tvPromoItemPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromoItemPrice);
                                if (tvPromoItemPrice != null) {
                                    TextView tvPromotePercent = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromotePercent);
                                    if (tvPromotePercent != null) {
                                        // The cast assumes the placeholder layout's top element is
                                        // a ConstraintLayout; any other root type throws
                                        // ClassCastException here.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        PaymentServiceBinding alertDialogFragmentContentBinding = new PaymentServiceBinding(rootLayout, cardPromo, ivItem, layoutPrice, tvItemName, tvOriginalItemPrice, tvPromoItemPrice, tvPromotePercent);
                                        return new PlaceholderItemHolder(alertDialogFragmentContentBinding);
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvPromotePercent)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvPromoItemPrice)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvOriginalItemPrice)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvItemName)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_price)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivItem)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_promo)));
            }
        } else {
            // The card branch follows the same pattern: inflate without attaching, then check each
            // child view the binding needs, in order.
            View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_in_new_puppy_item, parent, false);
            CardView cvNewPuppyItem = (CardView) ViewBindings.findChildViewById(view, R.id.cvNewPuppyItem);
            if (cvNewPuppyItem != null) {
                ImageView imgSave = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSave);
                if (imgSave != null) {
                    ImageView ivItem = (ImageView) ViewBindings.findChildViewById(view, R.id.ivItem);
                    if (ivItem != null) {
                        LinearLayout llPopular = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPopular);
                        if (llPopular != null) {
                            TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                            if (tvItemName != null) {
                                TextView tvOriginalItemPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginalItemPrice);
                                if (tvOriginalItemPrice != null) {
                                    TextView tvPopularItem = (TextView) ViewBindings.findChildViewById(view, R.id.tvPopularItem);
                                    if (tvPopularItem != null) {
                                        TextView tvPromoItemPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromoItemPrice);
                                        if (tvPromoItemPrice != null) {
                                            TextView tvPromotePercent = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromotePercent);
                                            if (tvPromotePercent != null) {
                                                // This cast requires the card layout's root to be a
                                                // RelativeLayout.
                                                RelativeLayout rootLayout = (RelativeLayout) view;
                                                // Arguments must follow the CardItemBinding2
                                                // constructor's parameter order. Several of them are
                                                // TextViews, so swapping two would still compile but
                                                // would fill the wrong views.
                                                CardItemBinding2 styleUserViewBinding = new CardItemBinding2(rootLayout, cvNewPuppyItem, imgSave, ivItem, tvItemName, tvOriginalItemPrice, tvPopularItem, tvPromoItemPrice, tvPromotePercent);
                                                return new PopularItemHolder(styleUserViewBinding);
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvPromotePercent)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvPromoItemPrice)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvPopularItem)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvOriginalItemPrice)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvItemName)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.llPopular)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivItem)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgSave)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cvNewPuppyItem)));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder cast below depends on onCreateViewHolder having used the same promoEnabled
        // branch.
        if (promoEnabled) {
            PopularItemHolder viewHolder1 = (PopularItemHolder) holder;
            NewItems dataNewItem = newList.get(position);
            String url = dataNewItem.getUrl();
            // flag is true for a null or zero-length URL. In that case the network load is skipped
            // and the background drawable is set directly.
            boolean flag = url == null || url.length() == 0;
            if (!flag) {
                // Glide.with(view) ties the request to that view's host. The loading animation
                // shows while fetching, and the same background drawable shows on error. Calling
                // into on a recycled ImageView replaces that view's earlier request.
                Glide.with(viewHolder1.binding.getRootLayout())
                        .load(dataNewItem.getUrl())
                        .error(R.drawable.ic_landing_item_background)
                        .placeholder(R.drawable.loading_animation)
                        .into(viewHolder1.binding.image2);
            } else {
                viewHolder1.binding.image2.setImageResource(R.drawable.ic_landing_item_background);
            }

            viewHolder1.binding.labelOne.setText(dataNewItem.getName());
            // The selected state mirrors the item's favourite flag.
            viewHolder1.binding.image1.setSelected(dataNewItem.isFav());

            // Any non-zero percent takes the promo path. For example, percent 20 shows "20% Off",
            // puts the promo price in image3 and the struck-through original price in labelTwo.
            // Each price is the formatPrice result of the value cast to long, followed by " Ks".
            if (dataNewItem.getPromotePercent() != 0) {
                TextView tvPromotePercent = (TextView) viewHolder1.binding.thirdLabel;
                // Visibility is set in both branches because holders are reused; otherwise a promo
                // row's labels could stay visible on a recycled non-promo row.
                tvPromotePercent.setVisibility(View.VISIBLE);
                ((TextView) viewHolder1.binding.thirdLabel).setText(dataNewItem.getPromotePercent() + "% Off");

                TextView tvOriginalItemPrice = viewHolder1.binding.labelTwo;
                tvOriginalItemPrice.setVisibility(View.VISIBLE);
                ((TextView) viewHolder1.binding.image3).setText(new StringBuilder().append(ToastUtils.formatPrice((long) dataNewItem.getPromotePrice())).append(" Ks").toString());
                (viewHolder1.binding.labelTwo).setText(new StringBuilder().append(ToastUtils.formatPrice((long) dataNewItem.getOriginalPrice())).append(" Ks").toString());

                // Line Through Text
                viewHolder1.binding.labelTwo.setPaintFlags(viewHolder1.binding.labelTwo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Without a promo, the percent label is hidden and emptied, and image3 shows the
                // original price. labelTwo is hidden, so a strike-through flag left from an
                // earlier promo bind of this holder cannot be seen.
                TextView tvPromo = (TextView) viewHolder1.binding.thirdLabel;
                tvPromo.setVisibility(View.GONE);
                ((TextView) viewHolder1.binding.thirdLabel).setText("");
                ((TextView) viewHolder1.binding.image3).setText(new StringBuilder().append(ToastUtils.formatPrice((long) dataNewItem.getOriginalPrice())).append(" Ks").toString());
                TextView tvOriPrice = viewHolder1.binding.labelTwo;
                tvOriPrice.setVisibility(View.GONE);
            }
            // New listeners are created on every bind and capture this row's holder and item. They
            // replace the listeners from whatever row the holder showed before, and the trailing
            // numbers are passed through as given.
            viewHolder1.binding.image1.setOnClickListener(new MultiClickListener(viewHolder1, dataNewItem, NewItemAdapter.this, 5));
            viewHolder1.binding.getRootLayout().setOnClickListener(new ClickListener(NewItemAdapter.this, viewHolder1, dataNewItem, 6));
        } else {
            PlaceholderItemHolder viewHolder = (PlaceholderItemHolder) holder;
            NewItems dataNewItem = newList.get(position);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so any size change there must be reported
        // to the adapter, or positions and newList.get(position) fall out of step.
        return newList.size();
    }
}
