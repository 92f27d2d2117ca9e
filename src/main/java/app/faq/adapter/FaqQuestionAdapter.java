/*
 * Builds the question rows of the FAQ list. Each new row is inflated from its layout, its three
 * child views are found and wrapped in a FaqQuestionBinding, and a FaqQuestionViewHolder gets that
 * binding plus the listener given to the constructor. FaqAdapter holds the items and binds them,
 * so this class only creates holders.
 */
package app.faq.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FaqQuestionBinding;

import com.jalroza.centrailized.model.response.FAQQuestionVO;
import com.jalroza.futuremall.R;

import faq.FaqQuestionViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FaqQuestionAdapter extends FaqAdapter {

    public OnQuestionClickListener listener;

    public FaqQuestionAdapter(OnQuestionClickListener delegate) {
        super();

        // A null delegate fails here, at construction, rather than later when a row is clicked.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.listener = delegate;
    }

    // Inflates the question row and creates its holder
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are generated from it.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_in_faq_question, parent, false);
        // viewId always holds the id looked up last, so the exception below names the first view
        // that is missing; for example, a missing tvAnswer gives a message ending in tvAnswer's
        // resource name.
        int viewId = R.id.ivIcon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (ivIcon != null) {
            viewId = R.id.tvAnswer;
            TextView tvAnswer = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvAnswer != null) {
                viewId = R.id.tvQuestion;
                TextView tvQuestion = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (tvQuestion != null) {
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    FaqQuestionBinding variantRowBinding = new FaqQuestionBinding(rootLayout, ivIcon, tvAnswer, tvQuestion, 3);
                    // The holder keeps the listener as it is at creation, so assigning the public
                    // field later only reaches holders made after that.
                    OnQuestionClickListener listener = this.listener;
                    return new FaqQuestionViewHolder(variantRowBinding, listener);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public interface OnQuestionClickListener {
        void onQuestionClick(FAQQuestionVO item);
    }
}
