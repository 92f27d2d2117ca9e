/*
 * Holds only a BuyerRepository, created once in the constructor; it has no other state and no
 * methods of its own.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.BuyerRepository;

public final class SimpleViewModel extends AndroidViewModel {

  public final BuyerRepository repository;

  /* ---------- init ---------- */
  public SimpleViewModel(Application application) {
    super(application);
    BuyerRepository repository = new BuyerRepository(application);
    this.repository = repository;
  }
}
