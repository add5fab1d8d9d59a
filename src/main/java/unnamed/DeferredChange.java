/*
 * A single action to run later; apply() takes nothing and returns nothing.
 */
package unnamed;

/** A change to the slot table that is queued and applied after the current pass. */
public interface DeferredChange {
    void apply();
}
