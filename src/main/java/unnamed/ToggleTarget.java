/*
 * Anything that a single boolean switches on or off.
 */
package unnamed;

/** What NegatedFlagFunction enables or disables. */
public interface ToggleTarget {
    void setEnabled(boolean enabled);
}
