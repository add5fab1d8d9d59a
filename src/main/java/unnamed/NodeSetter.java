/*
 * Types a property write as a two-argument function of node and value, and gathers static helpers
 * around it. The four key-hash entry points and setNode differ only in their parameter types. All
 * of them end in NodeUpdater.applyKeyHash, which remembers the hash and then applies value through
 * the setter. The string helpers and rememberHelper are separate utilities that callers reach
 * through this interface.
 */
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

    /** updateKeyHash for a setter typed as the shared two-argument lambda. */
    static void updateCompositeKeyHash(int hash, ComposeContext composer, int value, SharedLambda setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /**
     * Has the same effect as updateKeyHash and is kept for callers that use this name.
     */
    static void applyCompoundHash(int hash, ComposeContext composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /**
     * Also forwards unchanged and does no comparison of its own, so the caller has to check that
     * the hash changed first.
     */
    static void reconcile(int hash, ComposeContext composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /** Three strings joined. */
    static String concat(String first, String second, String third) {
        // Java string concatenation turns a null part into the text "null".
        return first + second + third;
    }

    /** Kotlin's `value is Collection` test before an isEmpty() shortcut. */
    static boolean isNonNullEmpty(Object value) {
        return value instanceof java.util.Collection;
    }

    /** The builder's text after appending value and tail (a compiled string template's end). */
    static String appendTail(StringBuilder builder, int value, String tail) {
        // Example: a builder holding "size=", value 3 and tail ")" yields "size=3)". The builder
        // itself keeps the appended text.
        return builder.append(value).append(tail).toString();
    }

    /** appendTail under the name SingletonIntList uses. */
    static String appendAndClose(StringBuilder builder, int value, String tail) {
        return appendTail(builder, value, tail);
    }

    /** Makes the settings helper for context and remembers it in the current slot. */
    static ContextHelper rememberHelper(android.content.Context context, Composer composer) {
        // Makes a new helper on every call and overwrites the current slot's value without looking
        // for an existing one.
        ContextHelper helper = new ContextHelper(context);
        composer.updateRememberedValue(helper);
        return helper;
    }

    /** Writes the composite key hash into the current node (see NodeUpdater.applyKeyHash). */
    static void setNode(int hash, Composer composer, int value, ComposeNodeRef setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    static void A(int hash, ComposeContext composer, int value, NodeSetter setter) {
        // A runs through updateKeyHash, so it reaches the same applyKeyHash call.
        updateKeyHash(hash, composer, value, setter);
    }
}
