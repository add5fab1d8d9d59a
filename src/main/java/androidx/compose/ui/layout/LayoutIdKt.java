/*
 * Static helpers that attach a layout id to a modifier chain and read it back from a measurable.
 * The package-private constructor lets subclasses in this package exist while the class is never
 * used on its own.
 */
package androidx.compose.ui.layout;

import unnamed.ComposeModifier;
import unnamed.LayoutNode2;
import unnamed.ModifierNode;
import unnamed.ModifierBase;

/** Modifier.layoutId and the id a measurable carries (class a inherits them). */
public class LayoutIdKt {
    LayoutIdKt() {
    }

    public static ComposeModifier layoutId(ModifierBase modifier, Object layoutId) {
        return modifier.then(new LayoutIdElement(layoutId));
    }

    /** The layoutId of a measurable: a layout node's outermost LayoutIdElement, or null. */
    public static Object getLayoutId(Object measurable) {
        // Anything that is not a LayoutNode2, including null, yields null.
        if (measurable instanceof LayoutNode2 node) {
            // Returns at the first id node in the order nodes() gives, so when a chain carries two
            // layoutId modifiers only one is ever seen.
            for (ModifierNode modifierNode : node.nodeChain.nodes()) {
                if (modifierNode instanceof LayoutIdElement.Node idNode) {
                    return idNode.element.layoutId;
                }
            }
        }
        return null;
    }
}
