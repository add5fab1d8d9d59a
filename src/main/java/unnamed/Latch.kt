/*
 * The gate starts open. isOpen and isFinished both read active under lock. The awaiters getter
 * returns the pending list itself without taking the lock, so a change made through it is guarded
 * only when the caller holds lock.
 */
package unnamed

import kotlin.Unit

/**
 * A gate that coroutines wait at while it is closed (Compose's Latch); pending (awaiters) holds
 * their continuations and spare is the list swapped in while they are resumed, both changed only
 * under lock. active is whether the gate is open.
 */
class Latch {
    @JvmField val lock = Any()
    @JvmField var pending: MutableList<Any?> = ArrayList()
    @JvmField var spare: MutableList<Any?> = ArrayList()
    @JvmField var active = true

    val awaiters: MutableList<Any?>
        get() = pending

    fun isOpen(): Boolean = synchronized(lock) { active }

    /** isOpen as openLatch reads it: an open gate has nothing left to release. */
    fun isFinished(): Boolean = isOpen()
}
