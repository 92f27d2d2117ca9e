/*
 * Runs a Callable as the body of a two-argument suspendable lambda. p makes a fresh copy bound to
 * a new continuation, and r passes its argument to s3.a_2.D and then returns callable.call(). k
 * does the same work straight from its two arguments, and any Throwable it raises, checked or not,
 * is rethrown unchanged through sneakyThrow.
 */
package app.observers;

import java.util.concurrent.Callable;

@ke.e_2(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CallableExecuteSuspend extends ke.h_2 implements pe.p_2 {
    public final Callable<Object> callable;

    @Override
    public final Object k(Object obj, Object obj2) {
        try {
            ze.a0_2 scope = (ze.a0_2) obj;
            ie.d_2 continuation = (ie.d_2) obj2;
            Callable<Object> callable;
            new CallableExecuteSuspend(callable = this.callable, continuation);
            s3.a_2.D(fe.l_2.a);
            return callable.call();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CallableExecuteSuspend(Callable<Object> callable, ie.d_2<? super CallableExecuteSuspend> continuation) {
        super(2, (ie.d_2) continuation);
        this.callable = callable;
    }

    @Override
    public final ie.d_2<fe.l_2> p(Object obj, ie.d_2<?> continuation) {
        return (ie.d_2<fe.l_2>) (ie.d_2) new CallableExecuteSuspend(callable, (ie.d_2) continuation);
    }

    @Override
    public final Object r(Object obj) throws Exception {
        s3.a_2.D(obj);
        return callable.call();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable leaves k as it is; the method
        // never returns normally.
        throw (T) thrown;
    }
}
