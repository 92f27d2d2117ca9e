/*
 * Binds a list of product clips to thumbnail rows in a RecyclerView. onCreateViewHolder inflates
 * the row layout and wraps its two required image views in a MemberLevelItemBinding.
 * onBindViewHolder then chooses the image for the clip at that position and attaches a click
 * listener built from the clip and the row's context. The list passed to the constructor is held
 * as given, and its size is the item count.
 */
package app.productdetail;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;
import app.ui.binding.MemberLevelItemBinding;
import com.jalroza.centrailized.model.response.ProductClip;
import com.jalroza.futuremall.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProductClipAdapter extends RecyclerView.Adapter {
    /**
     * Holds the binding so bind calls reach the row's image view without repeated lookups; the
     * root is cast to RelativeLayout, matching the cast made when the row is inflated.
     */
    public static final class ProductClipViewHolder extends RecyclerView.ViewHolder {
        public final MemberLevelItemBinding binding;

        public ProductClipViewHolder(MemberLevelItemBinding memberLevelItemBinding) {
            super((RelativeLayout) memberLevelItemBinding.rootView);
            this.binding = memberLevelItemBinding;
        }
    }

    public final List<ProductClip> clipList2;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductClipViewHolder productClipViewHolder = (ProductClipViewHolder) viewHolder;
        ProductClip clip = this.clipList2.get(position);
        Intrinsics.checkNotNullParameter(clip, "clip");
        Context context = productClipViewHolder.itemView.getContext();
        // Paths containing the aws prefix get the bundled app icon instead of a fetched thumbnail;
        // every other path is treated as a video link.
        if (StringsKt.contains(clip.getClipPath(), "https://aws", false)) {
            ((ImageView) productClipViewHolder.binding.tvMemberLevel).setImageResource(R.drawable.ic_app_icon_home);
        } else {
            String thumbnail = clip.getClipPath();
            ImageView thumbView = (ImageView) productClipViewHolder.binding.tvMemberLevel;
            Intrinsics.checkNotNullExpressionValue(thumbView, "binding.tvMemberLevel");
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Null or blank paths skip loading entirely, so a recycled row keeps whatever image it
            // showed before.
            if (!(thumbnail == null || StringsKt.isBlank(thumbnail))) {
                StringBuilder sbuilder = new StringBuilder();
                sbuilder.append("https://img.youtube.com/vi/");
                String youTubeUrl = thumbnail.toString();
                Intrinsics.checkNotNullParameter(youTubeUrl, "youTubeUrl");
                // The lookbehind matches text after youtu.be/, watch?v=, /videos/ or embed/ and
                // takes characters up to the first #, & or ?. For example, a path ending in
                // watch?v=abc123&t=5 gives the id abc123, so the request ends in vi/abc123/0.jpg.
                Pattern pattern = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                Matcher matcher = pattern.matcher(youTubeUrl);
                Intrinsics.checkNotNullExpressionValue(matcher, "compiledPattern.matcher(youTubeUrl)");
                // With no match the id stays "error", so the request asks for an error/0.jpg
                // image; if that load fails, Glide shows ic_preview_broken.
                String id = "error";
                if (matcher.find()) {
                    id = matcher.group();
                }
                sbuilder.append(id);
                sbuilder.append("/0.jpg");
                Glide.with(context).load(sbuilder.toString()).error(R.drawable.ic_preview_broken).into(thumbView);
            }
        }
        productClipViewHolder.itemView.setOnClickListener(new ProductMediaClickListener(clip, context, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View ivh_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_product_clip_item_view, viewGroup, false);
        // The id variable tracks which lookup is running, so a missing child view is named in the
        // exception; for example, a missing ivThumbnailPClip gives a message ending in its
        // resource name.
        int id = R.id.ivPreview;
        ImageView previewImg = (ImageView) ViewBindings.findChildViewById(ivh_view, R.id.ivPreview);
        if (previewImg != null) {
            id = R.id.ivThumbnailPClip;
            ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(ivh_view, R.id.ivThumbnailPClip);
            if (ivThumbnail != null) {
                RelativeLayout relativeLayout = (RelativeLayout) ivh_view;
                MemberLevelItemBinding iVhBinding = new MemberLevelItemBinding(relativeLayout, previewImg, ivThumbnail, 1);
                return new ProductClipViewHolder(iVhBinding);
            }
        }
        String missingId = "Missing required view with ID: ".concat(ivh_view.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    /**
     * The list is kept by reference, so later changes to it reach the screen only after the
     * adapter is notified.
     */
    public ProductClipAdapter(List<ProductClip> clipList) {
        super();
        Intrinsics.checkNotNullParameter(clipList, "clipList");
        this.clipList2 = clipList;
    }

    @Override
    public final int getItemCount() {
        return this.clipList2.size();
    }
}
