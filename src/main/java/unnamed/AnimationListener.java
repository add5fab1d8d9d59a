/*
 * The default methods route onShow to onStart and onFinish to onEnd, so an implementer may
 * override either pair. suppressFinish does nothing unless it is overridden.
 */
package unnamed;

/**
 * A view animation's listener (ViewPropertyAnimatorListener's role): onShow when it starts,
 * onFinish when it ends, suppressFinish when it is cancelled. onStart and onEnd are the other
 * names the start and end are implemented under.
 */
public interface AnimationListener {
    default void onStart() {
    }

    default void onEnd() {
    }

    default void onShow() {
        onStart();
    }

    default void onFinish() {
        onEnd();
    }

    default void suppressFinish() {
    }
}
