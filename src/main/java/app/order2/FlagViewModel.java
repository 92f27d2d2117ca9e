/*
 * Keeps one BuyerRepository, built in the constructor, and an isLoaded flag that starts false; it
 * has no methods of its own.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.BuyerRepository;

public final class FlagViewModel extends AndroidViewModel {

  public final BuyerRepository repository;

  public boolean isLoaded;

  public FlagViewModel(Application application) {
    super(application);
    BuyerRepository repository = new BuyerRepository(application);
    this.repository = repository;
  }
}
