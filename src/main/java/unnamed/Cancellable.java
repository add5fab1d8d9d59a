/*
 * One method; each implementor decides what cancelling with the given cause does.
 */
package unnamed;

/** Something that can be cancelled with an optional cause; every Java job is one. */
public interface Cancellable {
    void cancel(java.util.concurrent.CancellationException cause);
}
