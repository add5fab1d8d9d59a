/*
 * Both fields alias the parent's lists, so a change through either name shows in both.
 */
package unnamed;

/** ConnectivityMonitor's two lists under the names one caller gives them. */
public class SnapshotObservers extends ConnectivityMonitor {
    public static final java.util.List<Object> applyObservers = listeners;
    public static final java.util.List<Object> writeObservers = entries;
}
