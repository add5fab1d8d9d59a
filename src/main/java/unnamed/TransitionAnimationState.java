/*
 * Pairs one animation with its transition. The single-letter flags and the offset start at Java
 * defaults: false, false and 0.
 */
package unnamed;

/**
 * One animation of a transition (Compose's TransitionAnimationState): h its
 * current value, i the animation, j finished, k restart on the next frame, l the play-time offset
 * of this run, m the transition it belongs to.
 */
public class TransitionAnimationState {
    public final MutableState h;
    public final TargetAnimation i;
    public boolean j;
    public boolean k;
    public long l;
    public final InfiniteTransition m;

    public TransitionAnimationState(InfiniteTransition transition, TargetAnimation animation) {
        this.m = transition;
        this.i = animation;
        // h starts from animation.c, wrapped in a new state for each instance.
        this.h = (MutableState) Bits.mutableStateOf(animation.c);
    }
}
