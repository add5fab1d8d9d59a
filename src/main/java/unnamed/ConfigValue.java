/*
 * Wraps one int code in an immutable holder without checking its range.
 */
package unnamed;

/** An image config code (Compose's ImageBitmapConfig). */
public final class ConfigValue {
    public final int value;

    public ConfigValue(int value) {
        this.value = value;
    }
}
