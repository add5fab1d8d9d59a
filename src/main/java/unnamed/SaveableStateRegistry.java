/*
 * Interface for taking restored values by key; f is a default alias that forwards to
 * consumeRestored.
 */
package unnamed;

/** The saveable-state registry (see SaveableRegistry): f takes a restored value. */
public interface SaveableStateRegistry {
    Object consumeRestored(String key);

    default Object f(String key) {
        return consumeRestored(key);
    }
}
