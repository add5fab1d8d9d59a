/*
 * Connects modifier elements to a ModifierLambda. create builds a Node bound to this element, and
 * update rebinds an existing node to the newer element, so later taps reach the newer lambda.
 * Elements are equal when their lambdas share kind and callback, and hashCode mixes those same two
 * values so that equal elements hash alike.
 */
package unnamed;

/**
 * A pointer-input element whose gesture handling is a ModifierLambda: its node receives the taps a
 * host or test dispatches to the layout node (pointer events themselves come from the renderer).
 */
public final class LambdaModifierElement extends ModifierNodeElement {
    public final ModifierLambda lambda;

    public LambdaModifierElement(ModifierLambda lambda) {
        this.lambda = lambda;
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
        // Comparing kind and callback, rather than the ModifierLambda objects, makes two separate
        // but matching lambdas count as the same element.
        return other instanceof LambdaModifierElement e && lambda.kind == e.lambda.kind
                && java.util.Objects.equals(lambda.callback, e.lambda.callback);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(lambda.callback) * 31 + lambda.kind;
    }

    /** The tap-detecting node. */
    public static final class Node extends LayoutModifierNode implements TapHandler {
        LambdaModifierElement element;

        Node(LambdaModifierElement element) {
            this.element = element;
        }

        @Override
        public void onTap(long position) {
            // Reads element at tap time, so a rebinding done by update takes effect for the next
            // tap.
            element.lambda.onTap(position);
        }
    }
}
