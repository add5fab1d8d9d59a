/*
 * Holds one delay value, fixed at construction and never changed.
 */
package unnamed;

/** Compose's SnapSpec: an animation that jumps to its target after delay milliseconds. */
public final class SnapSpec {
    public final int delay;

    public SnapSpec(int delay) {
        this.delay = delay;
    }
}
