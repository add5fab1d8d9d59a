/*
 * Emits an icon as one leaf node, whose modifier may carry a content-description semantics entry.
 * painter, tint, changed and defaults are accepted but not read here.
 */
package unnamed;

import java.util.Collections;

/**
 * Material's Icon: a leaf node that carries its content description in its semantics; the
 * painter and tint are the renderer's.
 */
public final class IconUi {
    private IconUi() {
    }

    public static void icon(PainterRef painter, String contentDescription, ModifierBase modifier, long tint, UiComposer composer, int changed,
            int defaults) {
        ModifierBase base = modifier != null ? modifier : ModifierRoot.INSTANCE;
        if (contentDescription != null) {
            // Only a non-null description adds semantics, stored as a one-element list; a null
            // description leaves the node without one.
            base = SemanticsModifiers.withSemantics(base, false, (kotlin.jvm.functions.Function1<Object, Object>) receiver -> {
                ((SemanticsConfig) receiver).set(SemanticsProps.CONTENT_DESCRIPTION, Collections.singletonList(contentDescription));
                return Unit.INSTANCE;
            });
        }
        LeafNode.emit(composer, -1470431390, base);
    }
}
