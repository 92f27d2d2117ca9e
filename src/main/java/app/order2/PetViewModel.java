/*
 * Holds the pet list, search query and pet id, plus a lazily built BuyerRepository. The repository
 * is only constructed when something calls getValue on repositoryLazy$delegate, as this class has
 * no getter for it.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.jalroza.centrailized.model.response.PetResponse;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

/**
 * PetViewModel – Holds the pet list and the search query
 */
public final class PetViewModel extends AndroidViewModel {

    // Repository created on first access
    public final Lazy repositoryLazy$delegate;

  public ArrayList<PetResponse> pets = new ArrayList<>();

  public String query = "";

  public String petId = "";

  public PetViewModel(Application application) {
    super(application);
      RepositoryProvider repoValue = new RepositoryProvider(application);
      // Each instance gets its own provider, so repositories are not shared between view models.
      this.repositoryLazy$delegate = LazyKt.lazy(repoValue);
  }

}
