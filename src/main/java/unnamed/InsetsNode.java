/*
 * Modifier node holding source edge values and a snapshot, both public and null until set.
 */
package unnamed;

/** A modifier node that reads the provided edge values and keeps a copy of them. */
public class InsetsNode extends ModifierNodeBase {
    public BoxValues sourceValues;
    public BoxSnapshot snapshot;
}
