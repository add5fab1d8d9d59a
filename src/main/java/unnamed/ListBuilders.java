/*
 * withCapacity only constructs a ComponentLoader with the given capacity.
 */
package unnamed;

/** Factories for immutable list builders. */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static ComponentLoader withCapacity(int capacity) {
        return new ComponentLoader(capacity);
    }
}
