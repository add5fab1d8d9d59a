/*
 * Implementations get each delta through dispatchRawDelta, one float per call.
 */
package unnamed;

/** A draggable's state (Compose's DraggableState): it takes the pointer's drag deltas along its axis. */
public interface ModifierSource {
    void dispatchRawDelta(float delta);
}
