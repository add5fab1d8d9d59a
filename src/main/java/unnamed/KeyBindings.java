/*
 * Mappings form a chain, each linking to the next through fallback and ending at null.
 */
package unnamed;

/** A text-editing key mapping; keys it does not map go to fallback (null for the last one). */
public final class KeyBindings {
    public final KeyBindings fallback;

    public KeyBindings(KeyBindings fallback) {
        this.fallback = fallback;
    }
}
