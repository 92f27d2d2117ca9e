package app.observers;

import androidx.lifecycle.Observer;

/**
 * Observers shared by the cart screens. RESULT_OBSERVER only keeps a request's LiveData observed
 * (the KBZPay check on the product page reads the order's message this way); it shows nothing.
 */
public final class CartObservers {
    public static final Observer<Object> RESULT_OBSERVER = value -> {
    };

    private CartObservers() {
    }
}
