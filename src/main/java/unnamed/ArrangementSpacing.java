/*
 * Adds no behaviour: spacing and the alignment function go straight to SpacedArrangement.
 */
package unnamed;

/** Arrangement.spacedBy(space, alignment) under the name the settings rows construct. */
public class ArrangementSpacing extends SpacedArrangement {
    public ArrangementSpacing(float spacing, Function2 alignment) {
        super(spacing, alignment);
    }
}
