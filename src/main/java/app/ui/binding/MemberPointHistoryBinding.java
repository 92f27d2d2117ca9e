package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_member_point_history, the point history (MemberPointHistoryFragment), which the
 * first commit uses but does not have. The fragment looks the views up itself and passes them in.
 */
public final class MemberPointHistoryBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView imgBack;
    @NonNull public final LinearLayout loadingLayout;
    @NonNull public final LinearLayout lyMp;
    @NonNull public final TextView pointTitle;
    @NonNull public final RecyclerView rvPointHistoryList;
    @NonNull public final TabLayout tabLayout;

    public MemberPointHistoryBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgBack,
            @NonNull LinearLayout loadingLayout, @NonNull LinearLayout lyMp, @NonNull TextView pointTitle,
            @NonNull RecyclerView rvPointHistoryList, @NonNull TabLayout tabLayout) {
        this.root = root;
        this.imgBack = imgBack;
        this.loadingLayout = loadingLayout;
        this.lyMp = lyMp;
        this.pointTitle = pointTitle;
        this.rvPointHistoryList = rvPointHistoryList;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
