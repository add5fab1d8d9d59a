/*
 * A single no-argument boolean query, isReady, which implementers answer.
 */
package unnamed;

/** Says whether a layout is ready to be measured or placed. */
public interface ReadyCheck {
    boolean isReady();
}
