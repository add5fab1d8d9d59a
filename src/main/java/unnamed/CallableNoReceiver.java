/*
 * Copies Kotlin's NO_RECEIVER marker once into a static field; the class cannot be instantiated.
 */
package unnamed;

/** The receiver marker of an unbound callable reference (CallableReference.NO_RECEIVER). */
public final class CallableNoReceiver {
    public static final Object noReceiver = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private CallableNoReceiver() {
    }
}
