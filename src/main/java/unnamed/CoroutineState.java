/*
 * Holds the very object in CoroutineSingletons.COROUTINE_SUSPENDED, so a reference comparison with
 * either field works.
 */
package unnamed;

/** The suspension marker under the name the drag node reads it by (see CoroutineSingletons). */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
