package app.observers;

import androidx.lifecycle.Observer;

/**
 * Missing from the first commit: the observer of the order-placed notice (Order/PostOrderActivity)
 * sent after a purchase; the screen does nothing with its answer.
 */
public final class OrderCallbacks {
    public static final Observer<Object> OBSERVER = result -> {
    };
}
