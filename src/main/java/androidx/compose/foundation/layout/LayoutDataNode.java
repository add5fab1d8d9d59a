/*
 * The node every DataElement creates; update replaces its element field rather than building a new
 * node.
 */
package androidx.compose.foundation.layout;

import unnamed.LayoutModifierNode;

/** The node of a DataElement: holds the element for the renderer. */
public final class LayoutDataNode extends LayoutModifierNode {
    public DataElement element;

    public LayoutDataNode(DataElement element) {
        this.element = element;
    }
}
