/*
 * Holds only a public, final BuyerRepository built from the application, for callers to use
 * directly.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.BuyerRepository;

// ProfileViewModel.java in order2 package
public final class ProfileViewModel extends AndroidViewModel {
    public final BuyerRepository repository;

    public ProfileViewModel(Application app) {
        super(app);
        repository = new BuyerRepository(app);
    }

}
