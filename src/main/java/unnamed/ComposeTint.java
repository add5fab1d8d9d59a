/*
 * Names SpacingSpec, built from a spacing and an alignment, for the details dialog.
 */
package unnamed;

/** Arrangement.spacedBy(spacing, alignment) under the name the details dialog uses (see SpacedArrangement). */
public final class ComposeTint extends SpacingSpec {
    public ComposeTint(float spacing, Function2 alignment) {
        super(spacing, alignment);
    }
}
