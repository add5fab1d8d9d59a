/*
 * Wraps a single value, set once by a subclass constructor and never reassigned.
 */
package unnamed;

/** An entry that lists sort by its value, a Comparable (natural order). */
public abstract class ComparableHolder {
    public final Object value;

    protected ComparableHolder(Object value) {
        this.value = value;
    }
}
