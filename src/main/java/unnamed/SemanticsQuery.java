/*
 * Static helpers that drive composed nodes the way accessibility does. hasText matches a config's
 * texts. perform walks from a node up through its parents to the first one holding an action under
 * a key, then runs that action. performClick and performTextInput build on perform, while
 * performTap goes to the node's tap handlers.
 */
package unnamed;

import java.util.List;

/** Reads and drives the semantics of composed layout nodes (texts; click, toggle and text actions). */
public final class SemanticsQuery {
    private SemanticsQuery() {
    }

    /** True when config's TEXT or EDITABLE_TEXT holds text. */
    public static boolean hasText(SemanticsConfig config, String text) {
        Object texts = config.get(SemanticsProps.TEXT);
        // A TEXT value that is not a list is ignored, and a null TEXT falls through to the
        // EDITABLE_TEXT check.
        if (texts instanceof List<?> list) {
            for (Object item : list) {
                if (text.equals(String.valueOf(item))) {
                    return true;
                }
            }
        }
        Object editable = config.get(SemanticsProps.EDITABLE_TEXT);
        return editable != null && text.equals(editable.toString());
    }

    /** Runs the node's action under key, or the nearest ancestor's (texts sit inside their clickable). */
    public static boolean perform(LayoutNode2 node, SemanticsKey key, Object... args) {
        // The first ancestor with a non-null action wins; entries whose action is null are
        // skipped, so the walk continues past them.
        for (LayoutNode2 n = node; n != null; n = n.getParent()) {
            SemanticsConfig config = n.semanticsConfig();
            Object entry = config == null ? null : config.get(key);
            if (entry instanceof AccessibilityActionEntry action && action.action != null) {
                // With no args, the action runs as a no-argument function; otherwise only args[0]
                // is passed and any extra arguments are dropped.
                Object result = args.length == 0 ? Composer.invokeFunction0(action.action)
                        : ((kotlin.jvm.functions.Function1<Object, Object>) action.action).invoke(args[0]);
                // Any result that is not a Boolean, null included, counts as success; only Boolean
                // false reports failure.
                return !(result instanceof Boolean b) || b;
            }
        }
        return false;
    }

    public static boolean performClick(LayoutNode2 node) {
        return perform(node, SemanticsActionKeys.ON_CLICK);
    }

    public static boolean performTextInput(LayoutNode2 node, String text) {
        return perform(node, SemanticsActionKeys.SET_TEXT, new AnnotatedText(text));
    }

    /** Sends a tap at position (a packed Offset) to the node's tap handlers; false when it has none. */
    public static boolean performTap(LayoutNode2 node, long position) {
        boolean handled = false;
        // Every tap handler in the chain gets the tap, not only the first.
        for (ModifierNode modifierNode : node.nodeChain.nodes()) {
            if (modifierNode instanceof TapHandler handler) {
                handler.onTap(position);
                handled = true;
            }
        }
        return handled;
    }
}
