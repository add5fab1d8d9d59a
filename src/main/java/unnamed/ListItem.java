/*
 * One query: whether the item still belongs to its list.
 */
package unnamed;

/** An item that knows whether it is still in its list. */
public interface ListItem {
    boolean isInList();
}
