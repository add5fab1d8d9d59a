/*
 * The marker is read once from Kotlin's intrinsics. It is one shared object, so callers test a
 * returned value against it with ==.
 */
package unnamed;

/** The marker a suspend call returns when it suspended (Kotlin's COROUTINE_SUSPENDED). */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
