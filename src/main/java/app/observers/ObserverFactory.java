package app.observers;

import androidx.lifecycle.Observer;

/**
 * Shared observers the first commit names but does not have. ORDER_STATUS_BANK watches the note
 * that the user saw a bank-transfer order placed (Order/PostOrderActivity); its answer is not used.
 */
public final class ObserverFactory {
    public static final Observer<Object> ORDER_STATUS_BANK = resource -> { };

    private ObserverFactory() {
    }
}
