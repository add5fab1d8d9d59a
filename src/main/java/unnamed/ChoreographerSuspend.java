/*
 * A two-argument suspend-style lambda that produces the Choreographer of the thread it runs on.
 * invoke makes a fresh instance through create and runs invokeSuspend with the unit value.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerSuspend extends ViewportNode implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final TaskScope scope = (TaskScope) o;
        return ((ChoreographerSuspend) this.create((Continuation) o1, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        // The scope argument is ignored; each call returns a new instance of arity 2 bound to the
        // given continuation.
        return new ChoreographerSuspend(2, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failure result passed in is rethrown here before the Choreographer is fetched.
        ComposeUtils.throwOnFailure(o);
        return Choreographer.getInstance();
    }

    public ChoreographerSuspend(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
