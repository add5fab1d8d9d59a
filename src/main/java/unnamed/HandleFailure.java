package unnamed;

/**
 * The kind of a serial form (kotlinx.serialization's SerialKind: enum, class, list, map,
 * primitive...), told apart by its kind byte.
 */
public class HandleFailure {
    public final byte kind;

    public HandleFailure(byte kind) {
        this.kind = kind;
    }

    /** Kotlin's Throwable.addSuppressed: attaches exception to cause unless they are the same. */
    public static void addSuppressed(Throwable cause, Throwable exception) {
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }
}
