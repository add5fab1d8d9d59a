/*
 * A RuntimeException that keeps a kind byte in a public final field beside its message.
 */
package unnamed;

/** Kotlin's UninitializedPropertyAccessException (kind 7) and its siblings, as a RuntimeException with a kind. */
public class TaggedException extends RuntimeException {
    public final byte kind;

    public TaggedException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
