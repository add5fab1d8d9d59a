package unnamed

import kotlin.Unit

/**
 * A gate that coroutines wait at while it is closed; awaiters holds their continuations and is
 * changed only under lock.
 */
class Latch {
    val lock = Any()
    var awaiters: MutableList<Any?> = ArrayList()
    private var open = true

    fun isOpen(): Boolean = synchronized(lock) { open }
}
