/*
 * A single no-argument callback with no result to report.
 */
package unnamed;

/** A slot value that is released when the composer removes it (ReusableComposeNode's release hook). */
public interface ReleasableNode {
    void release();
}
