package app.home;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import app.brand.scroll.ClickDispatcher;
import app.cart.callbacks.CartActionClickListener;
import app.cart.callbacks.CartPaymentClickListener;
import app.ui.binding.ChatBinding;
import app.ui.binding.PanelBinding;
import app.util.ToastUtils;

/**
 * Adapter for reward rows. One flag picks the row layout for every item, and getItemViewType is
 * not overridden, so all holders made by one adapter share a single class.
 */
public final class RewardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is kept as passed, not copied. getItemCount and the last-position check in
     * onBindViewHolder both read its current size.
     */
    public final ArrayList<ProductRewardList.ProductRewardItem> rewardList;
    /**
     * Read in both onCreateViewHolder and onBindViewHolder. It must not change once holders exist,
     * because existing holders are cast to the class that matches the current value.
     */
    public boolean useLandingLayout;
    /**
     * Appended after each formatted point value and a single space, giving the formatted number, a
     * space, then this text.
     */
    public String pointUnit;
    public RewardListAdapter(ArrayList<ProductRewardList.ProductRewardItem> rewardList, boolean useLandingLayout, String pointUnit) {
        this.rewardList = rewardList;
        this.useLandingLayout = useLandingLayout;
        this.pointUnit = pointUnit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Landing layout. Every view listed below must exist in the row, or creation fails with
        // the id of the first one that does not.
        if (useLandingLayout) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_landing_reward_item, parent, false);
            // i always holds the id currently being checked, so the error after the chain names
            // exactly the view whose lookup returned null.
            int i = R.id.btnRedeemPoint;
            MaterialButton btnRedeemPoint = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (btnRedeemPoint != null) {
                i = R.id.dataLy;
                ConstraintLayout dataLy = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (dataLy != null) {
                    i = R.id.ivLogo;
                    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (ivLogo != null) {
                        i = R.id.ivRewardItem;
                        ImageView ivRewardItem = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (ivRewardItem != null) {
                            i = R.id.layout_image;
                            RelativeLayout layoutImage = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (layoutImage != null) {
                                i = R.id.layout_price;
                                ConstraintLayout layoutPrice = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (layoutPrice != null) {
                                    i = R.id.productDescLayout;
                                    LinearLayout productDescLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (productDescLayout != null) {
                                        i = R.id.temp_view_more;
                                        LinearLayout tempViewMore = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (tempViewMore != null) {
                                            i = R.id.tvDate;
                                            TextView tvDate = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tvDate != null) {
                                                i = R.id.tvOriginalItemPrice;
                                                TextView tvOriginalItemPrice = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (tvOriginalItemPrice != null) {
                                                    i = R.id.tvRewardItemName;
                                                    TextView tvRewardItemName = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (tvRewardItemName != null) {
                                                        i = R.id.tvRewardItemPrice;
                                                        TextView tvRewardItemPrice = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (tvRewardItemPrice != null) {
                                                            ChatBinding binding = new ChatBinding((CardView) view, btnRedeemPoint, dataLy, ivLogo, ivRewardItem, layoutImage, layoutPrice, productDescLayout, tempViewMore, tvDate, tvOriginalItemPrice, tvRewardItemName, tvRewardItemPrice);
                                                            return new LandingRewardViewHolder(binding);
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
                }
            }

            // Reached only when a lookup in the chain above returned null. i still holds that
            // view's id.
            String name = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        } else {

            // Non-landing layout. It needs fewer views: no logo, data layout, description layout
            // or view-more container.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_landing_reward_item_reward, parent, false);
            int i = R.id.btnRedeemPoint;
            MaterialButton btnRedeemPoint = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (btnRedeemPoint != null) {
                i = R.id.ivRewardItem;
                ImageView ivRewardItem = (ImageView) ViewBindings.findChildViewById(view, i);
                if (ivRewardItem != null) {
                    i = R.id.layout_image;
                    RelativeLayout layoutImage = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (layoutImage != null) {
                        i = R.id.layout_price;
                        ConstraintLayout layoutPrice = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (layoutPrice != null) {
                            i = R.id.tvDate;
                            TextView tvDate = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvDate != null) {
                                i = R.id.tvOriginalItemPrice;
                                TextView tvOriginalItemPrice = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvOriginalItemPrice != null) {
                                    i = R.id.tvRewardItemName;
                                    TextView tvRewardItemName = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvRewardItemName != null) {
                                        i = R.id.tvRewardItemPrice;
                                        TextView tvRewardItemPrice = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (tvRewardItemPrice != null) {
                                            PanelBinding binding = new PanelBinding((CardView) view, btnRedeemPoint, ivRewardItem, layoutImage, layoutPrice, tvDate, tvOriginalItemPrice, tvRewardItemName, tvRewardItemPrice);
                                            return new RewardViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup returned null. i is the id that failed.
            String name = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (useLandingLayout){
            LandingRewardViewHolder landingRewardViewHolder = (LandingRewardViewHolder) holder;
            ProductRewardList.ProductRewardItem reward = rewardList.get(position);
            Context context = holder.itemView.getContext();

            // A placeholder item (product id -1) in the last position shows the "view more" tile instead of a reward
            if(reward.getProductId() == -1 && (rewardList.size() - 1) == holder.getBindingAdapterPosition()){
                // INVISIBLE rather than GONE, so the hidden row still takes up its usual space
                // next to the view-more tile.
                landingRewardViewHolder.binding.rootLayout.setVisibility(View.INVISIBLE);
                ((LinearLayout)landingRewardViewHolder.binding.toggleChatBox).setVisibility(View.VISIBLE);
                ((LinearLayout)landingRewardViewHolder.binding.toggleChatBox).setOnClickListener((View.OnClickListener) new CartPaymentClickListener(reward, this, landingRewardViewHolder, context, 2));
            }else {
                // Both visibilities are reset here because holders are recycled. A holder that
                // last showed the view-more tile would otherwise keep showing it for a normal
                // reward.
                landingRewardViewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
                ((LinearLayout) landingRewardViewHolder.binding.toggleChatBox).setVisibility(View.GONE);
                Glide.with(context).load(reward.getProductImgUrl()).placeholder(R.drawable.ic_landing_item_background).into(landingRewardViewHolder.binding.ivRefreshChat);

                landingRewardViewHolder.binding.tvTitle.setText(reward.getName());
                TextView pointsText = landingRewardViewHolder.binding.tvViewAll;
                pointsText.setText(new StringBuilder().append(ToastUtils.formatNumber(reward.getPoint())).append(' ').append(this.pointUnit).toString());
                landingRewardViewHolder.binding.etInput.setText("Ends in " + ToastUtils.formatDate(reward.getExpiredDate()));
            }

            ((MaterialButton) landingRewardViewHolder.binding.ivSendMessage).setOnClickListener(new RewardClickListener(context,reward,0));


            // Set on every bind, including the placeholder row.
            landingRewardViewHolder.itemView.setOnClickListener((View.OnClickListener) new CartActionClickListener(reward, this, landingRewardViewHolder, context, 3));
        }else {
            // This layout has no placeholder handling. An item with product id -1 is bound like
            // any other reward.
            RewardViewHolder rewardViewHolder = (RewardViewHolder) holder;

            ProductRewardList.ProductRewardItem reward = rewardList.get(position);
            final Context context = holder.itemView.getContext();

            Glide.with(context).load(reward.getProductImgUrl()).placeholder(R.drawable.ic_landing_item_background).into(rewardViewHolder.binding.btnBack);
            ((TextView)rewardViewHolder.binding.section).setText(reward.getName());
            TextView pointsText = (TextView)rewardViewHolder.binding.recyclerView;
            pointsText.setText(new StringBuilder().append(ToastUtils.formatNumber(reward.getPoint())).append(' ').append(this.pointUnit).toString());
            rewardViewHolder.binding.titleText.setText( "Ends in " + ToastUtils.formatDate(reward.getExpiredDate()));

            ((MaterialButton) rewardViewHolder.binding.actionButton).setOnClickListener(new ClickDispatcher(context, reward, 7));

            rewardViewHolder.itemView.setOnClickListener(new RewardClickListener(context,reward, 1));

        }
    }

    /**
     * Counts every entry, including a trailing placeholder item.
     */
    @Override
    public int getItemCount() {
        return rewardList.size();
    }

    /**
     * Holder for the non-landing layout. LAYOUT_TYPE is 0 in both holder classes and does not
     * select a view type here.
     */
    public final class RewardViewHolder extends RecyclerView.ViewHolder {
        public final PanelBinding binding;

        public RewardViewHolder(PanelBinding binding) {
            super(binding.cardContainer);
            this.binding = binding;
        }
        public static final int LAYOUT_TYPE = 0;
    }

    public final class LandingRewardViewHolder extends RecyclerView.ViewHolder {
        public final ChatBinding binding;

        public LandingRewardViewHolder(ChatBinding binding) {
            super(binding.etInput1);
            this.binding = binding;
        }
        public static final int LAYOUT_TYPE = 0;
    }
}
