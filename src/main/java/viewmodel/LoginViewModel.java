package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.AuthRepository;

/** LoginActivity's view model: the auth repository its login calls go through. */
public final class LoginViewModel extends AndroidViewModel {
    public final AuthRepository authManager;

    public LoginViewModel(Application application) {
        super(application);
        authManager = new AuthRepository(application);
    }
}
