package app.cart.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

/**
 * OnTouchListener for scrolling text inside the tvRemark field.
 *
 * When the user touches the EditText, this listener disallows the parent view
 * from intercepting touch events if the content can be scrolled vertically.
 * It also allows parent views to intercept touch events again when the touch ends.
 *
 */
public final class RemarkTouchListener implements View.OnTouchListener {

    public final PaymentInfoAdapter.PaymentViewHolder holder;

    public RemarkTouchListener(PaymentInfoAdapter.PaymentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        PaymentInfoAdapter.PaymentViewHolder viewHolder = this.holder;

        // Get the EditText
        EditText remarkView = ((EditText) viewHolder.binding.phoneNumberFieldOtp);
        // Check if the content can be scrolled vertically
        if (remarkView.canScrollVertically(1) || remarkView.canScrollVertically(-1)) {
            // Disallow the parent from intercepting touch events
            if (v != null) {
                // Only taken when the text can scroll up or down. Text that fits leaves touches to
                // the parent list.
                ViewParent parent = v.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true); // Enable scrolling inside the EditText
                }
            }

            // Handle the touch up event to allow the parent to intercept
            if (ev != null && ev.getAction() == 1) { // ACTION_UP
                if (v != null) {
                    // Releases the parent on lift, so the list can scroll again on the next
                    // gesture.
                    ViewParent parent = v.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false); // Allow parent interception
                    }
                }
            }
        }

        // Not consuming the event keeps the EditText's normal touch handling.
        return false;
    }
}
