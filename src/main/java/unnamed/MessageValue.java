/*
 * Holds one value set at construction; it may be null.
 */
package unnamed;

/** The one value a kiosk message carries. */
public final class MessageValue<T> {
    public final T value;

    public MessageValue(T value) {
        this.value = value;
    }
}
