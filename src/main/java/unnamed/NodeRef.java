/*
 * Holds the attached text node, if any. As menu data it passes this reference itself, not node, to
 * createFilterList on each data() call.
 */
package unnamed;

/**
 * A reference to the text node currently attached (null when none is). As a context menu's data
 * provider it gives the items the node adds (createFilterList).
 */
public class NodeRef implements ContextMenuData {
    public TextNode node;

    @Override
    public FilterList data() {
        return RangeUtilsKt.createFilterList(this);
    }
}
