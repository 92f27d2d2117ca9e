/*
 * Shows one FAQ question row: the question, an answer shown only while the item is selected, and a
 * red or white question icon that follows the same state. The constructor attaches one click
 * handler for the holder's lifetime, and bind stores the item in the base field before it updates
 * the views.
 */
package faq;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.faq.adapter.FaqQuestionAdapter.OnQuestionClickListener;
import app.ui.binding.FaqQuestionBinding;
import app.ui.handlers.ClickHandler2;

import com.jalroza.centrailized.model.response.FAQQuestionVO;
import com.jalroza.futuremall.R;

public final class FaqQuestionViewHolder extends BaseViewHolder<FAQQuestionVO> {
    public static final int viewType = 0;
    public final FaqQuestionBinding binding;
    public final OnQuestionClickListener listener;

    public FaqQuestionViewHolder(FaqQuestionBinding binding, OnQuestionClickListener delegate) {
        super((RelativeLayout) binding.rootGroup);
        this.binding = binding;
        this.listener = delegate;
        // Set once here rather than in bind, so the same handler object serves every item this
        // holder is later bound to; it is given the holder and the number 10.
        this.itemView.setOnClickListener(new ClickHandler2(this, 10));
    }

    @Override
    public void bind(final FAQQuestionVO data) {
        // Storing the item first keeps the holder's item field in step with the data shown.
        super.item = data;
        TextView textView = (TextView) this.binding.label;
        textView.setText(data.getQuestion());
        textView = this.binding.description;
        textView.setText(data.getAnswer());
        ImageView image;
        // Selected rows show the answer and the red icon; unselected rows set the answer to GONE,
        // which also removes its space from the layout, and show the white icon.
        if (data.isSelected()) {
            this.binding.description.setVisibility(View.VISIBLE);
            image = (ImageView) this.binding.image;
            Context context = this.itemView.getContext();
            image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_asset_faq_question_red));
        } else {
            this.binding.description.setVisibility(View.GONE);
            image = (ImageView) this.binding.image;
            Context context = this.itemView.getContext();
            image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_asset_faq_question_white));
        }
    }
}
