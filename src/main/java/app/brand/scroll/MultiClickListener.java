package app.brand.scroll;

import android.view.View;

import com.jalroza.centrailized.model.response.TagData;

import app.search.TagAdapter;

/**
 * The search screens' cases of the first-commit lambda group app.brand.scroll.MultiClickListener,
 * which waits whole in src/pending/java (its other cases belong to screens not joined yet; a kind
 * without a case here does nothing): 11, a tag chip of the intro search. The bodies are the first
 * commit's, with library names pointed at the real classes.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object extra;
    public final Object payload;

    public MultiClickListener(Object holderObj, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.holder = holderObj;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 11: {
                TagAdapter tagAdapter = (TagAdapter)this.holder;
                TagAdapter.TagViewHolder tagViewHolder = (TagAdapter.TagViewHolder)this.extra;
                TagData tagData = (TagData)this.payload;
                int n = TagAdapter.TagViewHolder.DEFAULT_TYPE;
                TagAdapter.TagSelectionListener tagClickListener = tagAdapter.listener;
                int n18 = tagViewHolder.getAdapterPosition();
                int n19 = tagData.getId();
                String string = tagData.getName();
                // Passes the holder value, the tag id and the tag name.
                tagClickListener.onTagSelected(n18, n19, string);
                return;
            }
        }
    }
}
