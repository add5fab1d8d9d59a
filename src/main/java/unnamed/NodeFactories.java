/*
 * Holds one shared instance in COMPANION; the class has no other members.
 */
package unnamed;

/** The companion of the layout node factories (ComposeUI's LayoutNode.Companion); COMPANION is it. */
public class NodeFactories {
    public static final NodeFactories COMPANION = new NodeFactories();
}
