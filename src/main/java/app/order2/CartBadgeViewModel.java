/*
 * Holds a BuyerRepository and plain public state that callers read and set directly: a count
 * starting at 0 and two flags, with isSelected starting false.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.BuyerRepository;

public final class CartBadgeViewModel extends AndroidViewModel {
    public boolean isSelected;

    public int count;
    public boolean isChangeAddress;

    public final BuyerRepository repository;

    public CartBadgeViewModel(Application application) {
        super(application);
        repository = new BuyerRepository(application);
        // Initialize with default values
        this.count = 0;
        this.isSelected = false;
    }
}
