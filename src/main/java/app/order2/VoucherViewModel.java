package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.BuyerRepository;

/**
 * Holds the voucher screen's flags. Only enabled has a setter, so count and loading change only
 * through direct field writes.
 */
public final class VoucherViewModel extends AndroidViewModel {

    public final BuyerRepository repository;
    public boolean enabled;

    public int count;
    public boolean loading;

    public VoucherViewModel(Application application) {
        super(application);
        this.repository = new BuyerRepository(application);
    }

    public final int getCount() {
        return count;
    }

    public final boolean getLoading() {
        return loading;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
