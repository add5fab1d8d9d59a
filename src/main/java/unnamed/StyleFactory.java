/*
 * Gives out a new, unshared SavedStateStore on every newStore call.
 */
package unnamed;

/** Makes paints (Paint()). */
public final class StyleFactory {
    private StyleFactory() {
    }

    public static SavedStateStore newStore() {
        return new SavedStateStore();
    }
}
