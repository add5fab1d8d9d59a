/*
 * Appends an AppendedSemanticsElement, carrying the properties block and the merge flag, to the
 * end of a modifier chain. apply is a second name for withSemantics.
 */
package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

/** Modifier.semantics (Semantics inherits it): properties run on the node's semantics receiver. */
public class SemanticsModifiers {
    SemanticsModifiers() {
    }

    public static ComposeModifier withSemantics(ModifierBase modifier, boolean mergeDescendants, Object properties) {
        return modifier.then(new AppendedSemanticsElement(properties, mergeDescendants));
    }

    public static ComposeModifier apply(ModifierBase modifier, boolean mergeDescendants, Object properties) {
        return withSemantics(modifier, mergeDescendants, properties);
    }
}
