// resumeWith is ContinuationBase's (Java, final, Object parameter), which K1 does not match to Result.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

/**
 * Calls [target] and resumes with its result; an [id3] thrown by the call yields null.
 */
class GuardedSuspendContinuation(
    @JvmField val target: fd4,
    completion: jt
) : ContinuationImplBase(completion) {

    /**
     * Holds the value the last resume passed in.
     */
    @JvmField
    var result: Any? = null

    @JvmField
    var state = 0

    override fun p(result: Any?): Any? {
        this.result = result
        // Sets the sign bit so the check that follows takes this instance itself as the
        // continuation, clears the bit again and leaves the label: 0 starts the call and 1 returns
        // the resumed value.
        this.state = this.state or Int.MIN_VALUE
        val target = this.target
        val continuation: GuardedSuspendContinuation
        val current = this.state
        if ((current and Int.MIN_VALUE) != 0) {
            this.state = current - Int.MIN_VALUE
            continuation = this
        } else {
            continuation = GuardedSuspendContinuation(target, this)
        }
        val pending = continuation.result
        val label = continuation.state
        if (label == 0) {
            u61.N(pending)
            try {
                continuation.state = 1
                // Passes 0L and null to target.h; an id3 thrown while making the call turns into a
                // null result.
                return target.h(0L, null, continuation)
            } catch (e: id3) {
                return null
            }
        }
        if (label == 1) {
            try {
                u61.N(pending)
                return pending
            } catch (e: id3) {
                // treated as no result
            }
        } else {
            wp.s("call to 'resume' before 'invoke' with coroutine")
        }
        return null
    }
}
