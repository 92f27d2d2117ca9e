/*
 * Function0 whose invoke builds a new OrderRepository each time. ChatViewModel's lazy delegate
 * runs it once, so the view model keeps a single repository.
 */
package zalsavio.viewmodel;

import kotlin.jvm.internal.Lambda;

import repository.OrderRepository;

// Supplies the repository instance for ChatViewModel's lazy delegate.
public final class RepositoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new OrderRepository();
    }
}
