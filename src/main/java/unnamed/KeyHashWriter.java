/*
 * A static forwarder to NodeUpdater.applyKeyHash; the setter already arrives typed as NodeSetter,
 * so no cast is needed.
 */
package unnamed;

/** The second half of SetCompositeKeyHash (see NodeUpdater.applyKeyHash). */
public final class KeyHashWriter {
    private KeyHashWriter() {
    }

    public static void apply(int hash, ComposeContext composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }
}
