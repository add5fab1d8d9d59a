package unnamed;

/** The saveable-state registry under its short name (see SaveableRegistry): f takes a restored value. */
public interface kr3 {
    Object consumeRestored(String key);

    default Object f(String key) {
        return consumeRestored(key);
    }
}
