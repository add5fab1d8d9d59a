package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * One class serves three collectors chosen by kind: 0 sends a release, 1 a cancellation, others
 * the press itself.
 */
class CollectorLambda : SuspendLambdaBase, TwoArgFunction {
    var started: Boolean = false
    val kind: Byte
    val source: PressEvent
    val collector: NetworkRule

    constructor(collector: NetworkRule, source: PressEvent, completion: Resumable?) : super(2, completion) {
        kind = 2
        this.collector = collector
        this.source = source
    }

    constructor(source: PressEvent, collector: NetworkRule, completion: Resumable?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.source = source
        this.collector = collector
    }

    /**
     * Every kind goes through create so each run gets a fresh instance bound to the given
     * completion.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val launchScope = scope as LaunchScope
        val completion = continuation as Resumable
        return when (kind.toInt()) {
            0 -> (create(completion, launchScope) as CollectorLambda).invokeSuspend(Unit)
            1 -> (create(completion, launchScope) as CollectorLambda).invokeSuspend(Unit)
            else -> (create(completion, launchScope) as CollectorLambda).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Resumable, value: Any?): Resumable {
        val kind = this.kind
        val source = this.source
        val collector = this.collector
        return when (kind.toInt()) {
            0 -> CollectorLambda(source, collector, completion, 0)
            1 -> CollectorLambda(source, collector, completion, 1)
            else -> CollectorLambda(collector, source, completion)
        }
    }

    override fun invokeSuspend(variable: Any?): Any? {
        val kind = this.kind
        val source = this.source
        val collector = this.collector
        when (kind.toInt()) {
            0 -> {
                // started separates first entry from resumption after suspension; on resume only
                // the result is checked and the emit is not repeated.
                if (this.started) {
                    ComposeUtils.throwOnFailure(variable)
                } else {
                    ComposeUtils.throwOnFailure(variable)
                    val release = SettingsContentLambda(source)
                    // Set before emitting so a suspension resumes into the completed branch.
                    this.started = true
                    if (collector.gameScore(release, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                if (this.started) {
                    ComposeUtils.throwOnFailure(variable)
                } else {
                    ComposeUtils.throwOnFailure(variable)
                    val cancel = CancelledPress(source)
                    this.started = true
                    if (collector.gameScore(cancel, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (this.started) {
                    ComposeUtils.throwOnFailure(variable)
                } else {
                    ComposeUtils.throwOnFailure(variable)
                    this.started = true
                    if (collector.gameScore(source, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
