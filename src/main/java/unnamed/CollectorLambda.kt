/*
 * Runs one emit into a MutableInteractionSource as a restartable suspend lambda, with kind
 * choosing what is emitted. invoke goes through create to get a fresh copy bound to the caller's
 * completion, then drives invokeSuspend. The started flag separates the first run, which emits,
 * from a resumption after emit suspended, which only checks the result and finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectorLambda : BaseSuspendLambda, TwoArgFunction<Any?, Any?> {
    /**
     * False on the first run and set just before emit, so a resumption after suspension takes the
     * other branch and does not emit a second time.
     */
    var started: Boolean = false
    /**
     * 0 emits a PressRelease of source, 1 emits a PressCancel of source, and any other value emits
     * source itself.
     */
    val kind: Byte
    val source: PressInteractionPress
    val collector: MutableInteractionSource

    /**
     * Fixes kind at 2, so the value emitted is source unchanged.
     */
    constructor(collector: MutableInteractionSource, source: PressInteractionPress, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 2
        this.collector = collector
        this.source = source
    }

    constructor(source: PressInteractionPress, collector: MutableInteractionSource, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.source = source
        this.collector = collector
    }

    /**
     * Each branch builds a fresh instance bound to the given completion and starts it with Unit;
     * the scope is passed to create, which does not read it.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val launchScope = scope as kotlinx.coroutines.CoroutineScope
        val completion = continuation as Continuation<*>
        return when (kind.toInt()) {
            0 -> (create(completion, launchScope) as CollectorLambda).invokeSuspend(Unit)
            1 -> (create(completion, launchScope) as CollectorLambda).invokeSuspend(Unit)
            else -> (create(completion, launchScope) as CollectorLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Copies kind, source and collector into a new instance whose started is false; any kind other
     * than 0 or 1 goes through the three-argument constructor and becomes 2, which follows the
     * same emit path.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Any?> {
        completion as Continuation<Any?>
        val kind = this.kind
        val source = this.source
        val collector = this.collector
        return when (kind.toInt()) {
            0 -> CollectorLambda(source, collector, completion, 0)
            1 -> CollectorLambda(source, collector, completion, 1)
            else -> CollectorLambda(collector, source, completion)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when emit suspends; the later resumption finds started true,
     * passes its result to ComposeUtils.throwOnFailure and returns Unit.
     */
    override fun invokeSuspend(variable: Any?): Any? {
        val kind = this.kind
        val source = this.source
        val collector = this.collector
        when (kind.toInt()) {
            0 -> {
                if (this.started) {
                    ComposeUtils.throwOnFailure(variable)
                } else {
                    ComposeUtils.throwOnFailure(variable)
                    val release = PressRelease(source)
                    this.started = true
                    if (collector.emit(release, this) == COROUTINE_SUSPENDED) {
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
                    val cancel = PressCancel(source)
                    this.started = true
                    if (collector.emit(cancel, this) == COROUTINE_SUSPENDED) {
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
                    if (collector.emit(source, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
