package unnamed;

/**
 * Sets one property of the node being composed (the blocks of Updater.set): invoked with the node
 * and the value. Its other names (ComposeNodeRef, KeyHashSetter) extend it.
 */
public interface NodeSetter extends Function2<Object, Object, Object> {
    /** Records hash as remembered and sets it on the node (SetCompositeKeyHash). */
    static void updateKeyHash(int hash, ComposeContext composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    static void applyCompoundHash(int hash, ComposeContext composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /** Three strings joined. */
    static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Kotlin's `value is Collection` test before an isEmpty() shortcut. */
    static boolean isNonNullEmpty(Object value) {
        return value instanceof java.util.Collection;
    }
}
