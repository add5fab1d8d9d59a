package unnamed;

/** Static helpers under a short name. Coroutine part: u is kotlinx's delay. */
public final class a35 {
    private a35() {
    }

    // Suspends the caller for millis milliseconds (kotlinx.coroutines.delay).
    public static Object u(long millis, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}
