/*
 * Implementers must supply scrollBy; perform has a default that returns Unit at once without
 * calling action, so only overriding targets ever run it.
 */
package unnamed;

/** Something that can be scrolled by a distance in px (a scrollable state). */
public interface ScrollTarget {
    void scrollBy(float delta);

    /**
     * Hands action each delta of the gesture running on this target (a drag scope's forEachDelta).
     * A plain scroll target runs no gesture of its own: it has no deltas, so this returns at once;
     * drag event scopes override it.
     */
    default Object perform(Object action, kotlin.coroutines.Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
