/*
 * Writes a property on the node being composed only when the node is new or the value changed. It
 * remembers what was written for the next comparison.
 */
package unnamed;

import java.util.Objects;

/** Updater.set: sets a property on the node being composed when it is new or the value changed. */
public class NodeUpdater {
    NodeUpdater() {
    }

    public static void set(ComposeContext composer, NodeSetter setter, Object value) {
        // Example: with 5 remembered, value 5 is skipped while not inserting, and value 6
        // remembers 6 and then applies it. Objects.equals treats two nulls as equal.
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            ((Composer) composer).apply(value, setter);
        }
    }

    /** The second half of SetCompositeKeyHash: the caller has checked that the hash changed. */
    public static void applyKeyHash(int hash, ComposeContext composer, int value, Function2 setter) {
        // Remembers the hash, not value, so the next rememberedValue read returns the hash.
        composer.updateRememberedValue(hash);
        ((Composer) composer).apply(value, setter);
    }
}
