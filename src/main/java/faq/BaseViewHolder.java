/*
 * Base row holder that stores its bound item and leaves binding to subclasses.
 */
package faq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<W> extends RecyclerView.ViewHolder {
    public W item;

    abstract public void bind(W item);

    public BaseViewHolder(View view) {
        super(view);
    }
}
