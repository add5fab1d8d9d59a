/*
 * Implementers answer true while their viewer stays open.
 */
package unnamed;

/** What keeps a viewer's own HTTPS connection allowed: whether the viewer is still open. */
public interface Policy {
    boolean isActive();
}
