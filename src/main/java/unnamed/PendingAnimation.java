/*
 * animation stays null until something assigns it; nothing here creates it.
 */
package unnamed;

/** An animation a transition creates only once it is first read (a deferred animation). */
public class PendingAnimation {
    public ScaledAnimation animation;
}
