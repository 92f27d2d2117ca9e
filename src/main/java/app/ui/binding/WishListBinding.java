/*
 * Binds the wish-list screen's views from its inflated layout. inflate inflates unattached and
 * passes the root to bind. bind looks up the nine views by id in a fixed order and builds the
 * holder only when every one is found. Otherwise it throws a NullPointerException naming the first
 * id absent. The root is cast to LinearLayout, so a layout with a different top view fails at that
 * cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * Binding of fragment_wish_list, the wish list screen (the first commit's WishListObserver names
 * this class OtpMyPetBinding).
 */
public final class WishListBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the root passed to bind, not a view looked up by id.
     */
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvClearWishList;
    public final ImageView ivCart;
    public final TextView tvCartCount;
    public final NestedScrollView nestWishLy;
    public final RecyclerView rvWishList;
    public final LinearLayout noCartLy;
    /**
     * Typed as a plain View, so any widget at this id passes the lookup; callers needing button
     * methods must cast it.
     */
    public final View btnContinueShopping;

    private WishListBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, TextView tvClearWishList,
            ImageView ivCart, TextView tvCartCount, NestedScrollView nestWishLy, RecyclerView rvWishList,
            LinearLayout noCartLy, View btnContinueShopping) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvClearWishList = tvClearWishList;
        this.ivCart = ivCart;
        this.tvCartCount = tvCartCount;
        this.nestWishLy = nestWishLy;
        this.rvWishList = rvWishList;
        this.noCartLy = noCartLy;
        this.btnContinueShopping = btnContinueShopping;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no attach option: the root always comes back unattached, and adding it to parent is
     * left to the caller.
     */
    public static WishListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.fragment_wish_list, parent, false));
    }

    public static WishListBinding bind(View root) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw, with id left
        // at the lookup that failed.
        missingId:
        {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) break missingId;
            id = R.id.tvClearWishList;
            TextView tvClearWishList = ViewBindings.findChildViewById(root, id);
            if (tvClearWishList == null) break missingId;
            id = R.id.ivCart;
            ImageView ivCart = ViewBindings.findChildViewById(root, id);
            if (ivCart == null) break missingId;
            id = R.id.tvCartCount;
            TextView tvCartCount = ViewBindings.findChildViewById(root, id);
            if (tvCartCount == null) break missingId;
            id = R.id.nestWishLy;
            NestedScrollView nestWishLy = ViewBindings.findChildViewById(root, id);
            if (nestWishLy == null) break missingId;
            id = R.id.rvWishList;
            RecyclerView rvWishList = ViewBindings.findChildViewById(root, id);
            if (rvWishList == null) break missingId;
            id = R.id.noCartLy;
            LinearLayout noCartLy = ViewBindings.findChildViewById(root, id);
            if (noCartLy == null) break missingId;
            id = R.id.btnContinueShopping;
            View btnContinueShopping = ViewBindings.findChildViewById(root, id);
            if (btnContinueShopping == null) break missingId;
            // All nine views were found, so only the root's cast can still fail here, with
            // ClassCastException.
            return new WishListBinding((LinearLayout) root, ivBack, tvTitle, tvClearWishList, ivCart, tvCartCount,
                    nestWishLy, rvWishList, noCartLy, btnContinueShopping);
        }
        // Example: if rvWishList is absent, the seventh lookup breaks out, id is R.id.rvWishList,
        // and its resource name ends the message; noCartLy and btnContinueShopping are not
        // checked.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
