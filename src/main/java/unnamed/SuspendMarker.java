/*
 * Exposes the single suspension marker; callers compare results against it by identity to tell a
 * suspension from a value.
 */
package unnamed;

/** The value a suspend function returns when it suspended (Kotlin's COROUTINE_SUSPENDED). */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
