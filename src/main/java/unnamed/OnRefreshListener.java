/*
 * A single callback with no arguments, so a lambda can serve as the listener.
 */
package unnamed;

/** SwipeRefreshLayout.OnRefreshListener: called when a pull asks for a refresh. */
public interface OnRefreshListener {
    void onRefresh();
}
