/*
 * Gathers a scroll helper and a coroutine context. b runs a scroll on the logic's own scroll scope
 * at once and boxes the offset it consumed, returning without suspending. c is the empty coroutine
 * context.
 */
package androidx.compose.foundation.gestures;

import unnamed.ScrollLogic;
import unnamed.OffsetBox;

/** Scrollable helpers under their short name (Compose's ScrollableKt). */
public final class a {
    /**
     * DefaultScrollMotionDurationScale: the scroll animations' duration scale, 1 (what m61.D gives
     * a context without a scale element).
     */
    public static final kotlin.coroutines.CoroutineContext c = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private a() {
    }

    /** Scrolls the logic by offset as an accessibility action asks (semanticsScrollBy); answers the consumed offset. */
    public static Object b(ScrollLogic logic, long offset, kotlin.coroutines.Continuation<?> continuation) {
        return new OffsetBox(logic.performScroll(logic.scrollScope, offset, 1));
    }
}
