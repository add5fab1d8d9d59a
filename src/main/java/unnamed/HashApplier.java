/*
 * Forwards its four arguments, in the same order, to NodeUpdater.applyKeyHash and adds no logic,
 * so both names lead to one implementation.
 */
package unnamed;

/** SetCompositeKeyHash under the name the link sheet calls (see NodeUpdater.applyKeyHash). */
public final class HashApplier {
    private HashApplier() {
    }

    public static void apply(int hash, ComposeContext composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }
}
