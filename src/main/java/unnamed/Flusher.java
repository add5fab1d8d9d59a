package unnamed;

/**
 * Draw node whose cache can be flushed.
 */
public interface Flusher extends DrawNode {
    void flush();
}
