/*
 * Wraps the synthesis bit set in a char, which holds values from 0 to 65535.
 */
package unnamed;

/** A span's font synthesis (FontSynthesis) as a bit set: 1 weight, 2 style; 65535 means all. */
public final class SynthesisOption {
    /**
     * Bits combine, so 3 sets both weight and style; 0 sets neither.
     */
    public final char value;

    public SynthesisOption(char value) {
        this.value = value;
    }
}
