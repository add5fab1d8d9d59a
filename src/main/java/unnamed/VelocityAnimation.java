/*
 * Frame callback for the tracker: mode 0 only records the frame time, and any other mode advances
 * animations by the elapsed time. The elapsed nanoseconds are divided by durationScale and
 * rounded. The result is applied to every active entry and then to the current animation, with the
 * frame listener notified in between. Active entries are compacted in place after each frame, and
 * the current animation is dropped once its progress reaches exactly 1.
 */
package unnamed;

public final class VelocityAnimation implements CallbackConsumer {
    public final byte mode;
    public final Coroutine tracker;

    public VelocityAnimation(Coroutine tracker, byte mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object timeNanos) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Coroutine tracker = this.tracker;
        // The argument must be a Long frame time in nanoseconds.
        long frameTimeNanos = (Long) timeNanos;
        switch (mode) {
            case 0:
                tracker.lastFrameTimeNanos = frameTimeNanos;
                return unit;
            default:
                // Scaled delta since the last frame: 16,000,000 ns with durationScale 2 gives
                // 8,000,000.
                long frameDelta = frameTimeNanos - tracker.lastFrameTimeNanos;
                tracker.lastFrameTimeNanos = frameTimeNanos;
                long delta = Closeables.roundToLong(((double) frameDelta) / tracker.durationScale);
                ObjectList activeAnimations = tracker.activeAnimations;
                if (activeAnimations.isNotEmpty()) {
                    Object[] objects = activeAnimations.content;
                    int count = activeAnimations.size;
                    int removedCount = 0;

                    // Each active entry is advanced once by delta and then flagged finished, so
                    // the compaction below removes it.
                    for (int i = 0; i < count; i++) {
                        AnimationEntry animationState = (AnimationEntry) objects[i];
                        Coroutine.advance(animationState, delta);
                        animationState.finished = true;
                    }

                    // The listener runs after advancing and before compaction, so it still sees
                    // the full list.
                    FrameListener listener = tracker.listener;
                    if (listener != null) {
                        listener.onFrame();
                    }

                    int start = 0;
                    int endExclusive = activeAnimations.size;
                    Object[] arrayObjects = activeAnimations.content;
                    IndexRange range = ComposeUtils2.until(start, endExclusive);
                    int first = range.first;
                    int last = range.last;
                    // compact the list, dropping finished entries
                    if (first <= last) {
                        while (true) {
                            AnimationEntry currentState = (AnimationEntry) arrayObjects[first];
                            // Each entry shifts left by the number of finished entries before it.
                            // With three entries, all flagged finished, each write lands on index
                            // 0, removedCount reaches 3 and the whole range is cleared.
                            arrayObjects[first - removedCount] = currentState;
                            if (currentState.finished) {
                                removedCount++;
                            }
                            if (first == last) {
                                break;
                            }
                            first++;
                        }
                    }

                    // Null out the vacated tail so removed entries are not retained, then shrink
                    // size by the same count.
                    ArrayOps.clearRange(endExclusive - removedCount, endExclusive, arrayObjects);
                    activeAnimations.size -= removedCount;
                }

                AnimationEntry currentAnimation = tracker.currentAnimation;
                if (currentAnimation != null) {
                    // The target is refreshed before advancing, so the current animation heads for
                    // the latest targetValue.
                    currentAnimation.target = tracker.targetValue;
                    Coroutine.advance(currentAnimation, delta);
                    tracker.onProgress(currentAnimation.progress);
                    // The animation is cleared only when progress is exactly 1f; notifyChanged
                    // still fires on that final frame.
                    if (currentAnimation.progress == 1f) {
                        tracker.currentAnimation = null;
                    }
                    tracker.notifyChanged();
                }

                return unit;
        }
    }
}
