/*
 * Exposes Kotlin's shared NO_RECEIVER sentinel as a constant; the private constructor prevents any
 * instances.
 */
package unnamed;

/** The receiver of a callable reference that is bound to none (CallableReference.NO_RECEIVER). */
public final class ReceiverHolder {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private ReceiverHolder() {
    }
}
