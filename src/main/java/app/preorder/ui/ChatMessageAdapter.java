/*
 * Shows a list of chat messages in a RecyclerView and picks one of two row layouts for each
 * message. getItemViewType maps each message's type to a layout resource ID. onCreateViewHolder
 * inflates that layout and wraps its required child views in a binding held by a
 * ReceivedViewHolder or a SentViewHolder. onBindViewHolder then fills those views from the message
 * at that position. ChatMessageDiffCallback lets ListAdapter work out which rows changed when a
 * new list is submitted, and row click handlers are built with the adapter itself.
 */
package app.preorder.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.ZalsaVio;

import de.hdodenhof.circleimageview.CircleImageView;

import common.ChatState;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.AddressRowBinding;
import app.ui.binding.DetailSectionBinding;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickHandler3;

public final class ChatMessageAdapter extends ListAdapter<ZalsaVio.ChatMessage, MessageViewHolder> {

    /**
     * Kept public and unchanged. ParentMessageAdapter hands its own listener to each
     * ChatMessageAdapter it creates, so every nested list shares it.
     */
    public final ChatActionListener listener;

    /**
     * A single no-argument callback, stored by this adapter and by ParentMessageAdapter.
     */
    public interface ChatActionListener {
        void onChatAction();
    }

    public ChatMessageAdapter(ChatActionListener listener) {
        // The shared diff callback instance is passed to ListAdapter, which uses it to compare
        // lists given to submitList. A null listener is rejected here with an exception rather
        // than failing later.
        super(ChatMessageDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * View types are the layout resource IDs themselves, so onCreateViewHolder can compare
     * viewType straight against R.layout constants. Only "Receiver" selects the receive layout.
     * "Sender", any other type and a null item all fall back to the sent layout.
     */
    @Override
    public final int getItemViewType(int position) {
        ZalsaVio.ChatMessage chatMessageItem = (ZalsaVio.ChatMessage) getItem(position);
        if (chatMessageItem == null) {
            return R.layout.item_sent_layout;
        }
        String messageType = chatMessageItem.getMessageType();
        return Intrinsics.areEqual(messageType, "Receiver") ? R.layout.item_receive_layout : Intrinsics.areEqual(messageType, "Sender") ? R.layout.item_sent_layout : R.layout.item_sent_layout;
    }

    @Override
    public final void onBindViewHolder(MessageViewHolder holder, int position) {
        MessageViewHolder holder2 = (MessageViewHolder) holder;
        ZalsaVio.ChatMessage chatMessage = (ZalsaVio.ChatMessage) getItem(position);
        // A null item is skipped entirely, so a recycled row keeps whatever it last showed.
        if (chatMessage != null) {
            Log.d("TASDFSADFASDFa", "bind: " + chatMessage);
            // Each branch sets every view's text and visibility on each bind, because a recycled
            // holder still carries the previous message's state. The received branch returns
            // early, so the sent branch below runs only for a SentViewHolder.
            if (holder2 instanceof MessageViewHolder.ReceivedViewHolder) {
                MessageViewHolder.ReceivedViewHolder receivedViewHolder = (MessageViewHolder.ReceivedViewHolder) holder2;
                AddressRowBinding receivedBinding = receivedViewHolder.binding;
                // In the receive binding, subtitleView gets the sender name and titleView gets the
                // message text.
                receivedBinding.subtitleView.setText(chatMessage.getSenderName());
                receivedBinding.titleView.setText(chatMessage.getMessage());
                TextView tvTypeFromReceiver = (TextView) receivedBinding.actionView;
                Intrinsics.checkNotNullExpressionValue(tvTypeFromReceiver, "buyerBinding.tvTypeFromReceiver");
                // The order-type label and its dot are VISIBLE (0) only when getOrderMessageType
                // is non-empty, and GONE (8) otherwise. An empty string hides both and frees their
                // space.
                tvTypeFromReceiver.setVisibility(chatMessage.getOrderMessageType().length() > 0 ? 0 : 8);
                ImageView ivDotName = (ImageView) receivedBinding.iconView;
                Intrinsics.checkNotNullExpressionValue(ivDotName, "buyerBinding.ivDotName");
                ivDotName.setVisibility(chatMessage.getOrderMessageType().length() > 0 ? 0 : 8);
                // The date view is shown only when createdDate is non-empty, with
                // ChatState.formatDate supplying the text. An empty date hides the view, so a
                // recycled row never shows a stale date.
                if (chatMessage.getCreatedDate().length() > 0) {
                    String formattedDate = ChatState.INSTANCE.formatDate(chatMessage.getCreatedDate(), 1);
                    TextView tvSentDateFromReceiver = receivedBinding.priceView;
                    Intrinsics.checkNotNullExpressionValue(tvSentDateFromReceiver, "buyerBinding.tvSentDateFromReceiver");
                    tvSentDateFromReceiver.setVisibility(0);
                    ((TextView) receivedBinding.priceView).setText(formattedDate);
                } else {
                    TextView tvSentDateFromReceiver2 = receivedBinding.priceView;
                    Intrinsics.checkNotNullExpressionValue(tvSentDateFromReceiver2, "buyerBinding.tvSentDateFromReceiver");
                    tvSentDateFromReceiver2.setVisibility(8);
                }
                ((TextView) receivedViewHolder.binding.actionView).setText(chatMessage.getOrderMessageType());
                // Glide loads the profile URL into the circular image, tied to the row's root
                // view. It shows the placeholder drawable until the load completes and
                // center-crops the result.
                com.bumptech.glide.Glide.with(receivedViewHolder.binding.constraintRoot())
                        .load(chatMessage.getProfileUrl()).placeholder(R.drawable.iv_profie_cus).centerCrop().into((CircleImageView) receivedViewHolder.binding.secondaryView);
                View root = holder2.itemView;
                // A new click handler is set on every bind, replacing the one left from the
                // holder's previous message.
                root.setOnClickListener(new ClickHandler(this, 18));
                return;
            }
            // A holder of any other type leaves the row unchanged.
            if (!(holder2 instanceof MessageViewHolder.SentViewHolder)) {
                return;
            }
            MessageViewHolder.SentViewHolder sentViewHolder = (MessageViewHolder.SentViewHolder) holder2;
            DetailSectionBinding sentBinding = sentViewHolder.binding;
            String message = chatMessage.getMessage();
            TextView messageView = sentBinding.productDetailValue;
            messageView.setText(message);
            // Same date rule as the received row: formatted text when createdDate is non-empty,
            // GONE otherwise.
            if (chatMessage.getCreatedDate().length() > 0) {
                String formattedDate = ChatState.INSTANCE.formatDate(chatMessage.getCreatedDate(), 1);
                TextView tvSentDateFromSender = (TextView) sentBinding.tvPlusIcon;
                Intrinsics.checkNotNullExpressionValue(tvSentDateFromSender, "sellerBinding.tvSentDateFromSender");
                tvSentDateFromSender.setVisibility(0);
                ((TextView) sentBinding.tvPlusIcon).setText(formattedDate);
            } else {
                TextView tvSentDateFromSender2 = (TextView) sentBinding.tvPlusIcon;
                Intrinsics.checkNotNullExpressionValue(tvSentDateFromSender2, "sellerBinding.tvSentDateFromSender");
                tvSentDateFromSender2.setVisibility(8);
            }
            TextView tvTypeFromSender = (TextView) sentBinding.tvPkgQty;
            Intrinsics.checkNotNullExpressionValue(tvTypeFromSender, "sellerBinding.tvTypeFromSender");
            // Label and dot again follow whether the order message type is non-empty.
            tvTypeFromSender.setVisibility(chatMessage.getOrderMessageType().length() > 0 ? 0 : 8);
            ImageView ivDotName2 = (ImageView) sentBinding.image;
            Intrinsics.checkNotNullExpressionValue(ivDotName2, "sellerBinding.ivDotName");
            ivDotName2.setVisibility(chatMessage.getOrderMessageType().length() > 0 ? 0 : 8);
            ((TextView) sentBinding.tvPkgQty).setText(chatMessage.getOrderMessageType());
            // When ChatState.showSenderName is false, every sent row is labelled "You" instead of
            // the sender's name. The flag is read at bind time, so changing it only affects rows
            // bound afterwards.
            String senderName = ChatState.showSenderName ? chatMessage.getSenderName() : "You";
            TextView textView = sentBinding.quantityTV;
            textView.setText(senderName);
            View root2 = holder2.itemView;
            // As with received rows, the click handler is rebuilt on every bind.
            root2.setOnClickListener(new ClickHandler3(this, 19));
        }
    }

    @Override
    public final MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout for viewType without attaching it, since RecyclerView attaches the
        // row itself. Each required child is then looked up in a fixed order, and missingId is
        // advanced just before each lookup. If a child is absent, the NullPointerException names
        // the first missing ID. For example, if iv_dot_name exists but ivReceiverProfile does not,
        // missingId already holds ivReceiverProfile when the throw happens.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Starts at the first ID checked, which both layouts look up first.
        int missingId = R.id.iv_dot_name;
        if (viewType == R.layout.item_receive_layout) {
            View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_layout, parent, false);
            ImageView ivDotName = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_dot_name);
            if (ivDotName != null) {
                missingId = R.id.ivReceiverProfile;
                CircleImageView ivReceiverProfile = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.ivReceiverProfile);
                if (ivReceiverProfile != null) {
                    missingId = R.id.tvFromReceiverMessage;
                    TextView tvFromReceiverMessage = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFromReceiverMessage);
                    if (tvFromReceiverMessage != null) {
                        missingId = R.id.tvReceiverName;
                        TextView tvReceiverName = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvReceiverName);
                        if (tvReceiverName != null) {
                            missingId = R.id.tvSentDateFromReceiver;
                            TextView tvSentDateFromReceiver = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSentDateFromReceiver);
                            if (tvSentDateFromReceiver != null) {
                                missingId = R.id.tvTypeFromReceiver;
                                TextView tvTypeFromReceiver = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTypeFromReceiver);
                                if (tvTypeFromReceiver != null) {
                                    // The inflated root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    AddressRowBinding receiveBinding = new AddressRowBinding(constraintLayout, ivDotName, ivReceiverProfile, tvFromReceiverMessage, tvReceiverName, tvSentDateFromReceiver, tvTypeFromReceiver, 6);
                                    return new MessageViewHolder.ReceivedViewHolder(receiveBinding);
                                }
                            }
                        }
                    }
                }
            }
            String str = "Missing required view with ID: ";
            throw new NullPointerException(str.concat(inflate.getResources().getResourceName(missingId)));
        }
        // Any viewType other than the two layout IDs is rejected. getItemViewType only ever
        // returns those two.
        if (viewType != R.layout.item_sent_layout) {
            throw new IllegalArgumentException("Invalid viewType Provider");
        }
        View inflate2 = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sent_layout, parent, false);
        ImageView ivDotName2 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_dot_name);
        if (ivDotName2 != null) {
            missingId = R.id.ivSellerProfile;
            CircleImageView ivSellerProfile = (CircleImageView) ViewBindings.findChildViewById(inflate2, R.id.ivSellerProfile);
            if (ivSellerProfile != null) {
                missingId = R.id.tvFromSenderMessage;
                TextView tvFromSenderMessage = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvFromSenderMessage);
                if (tvFromSenderMessage != null) {
                    missingId = R.id.tvSenderName;
                    TextView tvSenderName = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvSenderName);
                    if (tvSenderName != null) {
                        missingId = R.id.tvSentDateFromSender;
                        TextView tvSentDateFromSender3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvSentDateFromSender);
                        if (tvSentDateFromSender3 != null) {
                            missingId = R.id.tvTypeFromSender;
                            TextView tvTypeFromSender = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvTypeFromSender);
                            if (tvTypeFromSender != null) {
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                                DetailSectionBinding sentBinding = new DetailSectionBinding(constraintLayout2, ivDotName2, ivSellerProfile, tvFromSenderMessage, tvSenderName, tvSentDateFromSender3, tvTypeFromSender, 3);
                                return new MessageViewHolder.SentViewHolder(sentBinding);
                            }
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        // Same reporting as for the receive layout: the message names the ID that was being looked
        // up when the chain stopped.
        throw new NullPointerException(str.concat(inflate2.getResources().getResourceName(missingId)));
    }

    /**
     * Rows count as the same message when their ids match. Contents count as unchanged when the
     * two objects are equal, so any difference that equality detects redraws the row.
     */
    public static final class ChatMessageDiffCallback extends DiffUtil.ItemCallback<ZalsaVio.ChatMessage> {
        public static final ChatMessageDiffCallback INSTANCE = new ChatMessageDiffCallback();

        @Override
        public final boolean areContentsTheSame(ZalsaVio.ChatMessage oldItem, ZalsaVio.ChatMessage newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(ZalsaVio.ChatMessage oldItem, ZalsaVio.ChatMessage newItem) {
            return oldItem.getId() == newItem.getId();
        }
    }
}
