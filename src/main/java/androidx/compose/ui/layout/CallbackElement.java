/*
 * One element type for two callback-driven modifiers, told apart by kind. Elements with the same
 * kind and an equal callback compare equal. update swaps the node's element in place, so readers
 * get the kind and callback through element().
 */
package androidx.compose.ui.layout;

import java.util.Objects;

import unnamed.LayoutModifierNode;
import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;

/**
 * A layout element whose work is a function: Modifier.layout (kind MEASURE: the measure block)
 * or onGloballyPositioned (kind POSITIONED: called with the node's coordinates after layout).
 * Measuring and placing are the stand-in renderer's, so the node keeps the function for it.
 */
public final class CallbackElement extends ModifierNodeElement {
    /**
     * equals and hashCode both include kind, so a MEASURE element never equals a POSITIONED one
     * that holds the same callback.
     */
    public static final int MEASURE = 0;
    public static final int POSITIONED = 1;

    public final int kind;
    public final Object callback;

    public CallbackElement(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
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
        return other instanceof CallbackElement e && kind == e.kind && Objects.equals(callback, e.callback);
    }

    @Override
    public int hashCode() {
        // Hashes kind and callback together, with a null callback allowed, agreeing with equals.
        return Objects.hash(kind, callback);
    }

    public static final class Node extends LayoutModifierNode {
        CallbackElement element;

        Node(CallbackElement element) {
            this.element = element;
        }

        public CallbackElement element() {
            return element;
        }
    }
}
