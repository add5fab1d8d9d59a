/*
 * Snaps a transition owner to a new value by clearing its animations and frame timing and choosing
 * a snap mode. The value is pushed into both the sink and the owner before the sink finishes.
 */
package unnamed

internal suspend fun setValueStep(owner: Coroutine, value: Any, sink: StateTransition) {
    owner.cancelAnimations()
    val emitInvoke = owner.settledState
    owner.lastFrameNanos = Long.MIN_VALUE
    owner.updateFraction(0.0f)

    // Snap mode handed to the transition; only -3.0f waits for the owner afterwards.
    val resumeState = when {
        // A value equal to the current target gives -4.0f, and skips waiting for composition.
        value == owner.targetState.value -> -4.0f
        value == emitInvoke.value -> -5.0f
        else -> -3.0f
    }

    sink.seekState(value)
    sink.updatePlayTime(0L)
    emitInvoke.value = value
    owner.updateFraction(0.0f)
    owner.updateTarget(value)
    sink.resetAnimation(resumeState)

    if (resumeState == -3.0f) {
        owner.awaitComposition()
    }

    sink.finish()
}

internal suspend fun setValueInvoke(owner: Coroutine, value: Any, sink: StateTransition) {
    DelayHelper.execute(SnapStateTask(owner, value, sink, null))
    sink.finish()
}
