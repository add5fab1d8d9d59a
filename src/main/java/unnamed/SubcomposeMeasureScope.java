/*
 * Keeps one Slot per slot id, each owning a child LayoutNode2 of root and a Composition that
 * applies changes to that node. subcompose creates a slot on first use and recomposes only when
 * handed a different content object. It reports the node's children through their measure
 * delegates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The measure scope of a layout whose children are composed while it measures (Compose's
 * SubcomposeMeasureScope): each slot id gets a child layout node of root with a composition of
 * its own, which composes the slot's content again only when it is given other content.
 */
public final class SubcomposeMeasureScope {
    public final LayoutNode2 root;
    /** The composition locals the slots' content sees (the parent composition's). */
    public final CompositionScope locals;
    /**
     * Keyed by slot id, so a repeated id reuses its node and composition.
     */
    private final Map<Object, Slot> slots = new HashMap<>();

    public SubcomposeMeasureScope(LayoutNode2 root, CompositionScope locals) {
        this.root = root;
        this.locals = locals;
    }

    public Direction getLayoutDirection() {
        return root.getLayoutDirection();
    }

    /** Composes content into slotId's node; its children come back as measurables (their measure passes). */
    public List subcompose(Function2 content, Object slotId) {
        Slot slot = slots.get(slotId);
        if (slot == null) {
            LayoutNode2 node = new LayoutNode2();
            // Appending at the current child count puts each new slot after the earlier ones, so
            // node order under root follows first-use order.
            root.insertAt(root.getChildren().size, node);
            slot = new Slot(node, new Composition(new UiApplier(node), locals));
            slots.put(slotId, slot);
        }
        // Compared by reference, so an equal but newly created lambda still triggers setContent.
        if (slot.content != content) {
            slot.content = content;
            slot.composition.setContent(content);
        }
        NodeVector children = slot.node.getChildren();
        List<Object> measurables = new ArrayList<>(children.size);
        for (int i = 0; i < children.size; i++) {
            // Follows the node's child order, and the list is built fresh on every call.
            measurables.add(((LayoutNode2) children.content[i]).layoutDelegate.measureDelegate);
        }
        return measurables;
    }

    private static final class Slot {
        final LayoutNode2 node;
        final Composition composition;
        Function2 content;

        Slot(LayoutNode2 node, Composition composition) {
            this.node = node;
            this.composition = composition;
        }
    }
}
