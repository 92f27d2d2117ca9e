package app.order2;

import android.app.Application;

import app.repository.BuyerRepository;

/**
 * Supplies the repository for the LazyValue fields in AccountViewModel and PetViewModel.
 */
public final class RepositoryProvider extends qe.j_2 implements pe.a_2 {

                public final Application application;

                public RepositoryProvider(Application application) {
                    super(0);
                    this.application = application;
                }

                @Override
                public final Object d() {
                    // Returns a new BuyerRepository on each call. This method does no caching.
                    return new BuyerRepository(this.application);
                }
            }
