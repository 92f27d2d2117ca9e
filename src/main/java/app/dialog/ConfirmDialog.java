/*
 * Builds a confirmation popup over a FragmentActivity. A ConfirmDialog instance keeps the
 * activity, the Dialog and its views. The static show method fills those views from a message, an
 * optional note and an icon resource, then hands the caller's ConfirmListener to the button click
 * handlers. Calling show while that instance's dialog is visible dismisses it instead of opening
 * another.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.alarm.dialog.ClickDispatcher;
import app.brand.scroll.DispatchClickListener;
import app.ui.handlers.ClickHandler;

import com.bumptech.glide.Glide;
import com.jalroza.futuremall.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public final class ConfirmDialog {

    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }

    public FragmentActivity context;
    public Dialog dialog;

    /**
     * These view fields are assigned only inside show, so they stay null until the first show call
     * builds the dialog.
     */
    public ImageButton closeButton;
    public Button okayButton;
    public Button cancelButton;
    public TextView noteText;
    public CircleImageView iconImage;

    public TextView msgText;


    public ConfirmDialog(@NonNull FragmentActivity context) {
        this.context = context;
    }

    public static void show(@NonNull ConfirmDialog confirmDialog, @NonNull String message, @NonNull ConfirmListener alertButtonListener, int icon, @NonNull String note) {
        // Toggle: a visible dialog is dismissed and nothing else happens on this call; otherwise a
        // new Dialog replaces any earlier hidden one.
        if (confirmDialog.dialog != null && confirmDialog.dialog.isShowing()) {
            confirmDialog.dialog.dismiss();
        } else {
            Dialog dialog = confirmDialog.dialog = new Dialog(confirmDialog.context);

            // Custom View to Dialog
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The content view must be set before the lookups below; each lookup goes through
            // requireNonNull, so a layout missing one of these ids throws a NullPointerException
            // here rather than on first use.
            dialog.setContentView(R.layout.order_confirm_back_dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Width fills the window and height wraps the content; the transparent background
            // replaces the default window background, so only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Define Button
            confirmDialog.okayButton = Objects.requireNonNull(dialog.findViewById(R.id.btnPerOkay));
            confirmDialog.cancelButton = Objects.requireNonNull(dialog.findViewById(R.id.btnCancel));

            confirmDialog.msgText = Objects.requireNonNull(dialog.findViewById(R.id.tv_msg));
            confirmDialog.noteText = Objects.requireNonNull(dialog.findViewById(R.id.tv_sure));
            confirmDialog.iconImage = Objects.requireNonNull(dialog.findViewById(R.id.icon_img));
            confirmDialog.closeButton = Objects.requireNonNull(dialog.findViewById(R.id.iv_clear));

            // Set Dialog Text
            confirmDialog.okayButton.setBackgroundColor(Color.parseColor("#ED2D2B"));

            confirmDialog.iconImage.setVisibility(View.VISIBLE);
            // A non-zero icon is used as a drawable resource id; zero falls back to a Glide
            // request with ic_preview_picture as its error drawable.
            if (icon != 0) {
                confirmDialog.iconImage.setImageResource(icon);
            } else {
                Glide.with(confirmDialog.context)
                        .load("")
                        .error(R.drawable.ic_preview_picture)
                        .centerCrop()
                        .into(confirmDialog.iconImage);
            }

            // A zero-length note is hidden with GONE, so it takes no space; any longer note is
            // shown.
            confirmDialog.noteText.setVisibility(note.length() > 0 ? View.VISIBLE : View.GONE);
            confirmDialog.noteText.setText(note);
            confirmDialog.msgText.setText(message);

            // Each handler receives this ConfirmDialog, and the two buttons also get the listener,
            // so a click can reach both the dialog and the caller.
            confirmDialog.closeButton.setOnClickListener(new ClickHandler(confirmDialog, 17));
            confirmDialog.okayButton.setOnClickListener(new DispatchClickListener(confirmDialog, alertButtonListener, 20));
            confirmDialog.cancelButton.setOnClickListener(new ClickDispatcher(confirmDialog, alertButtonListener, 16));

            dialog.show();
        }

    }
}
