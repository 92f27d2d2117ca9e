/*
 * Acts as a Kotlin no-argument function that builds a BuyerRepository from the stored Application;
 * given to LazyKt.lazy, it runs at most once per lazy field.
 */
package app.order2;

import android.app.Application;

import app.repository.BuyerRepository;

/**
 * Supplies the repository for the lazy fields in AccountViewModel and PetViewModel.
 */
public final class RepositoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

                public final Application application;

                public RepositoryProvider(Application application) {
                    // super(0) sets the lambda's arity to 0, matching Function0.
                    super(0);
                    this.application = application;
                }

                @Override
                public final Object invoke() {
                    // Each invoke builds a new repository; reuse comes only from Lazy caching the
                    // first result.
                    return new BuyerRepository(this.application);
                }
            }
