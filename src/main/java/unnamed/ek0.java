package unnamed;

/** Kotlin's CoroutineSingletons under a short name: the marker a suspended call returns. */
public final class ek0 {
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    private ek0() {
    }
}
