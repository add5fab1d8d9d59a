/*
 * Holds a transition's animations and child transitions in copy-on-write lists, so they can be
 * iterated, as AnimationUpdateJob does, while effects add or remove entries. A running flag is
 * kept as state.
 */
package unnamed;

import java.util.List;

/**
 * A transition (Compose's Transition): the animations it runs, its child transitions, and the
 * deferred animations it made for readers; each list is changed by the effects that add to it.
 */
public class AnimationGroup {
    public final List<ScaledAnimation> animations = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<AnimationGroup> children = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Whether any of its animations is running (an update asks for frames while true). */
    public final MutableState running = Bits.mutableStateOf(Boolean.FALSE);

    /** Drops the animation a deferred animation made, when its reader leaves. */
    public void removeDeferred(PendingAnimation pending) {
        ScaledAnimation animation = pending.animation;
        if (animation != null) {
            animations.remove(animation);
            // Clearing the link makes a second call for the same deferred animation do nothing.
            pending.animation = null;
        }
    }
}
