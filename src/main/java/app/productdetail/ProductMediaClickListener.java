package app.productdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.model.response.ProductClip;
import com.jalroza.centrailized.ui.productdetail.VideoPlayerActivity;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

/**
 * A tap on the product page's media: kind 13 a clip (ClickDispatcher 13 of app.brand.scroll,
 * moved here), kind 14 a size chart (DispatchClickListener 14, moved here).
 */
public final class ProductMediaClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ProductMediaClickListener(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 13) {
            ProductClip clip = (ProductClip) target;
            Context context = (Context) payload;
            // A null or empty clip path does nothing, so the player never gets a blank URL.
            if (!(clip.getClipPath() == null || clip.getClipPath().length() == 0)) {
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                intent.putExtra("url", clip.getClipPath());
                context.startActivity(intent);
            }
            return;
        }
        SizeChartAdapter.SizeChartViewHolder holder = (SizeChartAdapter.SizeChartViewHolder) target;
        SizeChartAdapter adapter = (SizeChartAdapter) payload;
        Intent intent = new Intent().setClassName(holder.context, "com.jalroza.centrailized.ui.productdetail.ProductImageListActivity");
        // putStringArrayListExtra accepts only ArrayList<String>, so the list is copied.
        intent.putStringArrayListExtra("productImgList", new ArrayList<>(adapter.imageUrls));
        holder.context.startActivity(intent);
        // The holder's context must be an Activity; the transition applies to that launch.
        ((Activity) holder.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
