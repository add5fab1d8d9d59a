/*
 * An empty final subclass of BaseNode with no added members.
 */
package unnamed;

public final class PlaceholderNode extends BaseNode {
}
