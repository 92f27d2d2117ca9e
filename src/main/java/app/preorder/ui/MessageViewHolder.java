/*
 * Holder types for the chat list. Each subclass keeps its own typed binding, so ChatMessageAdapter
 * can tell received rows from sent rows with instanceof and reach their views. The shared base
 * class gives the binding's root view to RecyclerView.
 */
package app.preorder.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.AddressRowBinding;
import app.ui.binding.DetailSectionBinding;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {

    public static final class ReceivedViewHolder extends MessageViewHolder {
        public final AddressRowBinding binding;

        public ReceivedViewHolder(AddressRowBinding binding) {
            super((ViewBinding) binding);
            this.binding = binding;
        }
    }

    public static final class SentViewHolder extends MessageViewHolder {
        public final DetailSectionBinding binding;

        public SentViewHolder(DetailSectionBinding binding) {
            super((ViewBinding) binding);
            this.binding = binding;
        }
    }

    public MessageViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
    }
}
