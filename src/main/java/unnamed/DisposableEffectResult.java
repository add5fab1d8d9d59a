/*
 * Has one abstract method, so a lambda can serve as the cleanup, as in DisposableEffectBody.
 */
package unnamed;

/** What a DisposableEffect body returns: dispose() runs when the effect leaves or restarts. */
public interface DisposableEffectResult {
    void dispose();
}
