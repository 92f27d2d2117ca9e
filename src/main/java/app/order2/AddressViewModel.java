/*
 * Holds a BuyerRepository built from the application and a public isChangeAddress flag, false by
 * default, that callers read and set directly.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.BuyerRepository;

// AddressViewModel.java in order2 package
public final class AddressViewModel extends AndroidViewModel {
    public final BuyerRepository repository;
    public boolean isChangeAddress;

    public AddressViewModel(Application app) {
        super(app);
        repository = new BuyerRepository(app);
    }

}
