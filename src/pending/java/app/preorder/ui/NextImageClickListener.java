/*
 * Steps a shared slip position forward by one on each tap of the next button, then loads the slip
 * image at that position into the photo view with Glide. The position lives in the counter passed
 * in, so any other holder of the same counter sees the step. At the final slip the position stays
 * put and the next button is hidden.
 */
package app.preorder.ui;

import android.view.View;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import g3.b_2;
import refs.MutableCounter;

public final class NextImageClickListener implements View.OnClickListener {
    /**
     * Current slip index, read and written back on every click.
     */
    public final MutableCounter $pos;
    public final PaymentSlipAdapter this$0;
    public final PaymentSlipAdapter.PaymentSlipViewHolder this$1;
    public final PhotoView $photoView;
    public final ImageButton $nextImageBtn;
    public final ImageButton $preImageBtn;

    public NextImageClickListener(MutableCounter pos, PaymentSlipAdapter adapter, ImageButton nextImageBtn, ImageButton preImageBtn, PaymentSlipAdapter.PaymentSlipViewHolder holder, PhotoView photoView) {
        this.$pos = pos;
        this.this$0 = adapter;
        this.$nextImageBtn = nextImageBtn;
        this.$preImageBtn = preImageBtn;
        this.this$1 = holder;
        this.$photoView = photoView;
    }

    @Override
    public final void onClick(View view) {
        int i;
        MutableCounter pos = this.$pos;
        PaymentSlipAdapter adapter = this.this$0;
        View nextImageBtn = this.$nextImageBtn;
        View preImageBtn = this.$preImageBtn;
        PaymentSlipAdapter.PaymentSlipViewHolder holder = this.this$1;
        PhotoView photoView = this.$photoView;
        b_2.i(pos, "$pos");
        b_2.i(adapter, "this$0");
        b_2.i(holder, "this$1");
        // Example: with three slips and value 1, the check is 2 >= 3, which fails, so the value
        // becomes 2. The next click sees 3 >= 3, hides the next button and keeps 2. With an empty
        // list the get below is asked for index 0 of nothing and throws.
        if (pos.value + 1 >= adapter.slips.size()) {
            // At the last slip the position stays and the next button hides
            nextImageBtn.setVisibility(8);
            preImageBtn.setVisibility(0);
            i = pos.value;
        } else {
            nextImageBtn.setVisibility(0);
            preImageBtn.setVisibility(0);
            i = pos.value + 1;
        }
        pos.value = i;
        // Reads the index after it is written back, so the image shown matches the updated
        // position.
        Glide.with(holder.itemView).load(adapter.slips.get(pos.value).getApprovedImgUrl()).into(photoView);
    }
}
