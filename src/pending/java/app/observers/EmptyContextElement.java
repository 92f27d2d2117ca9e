/*
 * A context element whose key is the one static ElementKey instance, so every EmptyContextElement
 * object answers to that same key. get, minusKey and plus all hand off to the shared helpers in
 * ie.f.a_2.a_3.
 */
package app.observers;

public final class EmptyContextElement implements ie.f.a_2 {
    public static final EmptyContextElement.ElementKey KEY = new EmptyContextElement.ElementKey();

    @Override
    public final <E extends ie.f.a_2> E get(ie.f.b_2<E> key) {
        return ie.f.a_2.a_3.a(this, key);
    }

    @Override
    public final ie.f.b_2<EmptyContextElement> getKey() {
        return EmptyContextElement.KEY;
    }

    @Override
    public final ie.f minusKey(ie.f.b_2<?> key) {
        return ie.f.a_2.a_3.b(this, key);
    }

    @Override
    public final ie.f plus(ie.f context) {
        return ie.f.a_2.a_3.c(this, context);
    }

    @Override
    public final <R> R fold(R initial, pe.p_2<? super R, ? super ie.f.a_2, ? extends R> operation) {
        // The operation is applied exactly once, to the initial value and this element, because a
        // single element holds nothing else to fold.
        return operation.k(initial, this);
    }

    public static final class ElementKey implements ie.f.b_2<EmptyContextElement> {
    }
}
