/*
 * Holds two resumable coroutine bodies in one class, chosen by the mode the constructor sets. Each
 * one runs its work only while holding a MutexLock and releases that lock on every path out. Both
 * modes reuse the same fields with different meanings, so first, second, block and the saved
 * fields must be read with the casts used by the mode that set them. Before each call that may
 * suspend (acquire, the block, withContext), invokeSuspend saves its locals into fields and moves
 * state forward. On resume, state 1 or 2 reads those locals back.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Mode 0 runs a block while holding a mutation slot's lock; mode 1 runs a command's work
// on the dispatcher while holding the shared command lock.
class ScopedRunner : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var lock: MutexLock? = null
    var state: Byte = 0
    var savedBlock: Any? = null
    var savedValue: Any? = null
    var savedOwner: Any? = null
    val mode: Byte
    var savedContext: Any? = null
    val second: Any
    val first: Any
    val block: Function<*>
    var argument: Any? = null

    /**
     * In mode 0, first is the priority, second is the slot, and block is the suspending block that
     * gets called with argument.
     */
    constructor(
        priority: MutationPriority,
        slot: MutationSlot,
        block: Function2<Any?, Continuation<Any?>, Any?>,
        argument: Any?,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        mode = 0
        first = priority
        second = slot
        this.block = block
        this.argument = argument
    }

    /**
     * In mode 1, savedContext carries the Context in, second is the type, first is the payload,
     * and block is the callback.
     */
    constructor(
        context: Context,
        type: CommandType,
        payload: CommandPayload,
        callback: CommandCallback,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        mode = 1
        savedContext = context
        second = type
        first = payload
        block = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        when (mode) {
            0.toByte() -> {
                val runner = ScopedRunner(
                    first as MutationPriority,
                    second as MutationSlot,
                    block as Function2<Any?, Continuation<Any?>, Any?>,
                    argument,
                    completion,
                )
                // Only mode 0 keeps the scope given as value, because its Job is needed to build
                // the MutationToken; mode 1 ignores the scope.
                runner.savedOwner = value
                return runner
            }
        }
        return ScopedRunner(savedContext as Context, second as CommandType, first as CommandPayload, block as CommandCallback, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as ScopedRunner).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                var slot = second as MutationSlot
                val lock: MutexLock
                val token: MutationToken
                var blockResult: Any? = null
                var failure: Throwable? = null
                when (state) {
                    0.toByte(), 1.toByte() -> {
                        val call: Function2<Any?, Continuation<Any?>, Any?>
                        val value: Any?
                        if (state == 0.toByte()) {
                            Results.throwOnFailure(result)
                            val scope = savedOwner as CoroutineScope
                            // The scope must have a Job in its context, or the !! throws before
                            // any lock is taken.
                            val job = scope.coroutineContext[Job]!!
                            token = MutationToken(first as MutationPriority, job)
                            slot.replaceCurrent(token)
                            lock = slot.signal
                            call = block as Function2<Any?, Continuation<Any?>, Any?>
                            value = argument
                            savedOwner = token
                            this.lock = lock
                            savedBlock = call
                            savedValue = value
                            // The slot is kept in savedContext during state 1 and moves to
                            // savedBlock in state 2, so each resume reads it from the field that
                            // matches the state.
                            savedContext = slot
                            state = 1
                            if (lock.acquire(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            slot = savedContext as MutationSlot
                            value = savedValue
                            call = savedBlock as Function2<Any?, Continuation<Any?>, Any?>
                            lock = this.lock!!
                            token = savedOwner as MutationToken
                            Results.throwOnFailure(result)
                        }
                        try {
                            savedOwner = token
                            this.lock = lock
                            savedBlock = slot
                            savedValue = null
                            savedContext = null
                            state = 2
                            // An exception from the block is held in failure instead of being
                            // thrown, so the token cleanup and lock release below still run before
                            // it is rethrown.
                            blockResult = call.invoke(value, this)
                        } catch (e: Throwable) {
                            failure = e
                        }
                        // The method returns early only when the block suspends without failing.
                        // On resume, state 2 takes the block's result from result and joins the
                        // same cleanup.
                        if (failure == null && blockResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2.toByte() -> {
                        slot = savedBlock as MutationSlot
                        lock = this.lock!!
                        token = savedOwner as MutationToken
                        try {
                            Results.throwOnFailure(result)
                            blockResult = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Clear the current token unless another mutation has already replaced it.
                    val ref = slot.current
                    while (true) {
                        // The loop ends once this token is removed or the slot holds some other
                        // value, and it repeats only while compareAndSet fails but get still
                        // returns this token.
                        if (ref.compareAndSet(token, null) || ref.get() !== token) break
                    }
                } catch (e: Throwable) {
                    // The lock is released whether or not the cleanup throws.
                    lock.release(null)
                    throw e
                }
                lock.release(null)
                if (failure != null) throw failure
                return blockResult
            }
        }
        val lock: MutexLock
        when (state) {
            0.toByte(), 1.toByte() -> {
                val context: Context
                val type: CommandType
                val payload: CommandPayload
                val callback: CommandCallback
                if (state == 0.toByte()) {
                    Results.throwOnFailure(result)
                    // Every mode 1 runner acquires this same CommandLocks.lock instead of one of
                    // its own.
                    lock = CommandLocks.lock
                    context = savedContext as Context
                    type = second as CommandType
                    payload = first as CommandPayload
                    callback = block as CommandCallback
                    this.lock = lock
                    savedBlock = context
                    savedValue = type
                    savedOwner = payload
                    argument = callback
                    state = 1
                    if (lock.acquire(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    callback = argument as CommandCallback
                    payload = savedOwner as CommandPayload
                    type = savedValue as CommandType
                    context = savedBlock as Context
                    lock = this.lock!!
                    Results.throwOnFailure(result)
                }
                try {
                    // The command's work runs through withContext on DispatcherHolder.dispatcher
                    // while this coroutine still holds the lock.
                    val work = ScopedWork(context, type, payload, callback, null, 2)
                    this.lock = lock
                    // The saved inputs are cleared before suspending because the work object now
                    // carries them, and only the lock is needed to resume.
                    savedBlock = null
                    savedValue = null
                    savedOwner = null
                    argument = null
                    state = 2
                    if (ReturnableKt.withContext(DispatcherHolder.dispatcher, work, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // If building or running the work throws before suspending, the lock is
                    // released before the exception moves on.
                    lock.release(null)
                    throw e
                }
            }
            2.toByte() -> {
                lock = this.lock!!
                try {
                    // A failed result from the work is rethrown only after the lock has been
                    // released.
                    Results.throwOnFailure(result)
                } catch (e: Throwable) {
                    lock.release(null)
                    throw e
                }
            }
            else -> {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached once the work completes, either without suspending or after resuming in state 2.
        lock.release(null)
        return Unit
    }
}
