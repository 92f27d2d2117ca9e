/*
 * Creates the title rows of the FAQ list. The row layout is inflated and its tvFaqBtn view is
 * found; both go into a RelativeHolderBinding, which is handed with the constructor's listener to
 * a FaqTitleViewHolder.
 */
package app.faq.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RelativeHolderBinding;

import com.jalroza.centrailized.model.response.FAQTitleVO;
import com.jalroza.futuremall.R;

import faq.FaqTitleViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FaqTitleAdapter extends FaqAdapter {

    public OnTitleClickListener listener;

    public FaqTitleAdapter(OnTitleClickListener delegate) {
        super();

        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.listener = delegate;
    }

    // Inflates the title row and creates its holder
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false so that RecyclerView can attach the row itself, while the parent
        // still supplies the layout params.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_in_faq_item, parent, false);
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException
        // before any child lookup.
        RelativeLayout rootLayout = (RelativeLayout) view;
        int viewId = R.id.tvFaqBtn;
        TextView tvBtn = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (tvBtn != null) {
            // The root layout fills two constructor slots of the binding.
            RelativeHolderBinding varRowBinding = new RelativeHolderBinding(rootLayout, rootLayout, tvBtn, 5);
            OnTitleClickListener listener = this.listener;
            return new FaqTitleViewHolder(varRowBinding, listener);
        } else {
            // Reached only when tvFaqBtn is absent from the inflated layout; the message gives
            // that id's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    }

    public interface OnTitleClickListener {
        void onTitleClick(FAQTitleVO item);
    }
}
