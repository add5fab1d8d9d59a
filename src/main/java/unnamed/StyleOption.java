/*
 * Immutable holder of the one flag the typeface lookup reads.
 */
package unnamed;

/** A span's font style as the typeface lookup reads it: enabled is italic. */
public final class StyleOption {
    public final boolean enabled;

    public StyleOption(boolean enabled) {
        this.enabled = enabled;
    }
}
