/*
 * Wraps an o1.c_2 delegate. a returns it, and getDatabaseName and setWriteAheadLoggingEnabled pass
 * straight through to it, while close goes to the separate DatabaseStub held in database.
 * BoundQuery pairs an SQL string with its positional arguments, which ResultObserver.a binds in
 * list order.
 */
package app.observers;

import java.util.ArrayList;

public final class DatabaseWrapper implements o1.c_2, j_2 {
    public o1.c_2 delegate;

    public DatabaseStub database;

    @Override
    public final void close() {
        this.database.close();
    }

    @Override
    public final o1.c_2 a() {
        return this.delegate;
    }

    @Override
    public final o1.b_2 l0() {
        this.database.getClass();
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    public static final class BoundQuery implements o1.f {
        public String sql;

        public ArrayList<Object> bindArgs;
    }

    public static final class DatabaseStub implements o1.b_2 {
        @Override
        public final void close() {
            throw null;
        }
    }
}
