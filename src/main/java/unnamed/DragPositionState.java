/*
 * It has a single method, so a lambda taking a long can implement it.
 */
package unnamed;

/** A state moved by a drag: e takes the new position (a packed Offset). */
public interface DragPositionState {
    void e(long position);
}
