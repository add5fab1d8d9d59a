/*
 * Holds one shared key instance; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** The semantics key under which a text handle publishes its HandleInfo. */
public final class HandleInfoKeys {
    public static final SemanticsKey KEY = new SemanticsKey("SelectionHandleInfo");

    private HandleInfoKeys() {
    }
}
