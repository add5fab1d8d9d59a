/*
 * Declares the single no-argument callback that a lifecycle observer forwards events to.
 */
package unnamed;

/**
 * What StartupListener's kind 1 observer forwards its lifecycle event to
 * (StateHolder, the app's click collector, has no update).
 */
public interface UpdateTarget {
    void update();
}
