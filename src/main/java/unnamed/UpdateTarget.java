package unnamed;

/**
 * What StartupListener's kind 1 observer forwards its lifecycle event to. Its first-commit name,
 * StateHolder, is the app's click collector, which has no update.
 */
public interface UpdateTarget {
    void update();
}
