/*
 * Adds no behaviour of its own; the constructor hands spacing and alignment unchanged to
 * SpacedArrangement.
 */
package unnamed;

/** Arrangement.spacedBy(space, alignment) under the name the settings rows use (see SpacedArrangement). */
public class SpacedBy extends SpacedArrangement {
    public SpacedBy(float spacing, SpacingAlignment alignment) {
        super(spacing, alignment);
    }
}
