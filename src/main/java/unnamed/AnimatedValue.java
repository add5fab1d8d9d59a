/*
 * Keeps a value's current and target in two MutableStates taken from AnimatedValueController and
 * moves both together. animateTo and snapTo write the target first, then the current value, and
 * neither waits, so readers see the final value right after the call. The static helpers only pass
 * their arguments to animateTo, dropping the initial velocity and the defaults mask.
 */
package unnamed;

/**
 * A value animated towards a target (Compose's Animatable, AnimatedValueController with its state
 * and target under the names these callers read). There is no frame clock under the stand-in
 * renderer, so an animation lands on its target at once: the current and target states both take
 * the target, and readers recompose as with any state.
 */
public class AnimatedValue extends AnimatedValueController {
    public final MutableState current;
    public final MutableState targetState;

    public AnimatedValue(Object initialValue) {
        this(initialValue, null);
    }

    public AnimatedValue(Object initialValue, TwoWayConverter converter) {
        super(initialValue, converter);
        // Reads the controller's state holder, so the superclass constructor must already have
        // filled state.value with a MutableState before this cast.
        this.current = (MutableState) state.value;
        this.targetState = targetValue;
    }

    public Object currentValue() {
        return current.getValue();
    }

    /** Moves to target with spec; completes without suspending and returns Unit. */
    public Object animateTo(Object target, Object spec, Object continuation) {
        targetState.setValue(target);
        current.setValue(target);
        return Unit.INSTANCE;
    }

    public void snapTo(Object target) {
        targetState.setValue(target);
        current.setValue(target);
    }

    /** animateTo with its defaults: initial velocity and end listener may be left out. */
    public static Object animateToDefault(AnimatedValue animated, Object target, Object spec, Object initialVelocity, Object continuation, int defaults) {
        return animated.animateTo(target, spec, continuation);
    }

    public static Object run(AnimatedValue animated, Object target, Object spec, Object initialVelocity, Object continuation, int defaults) {
        return animateToDefault(animated, target, spec, initialVelocity, continuation, defaults);
    }
}
