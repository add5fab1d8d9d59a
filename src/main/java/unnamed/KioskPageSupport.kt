/*
 * Bridges the kiosk page's Kotlin code to WebviewScreen and FlowTrigger. The type aliases give
 * existing classes the names that code uses, and QueryHelper forwards the front-index check and
 * the filtered URL load unchanged. Two LaunchedEffect blocks handle inactivity: one waits out the
 * configured seconds and then calls FlowTrigger.awaitReset, and the other hands each reset from
 * FlowTrigger.resets to a GoHomeHandler.
 */
package unnamed

// Names WebViewRefresher.kt uses for the kiosk page's objects; the Java side has them as below.

/** The navigation controller the kiosk page checks its route on. */
typealias PageRequest = NavController

/** The index of the web view in front (WebviewScreen's currentIndex). */
typealias FetchStorage = PageLoadHandler

/** The lazily built blacklist and whitelist patterns. */
typealias CallbackHolder = LazyValue

/** The kiosk page's URL checks and loads, done by WebviewScreen. */
object QueryHelper {
    /** Whether web view index is the one in front and the page may act (WebviewScreen.isCurrentWebView). */
    @JvmStatic
    fun shouldRefresh(index: Int, navController: NavController, owner: Disposable2, activity: android.app.Activity,
                      currentIndex: PageLoadHandler): Boolean =
        WebviewScreen.isCurrentWebView(index, navController, owner, activity, currentIndex)

    /** Loads url in the web view through the allow and block lists (WebviewScreen.customLoadUrl). */
    @JvmStatic
    fun refresh(userSettings: ConfigSource, blocking: ContentBlockingController, systemSettings: SystemSettingsStore,
                webView: android.webkit.WebView, context: android.content.Context, index: Int,
                navController: NavController, owner: Disposable2, activity: android.app.Activity,
                currentIndex: PageLoadHandler, blacklist: LazyValue, whitelist: LazyValue, url: String) {
        // Arguments pass through in the same order and nothing is checked here, so every allow or
        // block decision is made by WebviewScreen.
        WebviewScreen.customLoadUrl(userSettings, blocking, systemSettings, webView, context, index, navController, owner,
            activity, currentIndex, blacklist, whitelist, url)
    }
}

/** The URL of the current history entry. */
fun SystemSettingsStore.currentValue(): String = getCurrentUrl()

/**
 * Reset on inactivity (web_lifecycle.reset_on_inactivity_seconds) as the screen's LaunchedEffect
 * block, keyed on the latest interaction: once the seconds pass without one, FlowTrigger's reset goes out.
 */
fun inactivityResetEffect(settings: ConfigSource): suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit = {
    val seconds = settings.resetOnInactivitySeconds()
    if (seconds > 0) {
        // A setting of zero or below skips the wait entirely. seconds * 1000L is a Long product,
        // so 90 gives 90000 ms and large settings cannot overflow Int. delay is cancellable: if
        // the effect restarts before the time is up, this wait ends and awaitReset is not reached.
        kotlinx.coroutines.delay(seconds * 1000L)
        FlowTrigger.awaitReset()
    }
}

/** The screen's LaunchedEffect block that hands FlowTrigger's resets to handler. */
fun resetCollector(handler: GoHomeHandler): suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit = {
    FlowTrigger.resets.collect(handler)
}
