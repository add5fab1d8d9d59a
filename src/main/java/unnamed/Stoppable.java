/*
 * Converts a parse outcome to an Instant or fails with its carried reason.
 */
package unnamed;

/** A parse outcome that turns into an Instant, or fails with the reason it carries. */
public interface Stoppable {
    InstantValue toInstant();
}
