/*
 * Holds a reader function rather than a value, so each get() calls it again and returns the
 * current setting.
 */
package unnamed;

import java.util.function.BooleanSupplier;

/** A boolean setting read afresh on each get(), so a change in the settings applies at once. */
public final class BooleanPreference {
    private final BooleanSupplier reader;

    public BooleanPreference(BooleanSupplier reader) {
        this.reader = reader;
    }

    public final Boolean get() {
        return reader.getAsBoolean();
    }
}
