/*
 * A subtype of IllegalArgumentException, so any handler catching IllegalArgumentException also
 * catches serialization failures.
 */
package unnamed;

/** Thrown when a value can't be written or read (kotlinx.serialization's SerializationException). */
public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
