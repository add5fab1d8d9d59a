/*
 * One-line Kotlin delegates over the Java filter engines and pending-credential flow, plus
 * flagReadyWhenLoaded, which raises the root's ready flag after the controller's first load.
 */
@file:JvmName("ContentBlockingSupport")

package unnamed

import kotlinx.coroutines.launch

// Names ContentBlockingController.kt uses for members the Java content-blocking classes have
// under other names; each one delegates to the Java member.

/** A suspend frame handed to a function that suspends (see awaitReady); the Java frames' type. */
typealias ContinuationFrame = Continuation

/** The compiled rules now in use. */
val FilterEngine.engine: FilterEngine2
    get() = compiledRules

/** The cosmetic rules for a page. */
fun FilterEngine.rulesForUrl(url: String?): List<String> {
    // The cast checks no elements, so a non-String entry fails only where it is read.
    @Suppress("UNCHECKED_CAST")
    return findRules(url) as List<String>
}

/** The cosmetic rules for a page, narrowed to the classes and ids it contains. */
fun FilterEngine.rulesForLists(url: String?, classNames: List<String>?, elementIds: List<String>?): List<String> {
    // Same unchecked cast as rulesForUrl; the class and id lists go to findCosmeticRules as given,
    // nulls included.
    @Suppress("UNCHECKED_CAST")
    return findCosmeticRules(url, classNames, elementIds) as List<String>
}

/** True once a compile has put rules in place of the empty set. */
val FilterEngine2.ready: Boolean
    get() = this !== FilterEngine2.EMPTY

/** The decision for one request. */
fun FilterEngine2.evaluate(requestUrl: String?, documentUrl: String, resourceType: String?, method: String): FilterDecision =
    checkRequest(requestUrl, documentUrl, resourceType, method)

/** The scriptlet script that pages get, or null when no scriptlet applies. */
val FilterEngine2.details: ScriptletSource?
    get() = scriptletSource

/** The number of compiled rules the engine holds. */
val FilterEngine2.ruleCount: Int
    get() = ruleList.size

/** Sets the value (MutableStateFlow.value = value). */
fun PendingCredentialFlow.set(value: Any?) {
    setValue(value)
}

/** Sets update when the value is expect, or always when expect is null; false if it was not set. */
fun PendingCredentialFlow.updateState(expect: Any?, update: Any?): Boolean =
    compareAndSet(expect, update ?: StateMarkers.NULL)


/**
 * The root's ready flag (AppFlags.suppressFlow; FilterListWorker 10's "ready"): set on the main
 * thread once the controller's first load is done, whatever its outcome (runWhenReady); until then
 * the root shows the content-blocking status.
 */
fun flagReadyWhenLoaded(controller: ContentBlockingController) {
    // Each call makes its own scope on Dispatchers.Main and launches the block that runWhenReady
    // builds, so the flag is written on the main thread.
    kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch(block = runWhenReady(controller) {
        AppFlags.suppressFlow.value = true
    })
}
