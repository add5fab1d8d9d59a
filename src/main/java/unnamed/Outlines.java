/*
 * Groups unrelated static helpers: one forwards a node's composite key hash to NodeUpdater, and
 * the others build strings by plain concatenation.
 */
package unnamed;

/** Statics under this name: the node key-hash write and small string builders. */
public final class Outlines {
    private Outlines() {
    }

    /** Writes the composite key hash to the node (see NodeUpdater.applyKeyHash). */
    public static void updateCompositeKeyHash(int hash, ComposerBase composer, int value, ei setter) {
        // The setter is cast to NodeSetter, so any other ei passed here fails with
        // ClassCastException.
        NodeUpdater.applyKeyHash(hash, composer, value, (NodeSetter) setter);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends value and then close to builder, giving the whole text. */
    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        // Example: a builder holding "x=" with 1.5f and ')' gives "x=1.5)"; the builder itself
        // keeps the appended text as well.
        return builder.append(value).append(close).toString();
    }
}
