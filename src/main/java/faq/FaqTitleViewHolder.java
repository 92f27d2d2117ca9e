/*
 * Shows one FAQ title row whose name text, background and text colour switch between an active and
 * an inactive style according to the item's selected state. The constructor attaches one click
 * handler for the holder's lifetime, and bind stores the item in the base field before styling the
 * row.
 */
package faq;

import android.content.Context;
import android.widget.TextView;

import app.faq.adapter.FaqTitleAdapter;
import app.ui.binding.RelativeHolderBinding;
import app.ui.handlers.ClickHandler3;

import com.jalroza.centrailized.model.response.FAQTitleVO;
import com.jalroza.futuremall.R;

public final class FaqTitleViewHolder extends BaseViewHolder<FAQTitleVO> {
    public static final int viewType = 0;
    public final RelativeHolderBinding binding;
    public final FaqTitleAdapter.OnTitleClickListener listener;

    @Override
    public void bind(final FAQTitleVO data) {
        super.item = data;
        final TextView nameText = (TextView) this.binding.secondChild;
        String name = data.getName();
        // A missing name is shown as empty text.
        if (name == null) {
            name = "";
        }

        nameText.setText(name);
        TextView textView;
        Context context;
        // Selected titles get the active background with white text, others the non-active
        // background with the default text colour; each branch sets both, so a recycled row never
        // keeps the other style.
        if (data.isSelected()) {
            context = this.itemView.getContext();
            this.itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_faq_title_active));
            textView = (TextView) this.binding.secondChild;
            context = this.itemView.getContext();
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
        } else {
            context = this.itemView.getContext();
            this.itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_faq_title_non_active));
            textView = (TextView) this.binding.secondChild;
            context = this.itemView.getContext();
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.default_text_color));
        }

    }

    public FaqTitleViewHolder(final RelativeHolderBinding binding, FaqTitleAdapter.OnTitleClickListener delegate) {
        super(binding.getRelativeLayout());
        this.binding = binding;
        this.listener = delegate;
        // Set once in the constructor, so one handler serves every item this holder is bound to;
        // it is given the holder and the number 17.
        this.itemView.setOnClickListener(new ClickHandler3(this, 17));
    }


}
