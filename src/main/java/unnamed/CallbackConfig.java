package unnamed;

/**
 * Adds a delay and a result sink to a filter source.
 */
public interface CallbackConfig {
    void setDelay(long delay);

    void setListener(Sink sink);
}
