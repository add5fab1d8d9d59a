/*
 * The value is taken once from SuspendMarker when the class initializes and is compared by
 * reference.
 */
package unnamed;

/** Kotlin's CoroutineSingletons: the marker a suspended call returns. */
public final class CoroutineSingletonsAlias {
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    private CoroutineSingletonsAlias() {
    }
}
