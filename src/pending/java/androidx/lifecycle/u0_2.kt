/*
 * Provides a ViewModel lazily: on first read it builds a ViewModelProvider from the supplied
 * producers and caches the instance it returns.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class u0_2<VM : ViewModel>(
    val viewModelClass: KClass<VM>,
    val storeProducer: () -> ViewModelStore,
    val factoryProducer: () -> ViewModelProvider.Factory,
    val extrasProducer: () -> CreationExtras,
) : Lazy<VM> {


    override fun isInitialized(): Boolean = cached != null

    var cached: VM? = null


    override val value: VM
        get() {
            var viewModel = cached
            // The producers run only on this first access; later reads return the cached instance
            // without calling them.
            if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                val provider = ViewModelProvider(
                    store = store,
                    factory = factory,
                    defaultCreationExtras = extrasProducer(),
                )
                // The store decides whether an existing ViewModel of this class is reused or the
                // factory creates a new one.
                viewModel = provider[viewModelClass.java]
                cached = viewModel
            }
            return viewModel
        }
}
