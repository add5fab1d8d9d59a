/*
 * A single volatile flag shared by all threads; clear() sets it back to false.
 */
package unnamed;

/** The app-wide flag that an event is pending; the event triggers clear it once their event is out. */
public final class BooleanRef {
    public static volatile boolean value;

    private BooleanRef() {
    }

    public static void clear() {
        value = false;
    }
}
