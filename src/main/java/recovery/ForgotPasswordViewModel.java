/*
 * Keeps one BuyerRepository, created from the Application when the view model is built and held
 * for its whole life.
 */
package recovery;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.BuyerRepository;

/** ForgotPasswordFragment's view model, in the shape of app.order2.ProfileViewModel. */
public final class ForgotPasswordViewModel extends AndroidViewModel {
    public final BuyerRepository repository;

    public ForgotPasswordViewModel(Application app) {
        super(app);
        repository = new BuyerRepository(app);
    }
}
