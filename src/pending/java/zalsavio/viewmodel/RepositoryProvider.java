package zalsavio.viewmodel;

import qe.j_2;

import repository.OrderRepository;

// Supplies the repository instance for ChatViewModel's lazy delegate.
public final class RepositoryProvider extends j_2 implements pe.a_2 {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(0);
    }

    @Override
    public final Object d() {
        return new OrderRepository();
    }
}
