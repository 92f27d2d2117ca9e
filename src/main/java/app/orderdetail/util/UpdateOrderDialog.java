/*
 * Builds and shows a confirmation dialog over the host activity from the update_order_dialog
 * layout, filling in a message, a note, an optional icon and an optional text input, then
 * attaching click handlers to the close, confirm and cancel views. show does all the work, and
 * showDefault only forwards to it. Each call looks up the child views again and stores them in the
 * public fields, so those fields always point at the views of the latest dialog. A call made while
 * an earlier dialog is still showing returns at once and changes nothing.
 */
package app.orderdetail.util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.alarm.dialog.ClickDispatcher;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickHandler3;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.futuremall.R;

public final class UpdateOrderDialog {
    /**
     * Holds the most recent dialog; show checks it to avoid stacking a second copy and replaces it
     * otherwise.
     */
    public Dialog dialog;
    public TextView btnOkay;
    public TextView btnCancel;
    public TextView tvMsg;
    public TextView tvNote;
    public ImageView iconImg;
    public ImageView imgClose;
    public EditText etCustomerMsg;
    /**
     * Used as the Dialog context and as the Glide request owner when the icon is loaded from a
     * URL.
     */
    public FragmentActivity host;

    /**
     * Passed only to the confirm button's click handler; this class never calls onPressed itself.
     */
    public interface AlertButtonListener {
        void onPressed(String str);
    }

    public UpdateOrderDialog(FragmentActivity host2) {
        this.host = host2;
    }

    /** Shows the dialog with no icon URL and with the message input visible. */
    public static void showDefault(UpdateOrderDialog updateOrderDialog, String message, AlertButtonListener alertButtonListener, boolean isIconShow, int iconRes, String note) {
        updateOrderDialog.show(message, alertButtonListener, isIconShow, "", iconRes, note, true);
    }

    /**
     * When iconRes is nonzero it wins and iconImgUrl is ignored; isIconShow only controls
     * visibility, so the icon is still bound when hidden.
     */
    public final void show(String message, AlertButtonListener alertButtonListener, boolean isIconShow, String iconImgUrl, int iconRes, String note, boolean isEditTextShow) {
        Dialog dialog2 = this.dialog;
        // Guard against a double tap or repeated call opening two dialogs on top of each other.
        if (dialog2 != null && dialog2.isShowing()) {
            return;
        }
        this.dialog = new Dialog(this.host);
        // Window.FEATURE_NO_TITLE; it must be requested before setContentView or the framework
        // throws.
        this.dialog.requestWindowFeature(1);
        Dialog dialog4 = this.dialog;
        if (dialog4 != null) {
            dialog4.setContentView(R.layout.update_order_dialog);
        }
        Dialog dialog5 = this.dialog;
        Window window = dialog5 != null ? dialog5.getWindow() : null;
        // A fully transparent window background lets the layout's own shape and margins show
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Dialog dialog6 = this.dialog;
        Window window2 = dialog6 != null ? dialog6.getWindow() : null;
        // MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the screen width and
        // fits its content vertically.
        window2.setLayout(-1, -2);
        Dialog dialog7 = this.dialog;
        this.btnOkay = dialog7 != null ? (TextView) dialog7.findViewById(R.id.btnConfirm) : null;
        Dialog dialog8 = this.dialog;
        this.btnCancel = dialog8 != null ? (TextView) dialog8.findViewById(R.id.btnCancel) : null;
        Dialog dialog9 = this.dialog;
        this.tvMsg = dialog9 != null ? (TextView) dialog9.findViewById(R.id.tvInfo) : null;
        Dialog dialog10 = this.dialog;
        this.tvNote = dialog10 != null ? (TextView) dialog10.findViewById(R.id.tvSureMsg) : null;
        Dialog dialog11 = this.dialog;
        this.iconImg = dialog11 != null ? (ImageView) dialog11.findViewById(R.id.imageView) : null;
        Dialog dialog12 = this.dialog;
        this.imgClose = dialog12 != null ? (ImageView) dialog12.findViewById(R.id.btnClose) : null;
        Dialog dialog13 = this.dialog;
        this.etCustomerMsg = dialog13 != null ? (EditText) dialog13.findViewById(R.id.etCustomerMsg) : null;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden input takes no space in the layout.
        this.etCustomerMsg.setVisibility(isEditTextShow ? 0 : 8);
        if (isEditTextShow) {
            this.btnOkay.setEnabled(true);
        } else {
            this.btnOkay.setEnabled(true);
        }
        // Alpha is reset to fully opaque on every show, so the button looks active whatever state
        // earlier code left it in.
        this.btnOkay.setAlpha(1.0f);
        this.iconImg.setVisibility(isIconShow ? 0 : 8);
        // For example, iconRes set to a drawable id loads that drawable directly, while 0 makes
        // Glide fetch iconImgUrl, center-cropped, with ic_preview_picture shown until it arrives.
        if (iconRes != 0) {
            this.iconImg.setImageResource(iconRes);
        } else {
            RequestBuilder requestBuilder = Glide.with(this.host).load(iconImgUrl).placeholder(R.drawable.ic_preview_picture).centerCrop();
            requestBuilder.into(this.iconImg);
        }
        this.tvNote.setText(note);
        this.tvMsg.setText(message);
        // Each handler receives this instance so it can reach the dialog fields, and the confirm
        // handler also gets the caller's listener.
        this.imgClose.setOnClickListener(new ClickHandler3(this, 23));
        this.btnOkay.setOnClickListener(new ClickDispatcher(this, alertButtonListener, 18));
        this.btnCancel.setOnClickListener(new ClickHandler(this, 21));
        // The dialog is shown only after every view is filled and wired, so it never appears
        // half-bound.
        Dialog dialog14 = this.dialog;
        if (dialog14 != null) {
            dialog14.show();
        }
    }
}
