/*
 * Carries one point history row's views, as passed in by the caller, so the row can be filled
 * without further lookups. It holds a card root, a round profile image from the CircleImageView
 * library, and fourteen TextViews, all stored without checks.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of point_histroy_item_view, one row of the point history (PointHistoryAdapter), which the
 * first commit uses but does not have. The adapter looks the views up itself and passes them in.
 */
public final class PointHistroyItemViewBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as MaterialCardView, so card styling such as stroke or elevation
     * can be set without a cast.
     */
    @NonNull public final MaterialCardView root;
    /**
     * Declared as CircleImageView, so the library's border setters are reachable directly.
     */
    @NonNull public final CircleImageView ivProfile;
    @NonNull public final TextView tvCustomNote;
    @NonNull public final TextView tvCustomNoteDes;
    @NonNull public final TextView tvCustomOrder;
    @NonNull public final TextView tvCustomOrderId;
    @NonNull public final TextView tvCustomOrderTemp;
    @NonNull public final TextView tvCustomTemp;
    @NonNull public final TextView tvEarnDate;
    @NonNull public final TextView tvEarnPoint;
    @NonNull public final TextView tvItem;
    @NonNull public final TextView tvMember;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvOrderNo;
    @NonNull public final TextView tvPrice;
    @NonNull public final TextView tvTag;

    /**
     * After the card and the image come the fourteen TextViews in alphabetical order of their
     * names. Since all share one type, any two can be swapped without a compile error, so each
     * argument has to be matched to its name.
     */
    public PointHistroyItemViewBinding(@NonNull MaterialCardView root, @NonNull CircleImageView ivProfile,
            @NonNull TextView tvCustomNote, @NonNull TextView tvCustomNoteDes, @NonNull TextView tvCustomOrder, @NonNull TextView tvCustomOrderId, @NonNull TextView tvCustomOrderTemp, @NonNull TextView tvCustomTemp, @NonNull TextView tvEarnDate, @NonNull TextView tvEarnPoint, @NonNull TextView tvItem, @NonNull TextView tvMember, @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvPrice, @NonNull TextView tvTag) {
        this.root = root;
        this.ivProfile = ivProfile;
        this.tvCustomNote = tvCustomNote;
        this.tvCustomNoteDes = tvCustomNoteDes;
        this.tvCustomOrder = tvCustomOrder;
        this.tvCustomOrderId = tvCustomOrderId;
        this.tvCustomOrderTemp = tvCustomOrderTemp;
        this.tvCustomTemp = tvCustomTemp;
        this.tvEarnDate = tvEarnDate;
        this.tvEarnPoint = tvEarnPoint;
        this.tvItem = tvItem;
        this.tvMember = tvMember;
        this.tvName = tvName;
        this.tvOrderNo = tvOrderNo;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }
}
