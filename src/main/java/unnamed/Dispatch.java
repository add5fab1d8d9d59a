/*
 * A constant holder whose DEFAULT is fixed when the class loads.
 */
package unnamed;

/** kotlinx's Dispatchers under another name: DEFAULT is Dispatchers.Default. */
public final class Dispatch {
    public static final ModeValue DEFAULT = ModeValue.DEFAULT;

    private Dispatch() {
    }
}
