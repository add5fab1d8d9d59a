/*
 * Holds the action that gives a selection handle's position; nothing is computed here.
 */
package unnamed;

/** A selection handle's OffsetProvider: where the handle stands, as position gives it (a HandlePosition). */
public final class ToggleWrapper {
    public final Action position;

    public ToggleWrapper(Action position) {
        this.position = position;
    }
}
