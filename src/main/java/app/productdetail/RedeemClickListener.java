/*
 * Handles a tap on the reward redeem action. When the user is logged in or may redeem, it compares
 * the user's points with the product's cost from the fragment's ViewModel. Too few points reveal
 * the not-enough panel with messages built from the points label; enough points open a
 * confirmation dialog whose text depends on the fragment's language flags. With neither flag set,
 * it opens LoginActivity with the product's id and expiry extras and finishes the current
 * activity. Apart from the two flags, all fragment state is read at click time.
 */
package app.productdetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.brand.scroll.ClickDispatcher;
import app.delivery.DialogActionListener;
import app.delivery.DialogDismissListener;

import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import com.jalroza.futuremall.R;

import databinding.ProductRewardDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemClickListener implements View.OnClickListener {
    /**
     * Both flags are fixed when the listener is built, so a later change in login state is not
     * seen until a new listener is attached.
     */
    public final boolean loggedIn;
    public final boolean canRedeem;
    public final ProductRewardDetailV2Fragment fragment;

    public RedeemClickListener(boolean loggedIn, boolean canRedeem, ProductRewardDetailV2Fragment productRewardDetailV2Fragment) {
        this.loggedIn = loggedIn;
        this.canRedeem = canRedeem;
        this.fragment = productRewardDetailV2Fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean loggedIn = this.loggedIn;
        boolean canRedeem = this.canRedeem;
        ProductRewardDetailV2Fragment productRewardDetailV2Fragment = this.fragment;
        int defaultPosition = ProductRewardDetailV2Fragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(productRewardDetailV2Fragment, "this$0");
        if (loggedIn || canRedeem) {
            // The comparison is strict: with 100 own points and a 150-point product the panel
            // shows, while 150 against 150 goes on to the dialog.
            if (productRewardDetailV2Fragment.getViewModel().p2ProductDetail.getMyOwnPoint() < productRewardDetailV2Fragment.getViewModel().p2ProductDetail.getProductPoint()) {
                ProductRewardDetailBinding productRewardDetailBinding = productRewardDetailV2Fragment.binding;
                if (productRewardDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View notEnoughCoinLayout = productRewardDetailBinding.notEnoughCoinLayout;
                Intrinsics.checkNotNullExpressionValue(notEnoughCoinLayout, "binding.rlRewardProductDetailNotEnoughCoin");
                // 0 is View.VISIBLE; RewardDetailClickListener mode 0 and RewardMediaClickListener
                // mode 1 set the panel back to GONE.
                notEnoughCoinLayout.setVisibility(0);
                ProductRewardDetailBinding productRewardDetailBinding2 = productRewardDetailV2Fragment.binding;
                if (productRewardDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With a points label of "points" this reads "Not enough points!".
                StringBuilder notEnoughMessage = new StringBuilder("Not enough ");
                notEnoughMessage.append(productRewardDetailV2Fragment.pointsLabel);
                notEnoughMessage.append('!');
                productRewardDetailBinding2.notEnoughText.setText(notEnoughMessage.toString());
                ProductRewardDetailBinding productRewardDetailBinding3 = productRewardDetailV2Fragment.binding;
                if (productRewardDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same label feeds the second line, for example "Get more member points to
                // exchange this reward".
                StringBuilder getMoreMessage = new StringBuilder("Get more member ");
                getMoreMessage.append(productRewardDetailV2Fragment.pointsLabel);
                getMoreMessage.append(" to exchange this reward");
                productRewardDetailBinding3.getMoreText.setText(getMoreMessage.toString());
                return;
            }
            // Inflated with no parent, since the AlertDialog supplies the container through
            // setView below.
            View inflate = LayoutInflater.from(productRewardDetailV2Fragment.getContext()).inflate(R.layout.dialog_for_enough_rewardpoint, (ViewGroup) null);
            TextView textView = (TextView) inflate.findViewById(R.id.tvRewardPointLimit);
            TextView textView2 = (TextView) inflate.findViewById(R.id.tvGetReward);
            TextView textView3 = (TextView) inflate.findViewById(R.id.tvCancel);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.dialogClose);
            StringBuilder message;
            // Flags are tried in the order isEnglish, isUnicode, isZawgyi. If none is set, the
            // limit text keeps the layout's own text, but the dialog is still shown.
            if (productRewardDetailV2Fragment.isEnglish) {
                message = new StringBuilder("Redeem this reward item with ");
                // A 500-point product with the label "points" gives "Redeem this reward item with
                // 500 points.".
                message.append(productRewardDetailV2Fragment.getViewModel().p2ProductDetail.getProductPoint());
                message.append(' ');
                message.append(productRewardDetailV2Fragment.pointsLabel);
                message.append('.');
                textView.setText(message.toString());
            } else if (productRewardDetailV2Fragment.isUnicode) {
                // This branch places the same point count and label between fixed literals; its
                // trailing literal differs from the isZawgyi branch.
                message = new StringBuilder("\u101a\u1001\u102f Reward \u1000\u102d\u102f ");
                message.append(productRewardDetailV2Fragment.getViewModel().p2ProductDetail.getProductPoint());
                message.append(' ');
                message.append(productRewardDetailV2Fragment.pointsLabel);
                message.append(" \u1016\u103c\u1004\u103a\u1037 \u101c\u1032\u101c\u103e\u101a\u103a\u1019\u100a\u103a");
                textView.setText(message.toString());
            } else if (productRewardDetailV2Fragment.isZawgyi) {
                message = new StringBuilder("\u101a\u1001\u102f Reward \u1000\u102d\u102f ");
                message.append(productRewardDetailV2Fragment.getViewModel().p2ProductDetail.getProductPoint());
                message.append(' ');
                message.append(productRewardDetailV2Fragment.pointsLabel);
                message.append(" \u103b\u1016\u1004\u1039\u1037 \u101c\u1032\u101c\u103d\u101a\u1039\u1019\u100a\u1039");
                textView.setText(message.toString());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(productRewardDetailV2Fragment.requireContext());
            builder.setView(inflate);
            AlertDialog dialog = builder.create();
            // The current window attributes are copied so that only width and height, given in
            // pixels, change when the set is applied below.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            layoutParams.copyFrom(window != null ? window.getAttributes() : null);
            layoutParams.width = 600;
            layoutParams.height = 400;
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                // 48 is Gravity.TOP, which anchors the dialog to the top of the screen.
                window3.setGravity(48);
            }
            Window window4 = dialog.getWindow();
            if (window4 != null) {
                window4.setAttributes(layoutParams);
            }
            dialog.show();
            textView2.setOnClickListener(new ClickDispatcher(dialog, productRewardDetailV2Fragment, 14));
            textView3.setOnClickListener(new DialogDismissListener(dialog, 2));
            imageView.setOnClickListener(new DialogActionListener(dialog, 3));
            return;
        }
        // Neither flag is set: send the user to the login screen first.
        Intent intent = new Intent(productRewardDetailV2Fragment.requireContext(), LoginActivity.class);
        // The extras carry the fixed "main" value "rpd" plus the ViewModel's expDate and
        // productId; finishing the current activity after starting login removes it from the back
        // stack.
        intent.putExtra("main", "rpd");
        intent.putExtra("expDate", productRewardDetailV2Fragment.getViewModel().expDate);
        intent.putExtra("pID", productRewardDetailV2Fragment.getViewModel().productId);
        productRewardDetailV2Fragment.startActivity(intent);
        productRewardDetailV2Fragment.requireActivity().finish();
    }
}
