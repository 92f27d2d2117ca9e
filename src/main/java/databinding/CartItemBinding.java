package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The reward's card in the reward cart (RewardCartBinding's cartItemLy, looked up there): the
 * photo, name, weight, variation, the offer's end date and the reward's points.
 */
public final class CartItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView productImage;
    public final LinearLayout llWeightCart;
    public final TextView pointsText;
    public final TextView tvAttribute;
    public final TextView priceText;
    public final TextView productName;
    public final TextView weightText;

    public CartItemBinding(RelativeLayout root, ImageView productImage, LinearLayout llWeightCart, TextView pointsText,
            TextView tvAttribute, TextView priceText, TextView productName, TextView weightText) {
        this.root = root;
        this.productImage = productImage;
        this.llWeightCart = llWeightCart;
        this.pointsText = pointsText;
        this.tvAttribute = tvAttribute;
        this.priceText = priceText;
        this.productName = productName;
        this.weightText = weightText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
