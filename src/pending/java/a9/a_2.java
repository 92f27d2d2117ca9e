/*
 * Holds a reflected Type, the Class obtained from it by w8.a_2.e, and a hash code fixed at
 * construction. Both constructors first pass the type through w8.a_2.a and derive the other two
 * fields from the result. equals compares the stored types with w8.a_2.c, hashCode returns the
 * stored hash, and toString delegates to w8.a_2.i.
 */
package a9;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

@SuppressWarnings("unchecked")
public final class a_2<T> {
    public final Type b;
    public final Class<? super T> a;
    public final int c;

    // Reads the type argument from the generic superclass
    public a_2() {
        Type superclass = a_2.class.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.b = w8.a_2.a(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.a = (Class<? super T>) w8.a_2.e(this.b);
        this.c = this.b.hashCode();
    }

    /**
     * requireNonNull rejects a null type before any conversion.
     */
    public a_2(Type type) {
        this.b = w8.a_2.a(Objects.requireNonNull(type));
        this.a = (Class<? super T>) w8.a_2.e(this.b);
        this.c = this.b.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof a_2 && w8.a_2.c(b, ((a_2<?>) o).b);
    }

    @Override
    public final int hashCode() {
        // Returns the hash taken from the converted type at construction, without recomputing it.
        return this.c;
    }

    @Override
    public final String toString() {
        return w8.a_2.i(b);
    }
}
