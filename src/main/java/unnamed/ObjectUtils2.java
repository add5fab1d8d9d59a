/*
 * Static helpers that pass composition work to GroupHelpers and ContentInvoker, plus a string
 * concatenation that accepts null on either side.
 */
package unnamed;

/** String helpers of the flattened Kotlin library. */
public final class ObjectUtils2 {
    /** A string resource read in a replace group of its own (see GroupHelpers.groupedString). */
    public static String loadString(ComposeContext composer, int key, int id, ComposeContext scope, boolean isNode) {
        // All arguments go on to GroupHelpers.groupedString unchanged, and its result comes
        // straight back.
        return GroupHelpers.groupedString(composer, key, id, scope, isNode);
    }

    private ObjectUtils2() {
    }

    /** A layout's content inside its node, then the node's end (see ContentInvoker.call). */
    public static void invokeContent(int changed, ComposableBlock content, UiComposer composer, boolean endNode) {
        // The order in which content runs and the node ends is left to ContentInvoker.call.
        ContentInvoker.call(changed, content, composer, endNode);
    }

    /** Kotlin's String.plus: a null left side reads "null". */
    public static String concat(String prefix, String suffix) {
        // concat(null, "x") gives "nullx", and a null suffix is appended as "null", so concat("a",
        // null) gives "anull".
        return String.valueOf(prefix) + suffix;
    }
}
