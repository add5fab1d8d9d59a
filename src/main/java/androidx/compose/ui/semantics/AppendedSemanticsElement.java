/*
 * Element that stores a semantics-properties function and a merge flag. Its node runs the function
 * on the receiver each time populateProperties is called, so the properties come from whichever
 * element update last swapped in. The node reports the merge flag as isEnabled. Equality covers
 * both fields, comparing the function by its own equals.
 */
package androidx.compose.ui.semantics;

import java.util.Objects;

import unnamed.LayoutModifierNode;
import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;
import unnamed.PropertyReceiver;
import unnamed.SemanticsProvider;

/** Modifier.semantics: properties is a one-argument function run on the node's semantics receiver. */
public final class AppendedSemanticsElement extends ModifierNodeElement {
    public final Object properties;
    public final boolean mergeDescendants;

    public AppendedSemanticsElement(Object properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }

    @Override
    public ModifierNode create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppendedSemanticsElement e && mergeDescendants == e.mergeDescendants
                && Objects.equals(properties, e.properties);
    }

    @Override
    public int hashCode() {
        // Hashes both fields together, in line with equals.
        return Objects.hash(properties, mergeDescendants);
    }

    /**
     * Package-private; the node holds the current element, which update replaces in place.
     */
    static final class Node extends LayoutModifierNode implements SemanticsProvider {
        AppendedSemanticsElement element;

        Node(AppendedSemanticsElement element) {
            this.element = element;
        }

        /**
         * The unchecked cast means a properties value that is not a one-argument function fails
         * here with ClassCastException, not when the element is built.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void populateProperties(PropertyReceiver receiver) {
            ((kotlin.jvm.functions.Function1<Object, Object>) element.properties).invoke(receiver);
        }

        /**
         * The merge flag doubles as the enabled state, so the node reports false unless
         * descendants are merged.
         */
        @Override
        public boolean isEnabled() {
            return element.mergeDescendants;
        }
    }
}
