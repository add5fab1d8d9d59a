/*
 * Takes an UpdateJob when it is called, locking with a null owner, so release(null) frees it.
 */
package unnamed

/**
 * Holding an UpdateJob (a mutex) as the filter-list update writes it: calling the job suspends
 * until it is free and takes it; release gives it back.
 */
suspend operator fun UpdateJob.invoke() {
    lock(null)
}
