/*
 * A frame receiver whose current value is observable state and whose running flag starts true.
 * cancelAnimation only clears that flag; subclasses such as AnimationScopeState add their own
 * cancel work.
 */
package unnamed;

/**
 * The receiver of an animation frame (Compose's AnimationScope): the value the frame reached, and
 * a way to stop the animation that runs it.
 */
public class AnimationScope {
    public final StateValue currentValue;
    public boolean running = true;
    /** A float animation's velocity at this frame; none once it has landed. */
    public float velocity;

    public AnimationScope(Object initial) {
        this.currentValue = Bits.mutableStateOf(initial);
    }

    /** Ends the animation after this frame. */
    public void cancelAnimation() {
        running = false;
    }
}
