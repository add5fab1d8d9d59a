/*
 * Implemented by the host and called with the node that asks for the toolbar.
 */
package unnamed;

/** Shows the text toolbar (copy, paste...) for a node that asks for it; provided through ToolbarKeys.REQUESTER. */
public interface ToolbarRequester {
    void show(ToolbarRequesterNode node);
}
