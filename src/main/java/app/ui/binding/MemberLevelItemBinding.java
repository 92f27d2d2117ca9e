/*
 * Wraps a small item layout with two child views, where variant records the layout and decides the
 * container type that getRoot casts to. inflate builds variant 0 from member_level_item_view, and
 * the constructors accept other roots. Two extra fields hold the same views as the main ones under
 * crossed names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalroza.futuremall.R;

public final class MemberLevelItemBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the instance wraps
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View tabSelectedML;

    @NonNull
    public final View tvMemberLevel;

    /** The names the member-point adapters (LevelAdapter, ProductListAdapter) read: tvMemberLevel and tabSelectedML. */
    public final View tabSelectedView;
    /**
     * Both constructors set tabSelectedView from tvMemberLevel and innerView from tabSelectedML,
     * so tabSelectedView is the text view and not tabSelectedML.
     */
    public final View innerView;

    public MemberLevelItemBinding(
        @NonNull ViewGroup rootView,
        @NonNull View tabSelectedML,
        @NonNull View tvMemberLevel,
        int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.tabSelectedML = tabSelectedML;
        this.tvMemberLevel = tvMemberLevel;
        this.tabSelectedView = tvMemberLevel;
        this.innerView = tabSelectedML;
    }

    @NonNull
    public LinearLayout getLinearRoot() {
        // Every branch casts to LinearLayout, so calling this on a variant 1 binding, whose root
        // is a RelativeLayout, throws ClassCastException.
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            case 2:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // Only variant 1 returns a RelativeLayout; variants 0, 2, 3 and unknown values all go
        // through getLinearRoot.
        switch (variant) {
            case 0:
                return getLinearRoot();
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return getLinearRoot();
            default:
                return getLinearRoot();
        }
    }

    /**
     * Variant 3 takes tvMemberLevel before tabSelectedML, the reverse of the general constructor,
     * and both are TextViews here, so a swap compiles.
     */
    public MemberLevelItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvMemberLevel,
        @NonNull TextView tabSelectedML
    ) {
        this.variant = 3;
        this.rootView = rootView;
        this.tvMemberLevel = tvMemberLevel;
        this.tabSelectedML = tabSelectedML;
        this.tabSelectedView = tvMemberLevel;
        this.innerView = tabSelectedML;
    }

    @NonNull
    public static MemberLevelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so the item is not added to parent; parent only supplies layout
        // parameters and may be null. A missing child then throws with id naming it.
        View root = inflater.inflate(R.layout.member_level_item_view, parent, false);
        int id;
        missingId: {
            id = R.id.tabSelectedML;
            View tabSelectedML = ViewBindings.findChildViewById(root, R.id.tabSelectedML);
            if (tabSelectedML == null) {
                break missingId;
            }

            id = R.id.tvMemberLevel;
            TextView tvMemberLevel = (TextView) ViewBindings.findChildViewById(root, R.id.tvMemberLevel);
            if (tvMemberLevel == null) {
                break missingId;
            }

            return new MemberLevelItemBinding((LinearLayout) root, tabSelectedML, tvMemberLevel, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
