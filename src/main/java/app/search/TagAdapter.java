/*
 * Shows tags as chips in a RecyclerView. onCreateViewHolder inflates a row whose single required
 * view is a Chip and wraps it in a SimpleItemBinding. onBindViewHolder sets the trimmed tag name,
 * resets the chip's icon, text colour and background, and attaches a MultiClickListener carrying
 * this adapter, the holder and the tag. The TagSelectionListener is stored for the tag-selected
 * callback.
 */
package app.search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.futuremall.R;

import app.brand.scroll.MultiClickListener;
import app.ui.binding.SimpleItemBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    public final TagSelectionListener listener;
    /**
     * The caller's list itself, read by position on every bind.
     */
    public final ArrayList<TagData> tags;

    public interface TagSelectionListener {
        void onTagSelected(int i, int i2, String str);
    }

    /**
     * Stores both arguments without null checks, so a null list surfaces as a NullPointerException
     * at the first getItemCount.
     */
    public TagAdapter(ArrayList<TagData> arrayList, TagSelectionListener tagSelectionListener) {
        this.tags = arrayList;
        this.listener = tagSelectionListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.tags.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(TagViewHolder tagViewHolder, int i) {
        Object item = this.tags.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "tagList[position]");
        // The name is trimmed before display, so "  Shoes " shows as "Shoes".
        TagData tagData = (TagData) item;
        // This context resolves the colour resources. The icon, text colour and background are set
        // on every bind, so a recycled chip never keeps the styling of an earlier tag.
        Context context = tagViewHolder.itemView.getContext();
        ((Chip) tagViewHolder.binding.childView).setText(kotlin.text.StringsKt.trim((CharSequence) tagData.getName()).toString());
        ((Chip) tagViewHolder.binding.childView).setChipIconVisible(false);
        ((Chip) tagViewHolder.binding.childView).setTextColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.colorBlack)));
        ((Chip) tagViewHolder.binding.childView).setChipBackgroundColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.itemBackgroundGrey)));
        View chipView = tagViewHolder.binding.childView;
        // Replaced on each bind, so a tap carries the tag currently shown.
        chipView.setOnClickListener(new MultiClickListener(this, tagViewHolder, tagData, 11));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TagViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_custom_tag_item_view, viewGroup, false);
        Chip chip = (Chip) ViewBindings.findChildViewById(inflate, R.id.chipView);
        if (chip != null) {
            // The root of row_custom_tag_item_view must be a ConstraintLayout for this cast to
            // succeed.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            SimpleItemBinding simpleItemBinding = new SimpleItemBinding(constraintLayout, chip, 3);
            return new TagViewHolder(simpleItemBinding);
        }
        // chipView is the only required view, so the message always names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.chipView)));
    }

    public final class TagViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final SimpleItemBinding binding;

        public TagViewHolder(SimpleItemBinding simpleItemBinding) {
            super(simpleItemBinding.getConstraintLayout());
            this.binding = simpleItemBinding;
        }
    }
}
