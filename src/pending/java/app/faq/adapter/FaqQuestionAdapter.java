package app.faq.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.fragment.app.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VariantRowBinding;

import com.jalroza.centrailized.model.response.FAQQuestionVO;
import com.jalroza.futuremall.R;

import faq.FaqQuestionViewHolder;
import g3.b_2;

/**
 * Adapter for FAQ question rows. Each holder gets the listener as it is when that holder is
 * created.
 */
public final class FaqQuestionAdapter extends FaqAdapter {

    public OnQuestionClickListener listener;

    public FaqQuestionAdapter(OnQuestionClickListener delegate) {
        super();

        b_2.i(delegate, "delegate");
        this.listener = delegate;
    }

    // Inflates the question row and creates its holder
    @Override
    public final RecyclerView.b0 j(ViewGroup parent, int viewType) {
        b_2.i(parent, "parent");

        View view = b1_2.a(parent, R.layout.view_holder_in_faq_question, parent, false);
        // viewId is updated before each lookup, so the exception names the first view missing from
        // the layout.
        int viewId = R.id.ivIcon;
        ImageView ivIcon = (ImageView) o_2.g(view, viewId);
        if (ivIcon != null) {
            viewId = R.id.tvAnswer;
            TextView tvAnswer = (TextView) o_2.g(view, viewId);
            if (tvAnswer != null) {
                viewId = R.id.tvQuestion;
                TextView tvQuestion = (TextView) o_2.g(view, viewId);
                if (tvQuestion != null) {
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    VariantRowBinding variantRowBinding = new VariantRowBinding(rootLayout, ivIcon, tvAnswer, tvQuestion, 3);
                    // The field is read at creation time, so replacing the listener affects only
                    // holders created afterwards.
                    OnQuestionClickListener listener = this.listener;
                    return new FaqQuestionViewHolder(variantRowBinding, listener);
                }
            }
        }
        // Reached only when ivIcon, tvAnswer or tvQuestion is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public interface OnQuestionClickListener {
        void onQuestionClick(FAQQuestionVO item);
    }
}
