/*
 * Shows a list of policies in a RecyclerView, one row per Policy. onCreateViewHolder inflates
 * rules_and_regulation_item_view and wraps its two text views in a binding. onBindViewHolder hands
 * the policy at each position to PolicyViewHolder.bind, which writes the title and an
 * HTML-rendered description into that binding.
 */
package app.ui.handlers;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RelativeHolderBinding;
import com.jalroza.centrailized.model.response.Policy;
import com.jalroza.futuremall.R;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy, so the row count and contents follow that list.
     */
    public final List<Policy> policies;

    public static final class PolicyViewHolder extends RecyclerView.ViewHolder {
        public final RelativeHolderBinding binding;

        public PolicyViewHolder(RelativeHolderBinding relativeHolderBinding) {
            super(relativeHolderBinding.getConstraintLayout());
            this.binding = relativeHolderBinding;
        }

        /**
         * Writes the title into the binding's secondChild and the description into its firstChild.
         */
        public final void bind(Policy policy) {
            Intrinsics.checkNotNullParameter(policy, "p");
            ((TextView) this.binding.secondChild).setText(policy.getTitle());
            int sdkInt = Build.VERSION.SDK_INT;
            String description = policy.getDescription();
            // The two-argument Html.fromHtml exists from API 24, and flag 0 is
            // FROM_HTML_MODE_LEGACY. Older devices take the one-argument form, so both branches
            // parse the same way.
            Spanned fromHtml = sdkInt >= 24 ? Html.fromHtml(description, 0) : Html.fromHtml(description);
            // The first parse turns escaped markup into plain text, for example
            // "&lt;b&gt;Hi&lt;/b&gt;" into "<b>Hi</b>". The second parse then renders that text as
            // bold "Hi". A description with unescaped tags loses them in the first pass.
            String plainDescription = fromHtml.toString();
            Spanned formattedDescription = sdkInt >= 24 ? Html.fromHtml(plainDescription, 0) : Html.fromHtml(plainDescription);
            ((TextView) this.binding.firstChild).setText(formattedDescription);
        }
    }

    public PolicyAdapter(List<Policy> list) {
        this.policies = list;
    }

    @Override
    public final int getItemCount() {
        return this.policies.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns a PolicyViewHolder. A position
     * outside the list makes get throw IndexOutOfBoundsException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PolicyViewHolder) holder).bind(this.policies.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches each row itself.
        View itemView = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rules_and_regulation_item_view, viewGroup, false);
        int missingId;
        // tvRuleDesc is looked up before tvRuleNum, so when both are absent the error names
        // tvRuleDesc.
        TextView ruleDescView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvRuleDesc);
        if (ruleDescView != null) {
            TextView ruleNumView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvRuleNum);
            if (ruleNumView != null) {
                return new PolicyViewHolder(new RelativeHolderBinding((ConstraintLayout) itemView, ruleDescView, ruleNumView, 4));
            }
            missingId = R.id.tvRuleNum;
        } else {
            missingId = R.id.tvRuleDesc;
        }
        // A layout lacking either view fails at holder creation with a NullPointerException whose
        // message gives the resource name of the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
