/*
 * Declares the calls a lifecycle observer makes on the recomposer; only
 * runRecomposeAndApplyChanges suspends, so it must run inside a coroutine.
 */
package unnamed

/**
 * The recomposer as the window's lifecycle observer drives it (Compose's Recomposer): start resumes
 * its composition frame clock, stop pauses it, destroy cancels it, and runRecomposeAndApplyChanges
 * runs its loop until it shuts down. RecomposerCore is the class.
 */
interface LifecycleController {
    fun start()

    fun stop()

    fun destroy()

    suspend fun runRecomposeAndApplyChanges()
}
