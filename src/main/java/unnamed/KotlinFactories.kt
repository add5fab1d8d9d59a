@file:JvmName("KotlinFactories")

package unnamed

import kotlinx.coroutines.CancellableContinuation

// Calls in the Kotlin files that name a Java class which means something else; each makes the
// object the call site means.

/**
 * ContentBlockingController.kt writes its load outcome as LoadState(generation, error); the Java
 * LoadState is a page-load value, so the outcome is a LoadOutcome.
 */
fun LoadState(generation: Long, error: Throwable?): LoadOutcome = LoadOutcome(generation, error)

/**
 * Notifier.kt writes the notice it shows as ResultHolder(visuals, continuation); the Java
 * ResultHolder is a suspend frame, so the notice is a NoticeData.
 */
fun ResultHolder(visuals: ByteArrayHolder?, continuation: CancellableContinuation<Any?>): NoticeData =
    NoticeData(visuals, continuation)
