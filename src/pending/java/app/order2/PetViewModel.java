package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.jalroza.centrailized.model.response.PetResponse;

import lazy.LazyValue;

import java.util.ArrayList;

/**
 * PetViewModel – Holds the pet list and the search query
 */
public final class PetViewModel extends AndroidViewModel {

    // Repository created on first access
    public final LazyValue repositoryLazy$delegate;

  /**
   * pets and query start empty. No method here fills them, and nothing in this class reads the
   * lazy repository.
   */
  public ArrayList<PetResponse> pets = new ArrayList<>();

  public String query = "";

  public PetViewModel(Application application) {
    super(application);
      RepositoryProvider repoValue = new RepositoryProvider(application);
      this.repositoryLazy$delegate = new LazyValue<>(repoValue);
  }

}
