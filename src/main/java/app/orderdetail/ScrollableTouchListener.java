/*
 * Stops a scrolling parent from intercepting touches on an inner scrollable text view, so that
 * view can scroll on its own. The mode decides what target is. With 0, target is cast to
 * OrderDetailFragment and its tvRemarkOrderDetail is tested. With any other value, target is cast
 * to PaymentInfoAdapter.PaymentViewHolder and its phoneNumberButtonSmsOtpNonIcon is tested as an
 * EditText. Both paths return false, so the touched view still handles the event itself.
 */
package app.orderdetail;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import app.ui.binding.FragmentOrderDetailBinding;
import app.cart.ui.PaymentInfoAdapter;

import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollableTouchListener implements View.OnTouchListener {

    /**
     * Must match the runtime type of target, or the cast throws ClassCastException on the first
     * touch.
     */
    public final int mode;
    /**
     * Either the fragment or the view holder, depending on mode.
     */
    public final Object target;

    public ScrollableTouchListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {

    	Object unusedTarget;
        ViewParent parent;

        switch (this.mode) {
            case 0: {
                unusedTarget = this.target;
                final OrderDetailFragment orderDetailfragment = (OrderDetailFragment) unusedTarget;
                final int DEFAULT_VALUE = OrderDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(orderDetailfragment, "this$0");
                final FragmentOrderDetailBinding fragmentOrderDetailBinding = orderDetailfragment.binding;
                if (fragmentOrderDetailBinding != null) {
                    // Scrollability is tested on this remark view, while the intercept request
                    // goes to the parent of the view that was touched.
                    final View scrollView = fragmentOrderDetailBinding.tvRemarkOrderDetail;
                    // Keeps the parent from stealing the touch while the view can still scroll
                    if (scrollView.canScrollVertically(1) || scrollView.canScrollVertically(-1)) {

                        if (view != null) {
                            parent = view.getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }

                        // Action 1 is MotionEvent.ACTION_UP. On release the request is lifted in
                        // the same call that set it, so the parent can intercept again on the next
                        // gesture. If the content fits without scrolling, both parent calls are
                        // skipped.
                        if (motionEvent != null && motionEvent.getAction() == 1 && view != null) {
                            parent = view.getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        }

                    }
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            default: {

                unusedTarget = this.target;
                final PaymentInfoAdapter.PaymentViewHolder paymentViewHolder = (PaymentInfoAdapter.PaymentViewHolder) unusedTarget;
                final int INITIAL_STATE = PaymentInfoAdapter.PaymentViewHolder.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(paymentViewHolder, "this$0");
                // Same test as mode 0, but on the view holder's field cast to EditText; the cast
                // fails if that view is not an EditText.
                if (((EditText) paymentViewHolder.binding.phoneNumberButtonSmsOtpNonIcon).canScrollVertically(1) || ((EditText) paymentViewHolder.binding.phoneNumberButtonSmsOtpNonIcon).canScrollVertically(-1)) {
                    if (view != null) {
                        parent = view.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    if (motionEvent != null && motionEvent.getAction() == 1 && view != null) {
                        parent = view.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }

                // Returning false leaves the event unconsumed, so the EditText still scrolls and
                // handles input itself.
                return false;
            }
        }
    }
}
