/*
 * A single-method hook through which an object removes itself from its container.
 */
package unnamed;

/** Something that takes itself out of where it was added; RemoveSelfTask runs remove0 as a posted task. */
public interface SelfRemovable {
    void remove0();
}
