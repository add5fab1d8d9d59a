package unnamed;

/**
 * Resource that can be flushed.
 */
public interface Flusher extends Resource {
    void flush();
}
